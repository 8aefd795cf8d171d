/*
 * JAXB-bound calendar date made of three int elements, written in year, month, day order.
 */
package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Calendar date; month 1-12.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalDate", propOrder = {"year", "month", "dayOfMonth"})
public class LocalDate {

    // Primitive ints, so a missing element leaves 0. The setters store any value without range
    // checks, so month 13 or day 0 pass through unchanged.
    protected int year;
    protected int month;
    protected int dayOfMonth;

    public int getYear() {
        return year;
    }

    public void setYear(int value) {
        this.year = value;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int value) {
        this.month = value;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int value) {
        this.dayOfMonth = value;
    }
}
