package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LocalDate complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalDate", propOrder = {
    "year",
    "month",
    "dayOfMonth"
})
public class LocalDate {

    // These are primitive ints, so a missing year, month or dayOfMonth reads as 0 rather than
    // null. A primitive is always written on output, so none can be left out.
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
        // The setters store any int as given, negative or out of range, with no check that the
        // three parts form a real date.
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
