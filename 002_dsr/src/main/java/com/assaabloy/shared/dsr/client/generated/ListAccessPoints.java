/*
 * Request body for listing access points, carrying one access point type string as its only
 * element; a null type leaves that element out of the request.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listAccessPoints", propOrder = {
    "accessPointType"
})
public class ListAccessPoints {

    protected String accessPointType;

    public String getAccessPointType() {
        return accessPointType;
    }

    public void setAccessPointType(String value) {
        this.accessPointType = value;
    }

}
