/*
 * Checks the schedule time model. DayPeriod keeps its time periods sorted and orders itself
 * against other day periods, LocalTime gives milliseconds since midnight, and LocalDateTime
 * converts to java.util.Date.
 */
package com.assaabloy.shared.dsr.model;

import com.assaabloy.shared.dsr.model.internal.schedule.DayPeriod;
import com.assaabloy.shared.dsr.model.internal.schedule.LocalDate;
import com.assaabloy.shared.dsr.model.internal.schedule.LocalDateTime;
import com.assaabloy.shared.dsr.model.internal.schedule.LocalTime;
import com.assaabloy.shared.dsr.model.internal.schedule.TimePeriod;
import com.assaabloy.shared.dsr.model.internal.schedule.WeekDay;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ScheduleTimeTest {

    private static TimePeriod period(int startHour, int endHour) {
        // Each period runs from startHour:00 to endHour:30; for example, period(8, 9) is 8:00 to
        // 9:30.
        return new TimePeriod(new LocalTime(startHour, 0), new LocalTime(endHour, 30));
    }

    @Test
    void dayPeriodKeepsTimePeriodsSortedByStart() {
        DayPeriod day = new DayPeriod("d1");
        day.addTimePeriod(period(14, 15));
        day.addTimePeriod(period(8, 9));
        day.addTimePeriod(period(11, 12));
        List<TimePeriod> periods = day.getTimePeriods();
        // Added in the order 14, 8, 11, and read back as 8, 11, 14.
        assertEquals(Arrays.asList(8, 11, 14), Arrays.asList(periods.get(0).getStart().getHour(),
                periods.get(1).getStart().getHour(), periods.get(2).getStart().getHour()));
    }

    @Test
    void dayPeriodsOrderBySecondsOfTheirPeriodsAndWeekdays() {
        // 9:30 is 9 × 3,600,000 + 30 × 60,000 = 34,200,000 ms.
        assertEquals(9 * 3600_000L + 30 * 60_000L, new LocalTime(9, 30).getTimeStamp());
        DayPeriod early = new DayPeriod("b");
        early.addTimePeriod(period(8, 9));
        early.setWeekDays(Arrays.asList(WeekDay.MONDAY));
        DayPeriod late = new DayPeriod("a");
        late.addTimePeriod(period(10, 11));
        late.setWeekDays(Arrays.asList(WeekDay.FRIDAY));
        // The ids are b and a, so the order comes from the periods (8:00 Monday before 10:00
        // Friday), not from the ids.
        assertTrue(early.compareTo(late) < 0);
        assertTrue(late.compareTo(early) > 0);
    }

    @Test
    void localDateTimeToDateUsesOneBasedMonthAndMidnightWithoutTime() {
        LocalDateTime dateOnly = new LocalDateTime(new LocalDate(2037, 12, 31), null);
        // Month 12 maps to Calendar.DECEMBER, whose index is 11, and a null time gives midnight.
        // The expected dates are built in the default time zone.
        assertEquals(new GregorianCalendar(2037, Calendar.DECEMBER, 31).getTime(), dateOnly.toDate());
        LocalDateTime withTime = new LocalDateTime(new LocalDate(2024, 1, 15), new LocalTime(13, 45));
        assertEquals(new GregorianCalendar(2024, Calendar.JANUARY, 15, 13, 45).getTime(), withTime.toDate());
    }
}
