/*
 * Persistent exception group bound to one door by doorId, holding a set of the package's Exception
 * entities. Equality and hashCode use the door id and group number together and leave the
 * exception set out. compareTo orders groups by group number alone, which the group DAO relies on
 * when it sorts a door's groups to find a free number.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.sargent.SargentPersistenceBase;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ExceptionGroup extends SargentPersistenceBase implements Comparable<ExceptionGroup> {

	private static final long serialVersionUID = 7436830779678056254L;
	private String doorId;
	private Integer exceptionGroupNumber;
	/**
	 * Starts empty rather than null, but setExceptions can replace it with any set, including
	 * null.
	 */
	private Set<Exception> exceptions = new HashSet<Exception>();

	public ExceptionGroup(final String doorId) {
		this();
		this.doorId = doorId;
	}

	public ExceptionGroup(final String doorId, Integer exceptionGroupNumber) {
		this();
		this.doorId = doorId;
		this.exceptionGroupNumber = exceptionGroupNumber;
	}

	public ExceptionGroup(Integer exceptionGroupNumber) {
		this();
		this.exceptionGroupNumber = exceptionGroupNumber;
	}

	/**
	 * Every other constructor chains here through this(); it leaves all fields at their defaults.
	 */
	protected ExceptionGroup() {

	}

	public String getDoorId() {
		return this.doorId;
	}

	public void setDoorId(String doorId) {
		this.doorId = doorId;
	}

	public Integer getExceptionGroupNumber() {
		return exceptionGroupNumber;
	}

	public void setExceptionGroupNumber(Integer exceptionGroupNumber) {
		this.exceptionGroupNumber = exceptionGroupNumber;
	}

	public Set<Exception> getExceptions() {
		return exceptions;
	}

	public void setExceptions(Set<Exception> exceptions) {
		this.exceptions = exceptions;
	}

	@Override
	public int compareTo(ExceptionGroup exceptionGroup) {
		// Unboxes both group numbers, so every group must have a number before a list of groups is
		// sorted.
		return Integer.valueOf(this.exceptionGroupNumber).compareTo(Integer.valueOf(exceptionGroup.getExceptionGroupNumber()));
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof ExceptionGroup))
			return false;

		ExceptionGroup that = (ExceptionGroup) o;

		if (doorId != null ? !doorId.equals(that.doorId) : that.doorId != null)
			return false;
		return exceptionGroupNumber != null ? exceptionGroupNumber.equals(that.exceptionGroupNumber) : that.exceptionGroupNumber == null;

	}

	/**
	 * Matches on door id only, so two groups of the same door count as equal here whatever their
	 * numbers.
	 */
	public boolean equalsWithoutExceptionGroupNumber(ExceptionGroup that) {
		if (this == that)
			return true;

		return doorId != null ? doorId.equals(that.doorId) : that.doorId == null;

	}

	@Override
	public int hashCode() {
		int result = doorId != null ? doorId.hashCode() : 0;
		result = 31 * result + (exceptionGroupNumber != null ? exceptionGroupNumber.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return new ReflectionToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).toString();
	}
}
