package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.util.EqualsSupport;
import com.assaabloy.shared.dsr.sargent.r3.generated.AlarmID;

import java.util.Date;

/**
 * This class contains information about an alarm log record.
 */
public class AlarmLogRecord extends EqualsSupport implements LogRecord {

    /**
     * Boxed types let each value stay null when not supplied. The record number is set by
     * AlarmLogFieldParser from the leading two bytes.
     */
    private Integer recordNumber = null;
    private Date date;
    private Integer userNumber;
    private Integer alarmNumber;
    private AlarmID alarmId;
    private Integer alarmState;

    public Integer getAlarmState() {
        return alarmState;
    }

    public void setAlarmState(Integer alarmState) {
        this.alarmState = alarmState;
    }

    public AlarmID getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(AlarmID alarmId) {
        this.alarmId = alarmId;
    }

    @Override
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public Integer getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(Integer recordNumber) {
        this.recordNumber = recordNumber;
    }

    @Override
    public Integer getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(Integer userNumber) {
        this.userNumber = userNumber;
    }

    public Integer getAlarmNumber() {
        return alarmNumber;
    }

    public void setAlarmNumber(Integer alarmNumber) {
        this.alarmNumber = alarmNumber;
    }


}
