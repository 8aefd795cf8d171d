package com.assaabloy.stg.dsr.support.services;

import com.assaabloy.stg.dsr.support.services.exception.ReaderConfigurationException;
import java.util.List;

/**
 * Changes reader settings of locks.
 */
public interface ReaderConfigurationService {

	/**
	 * Turns the activity indicator of the locks on or off.
	 *
	 * @param indicatorValue the setting to send, e.g. "ON" or "OFF"
	 */
	void changeActivityIndicatorForLocks(List<String> accessPointIds, String indicatorValue) throws ReaderConfigurationException;
}
