/*
 * Describes a mode applied to a set of doors: a mode type, an optional schedule and the door ids
 * it covers. Callers change the door ids only through the add, remove and clear methods, while
 * both getters hand out a read-only view. equals and hashCode use schedule, doors and mode type
 * and never consult the superclass. Two modes built with different ids but the same content
 * therefore compare equal.
 */
package com.assaabloy.shared.dsr.model.internal.accesspointmode;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;
import com.assaabloy.shared.dsr.model.internal.schedule.Schedule;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * 
 * Contains information about an Access point mode.
 */

public class AccessPointMode  extends PersistenceBase {
	
	private static final long serialVersionUID = -3727011770360866484L;
	private Schedule schedule;
	/**
	 * Initialised here so every constructor starts with an empty set; adding a door id twice keeps
	 * one entry.
	 */
	private Set<String> doors  = new HashSet<String>();
	
	private AccessPointModeType accessPointModeType;


	protected AccessPointMode() {
		super(UUID.randomUUID().toString());
	}
	
	public AccessPointMode(String accessPointModeId) {
		super(accessPointModeId);
	}
	
	public AccessPointMode(String id, Schedule schedule, AccessPointModeType accessPointModeType) {
		super(id);
		this.schedule = schedule;
		this.accessPointModeType = accessPointModeType;
	}

	public void addDoors(Collection<String> doorsToAdd) {
		this.doors.addAll(doorsToAdd);
	}

	public void addDoor(String doorId){
		doors.add(doorId);
	}
	
	public boolean hasDoor(String doorId) {
		return doors.contains(doorId);
	}
	
	public Set<String>  getModedDoorIds() {
		// The view is live: later addDoor or removeDoor calls show through it, but writing through
		// it throws UnsupportedOperationException.
		return Collections.unmodifiableSet(doors);
	}

	public void removeDoor(String doorId) {
		doors.remove(doorId);
	}

	public void removeAllDoors(List<String> toBeRemovedAccessPoints) {
		doors.removeAll(toBeRemovedAccessPoints);
	}

	/**
	 * Returns the same kind of live read-only view as getModedDoorIds.
	 */
	public Set<String>  getDoors(){
		return Collections.unmodifiableSet(doors);
	}
	
	public void clearDoors(){
		doors.clear();
	}
	
	public void setSchedule(Schedule schedule){
		this.schedule = schedule;
	}
	
	/**
	 * Gets the schedule value for this AccessPointMode.
	 */
	public Schedule getSchedule(){
		return schedule;
	}

	public AccessPointModeType getAccessPointModeType() {
		return accessPointModeType;
	}

	public void setAccessPointModeType(AccessPointModeType accessPointModeType) {
		this.accessPointModeType = accessPointModeType;
	}
	


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		
		AccessPointMode that = (AccessPointMode) o;
		
		if (accessPointModeType != that.accessPointModeType) {
			return false;
		}
		// This class never reassigns doors after its declaration, so the null branch applies only
		// to a set restored some other way.
		if (doors != null ? !doors.equals(that.doors) : that.doors != null) {
			return false;
		}
		if (schedule != null ? !schedule.equals(that.schedule) : that.schedule != null) {
			return false;
		}
		
		return true;
	}

	@Override
	public int hashCode() {
		int result = (schedule != null ? schedule.hashCode() : 0);
		result = 31 * result + (doors != null ? doors.hashCode() : 0);
		result = 31 * result + (accessPointModeType != null ? accessPointModeType.hashCode() : 0);
		return result;
	}

	
	
}
