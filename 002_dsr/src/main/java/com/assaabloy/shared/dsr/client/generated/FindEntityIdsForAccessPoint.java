package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for findEntityIdsForAccessPoint complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="findEntityIdsForAccessPoint">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entityType" type="{http://xml.assaabloy.com/dsr/2.0}EntityType" minOccurs="0"/>
 *         &lt;element name="accessPointId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="allowDuplicates" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findEntityIdsForAccessPoint", propOrder = {
    "entityType",
    "accessPointId",
    "allowDuplicates"
})
public class FindEntityIdsForAccessPoint {

    // entityType and accessPointId are optional. A null value leaves that element out, and
    // entityType is written as the EntityType constant name.
    protected EntityType entityType;
    protected String accessPointId;
    // This is a primitive, so a missing allowDuplicates reads as false and the element is always
    // written. Sending false cannot be told apart from not setting it.
    protected boolean allowDuplicates;

    /**
     * Gets the value of the entityType property.
     * 
     * @return
     *     possible object is
     *     {@link EntityType }
     *     
     */
    public EntityType getEntityType() {
        return entityType;
    }

    /**
     * Sets the value of the entityType property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityType }
     *     
     */
    public void setEntityType(EntityType value) {
        this.entityType = value;
    }

    /**
     * Gets the value of the accessPointId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccessPointId() {
        return accessPointId;
    }

    /**
     * Sets the value of the accessPointId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccessPointId(String value) {
        this.accessPointId = value;
    }

    /**
     * Gets the value of the allowDuplicates property.
     * 
     */
    public boolean isAllowDuplicates() {
        return allowDuplicates;
    }

    /**
     * Sets the value of the allowDuplicates property.
     * 
     */
    public void setAllowDuplicates(boolean value) {
        this.allowDuplicates = value;
    }

}
