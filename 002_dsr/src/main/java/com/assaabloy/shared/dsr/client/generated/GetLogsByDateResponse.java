/*
 * Response body for a date-range log query, wrapping the log entries in one element; it has the
 * same shape as the new-logs response.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogsByDateResponse", propOrder = {
    "logEntry"
})
public class GetLogsByDateResponse {

    protected LogEntryResponse logEntry;

    public LogEntryResponse getLogEntry() {
        return logEntry;
    }

    public void setLogEntry(LogEntryResponse value) {
        this.logEntry = value;
    }

}
