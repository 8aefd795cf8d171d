package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for modifyDayException complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modifyDayException", propOrder = {
    "dayException",
    "requestId"
})
public class ModifyDayException {

    // Both fields are optional, so either may be null after unmarshalling. propOrder writes
    // dayException before requestId, and any new field must be listed in propOrder too.
    protected DayException dayException;
    protected DsrUUID requestId;

    /**
     * Gets the value of the dayException property.
     * 
     * @return
     *     possible object is
     *     {@link DayException }
     *     
     */
    public DayException getDayException() {
        return dayException;
    }

    /**
     * Sets the value of the dayException property.
     * 
     * @param value
     *     allowed object is
     *     {@link DayException }
     *     
     */
    public void setDayException(DayException value) {
        this.dayException = value;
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
