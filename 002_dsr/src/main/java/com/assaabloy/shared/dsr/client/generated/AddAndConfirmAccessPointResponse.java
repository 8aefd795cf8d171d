/*
 * Wraps the single string result of this response, which may be null when no return element
 * arrives.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for addAndConfirmAccessPointResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addAndConfirmAccessPointResponse", propOrder = {
    "_return"
})
public class AddAndConfirmAccessPointResponse {

    // Named _return because return is a Java keyword; the annotation maps it back to the XML
    // element return.
    @XmlElement(name = "return")
    protected String _return;

    public String getReturn() {
        return _return;
    }

    public void setReturn(String value) {
        this._return = value;
    }

}
