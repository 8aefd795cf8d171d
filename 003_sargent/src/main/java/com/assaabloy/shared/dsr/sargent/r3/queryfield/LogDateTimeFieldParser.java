package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class LogDateTimeFieldParser implements FieldParser<Date> {

    private Date fieldAsDate;

    public LogDateTimeFieldParser() {
    }

    public LogDateTimeFieldParser(Date fieldAsDate) {
        this.setFieldAsDate(fieldAsDate);
    }

    public static LogDateTimeFieldParser parseDateTimeData(byte[] byteArray) {
        LogDateTimeFieldParser time = new LogDateTimeFieldParser();
        time.loadFromByteArray(byteArray);
        return time;
    }

    @Override
    public Date getValue() {
        return getFieldAsDate();
    }

    @Override
    public void loadFromByteArray(byte[] byteArray) {
        long dateTime = ByteUtils.unsignedShortToLongInverseByteOrder(byteArray);

        int year = (int)(dateTime & 0x3F);
        int month = (int) ((dateTime >>= 6) & 0xF) - 1;
        int dayOfMonth = (int)((dateTime >>= 4) & 0x1F);
        int hour = (int)((dateTime >>= 5) & 0x1F);
        int minute = (int)((dateTime >>= 5) & 0x3F);
        int second = (int)((dateTime >>= 6) & 0x3F);

        if (year < 70) {
            year += 2000;
        } else {
            year += 1900;
        }

        Calendar calendar = new GregorianCalendar();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);

        setFieldAsDate(calendar.getTime());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LogDateTimeFieldParser that = (LogDateTimeFieldParser) o;

        if (getFieldAsDate() != null ? !getFieldAsDate().equals(that.getFieldAsDate()) : that.getFieldAsDate() != null)
            return false;

        return true;
    }

    @Override
    public byte[] toByteArray() {
        Calendar calendar = new GregorianCalendar();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.setTime(getFieldAsDate());

        byte year = ByteUtils.intToByte(calendar.get(Calendar.YEAR) - 2000);
        byte month = ByteUtils.intToByte(calendar.get(Calendar.MONTH) + 1);
        byte day = ByteUtils.intToByte(calendar.get(Calendar.DAY_OF_MONTH));
        byte dayOfWeek = ByteUtils.intToByte(calendar.get(Calendar.DAY_OF_WEEK));
        byte hour = ByteUtils.intToByte(calendar.get(Calendar.HOUR_OF_DAY));
        byte minute = ByteUtils.intToByte(calendar.get(Calendar.MINUTE));
        byte second = ByteUtils.intToByte(calendar.get(Calendar.SECOND));

        return new byte[] {year, month, day, dayOfWeek, hour, minute, second};
    }

    @Override
    public String toString() {
        return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).toString();
    }


    public Date getFieldAsDate() {
        return fieldAsDate;
    }

    public void setFieldAsDate(Date fieldAsDate) {
        this.fieldAsDate = fieldAsDate;
    }
}
