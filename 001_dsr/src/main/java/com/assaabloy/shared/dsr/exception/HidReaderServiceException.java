/*
 * Checked exception for HID reader operations that tags each failure with a type string naming the
 * failing step. Static factory methods pair either a cause or a message with one of the type
 * constants, so callers pick the factory for the step rather than passing a type themselves.
 * Handlers read the type through getExceptionType(). For tunnel-opening failures they can also
 * read a HidResponseError through getReponseError().
 */
package com.assaabloy.shared.dsr.exception;

public class HidReaderServiceException extends Exception {

    /**
     * Public type strings that callers can compare with getExceptionType(); each factory below
     * picks one of them.
     */
    public static final String TYPE_SUSPEND_AUTONOMOUS = "Suspend Autonomous Mode Error";
    public static final String TYPE_RESUME_AUTONOMOUS = "Resume Autonomous Mode Error";
    public static final String TYPE_SAM_GET_VERSION_INFO = "Sam Get Version Info Error";
    public static final String TYPE_SAM_GET_SERIAL_NUM = "Sam Get Version Info Error";
    public static final String TYPE_CORE_GET_SERIAL_NUM = "Core Get Version Info Error";
    public static final String TYPE_BLE_VERSION = "Ble Get Version Info Error";
    public static final String TYPE_READER_TUNNEL_SWITCH_BAUDRATE = "Reader Tunnel Switch Baudrate Error";
    public static final String TYPE_CORE_SAM = "Core Reset Sam Error";
    public static final String TYPE_FIRMWARE_FILE_NOT_FOUND = "Firmware File Not Found Error";
    public static final String TYPE_SAM_BACKUP_INTERNAL_DATA_STORE = "Sam Command Backup Internal Data Store Error";
    public static final String TYPE_SEND_APDU_CONFIG_FILE = "Send APDU Config File Error";
    public static final String TYPE_CORE_RESET_SAM = "Core Reset Sam Command Error";
    public static final String TYPE_SEND_READER_COMMAND = "Send Reader Command Error";
    public static final String TYPE_CORE_RESET_CORE = "Core Reset Core Command Error";
    public static final String TYPE_PERSISTED_MEMEMORY_TAGS = "Persisted Memory Tags Error";
    public static final String TYPE_GET_SEGMENT_INFO_TAGS = "Get Segment Info Tags Error";
    public static final String TYPE_SEND_RAW_PACKET_COMMAND_EXCEPTION = "Send Raw Packet Command Error";
    public static final String TYPE_SEND_SNMP_FILE = "Send Snmp file error";
    public static final String TYPE_CORE_FIRMWARE_UPGRADE = "Core firmware upgrade error";
    public static final String TYPE_GET_FIRMWARE_VERSION = "Get Firmware version error";
    public static final String TYPE_OPEN_TUNNEL_ERROR = "Could not open a Tunnel with the Prox Reader";
    public static final String TYPE_CLOSE_TUNNEL_ERROR = "Could not close a Tunnel with the Prox Reader";
    private static final long serialVersionUID = -1284678103393384860L;
    /**
     * These type strings are private, so outside code cannot refer to them by constant. Only the
     * core command, assembly file and core file factories set them.
     */
    private static final String TYPE_CORE_COMMAND_DELAY_RESET_EXCEPTION = "Core Command Delay Reset Error";
    private static final String TYPE_CORE_COMMAND_STATIC_EXCEPTION = "Core Command Static Error";
    private static final String INVALID_ASSEMBLY_ERROR = "Send Assembly file error";
    private static final String TYPE_CORE_ERROR = "Send Core file error";
    /**
     * Final and set by every constructor, so it cannot change after creation. A null type passed
     * to a public constructor is stored as is.
     */
    private final String exceptionType;
    /**
     * Only the three-argument constructor sets it; otherwise getReponseError returns null.
     */
    private HidResponseError reponseError;

    /**
     * Private, so cause-based exceptions come only from the factories. The message then comes from
     * Exception(Throwable), which uses the cause's toString, or null when the cause is null.
     */
    private HidReaderServiceException(Exception cause, String exceptionType) {
        super(cause);
        this.exceptionType = exceptionType;
    }

    /**
     * Public, so callers may pass any type string, including one that no constant defines.
     */
    public HidReaderServiceException(String message, String exceptionType) {
        super(message);
        this.exceptionType = exceptionType;
    }
    public HidReaderServiceException(String message, String exceptionType, HidResponseError reponseError) {
        super(message);
        this.exceptionType = exceptionType;
        this.reponseError = reponseError;
    }

