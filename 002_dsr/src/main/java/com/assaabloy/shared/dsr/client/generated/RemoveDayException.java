/*
 * Carries a day exception id together with a DsrUUID request id as the removeDayException JAXB
 * type, written with dayExceptionId first and requestId second.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeDayException", propOrder = {
    "dayExceptionId",
    "requestId"
})
public class RemoveDayException {

    // Bound directly through FIELD access, and a null field leaves its element out of the XML.
    protected String dayExceptionId;
    protected DsrUUID requestId;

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
