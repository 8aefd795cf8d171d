package com.assaabloy.shared.dsr.model.internal;

/**
 * The BulkImportFileStatus enum describes the status of a uploaded bulk import file.
 */
public enum BulkImportFileStatus {

    /**
     * Upload of the bulk import file is in progress.
     */
    UPLOAD_IN_PROGRESS,
    /**
     * Upload states are declared before bulk-import states, so ordinal order follows that
     * sequence.
     */
    UPLOAD_SUCCESS,
    UPLOAD_FAILED,
    BULK_IMPORT_WAIT,
    BULK_IMPORT_STARTED,
    BULK_IMPORT_FAILED,
    BULK_IMPORT_COMPLETED

}
