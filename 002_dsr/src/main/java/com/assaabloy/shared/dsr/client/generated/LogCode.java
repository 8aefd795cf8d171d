package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogCode.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="LogCode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PROPRIETARY"/>
 *     &lt;enumeration value="DOOR_FORCED"/>
 *     &lt;enumeration value="DOOR_HELD"/>
 *     &lt;enumeration value="DOOR_BOLTTHROWN"/>
 *     &lt;enumeration value="DOOR_BOLTRETRACTED"/>
 *     &lt;enumeration value="MODE_PROGRAMMING"/>
 *     &lt;enumeration value="MODE_LOCKOUT"/>
 *     &lt;enumeration value="MODE_LOCKOUT_TIMED"/>
 *     &lt;enumeration value="MODE_LOCKOUT_USER"/>
 *     &lt;enumeration value="MODE_RELOCK"/>
 *     &lt;enumeration value="MODE_EMERGENCY"/>
 *     &lt;enumeration value="MODE_PANIC"/>
 *     &lt;enumeration value="MODE_RESET"/>
 *     &lt;enumeration value="MODE_NORMAL"/>
 *     &lt;enumeration value="MODE_PASSAGE"/>
 *     &lt;enumeration value="MODE_PASSAGE_TIMED"/>
 *     &lt;enumeration value="MODE_PASSAGE_USER"/>
 *     &lt;enumeration value="MODE_LOCKED"/>
 *     &lt;enumeration value="MODE_LOCKED_TIMED"/>
 *     &lt;enumeration value="MODE_LOCKED_USER"/>
 *     &lt;enumeration value="MODE_SECURED"/>
 *     &lt;enumeration value="MODE_PANIC_END"/>
 *     &lt;enumeration value="BATTERY_DEPLETED"/>
 *     &lt;enumeration value="BATTERY_REPLACED"/>
 *     &lt;enumeration value="BATTERY_CRITICAL"/>
 *     &lt;enumeration value="BATTERY_WARN"/>
 *     &lt;enumeration value="BATTERY_CHECK_ERROR"/>
 *     &lt;enumeration value="USER_MODIFY"/>
 *     &lt;enumeration value="USER_REVOKE"/>
 *     &lt;enumeration value="USER_ADD"/>
 *     &lt;enumeration value="USER_BADTIME"/>
 *     &lt;enumeration value="USER_INVALID"/>
 *     &lt;enumeration value="USER_OK"/>
 *     &lt;enumeration value="ACCESS_DENIED"/>
 *     &lt;enumeration value="ACCESS_DENIED_INVALID_PIN"/>
 *     &lt;enumeration value="ACCESS_DENIED_SCHEDULE"/>
 *     &lt;enumeration value="ACCESS_DENIED_LOCKOUT"/>
 *     &lt;enumeration value="ACCESS_DENIED_BOLTED"/>
 *     &lt;enumeration value="ACCESS_DENIED_EXPIRED"/>
 *     &lt;enumeration value="ACCESS_DENIED_BUSY"/>
 *     &lt;enumeration value="ACCESS_DENIED_SUSPENDED"/>
 *     &lt;enumeration value="ACCESS_DENIED_PANIC"/>
 *     &lt;enumeration value="ACCESS_DENIED_PASSAGE"/>
 *     &lt;enumeration value="ACCESS_GRANTED"/>
 *     &lt;enumeration value="ACCESS_GRANTED_REMOTEUNLOCK"/>
 *     &lt;enumeration value="ACCESS_GRANTED_ONE_TIME_USER"/>
 *     &lt;enumeration value="ACCESS_GRANTED_NOTIFY"/>
 *     &lt;enumeration value="ACCESS_GRANTED_DEADBOLT_OVERRIDE"/>
 *     &lt;enumeration value="ACCESS_KEYOVERRIDE"/>
 *     &lt;enumeration value="ACCESS_INVALIDENTRY"/>
 *     &lt;enumeration value="AUTHORIZATION_SUCCESS_COMMUSER"/>
 *     &lt;enumeration value="AUTHORIZATION_DENY_COMMUSER"/>
 *     &lt;enumeration value="AUTHORIZATION_SUCCESS_MASTER"/>
 *     &lt;enumeration value="AUTHORIZATION_FAIL_MASTER"/>
 *     &lt;enumeration value="LOG_LOGCLEARED"/>
 *     &lt;enumeration value="LOG_LOGWRAPPED"/>
 *     &lt;enumeration value="FIRMWARE_UPDATE_ABORT"/>
 *     &lt;enumeration value="FIRMWARE_UPDATE_ERROR"/>
 *     &lt;enumeration value="FIRMWARE_UPDATE_TIMEOUT"/>
 *     &lt;enumeration value="FIRMWARE_UPDATE_SUCCESS"/>
 *     &lt;enumeration value="FIRMWARE_UPDATE_FAIL"/>
 *     &lt;enumeration value="DB_USERDB_RESET"/>
 *     &lt;enumeration value="DB_USERDB_RESET_USER"/>
 *     &lt;enumeration value="CLOCK_DATETIMESET"/>
 *     &lt;enumeration value="CLOCK_DSTFORWARD"/>
 *     &lt;enumeration value="CLOCK_DSTBACK"/>
 *     &lt;enumeration value="CLOCK_ERROR"/>
 *     &lt;enumeration value="CLOCK_RESET"/>
 *     &lt;enumeration value="NVRAM_CLEAR"/>
 *     &lt;enumeration value="NVRAM_OK"/>
 *     &lt;enumeration value="NVRAM_CLEAR_USER"/>
 *     &lt;enumeration value="NVRAM_LAYUT_CHANGED"/>
 *     &lt;enumeration value="NVRAM_CHECKSUM"/>
 *     &lt;enumeration value="HW_MORTISE_ERROR"/>
 *     &lt;enumeration value="HW_POWER_ERROR"/>
 *     &lt;enumeration value="HW_DPAC_ERROR"/>
 *     &lt;enumeration value="COMMUNICATION_ERROR"/>
 *     &lt;enumeration value="COMMUNICATION_TIMEOUT"/>
 *     &lt;enumeration value="COMMUNICATION_HW_DISABLED"/>
 *     &lt;enumeration value="COMMUNICATION_START"/>
 *     &lt;enumeration value="COMMUNICATION_END"/>
 *     &lt;enumeration value="RESET_PERFORMED"/>
 *     &lt;enumeration value="REMOTE_AUTHORIZATION_REQUEST"/>
 *     &lt;enumeration value="RXOVERRUN"/>
 *     &lt;enumeration value="ACCESSPOINT_RXHELD"/>
 *     &lt;enumeration value="ACCESSPOINT_DELETED"/>
 *     &lt;enumeration value="ACCESSPOINT_CREATED"/>
 *     &lt;enumeration value="ACCESSPOINT_REPLACED"/>
 *     &lt;enumeration value="ACCESSPOINT_CONFIRMED"/>
 *     &lt;enumeration value="ACCESSPOINT_UNCONFIRMED"/>
 *     &lt;enumeration value="ACCESSPOINT_ONLINE"/>
 *     &lt;enumeration value="ACCESSPOINT_OFFLINE"/>
 *     &lt;enumeration value="ACCESSPOINT_REQUEST_CLOCK_RESET"/>
 *     &lt;enumeration value="INTERNAL_ERROR"/>
 *     &lt;enumeration value="LOG_RETRIEVED"/>
 *     &lt;enumeration value="FIRMWARE_TAMPERED"/>
 *     &lt;enumeration value="LOCK_TAMPERED"/>
 *     &lt;enumeration value="AUDIT_LOG"/>
 *     &lt;enumeration value="MISSED_CALLBACKS_FROM_DSR"/>
 *     &lt;enumeration value="INTEGRITY_CHECK_FAILED"/>
 *     &lt;enumeration value="PRESENT_ON_BLACKLIST"/>
 *     &lt;enumeration value="BLACKLIST_CLEARED"/>
 *     &lt;enumeration value="BLACKLIST_LOADED"/>
 *     &lt;enumeration value="ESCAPE_RETURN_START"/>
 *     &lt;enumeration value="ESCAPE_RETURN_END"/>
 *     &lt;enumeration value="ACCESSPOINT_ENABLE_ENHANCED_MODE"/>
 *     &lt;enumeration value="ACCESSPOINT_DISABLE_ENHANCED_MODE"/>
 *     &lt;enumeration value="ACCESSPOINT_CHANGE_POWER_TYPE"/>
 *     &lt;enumeration value="BULK_IMPORT_STATUS"/>
 *     &lt;enumeration value="PRIVACY_START"/>
 *     &lt;enumeration value="PRIVACY_END"/>
 *     &lt;enumeration value="ACCESS_DENIED_PRIVACY"/>
 *     &lt;enumeration value="DOOR_OPEN"/>
 *     &lt;enumeration value="DOOR_CLOSE"/>
 *     &lt;enumeration value="DOOR_EXIT"/>
 *     &lt;enumeration value="ACCESS_DENIED_NOTACTIVATED"/>
 *     &lt;enumeration value="ACCESS_DENIED_DEACTIVATED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "LogCode")
