/*
 * Enumerates the upload and bulk import states a file can report; each is written in XML as its
 * constant name.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "bulkImportFileStatus")
@XmlEnum
public enum BulkImportFileStatus {

    UPLOAD_IN_PROGRESS,
    UPLOAD_SUCCESS,
    UPLOAD_FAILED,
    BULK_IMPORT_WAIT,
    BULK_IMPORT_STARTED,
    BULK_IMPORT_FAILED,
    BULK_IMPORT_COMPLETED;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
     * null.
     */
    public static BulkImportFileStatus fromValue(String v) {
        return valueOf(v);
    }

}
