/*
 * Wraps a serializable payload and records which kind of event it carries, chosen once in the
 * constructor from the payload's runtime type. Consumers read that kind through
 * getEventMessageType and can ask whether the payload is an alarm requesting remote authorization.
 */
package com.assaabloy.shared.dsr.messaging;

import com.assaabloy.shared.dsr.model.internal.Door;
import com.assaabloy.shared.dsr.model.internal.log.AlarmLogEntry;
import com.assaabloy.shared.dsr.model.internal.log.BatchOfLogs;
import com.assaabloy.shared.dsr.model.internal.log.LogCode;
import com.assaabloy.shared.dsr.model.internal.log.LogEntry;
import com.assaabloy.shared.dsr.model.internal.psia.PSIAEvent;
import com.assaabloy.shared.dsr.model.util.ValueObject;

import java.io.Serializable;

public class DsrEventMessage<T extends Serializable> extends ValueObject {

	private static final long serialVersionUID = 6565399613881968243L;
	T object;
	private DsrEventMessageType eventMessageType;
	public DsrEventMessage(T object) {
		super();
		this.object = object;
		// The AlarmLogEntry test comes first, so a payload that passes both it and the LogEntry
		// test is classed ALARM. A null payload or any other type leaves the message type null.
		if(object instanceof AlarmLogEntry)
			eventMessageType = DsrEventMessageType.ALARM;
		else if(object instanceof LogEntry)
			eventMessageType = DsrEventMessageType.EVENT;
		else if(object instanceof BatchOfLogs)
			eventMessageType = DsrEventMessageType.LOG;
		else if(object instanceof PSIAEvent)
			eventMessageType = DsrEventMessageType.PSIA;
		else if(object instanceof Door)
			eventMessageType = DsrEventMessageType.ACCESSPOINT;
	}
	public T getObject() {
		return object;
	}
	public DsrEventMessageType getEventMessageType() {
		return eventMessageType;
	}
	/**
	 * True only when the payload is an AlarmLogEntry whose code equals
	 * REMOTE_AUTHORIZATION_REQUEST.
	 */
	public boolean isRemoteAuthorizationRequestAlarm() {
		if(object instanceof AlarmLogEntry){
			AlarmLogEntry entry = (AlarmLogEntry)object;
			if(entry.getCode().equals(LogCode.REMOTE_AUTHORIZATION_REQUEST))
				return true;
		}
		return false;
	}
	
}