@XmlEnum
public enum LogCode {

    PROPRIETARY,

    /**
     * Lock door forced
     */
    DOOR_FORCED,

    /**
     * Lock door held
     */
    DOOR_HELD,

    /**
     * Door Bolt thrown
     */
    DOOR_BOLTTHROWN,

    /**
     * Door Bolt retracted
     */
    DOOR_BOLTRETRACTED,

    /**
     * Lock in programming mode
     */
    MODE_PROGRAMMING,

    /**
     * Lock in Lockout mode
     */
    MODE_LOCKOUT,

    /**
     * Lock in Lockout mode timed
     */
    MODE_LOCKOUT_TIMED,

    /**
     * Lock in Lockout mode for a user
     */
    MODE_LOCKOUT_USER,

    /**
     * Lock in Relock mode
     */
    MODE_RELOCK,

    /**
     * Lock in Emergency mode
     */
    MODE_EMERGENCY,

    /**
     * Lock in Panic mode
     */
    MODE_PANIC,

    MODE_RESET,

    /**
     * Lock in normal mode
     */
    MODE_NORMAL,

    /**
     * Lock In Passage mode
     */
    MODE_PASSAGE,

    /**
     * Lock in Passage mode timed
     */
    MODE_PASSAGE_TIMED,

    /**
     * Lock In Passage mode for a user
     */
    MODE_PASSAGE_USER,

