package com.assaabloy.stg.dsr.support.dao.repository;

import com.assaabloy.shared.dsr.model.internal.commandqueue.CommandQueueMessage;

import java.util.List;

/**
 * Reads the DSR command queue.
 */
public interface CommandQueueMessageRepository {

	/**
	 * @return the commands queued for the access point, in queue order, with id, command type and
	 *         retry count
	 */
	List<CommandQueueMessage> fetchPendingCommandByAccessPoint(String accessPointId);
}
