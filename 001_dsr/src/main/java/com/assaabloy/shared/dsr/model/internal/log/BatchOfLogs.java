/*
 * Groups log entries under one origin and is built through the two static factories. entries hands
 * out the stored list itself, not a copy.
 */
package com.assaabloy.shared.dsr.model.internal.log;

import com.assaabloy.shared.dsr.model.util.ValueObject;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BatchOfLogs extends ValueObject {

    private static final long serialVersionUID = 4648366061290303713L;
    private final LogOrigin origin;
    private final List<LogEntry> logEntries;

    protected BatchOfLogs(LogOrigin origin, List<LogEntry> logEntries) {
        this.origin = origin;
        this.logEntries = logEntries;
    }

    public int count() {
        return logEntries.size();
    }

    public List<LogEntry> entries() {
        return logEntries;
    }

    public static BatchOfLogs singletonBatch(LogEntry logEntry) {
        // The origin comes from the entry itself, and the list is the fixed single-element list
        // from Collections.singletonList.
        return new BatchOfLogs(logEntry.getOrigin(), Collections.singletonList(logEntry));
    }

    public static BatchOfLogs newBatch(LogOrigin origin, List<LogEntry> logEntries) {
        // Copies the caller's list, so later changes to that list don't alter the batch.
        return new BatchOfLogs(origin, new LinkedList<LogEntry>(logEntries));
    }

    public LogEntry singleEntry() {
        // Returns the first entry, so the batch must hold at least one or List.get throws.
        return logEntries.get(0);
    }
}
