/*
 * Response body for the new-logs query, wrapping the log entries in one element; the getter
 * returns null when the response carries no such element.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getNewLogsResponse", propOrder = {
    "logEntry"
})
public class GetNewLogsResponse {

    protected LogEntryResponse logEntry;

    public LogEntryResponse getLogEntry() {
        return logEntry;
    }

    public void setLogEntry(LogEntryResponse value) {
        this.logEntry = value;
    }

}
