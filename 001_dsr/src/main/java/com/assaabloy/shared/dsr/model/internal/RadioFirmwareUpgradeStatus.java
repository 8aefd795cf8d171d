package com.assaabloy.shared.dsr.model.internal;

/**
 * Lists the stages a radio firmware upgrade goes through.
 */
public enum RadioFirmwareUpgradeStatus {
	
	
    INITIATED,
    INPROGRESS,
    FIRMWARE_PACKET_SENT,
    COMPLETED,
    FAILED;
    

}
