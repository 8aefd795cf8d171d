package com.assaabloy.shared.dsr.model.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, and propOrder fixes the XML element order: dayPeriodIds elements come
 * before dayExceptionGroupIds. Editing this list changes the marshalled document. Reordering the
 * field declarations does not.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Schedule", propOrder = {
    "dayPeriodIds",
    "dayExceptionGroupIds"
})
public class Schedule
    extends Entity
{

    // Both lists are marked as required elements in the schema. Either may still be empty or null
    // in memory.
    @XmlElement(required = true)
    protected List<String> dayPeriodIds;
    @XmlElement(required = true)
    protected List<String> dayExceptionGroupIds;

    /**
     * Gets the value of the dayPeriodIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dayPeriodIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDayPeriodIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDayPeriodIds() {
        // The list is created on first read, so callers never get null. Lists added through this
        // getter are what gets marshalled.
        if (dayPeriodIds == null) {
            dayPeriodIds = new ArrayList<>();
        }
        return this.dayPeriodIds;
    }

    /**
     * Gets the value of the dayExceptionGroupIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dayExceptionGroupIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDayExceptionGroupIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDayExceptionGroupIds() {
        // Same lazy creation as getDayPeriodIds.
        if (dayExceptionGroupIds == null) {
            dayExceptionGroupIds = new ArrayList<>();
        }
        return this.dayExceptionGroupIds;
    }

}
