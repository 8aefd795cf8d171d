package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.schedule.WeekDay;
import com.assaabloy.shared.dsr.sargent.model.Calendar;
import com.assaabloy.shared.dsr.sargent.model.TimeZone;
import com.assaabloy.shared.dsr.sargent.r3.WeekDayTranslator;
import com.assaabloy.shared.dsr.sargent.r3.generated.AccessMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * AddTmzFields
 */
public class AddTimeZoneFieldParser implements FieldParser<TimeZone> {

    private int position;

    private int startHour;

    private int startMinute;

    private int endHour;

    private int endMinute;

    private int exceptionGroupNr;

    private Calendar calendar;

    private boolean calendarOn;

    private boolean uapmRelock = true;

    private TimeZoneMode timeZoneMode;

    private AccessMode globalAccessMode;

    private Set<WeekDay> weekDays;

    private TimeZone timeZone;

    /**
     * One bit per day, with Sunday lowest and Saturday at bit 6. Together these form the weekday
     * bitmap byte.
     */
    private static final int WEEKDAY_SUNDAY = 1;

    private static final int WEEKDAY_MONDAY = 2;

    private static final int WEEKDAY_TUESDAY = 4;

    private static final int WEEKDAY_WEDNESDAY = 8;

    private static final int WEEKDAY_THURSDAY = 16;

    private static final int WEEKDAY_FRIDAY = 32;

    private static final int WEEKDAY_SATURDAY = 64;

    /**
     * Mode numbers on the wire are TimeZoneMode ordinals, so that enum's declaration order is part
     * of the format.
     */
    private static final int NORMAL_MODE = TimeZoneMode.TIMEZONEMODE_NORMAL.ordinal();

    private static final int EXCLUSION_MODE = TimeZoneMode.TIMEZONEMODE_EXCLUSION.ordinal();

    private static final int AUTOTIME_MODE = TimeZoneMode.TIMEZONEMODE_AUTOTIME.ordinal();

    private static final int AUTOFPT_MODE = TimeZoneMode.TIMEZONEMODE_AUTOFPT.ordinal();

    private static final int UAPM_MODE = TimeZoneMode.TIMEZONEMODE_UAPM.ordinal();

    private static final int AMO_MODE = TimeZoneMode.TIMEZONEMODE_AMO.ordinal();

    /**
     * These flag bits sit above the 4-bit mode field in the mode byte.
     */
    private static final byte ENABLED_CALENDAR = 0x10;

    private static final byte UAPM_RELOCK = 0x20;

    /** Used by Parser */
    public AddTimeZoneFieldParser() {

    }

    /*
     * Used by Builder
     */
    public AddTimeZoneFieldParser(int position, int startHour, int startMinute, int endHour, int endMinute, Set<WeekDay> weekDays, int exceptionGroupNr, Calendar calendar,
            TimeZoneMode timeZoneMode, AccessMode globalAccessMode) {
        this.position = position;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.weekDays = weekDays;
        this.exceptionGroupNr = exceptionGroupNr;
        this.calendar = calendar;
        this.timeZoneMode = timeZoneMode;
        this.globalAccessMode = globalAccessMode;
        // Built eagerly so getValue returns a TimeZone straight after construction.
        createInternalTimeZone();
    }


    /** @param incomingData into its fields */
    @Override
    public void loadFromByteArray(byte[] incomingData) {
        // Wire layout, one byte each: position, start hour, start minute, end hour, end minute,
        // weekday bitmap, exception group, mode byte. Fewer than 8 bytes throws. A ninth byte, as
        // written for AMO, is not read.
        byte[] data = incomingData.clone();
        int index = 0;
        // Bytes are read signed, so a stored value above 127 comes out negative.
        position = data[index++];
        startHour = data[index++];
        startMinute = data[index++];
        endHour = data[index++];
        endMinute = data[index++];
        // Only bits 0 to 6 are tested, so sign extension from a set high bit does not change the
        // parsed days.
        int dayOfWeeks = data[index++];
        weekDays = parseWeekDayBitmap(dayOfWeeks);
        exceptionGroupNr = data[index++];
        // The low nibble is the mode ordinal, 0x10 flags the calendar and 0x20 flags UAPM relock.
        // For example, a mode with ordinal 2 and the calendar on gives 0x12.
        int tmzMode = data[index];
        parseModeAndCalendarBits(tmzMode);
        createInternalTimeZone();
    }

