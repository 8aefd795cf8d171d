/*
 * Declares how a time-zone position helper is built for a door and access point from existing time
 * zones, and how helpers are removed per access point or all at once.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.helper.position.TimeZonePositionHelper;
import com.assaabloy.shared.dsr.sargent.model.TimeZone;

import java.util.List;

public interface TimeZoneService {

    TimeZonePositionHelper timeZonePositionHelper(String doorId, String accessPointId,
            List<TimeZone> existingTimezones);

    void removeTimeZonePositionHelper(String accessPointId);

    void removeAllTimeZonePositionHelper();
}
