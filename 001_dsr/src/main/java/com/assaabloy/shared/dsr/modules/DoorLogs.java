/*
 * Declares how the host reads a door's log entries for a date range, wipes them, and saves an
 * image file through extractAndSaveNvramImageForAccessPoint.
 */
package com.assaabloy.shared.dsr.modules;

import com.assaabloy.shared.dsr.exception.AccessPointIsBusyException;
import com.assaabloy.shared.dsr.exception.DoorCommunicationException;
import com.assaabloy.shared.dsr.model.internal.log.LogEntry;

import java.util.Date;
import java.util.List;

/**
 * Reading and clearing the logs kept by a door.
 */
public interface DoorLogs {

	List<LogEntry> getLogs(Date startDate, Date endDate) throws UnsupportedOperationException, DoorCommunicationException;

	/**
	 * Also declares AccessPointIsBusyException, which getLogs does not.
	 */
	void clearLogs() throws UnsupportedOperationException, DoorCommunicationException, AccessPointIsBusyException;

	void extractAndSaveNvramImageForAccessPoint(String filePath, String fileName);
}
