package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for AccessPointAttributeValue complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointAttributeValue", propOrder = {
    "value"
})
public class AccessPointAttributeValue {

    // @XmlValue maps this field to the element's text content. A class using it may carry
    // attributes beside it but no child elements.
    @XmlValue
    protected String value;
    // This is read as an XML attribute holding an AccessPointAttribute literal. The required flag
    // only affects the schema, so the field can still be null after unmarshalling.
    @XmlAttribute(name = "name", required = true)
    protected AccessPointAttribute name;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link AccessPointAttribute }
     *     
     */
    public AccessPointAttribute getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccessPointAttribute }
     *     
     */
    public void setName(AccessPointAttribute value) {
        this.name = value;
    }

}
