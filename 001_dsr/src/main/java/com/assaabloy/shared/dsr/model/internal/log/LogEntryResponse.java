/*
 * Wraps a list of external log entries in one JAXB element so they can be returned as a single XML
 * response in the dsr 2.0 namespace. The list is stored and handed back as given, with no copying.
 */
package com.assaabloy.shared.dsr.model.internal.log;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains a list of log entries returned as a response.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "logEntryResponse", propOrder = { "logEntryList" })
public class LogEntryResponse {

	// Marked required in the schema that JAXB generates.
	@XmlElement(required = true, name = "logEntryList")
	private List<com.assaabloy.shared.dsr.model.external.log.LogEntry> logEntryList;

	public List<com.assaabloy.shared.dsr.model.external.log.LogEntry> getLogEntryList() {
		return logEntryList;
	}

	public void setLogEntryList(List<com.assaabloy.shared.dsr.model.external.log.LogEntry> logEntryList) {
		this.logEntryList = logEntryList;
	}

}
