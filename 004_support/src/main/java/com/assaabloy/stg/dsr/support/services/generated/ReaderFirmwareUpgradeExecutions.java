package com.assaabloy.stg.dsr.support.services.generated;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element ref="readerFirmwareUpgradeExecution" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"readerFirmwareUpgradeExecution"})
@XmlRootElement(name = "readerFirmwareUpgradeExecutions")
public class ReaderFirmwareUpgradeExecutions {

    // The schema needs at least one readerFirmwareUpgradeExecution element, but JAXB does not
    // enforce this on read without a schema, so an empty list is possible. The element name comes
    // from the field name.
    @XmlElement(required = true)
    protected List<ReaderFirmwareUpgradeExecution> readerFirmwareUpgradeExecution;

    /**
     * Gets the value of the readerFirmwareUpgradeExecution property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the readerFirmwareUpgradeExecution property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReaderFirmwareUpgradeExecution().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReaderFirmwareUpgradeExecution }
     *
     *
     */
    public List<ReaderFirmwareUpgradeExecution> getReaderFirmwareUpgradeExecution() {
        // Creates the list on first access so callers never get null. Changes made to it are what
        // gets marshalled.
        if (readerFirmwareUpgradeExecution == null) {
            readerFirmwareUpgradeExecution = new ArrayList<>();
        }
        return this.readerFirmwareUpgradeExecution;
    }

}
