/*
 * Request body for an access point status query, carrying one access point id string as its only
 * XML element; JAXB reads and writes the field directly.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAccessPointStatus", propOrder = {
    "accessPointId"
})
public class GetAccessPointStatus {

    protected String accessPointId;

    public String getAccessPointId() {
        return accessPointId;
    }

    public void setAccessPointId(String value) {
        this.accessPointId = value;
    }

}
