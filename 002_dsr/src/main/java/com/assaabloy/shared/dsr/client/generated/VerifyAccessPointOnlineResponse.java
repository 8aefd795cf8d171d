/*
 * Holds the boolean answer of an online check as the return element.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for verifyAccessPointOnlineResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "verifyAccessPointOnlineResponse", propOrder = {
    "_return"
})
public class VerifyAccessPointOnlineResponse {

    // A primitive, so when the return element is absent the value reads as false, the same as an
    // explicit false.
    @XmlElement(name = "return")
    protected boolean _return;

    public boolean isReturn() {
        return _return;
    }

    public void setReturn(boolean value) {
        this._return = value;
    }

}
