/*
 * Entity that ties an access point mode id to a door, a schedule and a mode type, built through
 * the no-argument constructor and setters or through the full constructor.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.model.internal.accesspointmode.AccessPointModeType;
import com.assaabloy.shared.dsr.sargent.SargentPersistenceBase;

/**
 * Database entity model class for the associate between access point modes, access points
 * and schedules.
 */
public class AccessPointMode extends SargentPersistenceBase {
    private static final long serialVersionUID = -8574538917415078670L;

    private String accessPointModeId;
    private String scheduleId;
    private String doorId;
    private AccessPointModeType accessPointModeType;
    
    /** Default hibernate constructor */
    public AccessPointMode() {
        super();
    }

	/**
	 * AccessPointMode constructor
	 * 
	 * @param accessPointModeId
	 * @param doorId
	 * @param scheduleId
	 * @param accessPointModeType
	 */
    public AccessPointMode(String accessPointModeId, String doorId,
    					String scheduleId, AccessPointModeType accessPointModeType) {
        // The parameters come in id, door, schedule, type order, which is not the field order, so
        // door and schedule must not be swapped at call sites.
        this.accessPointModeId = accessPointModeId;
        this.doorId = doorId;
        this.scheduleId = scheduleId;
        this.accessPointModeType = accessPointModeType;
    }

    public String getAccessPointModeId() {
        return this.accessPointModeId;
    }

    public void setAccessPointModeId(String accessPointModeId) {
        this.accessPointModeId = accessPointModeId;
    }
    
    public String getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	public String getDoorId() {
		return doorId;
	}

	public void setDoorId(String doorId) {
		this.doorId = doorId;
	}

    public AccessPointModeType getAccessPointModeType() {
        return this.accessPointModeType;
    }

    public void setAccessPointModeType(AccessPointModeType accessPointModeType) {
        this.accessPointModeType = accessPointModeType;
    }
	
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof AccessPointMode) {
			// Only the mode id is compared, so two modes with the same id are equal even when
			// door, schedule or type differ; this instance must have a non-null id or the call
			// throws NullPointerException.
			return this.accessPointModeId.equals(((AccessPointMode)obj).accessPointModeId);
		}
		return false;
	}
}
