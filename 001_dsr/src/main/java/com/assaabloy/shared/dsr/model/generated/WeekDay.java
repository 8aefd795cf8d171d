/*
 * Lists the seven weekdays, Monday first, as a JAXB enum; value gives the name and fromValue
 * parses it, throwing on any other spelling.
 */
package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "WeekDay")
@XmlEnum
public enum WeekDay {

    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

    public String value() {
        return name();
    }

    public static WeekDay fromValue(String v) {
        return valueOf(v);
    }

}