    private void createInternalTimeZone() {
        // Only the values set below reach the TimeZone. exceptionGroupNr, calendar and the relock
        // flag stay in this parser for toByteArray.
        timeZone = new TimeZone(null, null, timeZoneMode);
        timeZone.setPosition(position);
        timeZone.setStartHour(startHour);
        timeZone.setStartMinute(startMinute);
        timeZone.setEndHour(endHour);
        timeZone.setEndMinute(endMinute);
        timeZone.setWeekDays(WeekDayTranslator.translateListFromInternal(weekDays));
        timeZone.setTimeZoneMode(timeZoneMode);
        timeZone.setGlobalAccessMode(globalAccessMode);
    }

    private Set<WeekDay> parseWeekDayBitmap(int value) {
        Set<WeekDay> parsedWeekDays = new HashSet<>();

        // Each mask is tested on its own. For example, 0x3E (2+4+8+16+32) yields Monday to Friday.
        int[] weekDayValues = new int[] {WEEKDAY_SUNDAY, WEEKDAY_MONDAY, WEEKDAY_TUESDAY, WEEKDAY_WEDNESDAY, WEEKDAY_THURSDAY, WEEKDAY_FRIDAY, WEEKDAY_SATURDAY};
        for (int weekDayValue : weekDayValues) {
            if ((value & weekDayValue) == weekDayValue) {
                parsedWeekDays.add(getWeekDayForValue(weekDayValue));
            }
        }
        return parsedWeekDays;
    }

    private void parseModeAndCalendarBits(int value) {
        // A low nibble matching no mode leaves timeZoneMode unchanged, which is null on a fresh
        // parser.
        int lowerBits = value & 0x0F;
        if (lowerBits == NORMAL_MODE) {
            timeZoneMode = TimeZoneMode.TIMEZONEMODE_NORMAL;
        } else if (lowerBits == EXCLUSION_MODE) {
            timeZoneMode = TimeZoneMode.TIMEZONEMODE_EXCLUSION;
        } else if (lowerBits == AUTOTIME_MODE) {
            timeZoneMode = TimeZoneMode.TIMEZONEMODE_AUTOTIME;
        } else if (lowerBits == AUTOFPT_MODE) {
            timeZoneMode = TimeZoneMode.TIMEZONEMODE_AUTOFPT;
        } else if (lowerBits == UAPM_MODE) {
            timeZoneMode = TimeZoneMode.TIMEZONEMODE_UAPM;
            // The relock bit is examined only in UAPM mode. In other modes bit 0x20 is ignored.
            uapmRelock = (value & UAPM_RELOCK) == UAPM_RELOCK;
        } else if (lowerBits == AMO_MODE) {
            timeZoneMode = TimeZoneMode.TIMEZONEMODE_AMO;
        }

        // The calendar bit is read independently of the mode.
        if ((value & ENABLED_CALENDAR) == ENABLED_CALENDAR) {
            calendarOn = true;
        }
    }

