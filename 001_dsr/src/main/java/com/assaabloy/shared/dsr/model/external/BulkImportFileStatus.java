/*
 * Enumerates the upload states and import states of a bulk-import file.
 */
package com.assaabloy.shared.dsr.model.external;

public enum BulkImportFileStatus {
    UPLOAD_IN_PROGRESS,
    UPLOAD_SUCCESS,
    UPLOAD_FAILED,
    BULK_IMPORT_WAIT,
    BULK_IMPORT_STARTED,
    BULK_IMPORT_FAILED,
    BULK_IMPORT_COMPLETED
}
