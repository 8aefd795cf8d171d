/*
 * Turns one schedule change into per-access-point deltas: each given access point id gets a delta
 * that lists only that schedule as modified, keyed by the id.
 */
package com.assaabloy.shared.dsr.model.delta;

import com.assaabloy.shared.dsr.model.dto.AccessPointDto;
import com.assaabloy.shared.dsr.model.dto.ScheduleDto;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ScheduleDelta implements CalculatedDelta {

	private ScheduleDto schedule;
	private Map<String, AccessPointDelta> accessPointMap;
	/**
	 * The schedule must be assigned before addAccessPointsToMap runs, because that method reads
	 * the field; in the other order every delta would record null as its modified schedule.
	 */
	public ScheduleDelta(ScheduleDto schedule,Set<String> accessPointIds) {
		super();
		this.schedule = schedule;
		accessPointMap = new HashMap<String, AccessPointDelta>();
		addAccessPointsToMap(accessPointIds);
	}

	@Override
	public List<String> getAccessPointList() {
		return new LinkedList<>(accessPointMap.keySet());
	}

	

	@Override
	public List<AccessPointDelta> getAccessPointDeltas() {
		return new LinkedList<>(accessPointMap.values());
	}

	/**
	 * Each AccessPointDto is built from the id alone, so the deltas carry no other access point
	 * data. An empty id set leaves both reported lists empty.
	 */
	private void addAccessPointsToMap(Set<String> accessPointIds){
		for (String apID : accessPointIds) {
			AccessPointDelta accessPointDelta = new AccessPointDelta(new AccessPointDto(apID));
			accessPointDelta.addModifiedSchedule(schedule);

			if (!accessPointMap.keySet().contains(
					apID)) {
				accessPointMap.put(apID,
						accessPointDelta);
			} else {
				AccessPointDelta oldAPD = accessPointMap.get(apID);
				AccessPointDelta newAPD = AccessPointDelta
						.mergeAccessPointDelta(oldAPD,
								accessPointDelta);
				accessPointMap.put(apID, newAPD);
			}

		}
	}

}
