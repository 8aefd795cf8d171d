/*
 * Enumerates the seven kinds of record a bulk import can carry.
 */
package com.assaabloy.shared.dsr.model.external;

public enum BulkImportType {
    ACCESS_POINTS,
    USERS,
    DAY_PERIODS,
    DAY_EXCEPTIONS,
    DAY_EXCEPTION_GROUPS,
    SCHEDULES,
    AUTHORIZATIONS
}
