/*
 * Carries one schedule row for bulk import, bound by JAXB from its fields in the order scheduleId,
 * dayPeriodId, dayExceptionGroupId. Only scheduleId is required.
 */
package com.assaabloy.shared.dsr.model.external;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "BulkScheduleImportBean", propOrder = {"scheduleId", "dayPeriodId", "dayExceptionGroupId"}) 
public class BulkScheduleImportBean {

    @XmlElement(required = true)
    protected String scheduleId;
    // Both references below are optional, so a row may name a schedule with neither a day period
    // nor a day-exception group, and the bean does not reject that.
    @XmlElement
    protected String dayPeriodId;
    @XmlElement
    protected String dayExceptionGroupId;
    
    public String getScheduleId() {
        return scheduleId;
    }
    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
    public String getDayPeriodId() {
        return dayPeriodId;
    }
    public void setDayPeriodId(String dayPeriodId) {
        this.dayPeriodId = dayPeriodId;
    }
    public String getDayExceptionGroupId() {
        return dayExceptionGroupId;
    }
    public void setDayExceptionGroupId(String dayExceptionGroupId) {
        this.dayExceptionGroupId = dayExceptionGroupId;
    }
}
