/*
 * Response body that wraps the status of one access point in a single element; JAXB fills the
 * field directly, and the getter returns null when that element was absent.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAccessPointStatusResponse", propOrder = {
    "accessPointStatus"
})
public class GetAccessPointStatusResponse {

    protected AccessPointStatus accessPointStatus;

    public AccessPointStatus getAccessPointStatus() {
        return accessPointStatus;
    }

    public void setAccessPointStatus(AccessPointStatus value) {
        this.accessPointStatus = value;
    }

}
