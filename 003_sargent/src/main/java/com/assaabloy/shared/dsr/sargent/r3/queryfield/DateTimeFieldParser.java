/*
 * Converts between a Date and the 7-byte form in the JVM's default time zone: loadFromByteArray
 * builds a GregorianCalendar from the bytes, and toByteArray splits the stored Date back, taking
 * the day of week from the date.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Full date of R3Constants.SIZE_DATE_FULL (7) bytes, as LogDateTimeFieldParser.toByteArray writes
 * it: year - 2000, month 1-12, day, day of week (1 = Sunday), hour, minute, second.
 */
public class DateTimeFieldParser implements FieldParser<Date> {

    private Date date;

    public DateTimeFieldParser() {
    }

    public DateTimeFieldParser(Date date) {
        this.date = date;
    }

    @Override
    public Date getValue() {
        return date;
    }

    /**
     * The day of week byte is skipped: the date alone fixes it.
     */
    @Override
    public void loadFromByteArray(byte[] byteArray) {
        Calendar calendar = new GregorianCalendar();
        // clear zeroes milliseconds and every other field, so the bytes alone decide the result.
        calendar.clear();
        // The month byte 1-12 is shifted to Calendar's 0-11, and the hour is read from index 4.
        calendar.set(2000 + byteArray[0], byteArray[1] - 1, byteArray[2], byteArray[4], byteArray[5], byteArray[6]);
        date = calendar.getTime();
    }

    @Override
    public byte[] toByteArray() {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // Calendar's DAY_OF_WEEK value goes out unshifted, 1 to 7, and the month is shifted back
        // to 1-12.
        return new byte[] {ByteUtils.intToByte(calendar.get(Calendar.YEAR) - 2000),
                ByteUtils.intToByte(calendar.get(Calendar.MONTH) + 1), ByteUtils.intToByte(calendar.get(Calendar.DAY_OF_MONTH)),
                ByteUtils.intToByte(calendar.get(Calendar.DAY_OF_WEEK)), ByteUtils.intToByte(calendar.get(Calendar.HOUR_OF_DAY)),
                ByteUtils.intToByte(calendar.get(Calendar.MINUTE)), ByteUtils.intToByte(calendar.get(Calendar.SECOND))};
    }
}
