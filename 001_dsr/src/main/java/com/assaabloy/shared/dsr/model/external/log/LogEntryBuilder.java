package com.assaabloy.shared.dsr.model.external.log;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This class can be used to build log entries.
 */
public class LogEntryBuilder {

    /**
     * One builder wraps one entry. getLogEntry returns that same object, so data added after the
     * call still appears in it.
     */
    private LogEntry logEntry = new LogEntry();

    /**
     * Constructor. Set family, code, origin and date
     * 
     * @param LogFamily family, LogCode code, LogOrigin origin, Date logDate
     */
    public LogEntryBuilder(LogFamily family, LogCode code, LogOrigin origin, Date logDate) {
        logEntry.setFamily(family);
        logEntry.setCode(code);
        logEntry.setOrigin(origin);
        // Called only to create the empty logData list, so even an entry with no data has a
        // non-null list.
        logEntry.getLogData();
        
        // Date to GregorianCalendar to XMLGregorianCalendar, then back to a Date in setTimeStamp;
        // the stored instant equals logDate. A null logDate throws NullPointerException in
        // setTime.
        GregorianCalendar c = new GregorianCalendar();
        c.setTime(logDate);
        try {
            XMLGregorianCalendar xCalendar = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
            logEntry.setTimeStamp(xCalendar);
        } catch (DatatypeConfigurationException e) {
            // The checked exception is wrapped as unchecked; it only occurs when no
            // DatatypeFactory implementation can be created.
            throw new RuntimeException(e);
        }
    }

    public LogEntry getLogEntry(){
        return this.logEntry;
    }
    
    /**
     * Add string data
     * 
     * @param String name, String value
     */
    public void addStringData(String name, String value) {
        // Each call appends a new pair, so data keeps the order it was added in.
        LogDataType logDataType = new LogDataType();
        logDataType.setStringValue(value);
        LogEntry.LogData logEntryData = new LogEntry.LogData();
        logEntryData.setName(name);
        logEntryData.setValue(logDataType);
        logEntry.getLogData().add(logEntryData);
    }
    
    /**
     * Add integer data
     * 
     * @param String name, Long value
     */
    public void addIntData(String name, Long value) {
        LogDataType logDataType = new LogDataType();
        logDataType.setIntValue(value);
        LogEntry.LogData logEntryData = new LogEntry.LogData();
        logEntryData.setName(name);
        logEntryData.setValue(logDataType);
        logEntry.getLogData().add(logEntryData);
    }
    
}
