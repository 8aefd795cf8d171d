package com.assaabloy.shared.dsr.model.internal.schedule;

import com.assaabloy.shared.dsr.exception.ScheduleCreationException;
import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Day periods are kept in a TreeSet ordered by DayPeriod.compareTo, and exception groups in a
 * HashSet. Both are exposed only as read-only views.
 */
public class Schedule extends PersistenceBase {

	private static final long serialVersionUID = -7700207435904724336L;

	private ScheduleType scheduleType;
	private String externalId; 
	
	/**
	 * Set of {@link DayPeriod} groups that are applied to this schedule.
	 */
	protected Set<DayPeriod> dayPeriods;

	/**
	 * Set of DayException groups that are applied to this schedule.
	 */
	protected Set<DayExceptionGroup> dayExceptionGroups;

	/**
	 * Predefined schedule of type ALWAYS_ON.
	 */
	public final static Schedule ALWAYS_ON = createPredefinedSchedule(ScheduleType.ALWAYS_ON);
	
	/**
	 * Id of the predefined ALWAYS_ON schedule.
	 */
	public final static String ALWAYS_ON_ID = "ffffffff-ffff-ffff-ffff-ffffffffffff";
	
	/**
	 * Default constructor for Schedule.
	 */
	protected Schedule() {
		this(UUID.randomUUID().toString());
	}

	/**
	 * Parameterized constructor for Schedule.
	 * 
	 * @param id
	 *            to set for this schedule.
	 */
	public Schedule(String id) {
		// Defaults the type to NORMAL.
		this(id, ScheduleType.NORMAL);
		scheduleType = ScheduleType.NORMAL;
	}

	/**
	 * Parameterized constructor for Schedule.
	 * 
	 * @param id
	 *            to set for this schedule.
	 * @param scheduleType
	 *            of this schedule.
	 */
	public Schedule(String id, ScheduleType scheduleType) {
		super(id);						
		this.scheduleType = scheduleType;
		// Adding to this TreeSet calls DayPeriod.compareTo, so every added period needs a non-null
		// id and non-null lists.
		this.dayPeriods = createDayPeriodSet();
		this.dayExceptionGroups = new HashSet<>();
	}

	/**
	 * Creates a sorted set of DayPeriods
	 */
	private TreeSet<DayPeriod> createDayPeriodSet() {
		return new TreeSet<DayPeriod>();
	}
	
	/**
	 * @return the external id
	 */
	public String getExternalId(){
		return this.externalId;
	}
	
	/**
	 * @param value
	 *            the external id to set
	 */
	public void setExternalId(String value){
		this.externalId = value;
	}

	/**
	 * @return DayPeriods set,
	 */
	public Set<DayPeriod> getDayPeriods() {
		if(dayPeriods == null){
			dayPeriods = createDayPeriodSet();
		}
		return Collections.unmodifiableSet(dayPeriods);
	}

	/**
	 * @param dayPeriod
	 *            value to add to dayPeriod set.
	 */
	public void addDayPeriod(DayPeriod dayPeriod) {
		if(dayPeriods == null){
			dayPeriods = createDayPeriodSet();
		}
		// A period whose sum and id match an existing entry is not added. Changing a period after
		// adding it can break later lookup and removal.
		dayPeriods.add(dayPeriod);
	}
	
	/**
	 * Clear DayPeriod list
	 */
	public void clearDayPeriods() {
		if(dayPeriods == null){
			dayPeriods = createDayPeriodSet();
		}			
		dayPeriods.clear();
	}
	
	/**
	 * @param entity
	 *            value to add to DayPeriod list.
	 */
	public void addDayPeriod(List<DayPeriod> entity) {
		if(dayPeriods == null){
			dayPeriods = createDayPeriodSet();
		}			
		dayPeriods.addAll(entity);
	}
	
	/**
	 * Remove dayPeriod value
	 * 
	 * @param dayPeriod value to remove.
	 * @return true if the day period was removed
	 */
	public boolean removeDayPeriod(DayPeriod dayPeriod) {
		// TreeSet removal finds the entry through compareTo, so it matches on sum and id rather
		// than on equals.
		return dayPeriods.remove(dayPeriod);
	}

	/**
	 * Retrieve all DayPeriod Ids
	 */
	public Set<String> getDayPeriodIds() {
		Set<String> dayPeriodIds = new HashSet<String>();
		for (DayPeriod group : dayPeriods) {
			dayPeriodIds.add(group.getId());
		}
				
		return Collections.unmodifiableSet(dayPeriodIds);
	}

