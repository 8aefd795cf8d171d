/*
 * Lists the kinds of data a bulk import can carry, from access points and users to schedules and
 * authorizations. Each binds by its constant name.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "bulkImportType")
@XmlEnum
public enum BulkImportType {

    ACCESS_POINTS,
    USERS,
    DAY_PERIODS,
    DAY_EXCEPTIONS,
    DAY_EXCEPTION_GROUPS,
    SCHEDULES,
    AUTHORIZATIONS;

    public String value() {
        return name();
    }

    public static BulkImportType fromValue(String v) {
        return valueOf(v);
    }

}
