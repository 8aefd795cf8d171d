/*
 * Response body holding the access point types in one element whose XML name is return.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAccessPointTypesResponse", propOrder = {
    "_return"
})
public class GetAccessPointTypesResponse {

    // Java forbids return as a field name, so the field gets an underscore and this annotation
    // maps it back to the XML element name.
    @XmlElement(name = "return")
    protected AccessPointTypes _return;

    public AccessPointTypes getReturn() {
        return _return;
    }

    public void setReturn(AccessPointTypes value) {
        this._return = value;
    }

}
