/*
 * Carries a DayPeriod together with a DsrUUID request id as the modifyDayPeriod JAXB type,
 * marshalled with dayPeriod first and requestId second as propOrder sets.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modifyDayPeriod", propOrder = {
    "dayPeriod",
    "requestId"
})
public class ModifyDayPeriod {

    // FIELD access binds these fields directly rather than through the accessors, and a null field
    // leaves its element out of the XML.
    protected DayPeriod dayPeriod;
    protected DsrUUID requestId;

    public DayPeriod getDayPeriod() {
        return dayPeriod;
    }

    public void setDayPeriod(DayPeriod value) {
        this.dayPeriod = value;
    }

    public DsrUUID getRequestId() {
        return requestId;
    }

    public void setRequestId(DsrUUID value) {
        this.requestId = value;
    }

}
