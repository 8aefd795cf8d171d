package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogData complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogData", propOrder = {
    "name",
    "value"
})
public class LogData {

    // name and value are required by the schema but not checked here. The setters accept null, and
    // a null field is left out of the XML.
    @XmlElement(required = true)
    protected String name;
    // The payload is wrapped in LogDataType, which may carry a number, text, both or neither.
    @XmlElement(required = true)
    protected LogDataType value;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link LogDataType }
     *     
     */
    public LogDataType getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogDataType }
     *     
     */
    public void setValue(LogDataType value) {
        this.value = value;
    }

}
