package com.assaabloy.shared.dsr.support.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  Class used to upload/delete reader firmware for access point.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}readerFirmwareStrategy" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "readerFirmwareStrategy"
})
@XmlRootElement(name = "readerFirmwareActionStrategy")
public class ReaderFirmwareActionStrategy {

    // Root element with an anonymous type. The schema requires at least one readerFirmwareStrategy
    // element, but the list created by the getter starts empty and an empty list writes none.
    @XmlElement(required = true)
    protected List<ReaderFirmwareStrategy> readerFirmwareStrategy;

    /**
     * Gets the value of the readerFirmwareStrategy property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the readerFirmwareStrategy property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReaderFirmwareStrategy().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReaderFirmwareStrategy }
     * 
     * 
     */
    public List<ReaderFirmwareStrategy> getReaderFirmwareStrategy() {
        // Created on demand so callers can add entries without a setter. The returned list is the
        // live field.
        if (readerFirmwareStrategy == null) {
            readerFirmwareStrategy = new ArrayList<ReaderFirmwareStrategy>();
        }
        return this.readerFirmwareStrategy;
    }

}
