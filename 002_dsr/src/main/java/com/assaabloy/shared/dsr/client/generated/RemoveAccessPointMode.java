/*
 * Carries an access point mode id together with a DsrUUID request id as the removeAccessPointMode
 * JAXB type, written in that order.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeAccessPointMode", propOrder = {
    "accessPointModeId",
    "requestId"
})
public class RemoveAccessPointMode {

    // Bound directly through FIELD access, and a null field leaves its element out of the XML.
    protected String accessPointModeId;
    protected DsrUUID requestId;

    public String getAccessPointModeId() {
        return accessPointModeId;
    }

    public void setAccessPointModeId(String value) {
        this.accessPointModeId = value;
    }

    public DsrUUID getRequestId() {
        return requestId;
    }

    public void setRequestId(DsrUUID value) {
        this.requestId = value;
    }

}
