/*
 * Checked exception whose three constructors forward a cause, a message, or both unchanged to
 * Exception, so callers must catch or declare it.
 */
package com.assaabloy.shared.dsr.exception;

public class RadioCertificateUpateException extends Exception {

    private static final long serialVersionUID = 4183177086792120895L;

    public RadioCertificateUpateException(Throwable cause) {
        super(cause);
    }

    public RadioCertificateUpateException(String errorMessage) {
        super(errorMessage);
    }

    public RadioCertificateUpateException(String errorMessage, Throwable cause) {
        super(errorMessage, cause);
    }

}
