package com.assaabloy.shared.dsr.model.external.schedule;

import com.assaabloy.shared.dsr.model.external.Entity;

import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a period of exception on a single date. Does not contain
 * reference to any schedule; day exceptions are grouped by
 * DayExceptionGroups.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayException", propOrder = {"localDate", "timePeriods"}, namespace = "http://xml.assaabloy.com/dsr/2.0")
public class DayException extends Entity {

    // Required in the schema, but the setter still accepts null.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected LocalDate localDate;
    // Optional element: a missing element and an empty list read back the same, since the getter
    // supplies an empty list in both cases.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = false)
    protected List<TimePeriod> timePeriods;

    /**
     * Gets the value of the localDate property.
     *
     * @return possible object is {@link LocalDate }
     *
     */
    public LocalDate getLocalDate() {
        return localDate;
    }

    /**
     * Sets the value of the localDate property.
     *
     * @param value allowed object is {@link LocalDate }
     *
     */
    public void setLocalDate(LocalDate value) {
        this.localDate = value;
    }

    /**
     * Gets the value of the timePeriods property, creating an empty list if
     * none is set.
     *
     * @return list of {@link TimePeriod }
     *
     */
    public List<TimePeriod> getTimePeriods() {
        // Created on first access so callers never receive null. Items added to the returned list
        // are written out on marshalling.
        if (timePeriods == null) {
            timePeriods = new LinkedList<>();
        }
        return timePeriods;
    }

    /**
     * Sets the value of the timePeriods property.
     *
     * @param timePeriods
     */
    public void setTimePeriods(List<TimePeriod> timePeriods) {
        // Keeps the caller's list by reference, not a copy. Passing null returns to the lazily
        // created empty list.
        this.timePeriods = timePeriods;
    }
}
