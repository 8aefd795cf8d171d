package com.assaabloy.shared.dsr.model.external.schedule;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Simple enum for the days of the week, used as an XML element by the
 * {@link com.assaabloy.shared.dsr.model.external.schedule.DayPeriod}.
 * <p>
 * Java class for WeekDay enumeration.
 * <p>
 * <pre>
 * &lt;simpleType name="WeekDay">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
 *     &lt;enumeration value="FRIDAY"/>
 *     &lt;enumeration value="MONDAY"/>
 *     &lt;enumeration value="SATURDAY"/>
 *     &lt;enumeration value="SUNDAY"/>
 *     &lt;enumeration value="TUESDAY"/>
 *     &lt;enumeration value="THURSDAY"/>
 *     &lt;enumeration value="WEDNESDAY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "WeekDay")
@XmlEnum
public enum WeekDay {

    /**
     * The constants are in alphabetical order to match the schema. ordinal() and the natural order
     * do not follow the calendar week, so sorting or comparing by them gives Friday first.
     */
    FRIDAY,
    MONDAY,
    SATURDAY,
    SUNDAY,
    TUESDAY,
    THURSDAY,
    WEDNESDAY;

    public String value() {
        return name();
    }

    /**
     * The match is case-sensitive: "monday" or any unknown text throws IllegalArgumentException.
     */
    public static WeekDay fromValue(String v) {
        return valueOf(v);
    }
}
