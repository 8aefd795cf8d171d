/*
 * Response body for the access point listing, wrapping the access points in one element; the
 * getter returns null when the response carries no such element.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listAccessPointsResponse", propOrder = {
    "accessPoints"
})
public class ListAccessPointsResponse {

    protected AccessPoints accessPoints;

    public AccessPoints getAccessPoints() {
        return accessPoints;
    }

    public void setAccessPoints(AccessPoints value) {
        this.accessPoints = value;
    }

}
