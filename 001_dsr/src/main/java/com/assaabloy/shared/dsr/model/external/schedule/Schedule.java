package com.assaabloy.shared.dsr.model.external.schedule;

import com.assaabloy.shared.dsr.model.external.Entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The schedule does not contain any time periods only reference to day periods
 * and day exception groups.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Schedule", propOrder = {"dayPeriodIds", "dayExceptionGroupIds"}, namespace = "http://xml.assaabloy.com/dsr/2.0")
public class Schedule extends Entity {

    // The schedule holds only IDs. Both lists keep duplicates, and nothing here checks that an ID
    // resolves to an existing day period or day exception group.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = false)
    protected List<String> dayPeriodIds;

    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = false)
    private List<String> dayExceptionGroupIds;

    /**
     * Gets the day exception group IDs.
     *
     * @return collection of day exception group IDs.
     */
    public List<String> getDayExceptionGroupIds() {
        // Created on first access so callers never see null, and additions to the returned list
        // are kept and marshalled.
        if (dayExceptionGroupIds == null) {
            dayExceptionGroupIds = new ArrayList<>();
        }
        return dayExceptionGroupIds;
    }

    /**
     * Set the day exception groups IDs.
     *
     * @param dayExceptionGroupIds
     */
    public void setDayExceptionGroupIds(List<String> dayExceptionGroupIds) {
        // Stores the reference, not a copy. Null returns to the lazy empty-list state.
        this.dayExceptionGroupIds = dayExceptionGroupIds;
    }

    /**
     * Set the IDs of the DayPeriods. Not a copy.
     *
     * @param dayPeriodIds
     */
    public void setDayPeriodIds(List<String> dayPeriodIds) {
        // Later changes to the caller's list show up in this schedule.
        this.dayPeriodIds = dayPeriodIds;
    }

    /**
     * Gets the value of the dayPeriodIds property. This accessor method returns a
     * reference to the live list, not a snapshot. Therefore any modification
     * you make to the returned list will be present inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDayPeriodIds().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     * @return Link to the dayPeriodIds, not a copy, live list.
     */
    public List<String> getDayPeriodIds() {
        // Created on first access so an absent element reads as an empty list.
        if (dayPeriodIds == null) {
            dayPeriodIds = new ArrayList<>();
        }
        return dayPeriodIds;
    }
}
