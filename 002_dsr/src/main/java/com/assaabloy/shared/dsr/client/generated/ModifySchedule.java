/*
 * Carries a Schedule together with a DsrUUID request id as the modifySchedule JAXB type,
 * marshalled with schedule first and requestId second.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modifySchedule", propOrder = {
    "schedule",
    "requestId"
})
public class ModifySchedule {

    // JAXB binds these fields directly through FIELD access, and a field left null is omitted from
    // the marshalled XML.
    protected Schedule schedule;
    protected DsrUUID requestId;

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule value) {
        this.schedule = value;
    }

    public DsrUUID getRequestId() {
        return requestId;
    }

    public void setRequestId(DsrUUID value) {
        this.requestId = value;
    }

}