    /**
     * Lock in locked mode
     */
    MODE_LOCKED,

    /**
     * Lock in locked mode timed
     */
    MODE_LOCKED_TIMED,

    /**
     * Lock in locked mode for user
     */
    MODE_LOCKED_USER,

    /**
     * Lock in secured mode
     */
    MODE_SECURED,

    MODE_PANIC_END,

    BATTERY_DEPLETED,

    /**
     * New battery(ies) added in the lock
     */
    BATTERY_REPLACED,

    /**
     * Battery is critical
     */
    BATTERY_CRITICAL,

    /**
     * Battery is to be replaced
     */
    BATTERY_WARN,

    /**
     * Something wrong with the battery level check
     */
    BATTERY_CHECK_ERROR,

    /**
     * A user was modified
     */
    USER_MODIFY,

    USER_REVOKE,

    USER_ADD,

    USER_BADTIME,

    /**
     * User is invalid
     */
    USER_INVALID,

    /**
     * User is OK
     */
    USER_OK,

    /**
     * The ACCESS_DENIED_* constants are separate values, not variants of this one. A test for
     * equality with ACCESS_DENIED alone does not match ACCESS_DENIED_SCHEDULE,
     * ACCESS_DENIED_PRIVACY and the others.
     */
    ACCESS_DENIED,

    /**
     * Access denied invalid pin
     */
    ACCESS_DENIED_INVALID_PIN,

    /**
     * Access denied schedule
     */
    ACCESS_DENIED_SCHEDULE,

    /**
     * Access denied  - Lock is in lockout mode
     */
    ACCESS_DENIED_LOCKOUT,

    /**
     * Access denied lock is bolted
     */
    ACCESS_DENIED_BOLTED,

    ACCESS_DENIED_EXPIRED,

    ACCESS_DENIED_BUSY,

    ACCESS_DENIED_SUSPENDED,

    ACCESS_DENIED_PANIC,

    ACCESS_DENIED_PASSAGE,

    /**
     * Likewise, the ACCESS_GRANTED_* constants are distinct from ACCESS_GRANTED. Code that groups
     * granted events has to list each one.
     */
    ACCESS_GRANTED,

    ACCESS_GRANTED_REMOTEUNLOCK,

    ACCESS_GRANTED_ONE_TIME_USER,

    ACCESS_GRANTED_NOTIFY,

    ACCESS_GRANTED_DEADBOLT_OVERRIDE,