	/**
	 * @return the Set of DayExceptionGroup
	 */
	public Set<DayExceptionGroup> getDayExceptionGroups() {
		if(dayExceptionGroups == null){
			dayExceptionGroups = new HashSet<DayExceptionGroup>();
		}
		return Collections.unmodifiableSet(dayExceptionGroups);
	}

	/**
	 * @param dayExceptionGroup
	 *            value to add to dayExceptionGroup.
	 */
	public void addDayExceptionGroup(DayExceptionGroup dayExceptionGroup) {
		if(dayExceptionGroups == null){
			dayExceptionGroups = new HashSet<DayExceptionGroup>();
		}
		// Groups are hashed by id and contents. A group changed after being added here may no
		// longer be found by remove.
		dayExceptionGroups.add(dayExceptionGroup);		
	}

	/**
	 * @param entity
	 *            values to add to dayExceptionGroup.
	 */
	public void addAllDayExceptionGroup(List<DayExceptionGroup> entity) {
		if(dayExceptionGroups == null){
			dayExceptionGroups = new HashSet<DayExceptionGroup>();
		}
		dayExceptionGroups.addAll(entity);		
	}
	
	/**
	 * Clear DayExceptionGroup
	 */
	public void clearDayExceptionGroup() {
		if(dayExceptionGroups == null){
			dayExceptionGroups = new HashSet<DayExceptionGroup>();
		}			
		dayExceptionGroups.clear();
	}	

	/**
	 * Remove a group from the DayExceptionGroup set
	 * 
	 * @param dayExceptionGroup value to remove.
	 * @return true if the group was removed
	 */
	public boolean removeDayExceptionGroup(DayExceptionGroup dayExceptionGroup) {
		return dayExceptionGroups.remove(dayExceptionGroup);
		
	}

	/**
	 * @return the DayExceptionGroup Ids
	 */
	public Set<String> getDayExceptionGroupIds() {
		Set<String> dayExceptionGroupIds = new HashSet<String>();
		for (DayExceptionGroup group : dayExceptionGroups) {
			dayExceptionGroupIds.add(group.getId());
		}
		return Collections.unmodifiableSet(dayExceptionGroupIds);
	}

	/**
	 * @param scheduleType
	 *            of predefined schedule
	 * @return Schedule of the specified type.
	 */
	public static Schedule createPredefinedSchedule(ScheduleType scheduleType) {
		// Only ALWAYS_ON is accepted. NORMAL throws ScheduleCreationException.
		switch (scheduleType) {
			case ALWAYS_ON:
				// ALWAYS_ON_ID is a compile-time constant, so it is already set here, even though
				// ALWAYS_ON, declared before it, is built through this method during class
				// initialisation.
				Schedule scheduleOn = new Schedule(ALWAYS_ON_ID);
				// The one-argument constructor sets NORMAL, so the type is overwritten afterwards.
				scheduleOn.setScheduleType(scheduleType);
				return scheduleOn;
			default:
				throw new ScheduleCreationException("Predefined schedule type must be ALWAYS_ON");
		}
	}

	/**
	 * @return the scheduleType.
	 */
	public ScheduleType getScheduleType() {
		return scheduleType;
	}

	/**
	 * @param scheduleType
	 *            the scheduleType to set.
	 */
	public void setScheduleType(ScheduleType scheduleType) {
		this.scheduleType = scheduleType;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) { return true; }
		if (o == null || getClass() != o.getClass()) { return false; }

		Schedule schedule = (Schedule)o;

		// Set equality calls contains on this schedule's sets. For day periods that means
		// compareTo, not DayPeriod.equals.
		if (dayPeriods != null ? !dayPeriods.equals(schedule.dayPeriods) : schedule.dayPeriods != null) {
			return false;
		}
		if (dayExceptionGroups != null ? !dayExceptionGroups.equals(schedule.dayExceptionGroups) : schedule.dayExceptionGroups != null) {
			return false;
		}
		if (id != null ? !id.equals(schedule.id) : schedule.id != null) { return false; }
		if (scheduleType != schedule.scheduleType) { return false; }

		return true;
	}

	@Override
	public int hashCode() {
		// The hash covers the mutable sets, so a Schedule held in a hash-based collection must not
		// change while it is there.
		int result = (scheduleType != null ? scheduleType.hashCode() : 0);
		result = 31 * result + (id != null ? id.hashCode() : 0);
		result = 31 * result + (dayPeriods != null ? dayPeriods.hashCode() : 0);
		result = 31 * result + (dayExceptionGroups != null ? dayExceptionGroups.hashCode() : 0);
		return result;
	}
}
