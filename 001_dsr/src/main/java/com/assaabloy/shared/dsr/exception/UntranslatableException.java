/*
 * Unrecoverable exception whose constructors forward a reason, a cause, or both unchanged to the
 * parent.
 */
package com.assaabloy.shared.dsr.exception;

public class UntranslatableException extends UnrecoverableDsrRuntimeException {

    public UntranslatableException(String reason) {
        super(reason);
    }

    public UntranslatableException(Throwable e) {
        super(e);
    }

    public UntranslatableException(String reason, Throwable e) {
        super(reason, e);
    }

}
