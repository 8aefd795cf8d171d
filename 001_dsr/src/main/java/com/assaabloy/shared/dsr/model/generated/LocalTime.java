package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Plain fields with no range checks. For example, 13:05:00.250 is stored as hour 13, minute 5,
 * second 0, millisecond 250.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalTime", propOrder = {
    "hour",
    "minute",
    "second",
    "millisecond"
})
public class LocalTime {

    // All four are primitives, so absent elements read as 0, and an untouched instance reads as
    // 00:00:00.000.
    protected int hour;
    protected int minute;
    protected int second;
    protected int millisecond;

    /**
     * Gets the value of the hour property.
     * 
     */
    public int getHour() {
        return hour;
    }

    /**
     * Sets the value of the hour property.
     * 
     */
    public void setHour(int value) {
        this.hour = value;
    }

    /**
     * Gets the value of the minute property.
     * 
     */
    public int getMinute() {
        return minute;
    }

    /**
     * Sets the value of the minute property.
     * 
     */
    public void setMinute(int value) {
        this.minute = value;
    }

    /**
     * Gets the value of the second property.
     * 
     */
    public int getSecond() {
        return second;
    }

    /**
     * Sets the value of the second property.
     * 
     */
    public void setSecond(int value) {
        this.second = value;
    }

    /**
     * Gets the value of the millisecond property.
     * 
     */
    public int getMillisecond() {
        return millisecond;
    }

    /**
     * Sets the value of the millisecond property.
     * 
     */
    public void setMillisecond(int value) {
        this.millisecond = value;
    }

}
