/*
 * Turns a Schedule into the list of TimeZone objects for one door. An ALWAYS_ON schedule adds one
 * zone covering every WeekDay, and each TimePeriod of each DayPeriod adds one more. Every zone
 * starts from the same default built by createDefaultTimezone, so the door id, schedule id, mode
 * and global access mode match across the list. When the schedule has day exceptions, each
 * scheduled zone gets a calendar that blocks those dates. The returned list is never empty.
 */
package com.assaabloy.shared.dsr.sargent.r3.schedule;

import com.assaabloy.shared.dsr.model.internal.schedule.DayException;
import com.assaabloy.shared.dsr.model.internal.schedule.DayExceptionGroup;
import com.assaabloy.shared.dsr.model.internal.schedule.DayPeriod;
import com.assaabloy.shared.dsr.model.internal.schedule.Schedule;
import com.assaabloy.shared.dsr.model.internal.schedule.ScheduleType;
import com.assaabloy.shared.dsr.model.internal.schedule.TimePeriod;
import com.assaabloy.shared.dsr.sargent.model.Calendar;
import com.assaabloy.shared.dsr.sargent.model.TimeZone;
import com.assaabloy.shared.dsr.sargent.model.WeekDay;
import com.assaabloy.shared.dsr.sargent.r3.WeekDayTranslator;
import com.assaabloy.shared.dsr.sargent.r3.generated.AccessMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TimeZoneFactory {

    /**
     * Example: with two day periods holding 2 and 1 time periods, the result has 3 zones; if the
     * schedule is also ALWAYS_ON, the all-days zone comes first, making 4. Zones follow the order
     * of the day periods, then of their time periods.
     */
    public static List<TimeZone> scheduleToTimeZones(Schedule schedule, String middlewareDoorId, TimeZoneMode timeZoneMode, AccessMode globalAccessMode) {
        List<TimeZone> timeZones = new ArrayList<>();

        // ALWAYS ON
        if (schedule.getScheduleType() == ScheduleType.ALWAYS_ON) {
            // The all-week zone keeps the default 00:00 start and end and gets no calendar, even
            // when exceptions exist.
            TimeZone timeZone = createDefaultTimezone(middlewareDoorId, schedule.getId(), timeZoneMode, globalAccessMode);
            Set<WeekDay> weekDays = new HashSet<>();
            for (WeekDay weekDay : WeekDay.values()) {
                weekDays.add(weekDay);
            }
            timeZone.setWeekDays(weekDays);
            timeZones.add(timeZone);
        }

        // SCHEDULED
        for (DayPeriod dayPeriod : schedule.getDayPeriods()) {
            for (TimePeriod timePeriod : dayPeriod.getTimePeriods()) {
                TimeZone timeZone = createDefaultTimezone(middlewareDoorId, schedule.getId(), timeZoneMode, globalAccessMode);
                timeZone.setStartHour(timePeriod.getStart().getHour());
                timeZone.setStartMinute(timePeriod.getStart().getMinute());
                timeZone.setEndHour(timePeriod.getEnd().getHour());
                timeZone.setEndMinute(timePeriod.getEnd().getMinute());
                // Copying into a HashSet collapses duplicate week days before they are translated
                // to the sargent WeekDay type.
                Set<com.assaabloy.shared.dsr.model.internal.schedule.WeekDay> weekDays = new HashSet<>(dayPeriod.getWeekDays());
                timeZone.setWeekDays(WeekDayTranslator.translateListFromInternal(weekDays));
                // Each zone gets its own new Calendar, rebuilt from every exception group, so no
                // Calendar object is shared between zones.
                if (!schedule.getDayExceptionGroups().isEmpty()) {
                    Calendar calendar = new Calendar();
                    // Every day starts as allowed, and each exception date is then cleared. The
                    // month passed is one less than the date's month, so an exception in month 3
                    // clears a day at index 2.
                    calendar.setAllDays(true);
                    for (DayExceptionGroup exceptionGroup : schedule.getDayExceptionGroups()) {
                        for (DayException ex : exceptionGroup.getDayExceptions()) {
                            calendar.setDay(ex.getLocalDate().getMonth() - 1, ex.getLocalDate().getDayOfMonth(), false);
                        }
                    }
                    calendar.setDoorId(middlewareDoorId);
                    timeZone.setCalendar(calendar);
                }
                timeZones.add(timeZone);
            }
        }

        // No time zone created yet: fall back to a single default one
        if (timeZones.isEmpty()) {
            // Reached only when the schedule is not ALWAYS_ON and has no time periods. This zone
            // carries an empty week-day set and no calendar.
            timeZones.add(createDefaultTimezone(middlewareDoorId, schedule.getId(), timeZoneMode, globalAccessMode));
        }

        return timeZones;
    }

    /**
     * Builds the shared baseline: 00:00 to 00:00, a fresh empty week-day set per call, and the
     * global access mode. Callers overwrite the fields they need.
     */
    private static TimeZone createDefaultTimezone(String doorId, String scheduleId, TimeZoneMode timeZoneMode, AccessMode globalAccessMode) {
        TimeZone timeZone = new TimeZone(doorId, scheduleId, timeZoneMode);
        timeZone.setStartHour(0);
        timeZone.setStartMinute(0);
        timeZone.setEndHour(0);
        timeZone.setEndMinute(0);
        Set<WeekDay> days = new HashSet<>();
        timeZone.setWeekDays(days);
        timeZone.setGlobalAccessMode(globalAccessMode);
        return timeZone;
    }

}
