/*
 * Log record for NVRAM data that holds only a raw response byte array and an optional record
 * number. getDate and getUserNumber always return null, and the record number stays null until it
 * is set. The setter stores the caller's array itself, not a copy.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.util.EqualsSupport;

import java.util.Date;

public class NvramLogRecord extends EqualsSupport implements LogRecord {

    private Integer recordNumber = null;
    private byte[] responseArray;

    public NvramLogRecord() {
    }

    @Override
    public Integer getRecordNumber() {
        return recordNumber;
    }

    @Override
    public Date getDate() {
        return null;
    }

    @Override
    public Integer getUserNumber() {
        return null;
    }

    public byte[] getResponseArray() {
        return responseArray;
    }

    public void setResponseArray(byte[] responseArray) {
        this.responseArray = responseArray;
    }

    public void setRecordNumber(Integer recordNumber) {
        this.recordNumber = recordNumber;
    }
}
