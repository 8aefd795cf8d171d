/*
 * Holds one request identifier string for JAXB; binding reads and writes the field directly, so
 * the accessors add no logic.
 */
package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DsrUUID", propOrder = {
    "requestId"
})
public class DsrUUID {

    // Not marked required, so it may be null.
    protected String requestId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String value) {
        this.requestId = value;
    }

}
