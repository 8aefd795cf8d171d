/*
 * Mutable row bean holding one activity entry as plain strings. It is filled field by field
 * through its setters and is serializable through its base, so report pages can carry it.
 */
package com.assaabloy.stg.dsr.support.services.dto;

/**
 * One activity log row in display form, as the activity reports list it.
 */
public class ActivityDTO extends GenericDTO {

	private static final long serialVersionUID = 1L;

	private String description;
	private String accessPointSerialNumber;
	private String auditType;
	private String credHolderFullName;
	private String credSerialNumber;
	private String credentialType;
	/**
	 * Holds the text value of the event code, or null when the source row had no event;
	 * WebServiceAccessManager.getActivity fills it that way.
	 */
	private String event;
	/**
	 * Holds text already formatted for display by the web service mapper, not a date. Sorting or
	 * comparing it here works on text rather than time, and it is null when the source row had no
	 * timestamp.
	 */
	private String timestamp;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAccessPointSerialNumber() {
		return accessPointSerialNumber;
	}

	public void setAccessPointSerialNumber(String accessPointSerialNumber) {
		this.accessPointSerialNumber = accessPointSerialNumber;
	}

	public String getAuditType() {
		return auditType;
	}

	public void setAuditType(String auditType) {
		this.auditType = auditType;
	}

	public String getCredHolderFullName() {
		return credHolderFullName;
	}

	public void setCredHolderFullName(String credHolderFullName) {
		this.credHolderFullName = credHolderFullName;
	}

	public String getCredSerialNumber() {
		return credSerialNumber;
	}

	public void setCredSerialNumber(String credSerialNumber) {
		this.credSerialNumber = credSerialNumber;
	}

	public String getCredentialType() {
		return credentialType;
	}

	public void setCredentialType(String credentialType) {
		this.credentialType = credentialType;
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
}
