package com.assaabloy.shared.dsr.model.internal;

/**
 * Lists the stages a reader firmware upgrade goes through.
 */
public enum ReaderFirmwareUpgradeStatus {
	
	
    INITIATED,
    INPROGRESS,
    FIRMWARE_PACKET_SENT,
    COMPLETED,
    FAILED;

}
