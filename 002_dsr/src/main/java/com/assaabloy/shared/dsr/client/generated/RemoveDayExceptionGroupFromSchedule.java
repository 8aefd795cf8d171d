/*
 * Carries a schedule id, a day exception group id and a DsrUUID request id as the
 * removeDayExceptionGroupFromSchedule JAXB type, marshalled in that order.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeDayExceptionGroupFromSchedule", propOrder = {
    "scheduleId",
    "dayExceptionGroupId",
    "requestId"
})
public class RemoveDayExceptionGroupFromSchedule {

    // Both ids are plain strings bound through FIELD access; propOrder writes scheduleId before
    // dayExceptionGroupId, and any null field is omitted from the XML.
    protected String scheduleId;
    protected String dayExceptionGroupId;
    protected DsrUUID requestId;

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String value) {
        this.scheduleId = value;
    }

    public String getDayExceptionGroupId() {
        return dayExceptionGroupId;
    }

    public void setDayExceptionGroupId(String value) {
        this.dayExceptionGroupId = value;
    }

    public DsrUUID getRequestId() {
        return requestId;
    }

    public void setRequestId(DsrUUID value) {
        this.requestId = value;
    }

}
