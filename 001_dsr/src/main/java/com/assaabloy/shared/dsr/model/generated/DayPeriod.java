package com.assaabloy.shared.dsr.model.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * weekDays and timePeriods are both repeated elements, and all weekDays are written before all
 * timePeriods.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayPeriod", propOrder = {
    "weekDays",
    "timePeriods"
})
public class DayPeriod
    extends Entity
{

    // Required in the schema, yet the list may still be empty. An empty list writes no weekDays
    // elements.
    @XmlElement(required = true)
    protected List<WeekDay> weekDays;
    @XmlElement(required = true)
    protected List<TimePeriod> timePeriods;

    /**
     * Gets the value of the weekDays property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the weekDays property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWeekDays().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WeekDay }
     * 
     * 
     */
    public List<WeekDay> getWeekDays() {
        // Both getters create their list on demand and return the live list, never a copy and
        // never null.
        if (weekDays == null) {
            weekDays = new ArrayList<WeekDay>();
        }
        return this.weekDays;
    }

    /**
     * Gets the value of the timePeriods property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the timePeriods property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTimePeriods().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TimePeriod }
     * 
     * 
     */
    public List<TimePeriod> getTimePeriods() {
        if (timePeriods == null) {
            timePeriods = new ArrayList<TimePeriod>();
        }
        return this.timePeriods;
    }

}
