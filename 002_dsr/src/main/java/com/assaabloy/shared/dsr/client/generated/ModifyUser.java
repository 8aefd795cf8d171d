/*
 * Carries a User together with a DsrUUID request id as the modifyUser JAXB type, written in the
 * order user, then requestId.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modifyUser", propOrder = {
    "user",
    "requestId"
})
public class ModifyUser {

    // Bound directly through FIELD access, and a null value leaves its element out of the XML.
    protected User user;
    protected DsrUUID requestId;

    public User getUser() {
        return user;
    }

    public void setUser(User value) {
        this.user = value;
    }

    public DsrUUID getRequestId() {
        return requestId;
    }

    public void setRequestId(DsrUUID value) {
        this.requestId = value;
    }

}
