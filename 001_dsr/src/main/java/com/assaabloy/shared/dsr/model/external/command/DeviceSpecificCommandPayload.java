/*
 * JAXB holder for the payload of a device specific command, which is a single element of any type.
 */
package com.assaabloy.shared.dsr.model.external.command;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Payload of a device specific command: one element of any kind.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "DeviceSpecificCommandPayload", propOrder = {"any"})
public class DeviceSpecificCommandPayload {

    // With lax binding, an element whose name the JAXB context knows becomes its bound object, and
    // any other element stays a DOM Element. The field is null when no element is present.
    @XmlAnyElement(lax = true)
    protected Object any;

    public Object getAny() {
        return any;
    }

    public void setAny(Object value) {
        this.any = value;
    }
}
