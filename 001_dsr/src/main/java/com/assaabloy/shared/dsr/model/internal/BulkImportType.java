package com.assaabloy.shared.dsr.model.internal;

/**
 * The BulkImportType enum describes the types of available bulk imports files.
 */
public enum BulkImportType {

    /**
     * Bulkimport of access points.
     */
    ACCESS_POINTS (6, "AccessPoints.csv"),

    /**
     * Bulkimport of users.
     */
    USERS (1, "Users.csv"),

    /**
     * Bulkimport of day periods.
     */
    DAY_PERIODS (1, "DayPeriods.csv"),

    /**
     * Bulkimport of day exceptions.
     */
    DAY_EXCEPTIONS (3, "DayExceptions.csv"),

    /**
     * Bulkimport of day exception groups.
     */
    DAY_EXCEPTION_GROUPS (9, "DayExceptionGroups.csv"),

    /**
     * Bulkimport of schedules.
     */
    SCHEDULES (11, "Schedules.csv"),

    /**
     * Bulkimport of authorizations.
     */
    AUTHORIZATIONS (11, "Authorizations.csv");


    /**
     * The token count and file name are set per constant and exposed through getters. The fields
     * are neither private nor final, so code in this package can change them.
     */
    int semaphoreTokens;

    String fileName;

    /**
     * A constant declared without arguments would get 0 tokens and a null file name.
     */
    private BulkImportType() {}

    private BulkImportType(int semaphoreTokens, String fileName) {
        this.semaphoreTokens = semaphoreTokens;
        this.fileName = fileName;
    }

    public int getSemaphoreTokensRequired() {
        return  semaphoreTokens;
    }

    public String getFileName() {return fileName;}
}
