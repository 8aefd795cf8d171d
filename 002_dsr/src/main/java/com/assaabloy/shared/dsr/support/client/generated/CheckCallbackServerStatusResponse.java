/*
 * Response wrapper whose single child element, named return, holds an OnlineSince value.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkCallbackServerStatusResponse", propOrder = {
    "_return" //NOSONAR
})
public class CheckCallbackServerStatusResponse {

    // The field cannot be named return because that is a Java keyword, so it is called _return and
    // the XmlElement name restores the wire name.
    @XmlElement(name = "return")
    protected OnlineSince _return; //NOSONAR


    public OnlineSince getReturn() {
        return _return;
    }


    public void setReturn(OnlineSince value) {
        this._return = value;
    }

}
