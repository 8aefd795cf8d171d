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
 *         &lt;element ref="readerFirmwareVersion" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"readerFirmwareVersion"})
@XmlRootElement(name = "readerFirmwareVersions")
public class ReaderFirmwareVersions {

    // The schema requires at least one readerFirmwareVersion element. Each is bound by the default
    // name taken from this field, which matches the ReaderFirmwareVersion root element name.
    @XmlElement(required = true)
    protected List<ReaderFirmwareVersion> readerFirmwareVersion;

    /**
     * Gets the value of the readerFirmwareVersion property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the readerFirmwareVersion property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReaderFirmwareVersion().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReaderFirmwareVersion }
     *
     *
     */
    public List<ReaderFirmwareVersion> getReaderFirmwareVersion() {
        // Never null. A new instance, or an input with no readerFirmwareVersion elements, yields
        // an empty list here.
        if (readerFirmwareVersion == null) {
            readerFirmwareVersion = new ArrayList<>();
        }
        return this.readerFirmwareVersion;
    }

}
