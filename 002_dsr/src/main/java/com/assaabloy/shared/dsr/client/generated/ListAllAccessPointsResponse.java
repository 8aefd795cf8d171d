/*
 * Response body for the full access point listing, wrapping the access points in one element that
 * JAXB fills directly and leaves null when absent.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listAllAccessPointsResponse", propOrder = {
    "accessPoints"
})
public class ListAllAccessPointsResponse {

    protected AccessPoints accessPoints;

    public AccessPoints getAccessPoints() {
        return accessPoints;
    }

    public void setAccessPoints(AccessPoints value) {
        this.accessPoints = value;
    }

}
