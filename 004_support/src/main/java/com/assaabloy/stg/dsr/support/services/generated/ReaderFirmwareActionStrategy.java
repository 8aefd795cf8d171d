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
 *         &lt;element name="readerFirmwareStrategy" type="readerFirmwareStrategy" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"readerFirmwareStrategy"})
@XmlRootElement(name = "readerFirmwareActionStrategy")
public class ReaderFirmwareActionStrategy {

    // The schema requires at least one readerFirmwareStrategy element, but that is not checked on
    // read without a schema, so this list can come back empty. Each element's text must match an
    // @XmlEnumValue exactly, including case.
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
        // Never returns null. The list is created on first access when nothing was unmarshalled
        // into it.
        if (readerFirmwareStrategy == null) {
            readerFirmwareStrategy = new ArrayList<>();
        }
        return this.readerFirmwareStrategy;
    }

}
