package com.assaabloy.shared.dsr.model.external.schedule;

import com.assaabloy.shared.dsr.model.external.Entity;

import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A collection of day exceptions used by a schedule, referenced by their IDs.
 * <p>
 * Java class for DayExceptionGroup complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayExceptionGroup", propOrder = {"dayExceptionIds"}, namespace = "http://xml.assaabloy.com/dsr/2.0")
public class DayExceptionGroup extends Entity {

    // Holds IDs only, not DayException objects. Duplicates are kept, and nothing here checks that
    // an ID resolves to an existing exception.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = false)
    private List<String> dayExceptionIds;

    /**
     * Gets the value of the dayExceptionIds property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDayExceptionIds().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String
     * }
     *
     *
     * @return a list of IDs of day exceptions.
     */
    public List<String> getDayExceptionIds() {
        // Created on first access so callers never get null. The returned list is the stored one,
        // so additions are kept and marshalled.
        if (dayExceptionIds == null) {
            dayExceptionIds = new LinkedList<>();
        }
        return dayExceptionIds;
    }

    /**
     * Set the IDs of DayExceptions in this group.
     *
     * @param dayExceptionIds
     */
    public void setDayExceptionIds(List<String> dayExceptionIds) {
        // Stores the given reference, so later changes to that list show up here. Null returns to
        // the lazy empty-list state.
        this.dayExceptionIds = dayExceptionIds;
    }
}
