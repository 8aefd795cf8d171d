package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Removes a day period from a schedule
 * 
 * <p>
 * Java class for removeDayPeriodFromSchedule complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="removeDayPeriodFromSchedule">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="scheduleId" type="{http://xml.assaabloy.com/dsr/2.0}ScheduleId"/>
 *         &lt;element name="dayPeriodId" type="{http://xml.assaabloy.com/dsr/2.0}DayPeriodId"/>
 *         &lt;element name="requestId" type="{http://xml.assaabloy.com/dsr/2.0}requestId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeDayPeriodFromSchedule", propOrder = {
    "scheduleId",
    "dayPeriodId",
    "requestId"
})
public class RemoveDayPeriodFromSchedule {

    // Field names are the element names and must stay listed in propOrder; scheduleId, dayPeriodId
    // and requestId are written in exactly that order.
    protected String scheduleId;
    protected String dayPeriodId;
    // A null requestId is omitted when marshalling rather than sent as an empty element.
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
        // JAXB fills these fields directly when unmarshalling and bypasses the setters, so a check
        // added to a setter would not run for received XML.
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
