package com.assaabloy.shared.dsr.model.external.schedule;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DayExceptionGroupsResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "DayExceptionGroupsResponse", propOrder = {"dayExceptionGroups"})
public class DayExceptionGroupsResponse {

    // Optional: a response with no groups has no elements, and the getter then reports an empty
    // list rather than null.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "dayExceptionGroups", required = false)
    protected List<DayExceptionGroup> dayExceptionGroups;

    /**
     * Set the day exception groups
     *
     * @param dayExceptionGroups
     */
    public void setDayExceptionGroups(List<DayExceptionGroup> dayExceptionGroups) {
        // Keeps the caller's list by reference. Null is allowed and later reads as an empty list.
        this.dayExceptionGroups = dayExceptionGroups;
    }

    /**
     * Gets the value of the dayExceptionGroups property. <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDayExceptionGroups().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link
     * DayExceptionGroup }
     * <p>
     *
     * @return the dayExceptionGroups
     */
    public List<DayExceptionGroup> getDayExceptionGroups() {
        // Created on demand, so callers can add groups straight to the returned list without
        // calling the setter first.
        if (dayExceptionGroups == null) {
            dayExceptionGroups = new ArrayList<>();
        }
        return dayExceptionGroups;
    }
}
