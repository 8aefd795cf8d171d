package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.model.Exception;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ExceptionFieldParser implements FieldParser<Exception> {
    private Exception exception;

    public ExceptionFieldParser(Exception exception) {
        this.exception = exception;
    }

    public ExceptionFieldParser(Integer exceptionNumber) {
        exception = new Exception(exceptionNumber);
    }

    @Override
    public void loadFromByteArray(byte[] byteArray) {
        throw new UnsupportedOperationException();
    }

    @Override
    public byte[] toByteArray() {
        Calendar calendar = new GregorianCalendar();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.setTime(exception.getStartDate());

        byte exceptionNumber = ByteUtils.intToByte(exception.getExceptionNumber());
        byte startMonth = ByteUtils.intToByte(calendar.get(Calendar.MONTH) + 1);
        byte startDay = ByteUtils.intToByte(calendar.get(Calendar.DAY_OF_MONTH));
        byte startHour = ByteUtils.intToByte(calendar.get(Calendar.HOUR_OF_DAY));
        byte startMinute = ByteUtils.intToByte(calendar.get(Calendar.MINUTE));
        calendar.setTime(exception.getEndDate());
        byte endMonth = ByteUtils.intToByte(calendar.get(Calendar.MONTH) + 1);
        byte endDay = ByteUtils.intToByte(calendar.get(Calendar.DAY_OF_MONTH));
        byte endHour = ByteUtils.intToByte(calendar.get(Calendar.HOUR_OF_DAY));
        byte endMinute = ByteUtils.intToByte(calendar.get(Calendar.MINUTE));

        return new byte[]{exceptionNumber, startMonth, startDay, startHour, startMinute, endMonth, endDay, endHour, endMinute};
    }

    @Override
    public Exception getValue() {
        return exception;
    }

    @Override
    public String toString() {
        return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).toString();
    }
}
