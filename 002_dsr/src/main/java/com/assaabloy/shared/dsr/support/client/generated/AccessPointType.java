/*
 * Same door-type shape as the client package's AccessPointType but a separate class in the support
 * package, so an instance of one cannot be passed where the other is expected.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessPointType complex type: a door type id and its display name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointType", propOrder = {
    "id",
    "displayName"
})
public class AccessPointType {

    // With field access and no @XmlElement, these fields bind by their own names, with id written
    // first.
    protected String id;
    protected String displayName;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

}
