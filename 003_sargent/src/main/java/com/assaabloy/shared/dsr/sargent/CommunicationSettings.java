/*
 * Holds the communication delays, timeouts, retry counts and card limits in a single enum
 * instance. Most getters store a value in seconds and pass it through toMillsecond, which returns
 * whole milliseconds. Values named MSECS, the retry counts and the card bit and file limits are
 * returned unchanged. The HID reader command timeout is the one value with a setter, and because
 * INSTANCE is the only instance, a new value reaches every later caller.
 */
package com.assaabloy.shared.dsr.sargent;

/**
 * Common file that stores all possible communication delays, retries, timeouts.
 */
public enum CommunicationSettings {

    /**
     * The sole enum constant; callers reach every setting through it, so the mutable fields below
     * are shared by all of them.
     */
    INSTANCE;

    /**
     * Takes seconds, not milliseconds; getHidReaderCommandTimeOut converts on each call, so
     * setting 4 makes it return 4000.
     */
    public void setHIDREADER_COMMAND_TIMEOUT(final int hidreaderCommandTimeout) {
        this.HIDREADER_COMMAND_TIMEOUT = hidreaderCommandTimeout;
    }

    // Delays and Retries
    private final int DPAC_INITIALIZE_DELAY = 1;
    public int getProxReaderConfigCommandDelay() {
        return toMillsecond(20);
    }

    public int getDpacInitializeDelay() {
        return toMillsecond(DPAC_INITIALIZE_DELAY);
    }

    private final int LOCK_TIMEOUT = 10;
    public int getLockTimeout() {
        return toMillsecond(LOCK_TIMEOUT);
    }

    private final int TERMINAL_WAIT_TIMEOUT_SECS = 7;
    /**
     * Despite the name, the result is in milliseconds: 7 seconds gives 7000.
     */
    public int getTerminalWaitTimeOutSecs() {
        return toMillsecond(TERMINAL_WAIT_TIMEOUT_SECS);
    }

    private final int GAINSPAN_UPGRADE_WAITTIME_BETWEEN_RETRIES = 3;
    public int getGainspanUpgardeWaitTimeBetweenRetries() {
        return toMillsecond(GAINSPAN_UPGRADE_WAITTIME_BETWEEN_RETRIES);
    }

    private final int FIRMWARE_UPDATE_RESPONSE_DELAY = 180;
    public int getFirmwareUpdateResponseDelay() {
        return toMillsecond(FIRMWARE_UPDATE_RESPONSE_DELAY);
    }

    private final int DPAC_NETWORK_RETRIES = 4;
    /**
     * A count of attempts, so it is returned without conversion.
     */
    public int getDpacNetworkRetries() {
        return DPAC_NETWORK_RETRIES;
    }

    private final int WIPORT_INITIALIZATION_DELAY = 2;
    public int getWiPortInitializationDelay() {
        return toMillsecond(WIPORT_INITIALIZATION_DELAY);
    }

    /**
     * A float so the half second survives; toMillsecond turns 2.5 into 2500.
     */
    private final float WIPORT_POWER_ON_DELAY = 2.5f;
    public int getWiPortPowerOnDelay() {
        return toMillsecond(WIPORT_POWER_ON_DELAY);
    }

    private final int WIPORT_CHANGE_SETUP_MENUDELAY = 6;
    public int getWiPortChangeSetupMenuDelay() {
        return toMillsecond(WIPORT_CHANGE_SETUP_MENUDELAY);
    }

    private final int WIPORT_COMMAND_DELAY = 1;
    public int getWiPortCommandDelay() {
        return toMillsecond(WIPORT_COMMAND_DELAY);
    }

    private final int DPAC_VERIFY_HOSTDELAY = 25;
    public int getDpacVerifyHostDelay() {
        return toMillsecond(DPAC_VERIFY_HOSTDELAY);
    }

    final int PROX_READER_CONFIG_COMMAND_DELAY = 20;

    /**
     * Not final, because setHIDREADER_COMMAND_TIMEOUT can replace the default of 10 seconds.
     */
    private int HIDREADER_COMMAND_TIMEOUT = 10;
    public int getHidReaderCommandTimeOut() {
        return toMillsecond(HIDREADER_COMMAND_TIMEOUT);
    }

