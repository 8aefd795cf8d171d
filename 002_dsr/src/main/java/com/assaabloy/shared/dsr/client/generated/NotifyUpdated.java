/*
 * Wraps a single AccessPoint as the notifyUpdated JAXB type, bound through the field itself;
 * leaving accessPoint null omits its element from the XML.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notifyUpdated", propOrder = {
    "accessPoint"
})
public class NotifyUpdated {

    protected AccessPoint accessPoint;

    public AccessPoint getAccessPoint() {
        return accessPoint;
    }

    public void setAccessPoint(AccessPoint value) {
        this.accessPoint = value;
    }

}
