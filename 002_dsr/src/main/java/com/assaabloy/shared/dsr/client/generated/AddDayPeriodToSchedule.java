package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Indicates to the Definition Server that an existing DayPeriod should be added to an existing Schedule.
 * 
 * <p>Java class for addDayPeriodToSchedule complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addDayPeriodToSchedule", propOrder = {
    "scheduleId",
    "dayPeriodId",
    "requestId"
})
public class AddDayPeriodToSchedule {

    // scheduleId is sent before dayPeriodId. Both are plain Strings, so swapping them still
    // compiles but links the wrong entities.
    protected String scheduleId;
    protected String dayPeriodId;
    // requestId is a DsrUUID object rather than a String. A null here omits the element.
    protected DsrUUID requestId;

    /**
     * Gets the value of the scheduleId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScheduleId() {
        return scheduleId;
    }

    /**
     * Sets the value of the scheduleId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScheduleId(String value) {
        this.scheduleId = value;
    }

    /**
     * Gets the value of the dayPeriodId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDayPeriodId() {
        return dayPeriodId;
    }

    /**
     * Sets the value of the dayPeriodId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDayPeriodId(String value) {
        this.dayPeriodId = value;
    }

    /**
     * Gets the value of the requestId property.
     * 
     * @return
     *     possible object is
     *     {@link DsrUUID }
     *     
     */
    public DsrUUID getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link DsrUUID }
     *     
     */
    public void setRequestId(DsrUUID value) {
        this.requestId = value;
    }

}
