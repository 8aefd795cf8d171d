/*
 * Two calls of the same shape switch enhanced mode on or off, either for all access points or for
 * a given id list, and both may throw WebServiceAccessException.
 */
package com.assaabloy.stg.dsr.support.services;

import com.assaabloy.stg.dsr.support.services.exception.WebServiceAccessException;
import java.util.List;

/**
 * Switches the enhanced mode of access points on or off.
 */
public interface EnhancedModeService {

	/**
	 * @param applyToAll true to switch every access point, false for the listed ones only
	 */
	void enableEnhancedMode(boolean applyToAll, List<String> accessPointIds) throws WebServiceAccessException;

	void disableEnhancedMode(boolean applyToAll, List<String> accessPointIds) throws WebServiceAccessException;
}
