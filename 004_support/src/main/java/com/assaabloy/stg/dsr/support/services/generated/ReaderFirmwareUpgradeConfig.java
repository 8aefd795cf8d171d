package com.assaabloy.stg.dsr.support.services.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="readerFirmwareVersions"/>
 *         &lt;element ref="readerFirmwareUpgradeExecutions"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"readerFirmwareVersions", "readerFirmwareUpgradeExecutions"})
@XmlRootElement(name = "readerFirmwareUpgradeConfig")
public class ReaderFirmwareUpgradeConfig {

    // The default element name is the field name, which matches the root element name of
    // ReaderFirmwareVersions. Keep the two in step, since the schema refers to that element.
    @XmlElement(required = true)
    protected ReaderFirmwareVersions readerFirmwareVersions;
    // Required in the schema and placed after readerFirmwareVersions in propOrder. Without schema
    // validation, a missing element leaves this null, so check it before use.
    @XmlElement(required = true)
    protected ReaderFirmwareUpgradeExecutions readerFirmwareUpgradeExecutions;

    /**
     * Gets the value of the readerFirmwareVersions property.
     *
     * @return possible object is
     * {@link ReaderFirmwareVersions }
     */
    public ReaderFirmwareVersions getReaderFirmwareVersions() {
        // Null when the element was missing on read or was never set.
        return readerFirmwareVersions;
    }

    /**
     * Sets the value of the readerFirmwareVersions property.
     *
     * @param value allowed object is
     *              {@link ReaderFirmwareVersions }
     */
    public void setReaderFirmwareVersions(ReaderFirmwareVersions value) {
        this.readerFirmwareVersions = value;
    }

    /**
     * Gets the value of the readerFirmwareUpgradeExecutions property.
     *
     * @return possible object is
     * {@link ReaderFirmwareUpgradeExecutions }
     */
    public ReaderFirmwareUpgradeExecutions getReaderFirmwareUpgradeExecutions() {
        return readerFirmwareUpgradeExecutions;
    }

    /**
     * Sets the value of the readerFirmwareUpgradeExecutions property.
     *
     * @param value allowed object is
     *              {@link ReaderFirmwareUpgradeExecutions }
     */
    public void setReaderFirmwareUpgradeExecutions(ReaderFirmwareUpgradeExecutions value) {
        this.readerFirmwareUpgradeExecutions = value;
    }

}
