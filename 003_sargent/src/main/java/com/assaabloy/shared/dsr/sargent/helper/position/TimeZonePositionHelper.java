/*
 * Hands out slot numbers 0 to maxTimezones minus one for the time zones of one schedule on one
 * door, and records which time zones were changed or removed. The constructor works out the free
 * slots from the existing time zones. The remove methods return slots to the pool,
 * addChangedTimeZone claims one, and getNextAvailablePosition and setPositionForTimeZones take the
 * lowest free slot. Calling removeTimeZones before setPositionForTimeZones lets new time zones
 * reuse the freed slots.
 */
package com.assaabloy.shared.dsr.sargent.helper.position;

import com.assaabloy.shared.dsr.exception.AccessPointDataLimitExceededException;
import com.assaabloy.shared.dsr.sargent.model.TimeZone;

import java.util.LinkedList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public class TimeZonePositionHelper {

    private final List<TimeZone> existingTimezones;
    private List<TimeZone> changedTimezones;
    private List<TimeZone> removedTimezones;
    /**
     * Kept sorted so first() is the lowest free slot; a TreeSet also ignores adding a slot that is
     * already free.
     */
    private SortedSet<Integer> freePositions;
    private final String doorId;
    private final String scheduleId;
    private Integer maxTimeZones;

    public TimeZonePositionHelper(String doorId, String scheduleId, Integer maxTimezones, List<TimeZone> existingTimezones) {
        this.doorId = doorId;
        this.scheduleId = scheduleId;
        this.existingTimezones = existingTimezones;
        this.maxTimeZones = maxTimezones;
        this.changedTimezones = new LinkedList<>();
        this.removedTimezones = new LinkedList<>();
        fillInFreePositions();
    }

    /**
     * Starts from every slot 0..max-1 and removes each occupied one; with max 4 and existing time
     * zones at 0 and 2 the free set is {1, 3}.
     */
    void fillInFreePositions() {
        freePositions = new TreeSet<>();
        for (int i = 0; i < maxTimeZones; i++) {
            freePositions.add(i);
        }

        for (TimeZone existingTimezone : existingTimezones) {
            freePositions.remove(existingTimezone.getPosition());
        }
    }

    /**
     * @return the changedTimezones
     */
    public List<TimeZone> getChangedTimezones() {
        return changedTimezones;
    }

    /**
     * @return the removedTimezones
     */
    public List<TimeZone> getRemovedTimezones() {
        return removedTimezones;
    }

    /**
     * Takes and removes the lowest free slot, so with free {1, 3} successive calls return 1, then
     * 3, then throw naming the door and schedule.
     */
    public Integer getNextAvailablePosition() {
        if (!freePositions.isEmpty()) {
            Integer position = freePositions.first();
            freePositions.remove(position);
            return position;
        } else {
            throw new AccessPointDataLimitExceededException(doorId, "Could not find an available position for new schedule ID : "
                    + scheduleId + " in the access point.");
        }
    }

    public void addChangedTimeZone(TimeZone changedTimeZone) {
        this.changedTimezones.add(changedTimeZone);
        // Claims the slot so it is not handed out again; removing a slot that is not free changes
        // nothing.
        freePositions.remove(changedTimeZone.getPosition());
    }

    public void removeTimeZone(TimeZone timeZone) {
        removedTimezones.add(timeZone);
        freePositions.add(timeZone.getPosition());
    }

    public List<TimeZone> getExistingTimezones() {
        return existingTimezones;
    }

    /**
     * Remove from  existing timezones
     * @param oldTimeZonesForSchedule
     */
    public void removeTimeZones(List<TimeZone> oldTimeZonesForSchedule) {
        for (TimeZone timeZone : oldTimeZonesForSchedule) {
            removeTimeZone(timeZone);
        }
    }

    /**
     * Set positions for the new timezones from the free positions.
     * @param newTimeZonesForSchedule
     */
    public void setPositionForTimeZones(List<TimeZone> newTimeZonesForSchedule) {
        // Slots are given in list order; if they run out midway the exception comes after earlier
        // time zones already hold slots, and those stay taken.
        for (TimeZone timeZone : newTimeZonesForSchedule) {
            timeZone.setPosition(getNextAvailablePosition());
        }
    }

}
