package com.assaabloy.shared.dsr.model.external.schedule;

import com.assaabloy.shared.dsr.model.external.Entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DayPeriod complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "DayPeriod", propOrder = {"weekDays", "timePeriods"})
public class DayPeriod extends Entity {

    // Required in the schema, but unlike timePeriods this list is never created on demand.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected List<WeekDay> weekDays;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected List<TimePeriod> timePeriods;

    /**
     * Gets the value of the weekDays property. May be null if not set.
     *
     * @return list of {@link WeekDay }
     */
    public List<WeekDay> getWeekDays() {
        // May return null, so callers must check before iterating or adding.
        return weekDays;
    }

    /**
     * Set the weekDays property.
     *
     * @param weekDays list containing the weekdays.
     */
    public void setWeekDays(List<WeekDay> weekDays) {
        this.weekDays = weekDays;
    }

    /**
     * Gets the value of the timePeriods property. <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the timePeriods property. <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTimePeriods().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link
     * TimePeriod }
     * <p>
     *
     * @return possible object is {@link TimePeriod }
     */
    public List<TimePeriod> getTimePeriods() {
        // Created on demand, so this never returns null. This list has no setter, so adding to the
        // returned list is the only way to fill it.
        if (timePeriods == null) {
            timePeriods = new ArrayList<>();
        }
        return timePeriods;
    }
}
