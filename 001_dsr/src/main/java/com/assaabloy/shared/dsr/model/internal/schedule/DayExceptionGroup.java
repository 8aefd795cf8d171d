/*
 * Persistent group of DayException entries, identified by the id passed to the superclass. The
 * backing set is created on demand by whichever accessor first needs it. Getters hand out
 * read-only views, and equality compares the id together with the set.
 */
package com.assaabloy.shared.dsr.model.internal.schedule;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class DayExceptionGroup extends PersistenceBase {

	/**
	 * Null until an add or a getter runs, or after setDayExceptions(null). Membership depends on
	 * DayException equals and hashCode.
	 */
	private Set<DayException> dayExceptions;
	
	private static final long serialVersionUID = 9175754720728223042L;

	public DayExceptionGroup() {
		this(UUID.randomUUID().toString());
	}

	public DayExceptionGroup(String id) {
		super(id);		
	}	

	public Set<DayException> getDayExceptions() {
		if(dayExceptions == null){
			dayExceptions = new HashSet<DayException>();
		}
		
		// The view is live, so later additions through addDayException appear in it.
		return Collections.unmodifiableSet(dayExceptions);
	}

	public Set<String> getDayExceptionIds() {
		Set<String> dayExceptionIds = new HashSet<String>();
		if(dayExceptions == null){
			dayExceptions = new HashSet<DayException>();		
		}
		for (DayException dayException : dayExceptions) {
			dayExceptionIds.add(dayException.getId());
		}
		return Collections.unmodifiableSet(dayExceptionIds);
	}

	public boolean removeDayException(DayException dayException) {
		if(dayExceptions == null){
			// Returns false directly rather than creating an empty set just to remove from it.
			return false;
		}
		return dayExceptions.remove(dayException);
	}
	
	public void addDayException(DayException dayException) {
		if(dayExceptions == null){
			dayExceptions = new HashSet<DayException>();
		}
		dayExceptions.add(dayException);
	}
	
	public void setDayExceptions(Set<DayException> dayExceptions) {
		// Keeps the caller's set itself, so the caller's later changes are seen here.
		this.dayExceptions = dayExceptions;
	}	

	@Override
	public boolean equals(Object o) {
		if (this == o) { return true; }
		if (!(o instanceof DayExceptionGroup)) { return false; }

		DayExceptionGroup that = (DayExceptionGroup)o;

		if (id != null ? !id.equals(that.id) : that.id != null) { return false; }
		// A null set and an empty set compare unequal, so calling a getter can change equality
		// with another group.
		if (dayExceptions != null ? !dayExceptions.equals(that.dayExceptions) : that.dayExceptions != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = (id != null ? id.hashCode() : 0);
		result = 31 * result + (dayExceptions != null ? dayExceptions.hashCode() : 0);
		return result;
	}
}
