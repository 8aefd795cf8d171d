/*
 * Builds a new TimeZonePositionHelper on each call, sized from the door's stored time-zone limit.
 * Nothing is cached, so the two remove methods have nothing to discard.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.modules.DoorRepository;
import com.assaabloy.shared.dsr.sargent.helper.position.TimeZonePositionHelper;
import com.assaabloy.shared.dsr.sargent.model.TimeZone;

import java.util.List;

public class TimeZoneServiceImpl implements TimeZoneService{
	private DoorRepository doorRepository;
	
	public TimeZoneServiceImpl(DoorRepository doorRepository) {
		this.doorRepository = doorRepository;
	}
	@Override
    public synchronized TimeZonePositionHelper timeZonePositionHelper(String doorId, String accessPointId, List<TimeZone> existingTimezones) {
        String timeZoneLimit = doorRepository.getTimeZoneLimit(doorId);
        // A missing limit falls back to 32, and a stored "16" gives 16. A non-numeric value makes
        // parseInt throw NumberFormatException.
        Integer maxTimeZones = timeZoneLimit == null ? 32 : Integer.parseInt(timeZoneLimit);
        return new TimeZonePositionHelper(doorId, accessPointId, maxTimeZones, existingTimezones);
    }
	@Override
    public void removeTimeZonePositionHelper(String accessPointId) {
        //Do Nothing
    }
	@Override
    public void removeAllTimeZonePositionHelper() {
        //Do Nothing
    }

}
