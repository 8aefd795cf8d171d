package com.assaabloy.shared.dsr.model.external.schedule;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DayExceptionsResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "DayExceptionsResponse", propOrder = {"dayExceptions"})
public class DayExceptionsResponse {

    // Optional: an empty response has no elements, and the getter then reports an empty list
    // rather than null.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "dayExceptions", required = false)
    protected List<DayException> dayExceptions;

    /**
     * Set the day exceptions
     *
     * @param dayExceptions
     */
    public void setDayExceptions(List<DayException> dayExceptions) {
        // Keeps the caller's list by reference, and null later reads as empty.
        this.dayExceptions = dayExceptions;
    }

    /**
     * Gets the value of the dayExceptions property. <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDayExceptions().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link
     * DayException }
     * <p>
     *
     * @return the dayExceptions
     */
    public List<DayException> getDayExceptions() {
        // Created on demand so callers can add straight to the returned list.
        if (dayExceptions == null) {
            dayExceptions = new ArrayList<>();
        }
        return dayExceptions;
    }
}
