/*
 * Identifies where a log entry came from by a pair of origin type and origin id, with factories
 * for door and DSR origins. Each instance also passes a random UUID string to PersistenceBase as
 * its id, but equality and hashing look only at the type and origin id.
 */
package com.assaabloy.shared.dsr.model.internal.log;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.UUID;

public class LogOrigin extends PersistenceBase {

	private static final long serialVersionUID = 180900654063597282L;
	/**
	 * Placeholder origin id kept until one is set.
	 */
	private static final String UNKNOWN = "UNKNOWN";

	// synonymous with type
	protected LogOriginType logOriginType = LogOriginType.DSR;

	// synonymous with id
	protected String originId = UNKNOWN;

	
	public LogOrigin() {
		super(UUID.randomUUID().toString());

	}

	/**
	 * Runs the no-arg constructor first so a new UUID is generated, then stores the id as given; a
	 * null type falls back to DSR.
	 */
	public LogOrigin(String originId, LogOriginType logOriginType) {
		this();
		setOriginId(originId);
		if (logOriginType == null)
			logOriginType = LogOriginType.DSR;
		setLogOriginType(logOriginType);
	}

	public static LogOrigin accessPointOrigin(String originId) {
		return new LogOrigin(originId, LogOriginType.DOOR);
	}

	/**
	 * @return the logOriginType
	 */
	public LogOriginType getLogOriginType() {
		return logOriginType;
	}

	/**
	 * @param logOriginType
	 *            the logOriginType to set
	 */
	public void setLogOriginType(LogOriginType logOriginType) {
		this.logOriginType = logOriginType;
	}

	/**
	 * @return the originId
	 */
	public String getOriginId() {
		return originId;
	}

	/**
	 * @param originId
	 *            the originId to set
	 */
	public void setOriginId(String originId) {
		this.originId = originId;
	}

	/**
	 * Two origins with different persistence ids but the same type and origin id are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof LogOrigin))
			return false;

		LogOrigin logOrigin = (LogOrigin) o;

		if (logOriginType != logOrigin.logOriginType)
			return false;
		if (!originId.equals(logOrigin.originId))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = logOriginType.hashCode();
		result = 31 * result + originId.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "LogOrigin{" + "logOriginType=" + logOriginType
				+ ", originId='" + originId + '\'' + '}';
	}

	public static LogOrigin middleWareOrigin(String accesspointId) {
		return new LogOrigin(accesspointId, LogOriginType.DSR);
	}

}
