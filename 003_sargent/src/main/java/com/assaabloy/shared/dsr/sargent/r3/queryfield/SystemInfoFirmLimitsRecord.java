/*
 * Holds ten int limits that SystemInfoFirmLimitsParser decodes, one for each system-info upstream
 * field id, with plain getters and setters. Equality behaviour is inherited from EqualsSupport.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.util.EqualsSupport;

/**
 * A class holding the total number of firmware limits
 * for resources such as Users, calendars, event logs ... etc
 */
public class SystemInfoFirmLimitsRecord extends EqualsSupport {

	/**
	 * Every field stays 0 unless the parser meets its field id, so a zero may be a reported value
	 * or an absent entry.
	 */
	private int totalUsers;
	private int totalTimezones;
	private int totalExceptions;
	private int totalExceptionGroups;
	private int totalCalendars;
	/**
	 * Set from the UPSTREAMFIELD_SYSTEMINFO_TOTALEVENTLOG field id.
	 */
	private int totalEventLogs;
	private int totalAlarmLogs;
	/**
	 * Set from the UPSTREAMFIELD_SYSTEMINFO_TOTALDECLINEDLOG field id, whose name differs from
	 * this field's.
	 */
	private int totalDeclineLogs;
	private int totalNetworkLogs;
	/**
	 * Set from the UPSTREAMFIELD_SYSTEMINFO_TOTALCOMMANDLOG field id.
	 */
	private int totalCommandLogs;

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
	public int getTotalEventLogs() {
		return totalEventLogs;
	}
	public void setTotalEventLogs(int totalEventLogs) {
		this.totalEventLogs = totalEventLogs;
	}
	public int getTotalAlarmLogs() {
		return totalAlarmLogs;
	}
	public void setTotalAlarmLogs(int totalAlarmLogs) {
		this.totalAlarmLogs = totalAlarmLogs;
	}
	public int getTotalDeclineLogs() {
		return totalDeclineLogs;
	}
	public void setTotalDeclineLogs(int totalDeclineLogs) {
		this.totalDeclineLogs = totalDeclineLogs;
	}
	public int getTotalNetworkLogs() {
		return totalNetworkLogs;
	}
	public void setTotalNetworkLogs(int totalNetworkLogs) {
		this.totalNetworkLogs = totalNetworkLogs;
	}
	public int getTotalCommandLogs() {
		return totalCommandLogs;
	}
	/**
	 * Like every setter here, it stores the value as given with no range check.
	 */
	public void setTotalCommandLogs(int totalCommandLogs) {
		this.totalCommandLogs = totalCommandLogs;
	}
	
}
