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
 *         &lt;element name="sam-core" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"samCore"})
@XmlRootElement(name = "allowedFirmware")
public class AllowedFirmware {

    // The element name has to be given here because "sam-core" contains a hyphen and cannot be a
    // field name. Each repeated sam-core element becomes one string in this list.
    @XmlElement(name = "sam-core")
    protected List<String> samCore;

    /**
     * Gets the value of the samCore property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the samCore property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSamCore().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getSamCore() {
        // The field stays null until this getter runs or unmarshalling finds a sam-core element.
        // Callers therefore never see null, only an empty list.
        if (samCore == null) {
            samCore = new ArrayList<>();
        }
        return this.samCore;
    }

}
