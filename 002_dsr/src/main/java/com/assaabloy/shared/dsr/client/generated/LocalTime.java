package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LocalTime complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalTime", propOrder = {
    "hour",
    "minute",
    "second",
    "millisecond"
})
public class LocalTime {

    // All four parts are primitive ints defaulting to 0, so an unset part reads as 0. Example:
    // 13:05:00.250 is hour 13, minute 5, second 0, millisecond 250.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected int hour;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected int minute;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected int second;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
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
        // The setters keep any int as given. Nothing limits hour to 0-23 or millisecond to 0-999.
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
