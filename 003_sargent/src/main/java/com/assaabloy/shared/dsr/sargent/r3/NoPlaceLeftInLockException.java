/*
 * Checked exception carrying only a message; callers must declare or catch it.
 */
package com.assaabloy.shared.dsr.sargent.r3;

public class NoPlaceLeftInLockException extends Exception {

    public NoPlaceLeftInLockException(final String message) {
        super(message);
    }

}
