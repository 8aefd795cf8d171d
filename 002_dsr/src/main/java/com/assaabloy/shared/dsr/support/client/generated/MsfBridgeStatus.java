/*
 * JAXB bean for a bridge status; fields are bound directly and written in the order running, then
 * message.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for msfBridgeStatus complex type: whether the bridge is running, with a status
 * message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "msfBridgeStatus", propOrder = {
    "running",
    "message"
})
public class MsfBridgeStatus {

    // A primitive, so a missing running element reads as false rather than null, while a missing
    // message stays null.
    protected boolean running;
    protected String message;

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean value) {
        this.running = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

}