    ACCESS_KEYOVERRIDE,

    ACCESS_INVALIDENTRY,

    AUTHORIZATION_SUCCESS_COMMUSER,

    AUTHORIZATION_DENY_COMMUSER,

    AUTHORIZATION_SUCCESS_MASTER,

    AUTHORIZATION_FAIL_MASTER,

    LOG_LOGCLEARED,

    LOG_LOGWRAPPED,

    FIRMWARE_UPDATE_ABORT,

    /**
     * Something went wrong during update
     */
    FIRMWARE_UPDATE_ERROR,

    /**
     * During update a timeout occurred
     */
    FIRMWARE_UPDATE_TIMEOUT,

    /**
     * Update was successful
     */
    FIRMWARE_UPDATE_SUCCESS,

    FIRMWARE_UPDATE_FAIL,

    /**
     * Lock database reset
     */
    DB_USERDB_RESET,

    /**
     * Lock database for a user reset
     */
    DB_USERDB_RESET_USER,

    CLOCK_DATETIMESET,

    CLOCK_DSTFORWARD,

    CLOCK_DSTBACK,

    CLOCK_ERROR,

    CLOCK_RESET,

    NVRAM_CLEAR,

    NVRAM_OK,

    NVRAM_CLEAR_USER,

    NVRAM_LAYUT_CHANGED,

    NVRAM_CHECKSUM,

    HW_MORTISE_ERROR,

    HW_POWER_ERROR,

    HW_DPAC_ERROR,

    COMMUNICATION_ERROR,

    COMMUNICATION_TIMEOUT,

    COMMUNICATION_HW_DISABLED,

    /**
     * Lock communication with a device started
     */
    COMMUNICATION_START,

    /**
     * Lock communication with a device ended
     */
    COMMUNICATION_END,

    /**
     * Lock reset performed
     */
    RESET_PERFORMED,

    /**
     * A remote authorization is requested
     */
    REMOTE_AUTHORIZATION_REQUEST,

    RXOVERRUN,

    ACCESSPOINT_RXHELD,

    ACCESSPOINT_DELETED,

    ACCESSPOINT_CREATED,

    ACCESSPOINT_REPLACED,

    ACCESSPOINT_CONFIRMED,

    ACCESSPOINT_UNCONFIRMED,

    ACCESSPOINT_ONLINE,

    ACCESSPOINT_OFFLINE,

    ACCESSPOINT_REQUEST_CLOCK_RESET,

    INTERNAL_ERROR,

    LOG_RETRIEVED,

    /**
     * A tampered firmware event occurred
     */
    FIRMWARE_TAMPERED,

    /**
     * A tampered Lock event occurred
     */
    LOCK_TAMPERED,

    AUDIT_LOG,

    MISSED_CALLBACKS_FROM_DSR,

    INTEGRITY_CHECK_FAILED,

    /**
     * A credential is found in the blacklist
     */
    PRESENT_ON_BLACKLIST,

    BLACKLIST_CLEARED,

    BLACKLIST_LOADED,

    /**
     * Start of escape mode in the lock
     */
    ESCAPE_RETURN_START,

    /**
     * End of escape mode in the lock
     */
    ESCAPE_RETURN_END,

    ACCESSPOINT_ENABLE_ENHANCED_MODE,

    ACCESSPOINT_DISABLE_ENHANCED_MODE,

    ACCESSPOINT_CHANGE_POWER_TYPE,

    /**
     * Lock reports start and end of bulk Import of users and credentials
     */
    BULK_IMPORT_STATUS,

    PRIVACY_START,

    PRIVACY_END,

    ACCESS_DENIED_PRIVACY,

    DOOR_OPEN,

    DOOR_CLOSE,

    DOOR_EXIT,

    ACCESS_DENIED_NOTACTIVATED,

    ACCESS_DENIED_DEACTIVATED;

    /**
     * Returns the XML string, which is the constant name unchanged. For example, ACCESS_GRANTED
     * gives "ACCESS_GRANTED".
     */
    public String value() {
        return name();
    }

    /**
     * The lookup is exact and case-sensitive. "access_granted", or any string not listed, throws
     * IllegalArgumentException, and null throws NullPointerException. A code string missing from
     * this enum therefore cannot be converted.
     */
    public static LogCode fromValue(String v) {
        return valueOf(v);
    }

}
