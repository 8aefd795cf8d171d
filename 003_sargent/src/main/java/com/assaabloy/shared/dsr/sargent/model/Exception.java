/*
 * Represents a numbered, door-specific date range with start and end Dates, built on
 * SargentPersistenceBase. Inside this package the unqualified name Exception refers to this class,
 * not java.lang.Exception. equals and hashCode use door id, number and both dates.
 * equalsWithoutExceptioNumber skips the number, and natural ordering compares the number alone.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.sargent.SargentPersistenceBase;

import java.util.Date;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class Exception extends SargentPersistenceBase implements Comparable<Exception> {

    private String doorId;
    private Integer exceptionNumber;
    /**
     * Dates are stored and returned by reference, so changing a Date obtained from a getter
     * changes this object.
     */
    private Date startDate;
    private Date endDate;

    private static final long serialVersionUID = 4076508923870803158L;

    /**
     * this() runs the protected no-argument constructor before the door id is set.
     */
    public Exception(String doorId) {
        this();

        this.doorId = doorId;
    }

    public Exception(String doorId, Integer exceptionNumber) {
        this();

        this.doorId = doorId;
        this.exceptionNumber = exceptionNumber;
    }

    protected Exception() {
    }

    public Exception(Integer exceptionNumber) {
        this.exceptionNumber = exceptionNumber;
    }

    public String getDoorId() {
        return doorId;
    }

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }

    public Integer getExceptionNumber() {
        return exceptionNumber;
    }

    public void setExceptionNumber(Integer exceptionNumber) {
        this.exceptionNumber = exceptionNumber;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public int compareTo(Exception exception) {
        // Unboxes both numbers, so a null exceptionNumber on either side throws
        // NullPointerException. Two exceptions with equal numbers but different doors or dates
        // compare as 0 while equals is false, so a sorted set keeps only one of them.
        return Integer.valueOf(this.exceptionNumber).compareTo(Integer.valueOf(exception.getExceptionNumber()));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class check, so subclass instances can be equal.
        if (!(o instanceof Exception)) return false;

        Exception exception = (Exception) o;

        if (doorId != null ? !doorId.equals(exception.doorId) : exception.doorId != null) return false;
        if (endDate != null ? !endDate.equals(exception.endDate) : exception.endDate != null) return false;
        if (exceptionNumber != null ? !exceptionNumber.equals(exception.exceptionNumber) : exception.exceptionNumber != null)
            return false;
        if (startDate != null ? !startDate.equals(exception.startDate) : exception.startDate != null) return false;

        return true;
    }

    /**
     * Compares door id and dates only, so exceptions numbered 1 and 2 with the same door and range
     * are equal here. A null argument throws NullPointerException.
     */
    public boolean equalsWithoutExceptioNumber(Exception o) {
        if (this == o) return true;

        if (doorId != null ? !doorId.equals(o.doorId) : o.doorId != null) return false;
        if (endDate != null ? !endDate.equals(o.endDate) : o.endDate != null) return false;
        if (startDate != null ? !startDate.equals(o.startDate) : o.startDate != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects share a hash.
        int result = doorId != null ? doorId.hashCode() : 0;
        result = 31 * result + (exceptionNumber != null ? exceptionNumber.hashCode() : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).toString();
    }

}
