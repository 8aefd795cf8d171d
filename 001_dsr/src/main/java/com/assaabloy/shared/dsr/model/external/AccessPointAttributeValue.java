package com.assaabloy.shared.dsr.model.external;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * 		
 * <p>Java class for AccessPointAttributeValue complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AccessPointAttributeValue">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="name" use="required" type="{}AccessPointAttribute" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "AccessPointAttributeValue", propOrder = {
    "value"
})
public class AccessPointAttributeValue {

    // The value is the element's text, and the attribute goes in a required name attribute. With
    // @XmlValue, JAXB allows no other element-mapped field in this class, only attributes.
    @XmlValue
    protected String value;
    @XmlAttribute(required = true)
    protected AccessPointAttribute name;

    // JAXB needs this no-argument constructor when unmarshalling.
    public AccessPointAttributeValue() {

    }

    // Any attribute can be paired with any text here; nothing checks that the value fits the
    // attribute.
    public AccessPointAttributeValue(AccessPointAttribute attribute,
            String firmwareType) {
        name = attribute;
        value = firmwareType;
    }

    /**
     * Gets the value of the value property.
     *
     * @return possible object is {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is {@link String }
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link AccessPointAttribute }
     */
    public AccessPointAttribute getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link AccessPointAttribute }
     */
    public void setName(AccessPointAttribute value) {
        name = value;
    }

}
