/*
 * Holds ten counters, five totals and five active counts, which SystemInfoActiveItemsParser fills
 * through the setters. equalsMaxLimits compares only some of the totals, while ordinary equals is
 * inherited through EqualsSupport.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.util.EqualsSupport;

public class SystemInfoActiveItemsRecord extends EqualsSupport {
	/**
	 * Primitive ints default to 0, so a count the parser never set reads the same as a count
	 * reported as 0.
	 */
	private int totalUsers;
	private int totalTimezones;
	private int totalExceptions;
	private int totalExceptionGroups;
	private int totalCalendars;

	/**
	 * The active counts have getters and setters like the totals but play no part in
	 * equalsMaxLimits.
	 */
	private int activeUsers;
	private int activeTimezones;
	private int activeExceptions;
	private int activeExceptionGroups;
	private int activeCalendars;

	public int getTotalUsers() {
		return totalUsers;
	}

	public void setTotalUsers(int totalUsers) {
		this.totalUsers = totalUsers;
	}

	public int getTotalTimezones() {
		return totalTimezones;
	}

	public void setTotalTimezones(int totalTimezones) {
		this.totalTimezones = totalTimezones;
	}

	public int getTotalExceptions() {
		return totalExceptions;
	}

	public void setTotalExceptions(int totalExceptions) {
		this.totalExceptions = totalExceptions;
	}

	public int getTotalExceptionGroups() {
		return totalExceptionGroups;
	}

	public void setTotalExceptionGroups(int totalExceptionGroups) {
		this.totalExceptionGroups = totalExceptionGroups;
	}

	public int getTotalCalendars() {
		return totalCalendars;
	}

	public void setTotalCalendars(int totalCalendars) {
		this.totalCalendars = totalCalendars;
	}

	public int getActiveUsers() {
		return activeUsers;
	}

	public void setActiveUsers(int activeUsers) {
		this.activeUsers = activeUsers;
	}

	public int getActiveTimezones() {
		return activeTimezones;
	}

	public void setActiveTimezones(int activeTimezones) {
		this.activeTimezones = activeTimezones;
	}

	public int getActiveExceptions() {
		return activeExceptions;
	}

	public void setActiveExceptions(int activeExceptions) {
		this.activeExceptions = activeExceptions;
	}

	public int getActiveExceptionGroups() {
		return activeExceptionGroups;
	}

	public void setActiveExceptionGroups(int activeExceptionGroups) {
		this.activeExceptionGroups = activeExceptionGroups;
	}

	public int getActiveCalendars() {
		return activeCalendars;
	}

	public void setActiveCalendars(int activeCalendars) {
		this.activeCalendars = activeCalendars;
	}
	
	/**
	 * Returns true when both records agree on totalUsers, totalTimezones, totalExceptions and
	 * totalExceptionGroups; totalCalendars and all active counts are ignored. For example, two
	 * records with totalUsers 500 but activeUsers 10 and 20 still give true. obj must be non-null
	 * unless it is this same record, because obj.getClass() is called before any field is read.
	 */
	public boolean equalsMaxLimits(Object obj) {
		if (this == obj)
			return true;
		if (getClass() != obj.getClass())
			return false;
		SystemInfoActiveItemsRecord other = (SystemInfoActiveItemsRecord) obj;
		if (totalExceptionGroups != other.totalExceptionGroups)
			return false;
		if (totalExceptions != other.totalExceptions)
			return false;
		if (totalTimezones != other.totalTimezones)
			return false;
		if (totalUsers != other.totalUsers)
			return false;
		return true;
	}
	
}
