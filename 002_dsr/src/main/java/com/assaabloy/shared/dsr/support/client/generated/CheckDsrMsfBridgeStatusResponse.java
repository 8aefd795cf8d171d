/*
 * Response wrapper holding one MsfBridgeStatus value under a msfBridgeStatus element.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkDsrMsfBridgeStatusResponse", propOrder = {
        "msfBridgeStatus"
})
public class CheckDsrMsfBridgeStatusResponse {

    // This field is optional in the binding. A missing element leaves it null, so callers need to
    // check it before use.
    protected MsfBridgeStatus msfBridgeStatus;


    public MsfBridgeStatus getMsfBridgeStatus() {
        return msfBridgeStatus;
    }


    public void setMsfBridgeStatus(MsfBridgeStatus value) {
        this.msfBridgeStatus = value;
    }

}
