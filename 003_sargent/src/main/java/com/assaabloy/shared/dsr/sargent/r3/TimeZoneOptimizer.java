/*
 * Finds where a time zone already sits for its door. It scans the door's time zones for the first
 * one that equals the given one when schedule id and position are ignored, and returns that
 * entry's position, or null when none matches.
 */
package com.assaabloy.shared.dsr.sargent.r3;

import com.assaabloy.shared.dsr.sargent.model.TimeZone;
import com.assaabloy.shared.dsr.sargent.repository.SargentDataModelRepository;

import java.util.List;

public class TimeZoneOptimizer {

	private SargentDataModelRepository sargentDataModelRepository;

	public TimeZoneOptimizer(SargentDataModelRepository sargentDataModelRepository) {
		this.sargentDataModelRepository = sargentDataModelRepository;
	}
	
	public Integer getTimezonePosition(TimeZone timeZone) {
		
		for(TimeZone tz : sargentDataModelRepository.getTimeZonesForDoor(timeZone.getDoorId())) {
			if(tz.equalsWithoutScheduleIdAndPosition(timeZone)) {
				return tz.getPosition();
			}
		}
		return null;
	}

	/**
	 * Runs the same search over a list the caller supplies, without querying the repository.
	 */
	public Integer getTimezonePosition(TimeZone timeZone, List<TimeZone> timeZonesForDoor) {
		
		for(TimeZone tz : timeZonesForDoor) {
			if(tz.equalsWithoutScheduleIdAndPosition(timeZone)) {
				return tz.getPosition();
			}
		}
		return null;
	}
}
