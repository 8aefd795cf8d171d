/*
 * Response body holding the supported credential formats in one element whose XML name is return.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSupportedCredentialFormatsResponse", propOrder = {
    "_return"
})
public class GetSupportedCredentialFormatsResponse {

    // The underscore keeps the field name legal in Java, and this annotation restores the XML
    // element name return.
    @XmlElement(name = "return")
    protected CredentialFormatResponse _return;

    public CredentialFormatResponse getReturn() {
        return _return;
    }

    public void setReturn(CredentialFormatResponse value) {
        this._return = value;
    }

}
