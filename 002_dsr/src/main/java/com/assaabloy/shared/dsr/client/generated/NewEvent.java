/*
 * Wraps a single LogEntry as the newEvent JAXB type, bound through the field itself; leaving
 * logEntry null omits its element from the XML.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "newEvent", propOrder = {
    "logEntry"
})
public class NewEvent {

    protected LogEntry logEntry;

    public LogEntry getLogEntry() {
        return logEntry;
    }

    public void setLogEntry(LogEntry value) {
        this.logEntry = value;
    }

}
