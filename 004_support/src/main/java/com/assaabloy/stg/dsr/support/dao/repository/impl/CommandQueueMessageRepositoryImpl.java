/*
 * Runs one native SQL query for the queued rows of a single access point and turns each row into a
 * CommandQueueMessage, keeping the messageindex order of the queue. The list is new on every call
 * and is empty when the access point has no queued rows.
 */
package com.assaabloy.stg.dsr.support.dao.repository.impl;

import com.assaabloy.shared.dsr.model.internal.commandqueue.CommandQueueMessage;
import com.assaabloy.shared.dsr.model.internal.commandqueue.CommandType;
import com.assaabloy.stg.dsr.support.dao.repository.CommandQueueMessageRepository;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

/**
 * Reads the DSR command queue (table assaabloy_core_commandqueue).
 */
@Repository
public class CommandQueueMessageRepositoryImpl implements CommandQueueMessageRepository {

	@PersistenceContext
	private EntityManager entityManager;

	@Override
	public List<CommandQueueMessage> fetchPendingCommandByAccessPoint(String accessPointId) {
		// The native query gives untyped rows: each Object[] holds id, commandtype and retrycount
		// in select-list order, and the indexes below rely on that order.
		@SuppressWarnings("unchecked")
		List<Object[]> rows = entityManager.createNativeQuery("select id, commandtype, retrycount from assaabloy_core_commandqueue"
				+ " where accesspointid = ?1 order by messageindex").setParameter(1, accessPointId).getResultList();
		List<CommandQueueMessage> messages = new ArrayList<>();
		for (Object[] row : rows) {
			CommandQueueMessage message = new CommandQueueMessage((String) row[0]);
			message.setAccessPointId(accessPointId);
			// valueOf throws IllegalArgumentException for a stored name that matches no
			// CommandType constant, and NullPointerException for a null column.
			message.setCommandType(CommandType.valueOf((String) row[1]));
			// Cast to Number because the JDBC driver picks the numeric type of the column; a null
			// retry count fails here.
			message.setRetryCount(((Number) row[2]).intValue());
			messages.add(message);
		}
		return messages;
	}
}
