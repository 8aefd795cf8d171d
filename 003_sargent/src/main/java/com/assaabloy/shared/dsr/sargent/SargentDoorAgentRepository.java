/*
 * Keeps two lookup tables of live Sargent door agents, one keyed by client session id and one
 * keyed by DSR access point id, and keeps them pointing at the same agents. addDoorAgent writes
 * both maps and evicts entries left behind by a replaced agent. The two remove methods delete by
 * one key and then clear the other map's entry only if it still refers to the removed agent.
 * Writes are serialized on the repository instance, while the getters read the copy-on-write maps
 * without locking.
 */
package com.assaabloy.shared.dsr.sargent;

import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.util.CopyOnWriteMap;

public class SargentDoorAgentRepository {
    
	private static final Log LOGGER = LogFactory.getLog(SargentDoorAgentRepository.class);

	/**
	 * Session id to agent; the reverse of this map is searched linearly by
	 * getSessionIdByDoorAgent.
	 */
	private final Map<Long, SargentDoorAgent> clientToDoorAgentMapping = new CopyOnWriteMap<Long, SargentDoorAgent>();

	private final Map<String, SargentDoorAgent> doorToDoorAgentMapping = new CopyOnWriteMap<String, SargentDoorAgent>();
	
	public SargentDoorAgent getDoorAgentByDsrId(String dsrId) {
		return doorToDoorAgentMapping.get(dsrId);
	}

	public SargentDoorAgent getDoorAgentBySessionId(Long sessionId) {
		return clientToDoorAgentMapping.get(sessionId);
	}
	
	public Set<String> getAccessPointIds() {
		return doorToDoorAgentMapping.keySet();
	}

	public Set<Long> getClientIds() {
		return clientToDoorAgentMapping.keySet();
	}
	
	public synchronized void addDoorAgent(String dsrAccessPointId,
                                             Long sessionId,
                                             SargentDoorAgent doorAgent) {

		// Old door agent same session
		final SargentDoorAgent oldDoorAgent = clientToDoorAgentMapping
				.put(sessionId, doorAgent);
		// A new agent on a reused session replaces the old one, so the old agent's door entry is
		// dropped, but only if it still points at that old agent and not at a newer one.
		if (oldDoorAgent != null) {
			final String accessPointId = oldDoorAgent.getMiddlewareDoorId();
			if (doorToDoorAgentMapping.get(accessPointId) == oldDoorAgent) {
				doorToDoorAgentMapping.remove(accessPointId);
			}
		}

		// old door agent same access point
		final SargentDoorAgent oldDoorAgentByDoor = doorToDoorAgentMapping.put(dsrAccessPointId, doorAgent);
		// Same check from the door side: an agent reconnecting to door "A" under a new session
		// removes the stale session entry of the agent that held "A".
		if (oldDoorAgentByDoor != null) {
			final Long oldSessionId = oldDoorAgentByDoor.getSessionId();
			if (clientToDoorAgentMapping.get(oldSessionId) == oldDoorAgentByDoor) {
                clientToDoorAgentMapping.remove(oldSessionId);
			}

		}

	}

	public String removeDoorAgentBySessionId(
			Long sessionId) {

		synchronized (this) {
			String toRemove = null;
            SargentDoorAgent agent = null;
			if (clientToDoorAgentMapping.containsKey(sessionId)) {
				agent = clientToDoorAgentMapping.remove(sessionId);
				LOGGER.debug("Removing client mapping from AgentFactory: " + sessionId);
			} else {
                LOGGER.info("Asked to remove non-existent client for session " + sessionId);
            }
			
			// The door entry is cleared only when it still maps to this exact agent, so a newer
			// agent on the same door survives; null is returned when no door entry was removed.
			if ((agent != null) && doorToDoorAgentMapping.containsValue(agent)
					&& doorToDoorAgentMapping.get(agent.getMiddlewareDoorId()).equals(agent)) {
				toRemove = agent.getMiddlewareDoorId();
				LOGGER.debug("Removed door agent " + agent
                             + " mapped to door " + toRemove
                             + " with session " + sessionId);
				doorToDoorAgentMapping.remove(toRemove);
			}
			return toRemove;
		}
	}
    
    public Long removeDoorAgentByDsrAccesPointId(String dsrAccessPointId) {
        synchronized (this) {
            // 0L rather than null is returned when no session entry was removed, unlike
            // removeDoorAgentBySessionId.
            Long toRemove = 0L;
            SargentDoorAgent agent = null;
            if (doorToDoorAgentMapping.containsKey(dsrAccessPointId)) {
                agent = doorToDoorAgentMapping.remove(dsrAccessPointId);
                LOGGER.debug("Removing client mapping from AgentFactory: " + dsrAccessPointId);
            } else {
                LOGGER.info("Asked to remove non-existent client for session " + dsrAccessPointId);
            }
            
            if ((agent != null) && clientToDoorAgentMapping.containsValue(agent)
                && clientToDoorAgentMapping.get(agent.getSessionId()).equals(agent)) {
                toRemove = agent.getSessionId();
                LOGGER.debug("Removed door agent " + agent
                    + " mapped to session " + toRemove);
                clientToDoorAgentMapping.remove(toRemove);
            }
            return toRemove;
        }
    }

	/**
	 * Compares with equals over every session entry and returns the first match, or null if the
	 * agent is not registered.
	 */
	public Long getSessionIdByDoorAgent(SargentDoorAgent sargentDoorAgent) {
		for (Map.Entry<Long, SargentDoorAgent> clientDoorItem : clientToDoorAgentMapping.entrySet()) {
			if (clientDoorItem.getValue().equals(sargentDoorAgent)) {
				return clientDoorItem.getKey();
			} 
		}
		return null;
	}
}
