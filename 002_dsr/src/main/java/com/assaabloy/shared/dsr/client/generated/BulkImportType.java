package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for bulkImportType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="bulkImportType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACCESS_POINTS"/>
 *     &lt;enumeration value="USERS"/>
 *     &lt;enumeration value="DAY_PERIODS"/>
 *     &lt;enumeration value="DAY_EXCEPTIONS"/>
 *     &lt;enumeration value="DAY_EXCEPTION_GROUPS"/>
 *     &lt;enumeration value="SCHEDULES"/>
 *     &lt;enumeration value="AUTHORIZATIONS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "bulkImportType")
@XmlEnum
public enum BulkImportType {


    /**
     * Imported data represents Access Points.
     * 
     */
    ACCESS_POINTS,

    /**
     * Imported data represents Users.
     * 
     */
    USERS,

    /**
     * Imported data represents Day Periods.
     * 
     */
    DAY_PERIODS,

    /**
     * Imported data represents Day Exceptions.
     * 
     */
    DAY_EXCEPTIONS,

    /**
     * Imported data represents Day Exception Groups.
     * 
     */
    DAY_EXCEPTION_GROUPS,

    /**
     * Imported data represents Schedules.
     * 
     */
    SCHEDULES,

    /**
     * Imported data represents Authorizations.
     * 
     */
    AUTHORIZATIONS;

    /**
     * name() is the XML value, so constants must stay spelled exactly as in the schema
     * enumeration. Renaming one breaks exchange of that import type.
     */
    public String value() {
        return name();
    }

    /**
     * Unknown or differently cased strings make valueOf throw IllegalArgumentException. Null
     * throws NullPointerException.
     */
    public static BulkImportType fromValue(String v) {
        return valueOf(v);
    }

}
