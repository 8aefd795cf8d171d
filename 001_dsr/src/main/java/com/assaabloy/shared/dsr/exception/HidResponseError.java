/*
 * Error codes that a HidReaderServiceException can carry for tunnel and autonomous-mode failures.
 */
package com.assaabloy.shared.dsr.exception;

public enum HidResponseError {
    HID_OPEN_TUNNEL_ERROR, 
    HID_CLOSE_TUNNEL_ERROR, 
    HID_SUSPEND_AUTONMOUS_ERROE
}
