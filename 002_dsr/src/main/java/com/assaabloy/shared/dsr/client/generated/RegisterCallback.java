/*
 * Carries a single callback URL string as the registerCallback JAXB type; a null value leaves the
 * callbackURL element out of the XML.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "registerCallback", propOrder = {
    "callbackURL"
})
public class RegisterCallback {

    protected String callbackURL;

    public String getCallbackURL() {
        return callbackURL;
    }

    public void setCallbackURL(String value) {
        this.callbackURL = value;
    }

}
