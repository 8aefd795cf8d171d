/*
 * Carries a list of access point ids, an authorization id and a DsrUUID request id as the
 * removeAccessPointsFromAuthorization JAXB type, marshalled in that order.
 */
package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeAccessPointsFromAuthorization", propOrder = {
    "accessPointId",
    "authorizationId",
    "requestId"
})
public class RemoveAccessPointsFromAuthorization {

    // Each string is written as its own repeated accessPointId element, so three ids give three
    // elements, and a null or empty list writes none.
    protected List<String> accessPointId;
    protected String authorizationId;
    protected DsrUUID requestId;

    // Creates the list on first call and returns the live list; with no setter, ids are added
    // through the list this returns.
    public List<String> getAccessPointId() {
        if (accessPointId == null) {
            accessPointId = new ArrayList<String>();
        }
        return this.accessPointId;
    }

    public String getAuthorizationId() {
        return authorizationId;
    }

    public void setAuthorizationId(String value) {
        this.authorizationId = value;
    }

    public DsrUUID getRequestId() {
        return requestId;
    }

    public void setRequestId(DsrUUID value) {
        this.requestId = value;
    }

}
