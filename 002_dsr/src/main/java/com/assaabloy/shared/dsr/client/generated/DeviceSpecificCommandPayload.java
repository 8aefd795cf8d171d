/*
 * Lets a command carry device-specific XML that this type's schema does not fix, so callers must
 * check whether getAny gave a bound object or a DOM Element before casting.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceSpecificCommandPayload complex type: one element of any kind, read as
 * a bound object when its type is known to the context and as a DOM element otherwise.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceSpecificCommandPayload", propOrder = {
    "any"
})
public class DeviceSpecificCommandPayload {

    // A single Object rather than a list, so this type holds one payload element; either a bound
    // object or an Element may be set for marshalling.
    @XmlAnyElement(lax = true)
    protected Object any;

    public Object getAny() {
        return any;
    }

    public void setAny(Object value) {
        this.any = value;
    }

}
