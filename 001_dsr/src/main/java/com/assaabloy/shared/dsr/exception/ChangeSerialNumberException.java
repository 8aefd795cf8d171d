/*
 * Checked exception for a failed serial number change, carrying a message, a cause, or both, which
 * callers must catch or declare.
 */
package com.assaabloy.shared.dsr.exception;

public class ChangeSerialNumberException extends Exception {
    private static final long serialVersionUID = 7423996520875861416L;  

    public ChangeSerialNumberException (Throwable cause) {
      super(cause);
    }
    
    public ChangeSerialNumberException (String errorMessage) {
      super(errorMessage);
    }
    
    public ChangeSerialNumberException(String errorMessage, Throwable cause) {
        super(errorMessage, cause);
      }
    
}
