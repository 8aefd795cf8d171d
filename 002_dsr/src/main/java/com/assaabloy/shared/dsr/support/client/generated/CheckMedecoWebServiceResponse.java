/*
 * Response wrapper with one optional onlineSince element holding an OnlineSince value. The element
 * keeps the field's own name, with no renaming.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkMedecoWebServiceResponse", propOrder = {
        "onlineSince"
})
public class CheckMedecoWebServiceResponse {

    protected OnlineSince onlineSince;


    public OnlineSince getOnlineSince() {
        return onlineSince;
    }


    public void setOnlineSince(OnlineSince value) {
        this.onlineSince = value;
    }

}
