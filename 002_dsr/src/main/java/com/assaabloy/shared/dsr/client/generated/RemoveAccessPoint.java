/*
 * Carries a single access point id as the removeAccessPoint JAXB type, bound through the field
 * itself; a null id omits the element.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeAccessPoint", propOrder = {
    "accessPointId"
})
public class RemoveAccessPoint {

    protected String accessPointId;

    public String getAccessPointId() {
        return accessPointId;
    }

    public void setAccessPointId(String value) {
        this.accessPointId = value;
    }

}