    private int ASSEMBLY_COOMAND_TIMEOUT = 15;
    public int getAssemblyCommandTimeOut() {
        return toMillsecond(ASSEMBLY_COOMAND_TIMEOUT);
    }

    private final int NSTAT_COMMAND_DEFAULT_TIMEOUT = 15;

    public int getNstatCommandTimeOut() {
        return toMillsecond(NSTAT_COMMAND_DEFAULT_TIMEOUT);
    }

    /**
     * 300 seconds becomes 300000 ms, well inside int range.
     */
    private static final int DELETEALLUSERS_COMMAND_TIMEOUT = 300;

    public int getDeleteAllUsersCommandTimeOut() {
        return toMillsecond(DELETEALLUSERS_COMMAND_TIMEOUT);
    }

    private final int SUSPEND_AUTONOMOUS_COMMAND_TIMEOUT = 3;

    public int getAutonomousModeCommandTimeOut() {
        return toMillsecond(SUSPEND_AUTONOMOUS_COMMAND_TIMEOUT);
    }

    private final int BLEVERSION_COMMAND_FAILURE_READER_UNRESPONSIVE_DURATION = 4;

    public int getBleVerCmdFailureReaderUnresponsiveDuration() {
        return toMillsecond(BLEVERSION_COMMAND_FAILURE_READER_UNRESPONSIVE_DURATION);
    }

    private final int CORE_RESET_CORECOMMAND_TIMEOUT = 10;

    public int getCoreResetCoreCommandTimeOut() {
        return toMillsecond(CORE_RESET_CORECOMMAND_TIMEOUT);
    }

    /**
     * The limits from here to the file-id limit are bit lengths and ids, not times, so no
     * conversion is applied.
     */
    private final int CREDENTIALS_BITLENGTH_MAXVALUE_FOR_MIFARECARDS = 256;

    public int getCredentialsBitLengthMaxValueForMifareCards() {
        return CREDENTIALS_BITLENGTH_MAXVALUE_FOR_MIFARECARDS;
    }

    private final int OFF_SETBITLENGTH_MAXVALUE_FOR_DESFIRE_EV1 = 255;

    public int getOffsetBitMaxValueForDesFireEV1Cards() {
        return OFF_SETBITLENGTH_MAXVALUE_FOR_DESFIRE_EV1;
    }

    private final int FILEID_MAXVALUE_FOR_DESFIREEV1 = 15;

    public int getFileIdMaxValueForDesFireEV1Cards() {
        return FILEID_MAXVALUE_FOR_DESFIREEV1;
    }

    /**
     * Already in milliseconds, so its getter returns 15 as is, not 15000.
     */
    private final int LEGACY_FIRMWARE_PKT_WAIT_TIMEOUT_MSECS = 15;

    public int getLegacyFirmwarePacketWaitTimeMilliSecs() {
        return LEGACY_FIRMWARE_PKT_WAIT_TIMEOUT_MSECS;
    }

    private final int CX_FIRMWARE_PKT_WAIT_TIMEOUT_MSECS = 2;

    public int getCxFirmwarePacketWaitTimeMilliSecs() {
        return CX_FIRMWARE_PKT_WAIT_TIMEOUT_MSECS;
    }

    private final int LEGACY_FIRMWARE_BOOTLOADER_WAIT_TIME_MSECS = 25000;

    public int getLegacyFirmwareBootloaderWaitTimeMilliSecs() {
        return LEGACY_FIRMWARE_BOOTLOADER_WAIT_TIME_MSECS;
    }

    private final int CC_FIRMWARE__WAIT_TIME_MSECS = 60000;
    public int getCredentialCtrlFwWaitTimeMilliSecs() {
        return CC_FIRMWARE__WAIT_TIME_MSECS;
    }

    /**
     * Multiplies in float and casts, which truncates toward zero: 2.5 gives 2500, and a negative
     * value passed to the HID setter gives a negative delay.
     */
    private static int toMillsecond(final float second) {
        return (int) (second * 1000);
    }

    /**
     * A count of send attempts, returned unconverted.
     */
    private final int ASN_LOST_PACKET_RETRY_COUNT = 1;

    public int getAsnLostPacketWorkaroundMaxSendAttempts() {
        return ASN_LOST_PACKET_RETRY_COUNT;
    }

}
