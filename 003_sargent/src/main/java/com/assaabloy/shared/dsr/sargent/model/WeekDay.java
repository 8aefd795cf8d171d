/*
 * The constants are not in calendar order, so ordinals do not count days; only names matter.
 */
package com.assaabloy.shared.dsr.sargent.model;

/**
 * Week days of a lock time zone. The names equal those of
 * com.assaabloy.shared.dsr.model.internal.schedule.WeekDay, since WeekDayTranslator maps the two by
 * name.
 */
public enum WeekDay {
    FRIDAY, MONDAY, SATURDAY, SUNDAY, TUESDAY, THURSDAY, WEDNESDAY
}
