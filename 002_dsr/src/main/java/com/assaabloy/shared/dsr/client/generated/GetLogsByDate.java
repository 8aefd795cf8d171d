/*
 * Request body asking for the log entries of one access point within a date range. JAXB writes the
 * access point id, then the start date, then the end date, in the order propOrder fixes, and reads
 * and writes the fields directly.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogsByDate", propOrder = {
    "accessPointId",
    "logEntryStartDate",
    "logEntryEndDate"
})
public class GetLogsByDate {

    protected String accessPointId;
    // Both bounds are XMLGregorianCalendar values marked as xsd:dateTime; a bound left null is
    // dropped from the request rather than sent as an empty element.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar logEntryStartDate;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar logEntryEndDate;

    public String getAccessPointId() {
        return accessPointId;
    }

    public void setAccessPointId(String value) {
        this.accessPointId = value;
    }

    public XMLGregorianCalendar getLogEntryStartDate() {
        return logEntryStartDate;
    }

    public void setLogEntryStartDate(XMLGregorianCalendar value) {
        this.logEntryStartDate = value;
    }

    public XMLGregorianCalendar getLogEntryEndDate() {
        return logEntryEndDate;
    }

    public void setLogEntryEndDate(XMLGregorianCalendar value) {
        this.logEntryEndDate = value;
    }

}
