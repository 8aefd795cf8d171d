package com.assaabloy.shared.dsr.model.external.schedule;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DayPeriodsResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "DayPeriodsResponse", propOrder = {"dayPeriods"})
public class DayPeriodsResponse {

    // Optional: absent elements and an empty list read back the same through the getter.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "dayPeriods", required = false)
    protected List<DayPeriod> dayPeriods;

    /**
     * Set day periods on the response.
     *
     * @param dayPeriods
     */
    public void setDayPeriods(List<DayPeriod> dayPeriods) {
        // Keeps the caller's list by reference, and null later reads as empty.
        this.dayPeriods = dayPeriods;
    }

    /**
     * Gets the value of the dayPeriods property. <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDayPeriods().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link
     * DayPeriod }
     * <p>
     *
     * @return possible object is {@link DayPeriod }
     */
    public List<DayPeriod> getDayPeriods() {
        // Created on demand, so this never returns null and additions are marshalled.
        if (dayPeriods == null) {
            dayPeriods = new ArrayList<>();
        }
        return dayPeriods;
    }
}
