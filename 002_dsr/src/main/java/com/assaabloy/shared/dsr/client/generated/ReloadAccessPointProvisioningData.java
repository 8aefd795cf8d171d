/*
 * Carries an access point id together with a DsrUUID request id as the
 * reloadAccessPointProvisioningData JAXB type, written with accessPointId first and requestId
 * second.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reloadAccessPointProvisioningData", propOrder = {
    "accessPointId",
    "requestId"
})
public class ReloadAccessPointProvisioningData {

    // FIELD access binds these fields directly, and a field left null is omitted from the
    // marshalled XML.
    protected String accessPointId;
    protected DsrUUID requestId;

    public String getAccessPointId() {
        return accessPointId;
    }

    public void setAccessPointId(String value) {
        this.accessPointId = value;
    }

    public DsrUUID getRequestId() {
        return requestId;
    }

    public void setRequestId(DsrUUID value) {
        this.requestId = value;
    }

}
