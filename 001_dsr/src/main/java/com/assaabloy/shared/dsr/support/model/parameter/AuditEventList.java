/*
 * JAXB-bound wrapper holding a list of audit event codes, each marshalled as a required EventType
 * element.
 */
package com.assaabloy.shared.dsr.support.model.parameter;

import com.assaabloy.shared.dsr.model.external.log.LogCode;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *	Representation of an List of audit event type
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuditEventList", propOrder = "auditEventsList")
public class AuditEventList {

	/**
	 * With field access, JAXB reads and writes this field directly. The setter stores the caller's
	 * list by reference without copying it.
	 */
	@XmlElement(name = "EventType", required = true)
	protected List<LogCode> auditEventsList;

	public List<LogCode> getAuditEventsList() {
		return auditEventsList;
	}

	public void setAuditEventsList(List<LogCode> auditEventsList) {
		this.auditEventsList = auditEventsList;
	}

}
