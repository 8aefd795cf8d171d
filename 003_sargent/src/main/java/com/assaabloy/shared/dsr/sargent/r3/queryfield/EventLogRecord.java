/*
 * Holds one decoded lock log record as mutable, nullable fields: a record number, date and user
 * number that answer the LogRecord getters, plus the event in two forms. Parsers fill it through
 * the setters, and readers get the values back unchanged, with no conversion or checks in between.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.util.EqualsSupport;
import com.assaabloy.shared.dsr.sargent.r3.generated.Event;

import java.util.Date;

/**
 * This class contains information about an event log record.
 */
public class EventLogRecord extends EqualsSupport implements LogRecord {

    /**
     * Boxed types let each value stay null when not supplied. The V1 parsers fill the event number
     * from the raw event byte; the V2 parser sets only the event.
     */
    private Integer recordNumber = null;
    private Date date;
    private Integer userNumber;
    /**
     * The event and its number are kept apart: setting one never sets or clears the other, so a
     * record may carry either, both or neither.
     */
    private Event event;
    private Integer eventNumber;

    @Override
    public Integer getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(Integer recordNumber) {
        this.recordNumber = recordNumber;
    }

    @Override
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public Integer getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(Integer userNumber) {
        this.userNumber = userNumber;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public Integer getEventNumber() {
        return eventNumber;
    }

    public void setEventNumber(Integer eventNumber) {
        this.eventNumber = eventNumber;
    }
}
