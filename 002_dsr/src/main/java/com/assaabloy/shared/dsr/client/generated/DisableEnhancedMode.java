package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for disableEnhancedMode complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="disableEnhancedMode">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="applyToAll" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="accessPointIds" type="{http://xml.assaabloy.com/dsr/2.0}DsrId" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "disableEnhancedMode", propOrder = {"applyToAll", "accessPointIds"})
public class DisableEnhancedMode {

    // A primitive boolean, so it is always written and defaults to false. It can never be absent,
    // which matches the required schema element.
    protected boolean applyToAll;
    // Optional list. Both fields can be set at once, and this class does not reconcile them with
    // each other.
    protected List<String> accessPointIds;

    /**
     * Gets the value of the applyToAll property.
     */
    public boolean isApplyToAll() {
        return applyToAll;
    }

    /**
     * Sets the value of the applyToAll property.
     */
    public void setApplyToAll(boolean value) {
        this.applyToAll = value;
    }

    /**
     * Gets the value of the accessPointIds property.
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * accessPointIds property.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getAccessPointIds().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link String }
     */
    public List<String> getAccessPointIds() {
        // Created on first access, so this getter never returns null. An empty list writes no
        // elements.
        if (accessPointIds == null) {
            accessPointIds = new ArrayList<String>();
        }
        return this.accessPointIds;
    }

}
