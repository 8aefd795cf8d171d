package com.assaabloy.shared.dsr.model.external.schedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LocalDate complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "LocalDate", propOrder = {"year", "month", "dayOfMonth"})
public class LocalDate {

    // Primitive ints cannot be null, so an element missing from the XML leaves 0, which cannot be
    // told from an explicit 0. No field is range-checked, and a date such as month 2, day 31 is
    // accepted.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected int year;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected int month;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected int dayOfMonth;

    /**
     * Gets the value of the year property.
     *
     */
    public int getYear() {
        return year;
    }

    /**
     * Sets the value of the year property.
     *
     */
    public void setYear(int value) {
        this.year = value;
    }

    /**
     * Gets the value of the month property.
     *
     */
    public int getMonth() {
        return month;
    }

    /**
     * Sets the value of the month property.
     *
     */
    public void setMonth(int value) {
        this.month = value;
    }

    /**
     * Gets the value of the dayOfMonth property.
     *
     */
    public int getDayOfMonth() {
        return dayOfMonth;
    }

    /**
     * Sets the value of the dayOfMonth property.
     *
     */
    public void setDayOfMonth(int value) {
        this.dayOfMonth = value;
    }
}