    /** {@inheritDoc} */
    @Override
    public byte[] toByteArray() {
        // Mode byte = mode ordinal + 0x10 if a Calendar is set + 0x20 for UAPM with relock. Adding
        // acts as OR only while the ordinal stays below 16.
        int timeZoneModeBitMap = 0;
        timeZoneModeBitMap += timeZoneMode.ordinal(); // be aware that there might be more than 4 bits for timeZoneMode
        // On write the calendar bit follows whether a Calendar object is present, not calendarOn.
        timeZoneModeBitMap += calendar != null ? ENABLED_CALENDAR : 0;
        if (timeZoneMode == TimeZoneMode.TIMEZONEMODE_UAPM) {
            timeZoneModeBitMap += uapmRelock ? UAPM_RELOCK : 0;
        }

        int weekDayBitMap = 0;
        // A Set holds each day once, so adding distinct bits equals OR-ing them: Monday and
        // Wednesday give 2+8 = 10. A null weekDays throws here.
        for (WeekDay weekDay : weekDays) {
            weekDayBitMap += getValueForWeekDay(weekDay);
        }

        // Only AMO with a global access mode other than NONE gets the ninth byte. Every other case
        // sends eight bytes.
        if (globalAccessMode != null && !AccessMode.ACCESSMODE_NONE.equals(globalAccessMode) && TimeZoneMode.TIMEZONEMODE_AMO.equals(timeZoneMode)) {
            return new byte[] { //
                    ByteUtils.intToByte(position), //
                    ByteUtils.intToByte(startHour), //
                    ByteUtils.intToByte(startMinute), //
                    ByteUtils.intToByte(endHour), //
                    ByteUtils.intToByte(endMinute), //
                    ByteUtils.intToByte(weekDayBitMap), //
                    ByteUtils.intToByte(exceptionGroupNr), //
                    ByteUtils.intToByte(timeZoneModeBitMap), //
                    ByteUtils.intToByte(globalAccessMode.ordinal()) //
            };
        }
        return new byte[] { //
                ByteUtils.intToByte(position), //
                ByteUtils.intToByte(startHour), //
                ByteUtils.intToByte(startMinute), //
                ByteUtils.intToByte(endHour), //
                ByteUtils.intToByte(endMinute), //
                ByteUtils.intToByte(weekDayBitMap), //
                ByteUtils.intToByte(exceptionGroupNr), //
                ByteUtils.intToByte(timeZoneModeBitMap) //
        };
    }

    /** {@inheritDoc} */
    @Override
    public TimeZone getValue() {
        return timeZone;
    }

    /**
     * Inverse of getWeekDayForValue. Both must use the same constants so a written bitmap parses
     * back to the same days.
     */
    private int getValueForWeekDay(WeekDay weekDay) {
        switch (weekDay) {
            case SUNDAY:
                return WEEKDAY_SUNDAY;
            case MONDAY:
                return WEEKDAY_MONDAY;
            case TUESDAY:
                return WEEKDAY_TUESDAY;
            case WEDNESDAY:
                return WEEKDAY_WEDNESDAY;
            case THURSDAY:
                return WEEKDAY_THURSDAY;
            case FRIDAY:
                return WEEKDAY_FRIDAY;
            case SATURDAY:
                return WEEKDAY_SATURDAY;
            default:
                throw new IllegalArgumentException("Unknown week day " + weekDay);
        }
    }

    /**
     * Only receives single-bit masks from parseWeekDayBitmap, so the default branch is not reached
     * from there.
     */
    private WeekDay getWeekDayForValue(int value) {
        switch (value) {
            case (WEEKDAY_SUNDAY):
                return WeekDay.SUNDAY;
            case (WEEKDAY_MONDAY):
                return WeekDay.MONDAY;
            case (WEEKDAY_TUESDAY):
                return WeekDay.TUESDAY;
            case (WEEKDAY_WEDNESDAY):
                return WeekDay.WEDNESDAY;
            case (WEEKDAY_THURSDAY):
                return WeekDay.THURSDAY;
            case (WEEKDAY_FRIDAY):
                return WeekDay.FRIDAY;
            case (WEEKDAY_SATURDAY):
                return WeekDay.SATURDAY;
            default:
                throw new IllegalArgumentException("Unknown value for week day " + value);
        }
    }

    /**
     * Set only by loadFromByteArray. A parser built from fields reports false even when it holds a
     * Calendar.
     */
    public boolean isCalendarOn() {
        return calendarOn;
    }

    @Override
    public String toString() {
        return new ReflectionToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).toString();
    }

}
