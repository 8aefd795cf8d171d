/*
 * JAXB-bound value of a log data item: a nullable number and a nullable string, written in that
 * order.
 */
package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Value of a log data item: a number, a string, or both.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogDataType", propOrder = {"intValue", "stringValue"})
public class LogDataType {

    // A wrapper Long, so a missing element stays null and can be told apart from zero.
    protected Long intValue;
    // Nothing here requires either field, so both may be null at once.
    protected String stringValue;

    public Long getIntValue() {
        return intValue;
    }

    public void setIntValue(Long value) {
        this.intValue = value;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String value) {
        this.stringValue = value;
    }
}
