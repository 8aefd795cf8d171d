/*
 * Declares the two notifications a callback receiver gets: an updated access point and a new log
 * entry.
 */
package com.assaabloy.shared.dsr.model.callback;

import com.assaabloy.shared.dsr.model.external.AccessPoint;
import com.assaabloy.shared.dsr.model.external.log.LogEntry;

public interface CallbackInterface {
	public void notifyUpdated(AccessPoint accessPoint);
	public void newEvent(LogEntry logEntry);
}
