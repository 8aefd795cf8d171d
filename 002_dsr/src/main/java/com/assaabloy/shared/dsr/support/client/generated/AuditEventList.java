/*
 * Wraps a required list of LogCode values, written as one EventType element each.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuditEventList", propOrder = {
        "eventType"
})
public class AuditEventList {

    @XmlElement(name = "EventType", required = true)
    protected List<LogCode> eventType;


    // Creates the list on the first call, so the result is never null. There is no setter, so
    // callers add to the returned live list. The full name java.util.ArrayList is needed because
    // this package defines its own ArrayList.
    public List<LogCode> getEventType() {
        if (eventType == null) {
            eventType = new java.util.ArrayList<LogCode>();
        }
        return this.eventType;
    }

}
