/*
 * Converts between a Date and its byte form in the JVM's default time zone: loadFromByteArray
 * builds a GregorianCalendar from the bytes and keeps its Date, and toByteArray splits the stored
 * Date back into bytes.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Date without day of week, R3Constants.SIZE_DATE_NODAYOFWEEK (6) bytes: year - 2000, month
 * 1-12, day, hour, minute, second. The log dump commands send only the first
 * R3Constants.SIZE_DATE_NOSECOND (5) bytes; a 5-byte array reads back with second 0.
 */
public class DateTimeFieldNoDayofweekParser implements FieldParser<Date> {

    private Date date;

    public DateTimeFieldNoDayofweekParser() {
    }

    public DateTimeFieldNoDayofweekParser(Date date) {
        this.date = date;
    }

    /**
     * Null when built with a null date, which the dump commands send as zero bytes.
     */
    @Override
    public Date getValue() {
        return date;
    }

    @Override
    public void loadFromByteArray(byte[] byteArray) {
        Calendar calendar = new GregorianCalendar();
        // clear resets every field, milliseconds included, so the result holds only what the bytes
        // give and nothing of the current time.
        calendar.clear();
        // The month byte 1-12 becomes Calendar's 0-11, and the year byte is an offset from 2000:
        // byte 5 gives year 2005.
        calendar.set(2000 + byteArray[0], byteArray[1] - 1, byteArray[2], byteArray[3], byteArray[4],
                byteArray.length > 5 ? byteArray[5] : 0);
        date = calendar.getTime();
    }

    @Override
    public byte[] toByteArray() {
        // Always writes all 6 bytes, second included, even for a date read from a 5-byte array.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return new byte[] {ByteUtils.intToByte(calendar.get(Calendar.YEAR) - 2000),
                ByteUtils.intToByte(calendar.get(Calendar.MONTH) + 1), ByteUtils.intToByte(calendar.get(Calendar.DAY_OF_MONTH)),
                ByteUtils.intToByte(calendar.get(Calendar.HOUR_OF_DAY)), ByteUtils.intToByte(calendar.get(Calendar.MINUTE)),
                ByteUtils.intToByte(calendar.get(Calendar.SECOND))};
    }
}
