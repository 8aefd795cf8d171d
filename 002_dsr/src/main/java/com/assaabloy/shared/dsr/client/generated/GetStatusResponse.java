/*
 * Response body for the status query, carrying a single online-since element; JAXB fills the field
 * directly and leaves it null when absent.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStatusResponse", propOrder = {
    "onlineSince"
})
public class GetStatusResponse {

    protected OnlineSince onlineSince;

    public OnlineSince getOnlineSince() {
        return onlineSince;
    }

    public void setOnlineSince(OnlineSince value) {
        this.onlineSince = value;
    }

}
