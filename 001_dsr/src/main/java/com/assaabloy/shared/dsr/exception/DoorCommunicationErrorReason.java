/*
 * Reasons tagged on door communication failures; their names appear in those exceptions' messages.
 */
package com.assaabloy.shared.dsr.exception;

public enum DoorCommunicationErrorReason {
    TIMEOUT, UNAVAILABLE, MISSING, ERROR, INTERMEDIATE_FW_UPGRADE;
}
