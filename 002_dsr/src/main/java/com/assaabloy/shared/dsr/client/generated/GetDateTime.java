/*
 * Request body for reading the date and time of one access point, sent as a single element that
 * carries that access point's id string.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDateTime", propOrder = {
    "accessPointId"
})
public class GetDateTime {

    protected String accessPointId;

    public String getAccessPointId() {
        return accessPointId;
    }

    public void setAccessPointId(String value) {
        this.accessPointId = value;
    }

}
