/*
 * Lists the serial-number change kinds a BoardSerialNumber can carry as its mode or as pending
 * actions.
 */
package com.assaabloy.shared.dsr.model.internal;

@SuppressWarnings("all")
public enum BoardSerialNumberBitStatus {
    ENABLE_ENHANCED_MODE,
    DISABLE_ENHANCED_MODE,
    CHANGE_POWERED_TYPE,
    REPLACE_SERIAL_NUMBER;

}
