package com.assaabloy.shared.dsr.model.external.schedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LocalTime complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "LocalTime", propOrder = {"hour", "minute", "second", "millisecond"})
public class LocalTime {

    // Each part is a separate int: 14:05:30.250 is hour 14, minute 5, second 30 and millisecond
    // 250. A missing element leaves 0, so an absent time reads as midnight. No field is
    // range-checked.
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
