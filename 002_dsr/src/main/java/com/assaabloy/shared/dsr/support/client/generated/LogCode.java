package com.assaabloy.shared.dsr.support.client.generated;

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
    DOOR_FORCED,
    DOOR_HELD,
    DOOR_BOLTTHROWN,
    DOOR_BOLTRETRACTED,
    MODE_PROGRAMMING,
    MODE_LOCKOUT,
    MODE_LOCKOUT_TIMED,
    MODE_LOCKOUT_USER,
    MODE_RELOCK,
    MODE_EMERGENCY,
    MODE_PANIC,
    MODE_RESET,
    MODE_NORMAL,
    MODE_PASSAGE,
    MODE_PASSAGE_TIMED,
    MODE_PASSAGE_USER,
    MODE_LOCKED,
    MODE_LOCKED_TIMED,
    MODE_LOCKED_USER,
    MODE_SECURED,
    MODE_PANIC_END,
    BATTERY_DEPLETED,
    BATTERY_REPLACED,
    BATTERY_CRITICAL,
    BATTERY_WARN,
    BATTERY_CHECK_ERROR,
    USER_MODIFY,
    USER_REVOKE,
    USER_ADD,
    USER_BADTIME,
    USER_INVALID,
    USER_OK,
    ACCESS_DENIED,
    ACCESS_DENIED_INVALID_PIN,
    ACCESS_DENIED_SCHEDULE,
    ACCESS_DENIED_LOCKOUT,
    ACCESS_DENIED_BOLTED,
    ACCESS_DENIED_EXPIRED,
    ACCESS_DENIED_BUSY,
    ACCESS_DENIED_SUSPENDED,
    ACCESS_DENIED_PANIC,
    ACCESS_DENIED_PASSAGE,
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
    FIRMWARE_UPDATE_ERROR,
    FIRMWARE_UPDATE_TIMEOUT,
    FIRMWARE_UPDATE_SUCCESS,
    FIRMWARE_UPDATE_FAIL,
    DB_USERDB_RESET,
    DB_USERDB_RESET_USER,
    CLOCK_DATETIMESET,
    CLOCK_DSTFORWARD,
    CLOCK_DSTBACK,
    CLOCK_ERROR,
    CLOCK_RESET,
    NVRAM_CLEAR,
    NVRAM_OK,
    NVRAM_CLEAR_USER,
    /**
     * This name must stay character for character as it appears in the schema enumeration, because
     * value() and fromValue() work only on name().
     */
    NVRAM_LAYUT_CHANGED,
    NVRAM_CHECKSUM,
    HW_MORTISE_ERROR,
    HW_POWER_ERROR,
    HW_DPAC_ERROR,
    COMMUNICATION_ERROR,
    COMMUNICATION_TIMEOUT,
    COMMUNICATION_HW_DISABLED,
    COMMUNICATION_START,
    COMMUNICATION_END,
    RESET_PERFORMED,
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
    FIRMWARE_TAMPERED,
    LOCK_TAMPERED,
    AUDIT_LOG,
    MISSED_CALLBACKS_FROM_DSR,
    INTEGRITY_CHECK_FAILED,
    PRESENT_ON_BLACKLIST,
    BLACKLIST_CLEARED,
    BLACKLIST_LOADED,
    ESCAPE_RETURN_START,
    ESCAPE_RETURN_END,
    ACCESSPOINT_ENABLE_ENHANCED_MODE,
    ACCESSPOINT_DISABLE_ENHANCED_MODE,
    ACCESSPOINT_CHANGE_POWER_TYPE,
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
     * Returns the XML lexical form, which is the constant name itself. For example,
     * ACCESS_GRANTED.value() is "ACCESS_GRANTED".
     */
    public String value() {
        return name();
    }

    /**
     * Delegates to valueOf, so matching is exact and case sensitive. "access_granted" or any
     * string not listed here throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static LogCode fromValue(String v) {
        return valueOf(v);
    }

}
