/*
 * Describes one day exception for bulk import. It has an id and a date, both required, plus an
 * optional time period, all serialized from the fields by JAXB in that order.
 */
package com.assaabloy.shared.dsr.model.external;

import com.assaabloy.shared.dsr.model.internal.schedule.LocalDate;
import com.assaabloy.shared.dsr.model.internal.schedule.TimePeriod;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "BulkDayExceptionImportBean", propOrder = {"dayExceptionId", "date", "timePeriod"}) 
public class BulkDayExceptionImportBean {

    @XmlElement(required = true)
    protected String dayExceptionId;
    @XmlElement(required = true)
    protected LocalDate date;
    // Optional element, so this field stays null after unmarshalling when it is absent, and
    // readers must handle a missing period.
    @XmlElement
    protected TimePeriod timePeriod;
    
    public String getDayExceptionId() {
        return dayExceptionId;
    }
    public void setDayExceptionId(String dayExceptionId) {
        this.dayExceptionId = dayExceptionId;
    }
    public LocalDate getDate() {
        return date;
    }
    public void setDate(LocalDate date) {
        this.date = date;
    }
    public TimePeriod getTimePeriod() {
        return timePeriod;
    }
    public void setTimePeriod(TimePeriod timePeriod) {
        this.timePeriod = timePeriod;
    }
    
    
}
