package com.assaabloy.stg.dsr.support.services;

import com.assaabloy.stg.dsr.support.services.dto.AccessPointCommands;
import java.util.List;

/**
 * Reads the commands queued for access points.
 */
public interface CommandQueueMessageService {

	/**
	 * @return the commands still queued for the access point, with their retry counts
	 */
	List<AccessPointCommands> fetchPendingCommandByAccessPoint(String accessPointId);
}
