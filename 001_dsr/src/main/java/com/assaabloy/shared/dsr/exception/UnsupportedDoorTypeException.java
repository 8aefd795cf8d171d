/*
 * Unchecked exception, as an UnsupportedOperationException, that keeps the rejected DoorType in a
 * public final field also returned by the getter; a null type throws NullPointerException while
 * the message is built.
 */
package com.assaabloy.shared.dsr.exception;

import com.assaabloy.shared.dsr.model.internal.DoorType;

public class UnsupportedDoorTypeException extends UnsupportedOperationException {
    public final DoorType doorType;

    private UnsupportedDoorTypeException(DoorType doorType, String message) {
        super(message);
        this.doorType = doorType;
    }

    public UnsupportedDoorTypeException(DoorType doorType) {
        this(doorType, String.format("Unknown DoorType %s", doorType.getDisplayName()));
    }

    public DoorType getDoorType() {
        return doorType;
    }
}
