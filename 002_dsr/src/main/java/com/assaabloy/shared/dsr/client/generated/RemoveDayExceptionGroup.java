/*
 * Carries a day exception group id together with a DsrUUID request id as the
 * removeDayExceptionGroup JAXB type, written with dayExceptionGroupId first and requestId second.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeDayExceptionGroup", propOrder = {
    "dayExceptionGroupId",
    "requestId"
})
public class RemoveDayExceptionGroup {

    // Bound directly through FIELD access, and a null field leaves its element out of the XML.
    protected String dayExceptionGroupId;
    protected DsrUUID requestId;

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
