package com.assaabloy.shared.dsr.model.external.log;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * LogEntryBuilder always sets exactly one of the two values, but this class itself allows both or
 * neither.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "LogDataType", propOrder = {
    "intValue",
    "stringValue"
})
public class LogDataType {

    // A Long, despite the element name, so values outside the int range fit. null means the value
    // is absent.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected Long intValue;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String stringValue;

    /**
     * Value of integer type
     *
     */
    public Long getIntValue() {
        return intValue;
    }

    public void setIntValue(Long intValue) {
        this.intValue = intValue;
    }

    /**
     * Set string value of this LogDataType.
     *
     * @param stringValue
     */
    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    /**
     * Return string value of this LogDataType.
     *
     * @return value possible object is {@link String }
     */
    public String getStringValue() {
        return stringValue;
    }

}
