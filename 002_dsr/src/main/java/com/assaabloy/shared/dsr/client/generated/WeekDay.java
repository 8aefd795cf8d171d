/*
 * Maps schema weekday names to constants whose XML text is the constant name.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for WeekDay.
 */
@XmlType(name = "WeekDay")
@XmlEnum
public enum WeekDay {

    /**
     * Constants are in alphabetical order, not calendar order, so ordinal and compareTo do not
     * follow the week.
     */
    FRIDAY, MONDAY, SATURDAY, SUNDAY, TUESDAY, THURSDAY, WEDNESDAY;

    public String value() {
        return name();
    }

    public static WeekDay fromValue(String v) {
        return valueOf(v);
    }

}