    public HidResponseError getReponseError() {
        return reponseError;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    /**
     * Factories only build and return the exception, and the caller must still throw it. Exception
     * arguments become the cause, while String arguments become the message with no cause.
     */
    public static HidReaderServiceException getSuspendAutonomousModeException(Exception e) {
        return new HidReaderServiceException(e, TYPE_SUSPEND_AUTONOMOUS);
    }
    /**
     * Same type as the factory above, but with message text and no cause.
     */
    public static HidReaderServiceException getSuspendAutonomousModeException(String msg) {
        return new HidReaderServiceException(msg, TYPE_SUSPEND_AUTONOMOUS);
    }
    
    public static HidReaderServiceException getResumeAutonomousModeException(Exception e) {
        return new HidReaderServiceException(e, TYPE_RESUME_AUTONOMOUS);
    }
    public static HidReaderServiceException getResumeAutonomousModeException(String msg) {
        return new HidReaderServiceException(msg, TYPE_RESUME_AUTONOMOUS);
    }

    public static HidReaderServiceException getSamGetVersionInfoException(Exception e) {
        return new HidReaderServiceException(e, TYPE_SAM_GET_VERSION_INFO);
    }

    public static HidReaderServiceException getSamSerialNumberException(Exception e) {
        return new HidReaderServiceException(e, TYPE_SAM_GET_VERSION_INFO);
    }

    public static HidReaderServiceException getCoreGetVersionInfoException(Exception e) {
        return new HidReaderServiceException(e, TYPE_CORE_GET_SERIAL_NUM);
    }

    public static HidReaderServiceException getBleVersionInfoException(Exception e) {
        return new HidReaderServiceException(e, TYPE_BLE_VERSION);
    }

    public static HidReaderServiceException switchReaderTunnelBaudRateException(Exception e) {
        return new HidReaderServiceException(e, TYPE_READER_TUNNEL_SWITCH_BAUDRATE);
    }

    public static HidReaderServiceException getCoreResetSamException(Exception e) {
        return new HidReaderServiceException(e, TYPE_CORE_SAM);
    }

    public static HidReaderServiceException firmwareFileNotFoundError(Exception e) {
        return new HidReaderServiceException(e, TYPE_FIRMWARE_FILE_NOT_FOUND);
    }

    /**
     * Wraps a failure while backing up the SAM internal data store, tagged with its own type.
     */
    public static HidReaderServiceException samBackupInternalDataStore(Exception e) {
        return new HidReaderServiceException(e, TYPE_SAM_BACKUP_INTERNAL_DATA_STORE);
    }

    public static HidReaderServiceException sendApduConfigFileException1(String response) {
        return new HidReaderServiceException(response, TYPE_SEND_APDU_CONFIG_FILE);
    }

    public static HidReaderServiceException coreResetSamException(Exception e) {
        return new HidReaderServiceException(e, TYPE_CORE_RESET_SAM);
    }

    /**
     * Wraps a failure to send a general reader command; getExceptionType returns
     * TYPE_SEND_READER_COMMAND.
     */
    public static HidReaderServiceException sendReaderCommandException(Exception e) {
        return new HidReaderServiceException(e, TYPE_SEND_READER_COMMAND);
    }

    public static HidReaderServiceException coreResetCoreException(Exception e) {
        return new HidReaderServiceException(e, TYPE_CORE_RESET_CORE);
    }
    
    /**
     * Overloaded like the autonomous-mode factories: one wraps a cause, the other takes a message,
     * and both use the persisted memory tags type.
     */
    public static HidReaderServiceException getPersistentMemoryTagsInfoException(Exception e) {
        return new HidReaderServiceException(e, TYPE_PERSISTED_MEMEMORY_TAGS);
    }
    
    public static HidReaderServiceException getPersistentMemoryTagsInfoException(String msg) {
        return new HidReaderServiceException(msg, TYPE_PERSISTED_MEMEMORY_TAGS);
    }
    
    /**
     * Segment info failures get their own type, separate from the persisted memory tags type
     * above.
     */
    public static HidReaderServiceException getSegmentInfoTagsException(Exception e) {
        return new HidReaderServiceException(e, TYPE_GET_SEGMENT_INFO_TAGS);
    }
    
    public static HidReaderServiceException samCommandSendRawPacketException(Exception e) {
        return new HidReaderServiceException(e, TYPE_SEND_RAW_PACKET_COMMAND_EXCEPTION);
    }

    /**
     * Cause-based factories for core command delay-reset and static failures, using the private
     * type strings.
     */
    public static HidReaderServiceException createCoreCommandDelayResetException(Exception e) {
        return new HidReaderServiceException(e, TYPE_CORE_COMMAND_DELAY_RESET_EXCEPTION);
    }
    public static HidReaderServiceException createCoreCommandStaticException(Exception e) {
        return new HidReaderServiceException(e, TYPE_CORE_COMMAND_STATIC_EXCEPTION);
    }
    /**
     * This factory and the ones after it take message text only, so no underlying cause or its
     * stack trace is attached.
     */
    public static HidReaderServiceException sendSnmpFileException(String msg) {
        return new HidReaderServiceException(msg, TYPE_SEND_SNMP_FILE);
    }
    public static HidReaderServiceException getFirmwareVersionException(String msg) {
        return new HidReaderServiceException(msg, TYPE_GET_FIRMWARE_VERSION);
    }

    public static HidReaderServiceException coreFirmwareUpgradeException(String msg) {
	    return new HidReaderServiceException(msg, TYPE_CORE_FIRMWARE_UPGRADE);
    }

    /**
     * Uses the private assembly-file type, and the message is the only detail kept.
     */
    public static HidReaderServiceException sendAssemblyFileException(String msg) {
        return new HidReaderServiceException(msg, INVALID_ASSEMBLY_ERROR);
    }
    public static HidReaderServiceException sendApduConfigFileException(String message) {
        return new HidReaderServiceException(message,TYPE_SEND_APDU_CONFIG_FILE);
    }
    
    /**
     * The only factory that attaches a HidResponseError. getReponseError is non-null only for
     * exceptions built here, or through the public three-argument constructor, and only when a
     * non-null error is passed.
     */
    public static HidReaderServiceException sendOpenTunnelException(String message, HidResponseError hidResponseError) {
        return new HidReaderServiceException(message,TYPE_OPEN_TUNNEL_ERROR, hidResponseError);
    }

    /**
     * Message-only, so getReponseError stays null for these.
     */
    public static HidReaderServiceException sendClosingTunnelException(String message) {
        return new HidReaderServiceException(message, 
                TYPE_CLOSE_TUNNEL_ERROR);
    }

    /**
     * Tagged with the private core-file type, so outside code sees it only through
     * getExceptionType().
     */
    public static HidReaderServiceException sendCoreException(String message) {
        return new HidReaderServiceException(message, 
                TYPE_CORE_ERROR);
    }

}
