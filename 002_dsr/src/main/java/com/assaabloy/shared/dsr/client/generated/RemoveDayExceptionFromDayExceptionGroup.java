/*
 * Carries two string ids, dayExceptionGroupId and dayExceptionId, plus a DsrUUID request id as the
 * removeDayExceptionFromDayExceptionGroup JAXB type, marshalled in that order.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeDayExceptionFromDayExceptionGroup", propOrder = {
    "dayExceptionGroupId",
    "dayExceptionId",
    "requestId"
})
public class RemoveDayExceptionFromDayExceptionGroup {

    // Both ids are plain strings, so nothing in this class stops the two from being swapped; the
    // propOrder writes the group id before the exception id.
    protected String dayExceptionGroupId;
    protected String dayExceptionId;
    // Bound through FIELD access like the ids, and a null field leaves its element out of the XML.
    protected DsrUUID requestId;

    public String getDayExceptionGroupId() {
        return dayExceptionGroupId;
    }

    public void setDayExceptionGroupId(String value) {
        this.dayExceptionGroupId = value;
    }

    public String getDayExceptionId() {
        return dayExceptionId;
    }

    public void setDayExceptionId(String value) {
        this.dayExceptionId = value;
    }

    public DsrUUID getRequestId() {
        return requestId;
    }

    public void setRequestId(DsrUUID value) {
        this.requestId = value;
    }

}
