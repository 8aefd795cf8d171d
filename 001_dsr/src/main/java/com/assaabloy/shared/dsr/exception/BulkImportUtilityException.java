/*
 * Checked exception for bulk import failures, which callers must catch or declare. It offers the
 * usual message, cause and message-plus-cause constructors.
 */
package com.assaabloy.shared.dsr.exception;

public class BulkImportUtilityException extends Exception {

    private static final long serialVersionUID = 74345354641416L;

    public BulkImportUtilityException(Throwable cause) {
        super(cause);
    }

    public BulkImportUtilityException(String errorMessage) {
        super(errorMessage);
    }

    public BulkImportUtilityException(String errorMessage, Throwable cause) {
        super(errorMessage, cause);
    }

}
