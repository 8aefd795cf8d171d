package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for modifyDayExceptionGroup complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modifyDayExceptionGroup", propOrder = {
    "dayExceptionGroup",
    "requestId"
})
public class ModifyDayExceptionGroup {

    // Both fields are optional and null when the element is absent. propOrder fixes
    // dayExceptionGroup before requestId in the XML, and any field added here must also appear in
    // propOrder.
    protected DayExceptionGroup dayExceptionGroup;
    protected DsrUUID requestId;

    /**
     * Gets the value of the dayExceptionGroup property.
     * 
     * @return
     *     possible object is
     *     {@link DayExceptionGroup }
     *     
     */
    public DayExceptionGroup getDayExceptionGroup() {
        return dayExceptionGroup;
    }

    /**
     * Sets the value of the dayExceptionGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link DayExceptionGroup }
     *     
     */
    public void setDayExceptionGroup(DayExceptionGroup value) {
        this.dayExceptionGroup = value;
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
