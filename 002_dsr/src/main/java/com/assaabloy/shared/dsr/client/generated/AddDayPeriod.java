package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to create a new DayPeriod.
 * 
 * <p>Java class for addDayPeriod complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addDayPeriod", propOrder = {
    "dayPeriod",
    "requestId"
})
public class AddDayPeriod {

    // The whole DayPeriod is nested inside this request. A null value writes no dayPeriod element
    // at all.
    protected DayPeriod dayPeriod;
    // Element order comes from propOrder. Reordering these fields alone changes nothing on the
    // wire.
    protected DsrUUID requestId;

    /**
     * Gets the value of the dayPeriod property.
     * 
     * @return
     *     possible object is
     *     {@link DayPeriod }
     *     
     */
    public DayPeriod getDayPeriod() {
        return dayPeriod;
    }

    /**
     * Sets the value of the dayPeriod property.
     * 
     * @param value
     *     allowed object is
     *     {@link DayPeriod }
     *     
     */
    public void setDayPeriod(DayPeriod value) {
        this.dayPeriod = value;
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
