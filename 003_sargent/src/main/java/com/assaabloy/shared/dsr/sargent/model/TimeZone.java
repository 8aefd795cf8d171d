package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.sargent.SargentPersistenceBase;
import com.assaabloy.shared.dsr.sargent.r3.generated.AccessMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode;
import com.assaabloy.stg.commons.collections.Predicate;

import java.util.Arrays;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Database entity for one time zone slot of a door: a daily time window on some week days, in a
 * time zone mode, for the schedule it was made from. The position is the slot number in the lock.
 * Time zones sort by position.
 */
public class TimeZone extends SargentPersistenceBase implements Comparable<TimeZone> {

    private static final long serialVersionUID = 5270133364187164123L;

    private String doorId;
    private String scheduleId;
    private Integer position;
    private Integer startHour;
    private Integer startMinute;
    private Integer endHour;
    private Integer endMinute;
    private Set<WeekDay> weekDays = new HashSet<WeekDay>();
    private ExceptionGroup exceptionGroup;
    private Calendar calendar;
    private TimeZoneMode timeZoneMode;
    private AccessMode globalAccessMode;

    /** Default hibernate constructor */
    public TimeZone() {
        super();
    }

    public TimeZone(String doorId, String scheduleId, TimeZoneMode timeZoneMode) {
        this();
        this.doorId = doorId;
        this.scheduleId = scheduleId;
        this.timeZoneMode = timeZoneMode;
    }

    /**
     * A copy with a new id and its own week day set. A calendar is copied into a new calendar
     * entity (door, number and months), so the copy's calendar can get its own id and number; the
     * exception group is shared.
     */
    public TimeZone(TimeZone other) {
        this(other.doorId, other.scheduleId, other.timeZoneMode);
        position = other.position;
        startHour = other.startHour;
        startMinute = other.startMinute;
        endHour = other.endHour;
        endMinute = other.endMinute;
        weekDays = other.weekDays == null ? null : new HashSet<WeekDay>(other.weekDays);
        exceptionGroup = other.exceptionGroup;
        globalAccessMode = other.globalAccessMode;
        if (other.calendar != null) {
            calendar = new Calendar();
            calendar.setDoorId(other.calendar.getDoorId());
            calendar.setCalendarNumber(other.calendar.getCalendarNumber());
            for (Month month : calendar.getMonths()) {
                month.setDays((BitSet) other.calendar.getMonths()[month.getIdx()].getDays().clone());
            }
        }
    }

    /**
     * Matches a time zone at the same position.
     */
    public static Predicate<TimeZone> compareWithPosition(final TimeZone timeZone) {
        return new Predicate<TimeZone>() {
            @Override
            public boolean evaluate(TimeZone other) {
                return other != null && Objects.equals(timeZone.position, other.position);
            }
        };
    }

    /**
     * True when both define the same slot content for the same door: times, week days, mode,
     * global access mode, exception group and calendar days. Schedule id, position and id are
     * ignored (a calendar's number follows the position, so only its days are compared).
     */
    public boolean equalsWithoutScheduleIdAndPosition(TimeZone other) {
        if (this == other) {
            return true;
        }
        return other != null && Objects.equals(doorId, other.doorId) && Objects.equals(startHour, other.startHour)
                && Objects.equals(startMinute, other.startMinute) && Objects.equals(endHour, other.endHour)
                && Objects.equals(endMinute, other.endMinute) && Objects.equals(weekDays, other.weekDays)
                && timeZoneMode == other.timeZoneMode && globalAccessMode == other.globalAccessMode
                && Objects.equals(exceptionGroup, other.exceptionGroup)
                && Arrays.equals(calendarDays(calendar), calendarDays(other.calendar));
    }

    private static byte[] calendarDays(Calendar calendar) {
        return calendar == null ? null : calendar.getMonthsAsByteArray();
    }

    /**
     * Orders by position; a time zone without position sorts first.
     */
    @Override
    public int compareTo(TimeZone other) {
        if (position == null || other.position == null) {
            return position == null ? (other.position == null ? 0 : -1) : 1;
        }
        return position.compareTo(other.position);
    }

    public String getDoorId() {
        return doorId;
    }

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getStartHour() {
        return startHour;
    }

    public void setStartHour(Integer startHour) {
        this.startHour = startHour;
    }

    public Integer getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(Integer startMinute) {
        this.startMinute = startMinute;
    }

    public Integer getEndHour() {
        return endHour;
    }

    public void setEndHour(Integer endHour) {
        this.endHour = endHour;
    }

    public Integer getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(Integer endMinute) {
        this.endMinute = endMinute;
    }

    public Set<WeekDay> getWeekDays() {
        return weekDays;
    }

    public void setWeekDays(Set<WeekDay> weekDays) {
        this.weekDays = weekDays;
    }

    public ExceptionGroup getExceptionGroup() {
        return exceptionGroup;
    }

    public void setExceptionGroup(ExceptionGroup exceptionGroup) {
        this.exceptionGroup = exceptionGroup;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public TimeZoneMode getTimeZoneMode() {
        return timeZoneMode;
    }

    public void setTimeZoneMode(TimeZoneMode timeZoneMode) {
        this.timeZoneMode = timeZoneMode;
    }

    public AccessMode getGlobalAccessMode() {
        return globalAccessMode;
    }

    public void setGlobalAccessMode(AccessMode globalAccessMode) {
        this.globalAccessMode = globalAccessMode;
    }

    @Override
    public String toString() {
        return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).setExcludeFieldNames("calendar").toString();
    }
}
