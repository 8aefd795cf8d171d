/*
 * Describes one day period for bulk import. It holds an id, a weekday and a time period, all three
 * marked required and written by JAXB from the fields in that order.
 */
package com.assaabloy.shared.dsr.model.external;

import com.assaabloy.shared.dsr.model.internal.schedule.TimePeriod;
import com.assaabloy.shared.dsr.model.internal.schedule.WeekDay;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "BulkDayPeriodImportBean", propOrder = {"dayPeriodId", "weekDay", "timePeriod"}) 
public class BulkDayPeriodImportBean {

    @XmlElement(required = true)
    protected String dayPeriodId;
    // WeekDay and TimePeriod are types from the internal schedule model, so changing those types
    // also changes the shape of this XML element.
    @XmlElement(required = true)
    protected WeekDay weekDay;
    @XmlElement(required = true)
    protected TimePeriod timePeriod;
    
    
    public String getDayPeriodId() {
        return dayPeriodId;
    }
    public void setDayPeriodId(String dayPeriodId) {
        this.dayPeriodId = dayPeriodId;
    }
    public WeekDay getWeekDay() {
        return weekDay;
    }
    public void setWeekDay(WeekDay weekDay) {
        this.weekDay = weekDay;
    }
    public TimePeriod getTimePeriod() {
        return timePeriod;
    }
    public void setTimePeriod(TimePeriod timePeriod) {
        this.timePeriod = timePeriod;
    }
    
}
