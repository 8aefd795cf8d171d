/*
 * Carries an authorization string together with a DsrUUID request id as the removeAuthorization
 * JAXB type, written with authorization first and requestId second.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeAuthorization", propOrder = {
    "authorization",
    "requestId"
})
public class RemoveAuthorization {

    // Bound directly through FIELD access, and a null field leaves its element out of the XML.
    protected String authorization;
    protected DsrUUID requestId;

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String value) {
        this.authorization = value;
    }

    public DsrUUID getRequestId() {
        return requestId;
    }

    public void setRequestId(DsrUUID value) {
        this.requestId = value;
    }

}
