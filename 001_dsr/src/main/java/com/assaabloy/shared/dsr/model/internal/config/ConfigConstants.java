/*
 * Holds the fixed tag strings, flag texts, filter characters and numeric bounds that the
 * configuration profile code shares, plus a table mapping device configuration item names to value
 * types. The String and primitive constants are compile-time constants, so their values are copied
 * into each class that reads them, and changing one means recompiling those classes. The
 * configItems table is filled once by the static initializer when the class is first loaded, so
 * any lookup sees the complete map. SystemInfoItems pairs each system limit entry with a fixed
 * integer code.
 */
package com.assaabloy.shared.dsr.model.internal.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Class containing constants used in the configuration profile handling.
 * 
 */
public final class ConfigConstants {
	/**
	 * Tag names for one configuration item and its name, type and value parts. These are all lower
	 * case, unlike the FiltersSetting, AlarmConfig and SystemConfig tags below, so any exact
	 * string comparison must keep each spelling as written.
	 */
	public static final String TAG_CONFIG_ITEM = "configitem";
	public static final String TAG_CONFIG_ITEM_NAME = "paramname";
	public static final String TAG_CONFIG_ITEM_TYPE = "paramtype";
	public static final String TAG_CONFIG_ITEM_VALUE = "paramvalue";
	/**
	 * The configuration and target tags are separate texts from TAG_SYSTEM, whose value is
	 * "config", so none of the three can stand in for another.
	 */
	public static final String TAG_CONFIGURATION = "configuration";
	public static final String TAG_TARGET = "target";
	
	/**
	 * This mixed-case tag sits beside the lower-case filters, filter and filteroff names; equals()
	 * against a lower-case form of it would not match.
	 */
	public static final String TAG_FILTERS_SETTING = "FiltersSetting";
	public static final String TAG_FILTERS = "filters";
	public static final String TAG_FILTER = "filter";
	public static final String TAG_FILTER_OFF = "filteroff";
	
	/**
	 * Capitalised tag names, unlike the lower-case alarm, alarmid and alarmmode strings that
	 * follow them.
	 */
	public static final String TAG_ALARM_CONFIG = "AlarmConfig";
	public static final String TAG_SYSTEM_CONFIG = "SystemConfig";
	
	/**
	 * Holds "config", not "system", so use the constant rather than inferring its text from its
	 * name.
	 */
	public static final String TAG_SYSTEM ="config";
	public static final String TAG_ALARM ="alarm";
	public static final String TAG_ALARM_ID="alarmid";
	/**
	 * The SYETM spelling is the constant's actual name, and references must use it as written; its
	 * value is spelled correctly.
	 */
	public static final String TAG_SYETMCONFIG_ID="systemconfigid";
	public static final String TAG_ALARM_MODE="alarmmode";
	/**
	 * The only camel-case value among these tags, "systemConfigValue", so it must be matched with
	 * that exact casing.
	 */
	public static final String TAG_SYETMCONFIG_MODE="systemConfigValue";
	
	/**
	 * Flag values as one-character strings, "0" for false and "1" for true. They are String
	 * objects, so compare them with equals(), not ==.
	 */
	public static final String BOOL_FALSE = "0";
	public static final String BOOL_TRUE = "1";
	/**
	 * Selects recording with "0" and reporting with "1", the same texts as the flag values, so a
	 * bare "0" does not tell which meaning is meant without context.
	 */
	public static final String FILTERSELECT_RECORDING = "0";
	public static final String FILTERSELECT_REPORTING = "1";
	
	/**
	 * Per-filter states held as char, not String: '0' off and '1' on, with
	 * NOT_INITIALIZED_FILTER_BIT '2' for a filter not yet set. A char compares with ==, so
	 * matching one against the String flags above needs a conversion such as charAt(0).
	 */
	public static final char DISABLE_FILTER_BIT = '0';
	public static final char ENABLE_FILTER_BIT = '1';
	/**
	 * Commands that act on the whole filter set, as ints. Both fit in one unsigned byte, and after
	 * a cast to byte they stay distinct: 255 becomes -1 and 254 becomes -2.
	 */
	public static final int CLEAR_ALL_FILTERS_COMMAND = 255;
	public static final int SET_ALL_FILTERS_COMMAND = 254;
	
	/**
	 * Lower and upper bounds for an alarm mode value, 0 and 200. This class only holds the
	 * numbers; whether a bound is inclusive is decided where the check is made.
	 */
	public static final int ALARM_MODE_MIN_VAL=0;
	public static final int ALARM_MODE_MAX_VAL=200;
	/**
	 * Bounds for a system configuration mode value, 0 and 7, a span that fits in three bits.
	 */
	public static final int SYSTEMCONFIG_MODE_MIN_VAL=0;
	public static final int SYSTEMCONFIG_MODE_MAX_VAL=7;
	/**
	 * Command from Support Tool to clear all filters
	 */
	public static final String CLEAR_ALL_FILTERS_SUPPORT_TOOL_COMMAND = "$$";
	/**
	 * Marks a filter bit that has not been initialized
	 */
	public static final char NOT_INITIALIZED_FILTER_BIT = '2';
	
	
	/**
	 * DSR configuration item names mapped to their value types.
	 */
    public static Map<String, ConfigType> configItems = new HashMap<String, ConfigType>();
    
    static {
        // Each put adds one item name with its value type. The map is keyed by exact name, so
        // get() with an unknown or differently cased name returns null, and a second put of the
        // same name would replace the first type. A HashMap keeps no insertion order, so iterating
        // the map does not follow the order of these lines.
        configItems.put("CONFIGITEM_SERIAL_NUMBER", ConfigType.STRING);
        configItems.put("CONFIGITEM_CRYPT_KEY", ConfigType.STRING);
        configItems.put("CONFIGITEM_HARDWARE_OPTIONS_MFG", ConfigType.U16);
        configItems.put("CONFIGITEM_HARDWARE_OPTIONS", ConfigType.U16);
        configItems.put("CONFIGITEM_NVRAM_CHANGES", ConfigType.U16);
        configItems.put("CONFIGITEM_NVRAMDIRTY", ConfigType.BOOL);
        configItems.put("CONFIGITEM_NVRAM_WV", ConfigType.BOOL);
        configItems.put("CONFIGITEM_ENABLE_WDT", ConfigType.BOOL);
        configItems.put("CONFIGITEM_EARLY_ACK", ConfigType.BOOL);
        configItems.put("CONFIGITEM_CONSOLE_AES_ONLY", ConfigType.BOOL);
        configItems.put("CONFIGITEM_RADIO_AES_ONLY", ConfigType.BOOL);
        configItems.put("CONFIGITEM_NDRLE", ConfigType.BOOL);
        configItems.put("CONFIGITEM_SOMF", ConfigType.BOOL);
        configItems.put("CONFIGITEM_NOGAF", ConfigType.BOOL);
        configItems.put("CONFIGITEM_PROX_ENABLE", ConfigType.BOOL);
        configItems.put("CONFIGITEM_CKSUMCONFIG", ConfigType.BOOL);
        configItems.put("CONFIGITEM_DAILY_BATTERY_CHECK", ConfigType.BOOL);
        // The daily battery check is BOOL while its hour companion is U8, so related items can
        // carry different types and each needs its own lookup.
        configItems.put("CONFIGITEM_DAILY_BATTERY_CHECK_HOUR", ConfigType.U8);
        configItems.put("CONFIGITEM_BATTERY_LOW", ConfigType.BOOL);
        configItems.put("CONFIGITEM_LRU_HEAD", ConfigType.U16);
        configItems.put("CONFIGITEM_LRU_TAIL", ConfigType.U16);
        configItems.put("CONFIGITEM_RTC_CALIBRATION", ConfigType.U8);
        configItems.put("CONFIGITEM_ACVREQUESTER", ConfigType.U8);
        configItems.put("CONFIGITEM_LOCAL_LED", ConfigType.U8);
        configItems.put("CONFIGITEM_ERRCNT_XORLEN", ConfigType.U16);
        configItems.put("CONFIGITEM_ERRCNT_CRC", ConfigType.U16);
        configItems.put("CONFIGITEM_ERRCNT_NOTSIGIL", ConfigType.U16);
        configItems.put("CONFIGITEM_ERRCNT_TIMEOUT", ConfigType.U16);
        configItems.put("CONFIGITEM_ERRCNT_TOOLONG", ConfigType.U16);
        configItems.put("CONFIGITEM_ERRCNT_TOOSHORT", ConfigType.U16);
        configItems.put("CONFIGITEM_ERRCNT_HITDEFAULT", ConfigType.U16);
        configItems.put("CONFIGITEM_ERRCNT_OVERRUN", ConfigType.U16);
        configItems.put("CONFIGITEM_ERRCNT_UARTFE", ConfigType.U16);
        configItems.put("CONFIGITEM_ERRCNT_UARTOE", ConfigType.U16);
        // The DST_SET flag is followed by FORWARD and BACK groups with the same seven suffixes,
        // all U8; keep both groups in step when adding or changing an entry.
        configItems.put("CONFIGITEM_DST_SET", ConfigType.BOOL);
        configItems.put("CONFIGITEM_DST_MODE", ConfigType.U8);
        configItems.put("CONFIGITEM_DST_FORWARD_MONTH", ConfigType.U8);
        configItems.put("CONFIGITEM_DST_FORWARD_DOM", ConfigType.U8);
        configItems.put("CONFIGITEM_DST_FORWARD_OOD", ConfigType.U8);
        configItems.put("CONFIGITEM_DST_FORWARD_DOW", ConfigType.U8);
        configItems.put("CONFIGITEM_DST_FORWARD_HOUR", ConfigType.U8);
        configItems.put("CONFIGITEM_DST_FORWARD_MINUTE", ConfigType.U8);
        configItems.put("CONFIGITEM_DST_FORWARD_ADJUST", ConfigType.U8);
        configItems.put("CONFIGITEM_DST_BACK_MONTH", ConfigType.U8);
        configItems.put("CONFIGITEM_DST_BACK_DOM", ConfigType.U8);
        configItems.put("CONFIGITEM_DST_BACK_OOD", ConfigType.U8);
        configItems.put("CONFIGITEM_DST_BACK_DOW", ConfigType.U8);
        configItems.put("CONFIGITEM_DST_BACK_HOUR", ConfigType.U8);
        configItems.put("CONFIGITEM_DST_BACK_MINUTE", ConfigType.U8);
        configItems.put("CONFIGITEM_DST_BACK_ADJUST", ConfigType.U8);
        // The event, declined and alarm log groups repeat the same seven suffixes with matching
        // types: ZEROMEM is BOOL; BEGIN, RECORD, ENTRIES and WARNEVERY are U16; WARNDEVICE and
        // RMTDEVICE are U8.
        configItems.put("CONFIGITEM_EVENTLOG_ZEROMEM", ConfigType.BOOL);
        configItems.put("CONFIGITEM_EVENTLOG_BEGIN", ConfigType.U16);
        configItems.put("CONFIGITEM_EVENTLOG_RECORD", ConfigType.U16);
        configItems.put("CONFIGITEM_EVENTLOG_ENTRIES", ConfigType.U16);
        configItems.put("CONFIGITEM_EVENTLOG_WARNDEVICE", ConfigType.U8);
        configItems.put("CONFIGITEM_EVENTLOG_WARNEVERY", ConfigType.U16);
        configItems.put("CONFIGITEM_EVENTLOG_RMTDEVICE", ConfigType.U8);
        configItems.put("CONFIGITEM_DECLINEDLOG_ZEROMEM", ConfigType.BOOL);
        configItems.put("CONFIGITEM_DECLINEDLOG_BEGIN", ConfigType.U16);
        configItems.put("CONFIGITEM_DECLINEDLOG_RECORD", ConfigType.U16);
        configItems.put("CONFIGITEM_DECLINEDLOG_ENTRIES", ConfigType.U16);
        configItems.put("CONFIGITEM_DECLINEDLOG_WARNDEVICE", ConfigType.U8);
        configItems.put("CONFIGITEM_DECLINEDLOG_WARNEVERY", ConfigType.U16);
        configItems.put("CONFIGITEM_DECLINEDLOG_RMTDEVICE", ConfigType.U8);
        configItems.put("CONFIGITEM_ALARMLOG_ZEROMEM", ConfigType.BOOL);
        configItems.put("CONFIGITEM_ALARMLOG_BEGIN", ConfigType.U16);
        configItems.put("CONFIGITEM_ALARMLOG_RECORD", ConfigType.U16);
        configItems.put("CONFIGITEM_ALARMLOG_ENTRIES", ConfigType.U16);
        configItems.put("CONFIGITEM_ALARMLOG_WARNDEVICE", ConfigType.U8);
        configItems.put("CONFIGITEM_ALARMLOG_WARNEVERY", ConfigType.U16);
        configItems.put("CONFIGITEM_ALARMLOG_RMTDEVICE", ConfigType.U8);
        configItems.put("CONFIGITEM_VISIBLE_FEEDBACK", ConfigType.BOOL);
        configItems.put("CONFIGITEM_AUDIBLE_FEEDBACK", ConfigType.BOOL);
        configItems.put("CONFIGITEM_VISIBLE_INDICATORS", ConfigType.BOOL);
        configItems.put("CONFIGITEM_AUDIBLE_INDICATORS", ConfigType.BOOL);
        configItems.put("CONFIGITEM_2NDPINDURATION", ConfigType.U8);
        configItems.put("CONFIGITEM_LOCKOUT_ATTEMPTS", ConfigType.U8);
        configItems.put("CONFIGITEM_LOCKOUT_DURATION", ConfigType.U8);
        configItems.put("CONFIGITEM_KEYPAD_INACTIVITY", ConfigType.U8);
        configItems.put("CONFIGITEM_ICIDLE_DURATION", ConfigType.U8);
        configItems.put("CONFIGITEM_WRITE_DECLINED_LOG", ConfigType.BOOL);
        configItems.put("CONFIGITEM_LOW_BATTERY_INDICATOR", ConfigType.BOOL);
        configItems.put("CONFIGITEM_PANIC_MODE", ConfigType.BOOL);
        configItems.put("CONFIGITEM_TIMEZONE_ENABLE", ConfigType.BOOL);
        configItems.put("CONFIGITEM_EXCEPTION_ENABLE", ConfigType.BOOL);
        configItems.put("CONFIGITEM_AUTOUNLOCK_ENABLE", ConfigType.BOOL);
        // Ten LOCK_PRIORITY entries, all typed U8.
        configItems.put("CONFIGITEM_LOCK_PRIORITY_EMERGENCY", ConfigType.U8);
        configItems.put("CONFIGITEM_LOCK_PRIORITY_SUPERVISOR", ConfigType.U8);
        configItems.put("CONFIGITEM_LOCK_PRIORITY_USER", ConfigType.U8);
        configItems.put("CONFIGITEM_LOCK_PRIORITY_PASSAGE", ConfigType.U8);
        configItems.put("CONFIGITEM_LOCK_PRIORITY_PANIC", ConfigType.U8);
        configItems.put("CONFIGITEM_LOCK_PRIORITY_LOCKOUT", ConfigType.U8);
        configItems.put("CONFIGITEM_LOCK_PRIORITY_RELOCK", ConfigType.U8);
        configItems.put("CONFIGITEM_LOCK_PRIORITY_BOLTTHROWN", ConfigType.U8);
        configItems.put("CONFIGITEM_LOCK_PRIORITY_CONFIGCHANGE", ConfigType.U8);
        configItems.put("CONFIGITEM_LOCK_PRIORITY_REMOTE", ConfigType.U8);
        configItems.put("CONFIGITEM_LOCK_TYPE", ConfigType.U8);
        configItems.put("CONFIGITEM_DOUBLE_PULSE", ConfigType.BOOL);
        configItems.put("CONFIGITEM_DOUBLE_DELAY", ConfigType.U8);
        configItems.put("CONFIGITEM_MOTOR_DURATION", ConfigType.U8);
        configItems.put("CONFIGITEM_MORTISE_TYPE", ConfigType.U8);
        configItems.put("CONFIGITEM_UNLOCK_TIME", ConfigType.U8);
        configItems.put("CONFIGITEM_EXT_UNLOCK_TIME", ConfigType.U8);
        configItems.put("CONFIGITEM_DOOR_AJAR_TIME", ConfigType.U8);
        configItems.put("CONFIGITEM_SESSION_TIMEOUT", ConfigType.U8);
        configItems.put("CONFIGITEM_RETRY_ON_TIMEOUT", ConfigType.BOOL);
        configItems.put("CONFIGITEM_UNSOLICITED_ENCRYPT", ConfigType.U8);
        configItems.put("CONFIGITEM_RMT_AUTH_TIMEOUT", ConfigType.U8);
        configItems.put("CONFIGITEM_RMT_AUTH_DEVICE", ConfigType.U8);
        configItems.put("CONFIGITEM_ALARM_DEVICE", ConfigType.U8);
        configItems.put("CONFIGITEM_NOTIFY_DEVICE", ConfigType.U8);
        configItems.put("CONFIGITEM_COMMUSER_DEVICE", ConfigType.U8);
        configItems.put("CONFIGITEM_SCHEDULER_DEVICE", ConfigType.U8);
        configItems.put("CONFIGITEM_SCHEDULER_TYPE", ConfigType.U8);
        configItems.put("CONFIGITEM_SCHEDULER_AWAKE", ConfigType.U8);
        configItems.put("CONFIGITEM_SCHEDULER_PERIOD", ConfigType.U16);
        // SCHEDULER_HOD is STRING, while its neighbour DOW is U8 and DOM is U32, the only U32
        // entry in the table.
        configItems.put("CONFIGITEM_SCHEDULER_HOD", ConfigType.STRING);
        configItems.put("CONFIGITEM_SCHEDULER_DOW", ConfigType.U8);
        configItems.put("CONFIGITEM_SCHEDULER_DOM", ConfigType.U32);
        // The four HM entries share one type, U16.
        configItems.put("CONFIGITEM_SCHEDULER_HM1", ConfigType.U16);
        configItems.put("CONFIGITEM_SCHEDULER_HM2", ConfigType.U16);
        configItems.put("CONFIGITEM_SCHEDULER_HM3", ConfigType.U16);
        configItems.put("CONFIGITEM_SCHEDULER_HM4", ConfigType.U16);
        configItems.put("CONFIGITEM_RADIO_TYPE", ConfigType.U8);
        configItems.put("CONFIGITEM_RADIO_MODE", ConfigType.U8);
        configItems.put("CONFIGITEM_RADIO_TIMEOUT", ConfigType.U8);
        configItems.put("CONFIGITEM_RADIO_ATTEMPTS", ConfigType.U8);
        configItems.put("CONFIGITEM_RADIO_HOUSEKEEPING", ConfigType.U8);
        configItems.put("CONFIGITEM_RADIO_LEAPUSERNAME", ConfigType.STRING);
        configItems.put("CONFIGITEM_RADIO_LEAPPASSWORD", ConfigType.STRING);
        configItems.put("CONFIGITEM_INHIBIT_VOLTAGE", ConfigType.U8);
        configItems.put("CONFIGITEM_LOW_VOLTAGE", ConfigType.U8);
        // PT_RANGE_1 through PT_RANGE_8 are eight U8 entries numbered from 1, not 0.
        configItems.put("CONFIGITEM_PT_RANGE_1", ConfigType.U8);
        configItems.put("CONFIGITEM_PT_RANGE_2", ConfigType.U8);
        configItems.put("CONFIGITEM_PT_RANGE_3", ConfigType.U8);
        configItems.put("CONFIGITEM_PT_RANGE_4", ConfigType.U8);
        configItems.put("CONFIGITEM_PT_RANGE_5", ConfigType.U8);
        configItems.put("CONFIGITEM_PT_RANGE_6", ConfigType.U8);
        configItems.put("CONFIGITEM_PT_RANGE_7", ConfigType.U8);
        configItems.put("CONFIGITEM_PT_RANGE_8", ConfigType.U8);
        configItems.put("CONFIGITEM_MAGCARD_IFS", ConfigType.BOOL);
        configItems.put("CONFIGITEM_MAGCARD_FIELDS", ConfigType.U8);
        configItems.put("CONFIGITEM_MAGCARD_OFFSET", ConfigType.U8);
        configItems.put("CONFIGITEM_MAGCARD_DIGITS", ConfigType.U8);
        // ALARMS and FILTERS are typed STRING here, not BOOL or a numeric type.
        configItems.put("CONFIGITEM_ALARMS", ConfigType.STRING);
        configItems.put("CONFIGITEM_FILTERS", ConfigType.STRING);
        configItems.put("CONFIGITEM_ALARMSTATE", ConfigType.U8);
        configItems.put("CONFIGITEM_DOORSTATE", ConfigType.U8);
        configItems.put("CONFIGITEM_DPACDEBUG", ConfigType.BOOL);
        configItems.put("CONFIGITEM_FAILOPENSECURE", ConfigType.BOOL);
        configItems.put("CONFIGITEM_REPLACED_VOLTAGE", ConfigType.U8);
        configItems.put("CONFIGITEM_RX_HELD_TIME", ConfigType.U8);
        configItems.put("CONFIGITEM_PACKET_TIMEOUT", ConfigType.U8);
        configItems.put("CONFIGITEM_EXTENDEDRESPONSE", ConfigType.BOOL);
        configItems.put("CONFIGITEM_PASSAGEMODEINDICATOR", ConfigType.BOOL);
        configItems.put("CONFIGITEM_PFMRETURNTIME", ConfigType.U8);
        configItems.put("CONFIGITEM_PROXSTRIPSENTINEL", ConfigType.BOOL);
        configItems.put("CONFIGITEM_ICLASSPROXSTRIPSENTINEL", ConfigType.BOOL);
        configItems.put("CONFIGITEM_CSCREADERMODE", ConfigType.U8);
        configItems.put("CONFIGITEM_USED2NDCREDENTIAL", ConfigType.BOOL);
        configItems.put("CONFIGITEM_CALLBACKLATER", ConfigType.U8);
        configItems.put("CONFIGITEM_LOCKDESCRIPTION", ConfigType.STRING);
        configItems.put("CONFIGITEM_CARD_READER_POWER", ConfigType.BOOL);
        configItems.put("CONFIGITEM_GLOBALACCESSMODE", ConfigType.U8);
        configItems.put("CONFIGITEM_ANTITAILGATING", ConfigType.U8);
        configItems.put("CONFIGITEM_ANTITAILGATINGDELAY", ConfigType.U8);
        configItems.put("CONFIGITEM_PROX37ADDSENTINEL", ConfigType.BOOL);
        configItems.put("CONFIGITEM_RTCRECOVERYMODE", ConfigType.U8);
        configItems.put("CONFIGITEM_AUDIBLE_ACCESS", ConfigType.BOOL);
        configItems.put("CONFIGITEM_OH_CANADA", ConfigType.BOOL);
        configItems.put("CONFIGITEM_USEREXPIRE_HM", ConfigType.U16);
        configItems.put("CONFIGITEM_FASTEVENTLOGFILTER", ConfigType.BOOL);
        configItems.put("CONFIGITEM_DEADBOLT_PASSAGE_UNLOCK", ConfigType.BOOL);
        configItems.put("CONFIGITEM_PRIVACYBUTTON", ConfigType.BOOL);
        configItems.put("CONFIGITEM_FORCE_V2_LOGGING", ConfigType.BOOL);
        configItems.put("CONFIGITEM_PROX_CARDNOTFOUNDRETRIES", ConfigType.U8);
        configItems.put("CONFIGITEM_PROX_STFUPOCRE", ConfigType.BOOL);
        configItems.put("CONFIGITEM_NETWORK_SERVER_CERT_VALIDATION", ConfigType.BOOL);
        // Last entry. Any name not put above has no type in this table.
        configItems.put("CONFIGITEM_NETWORK_ANONYMOUS_MODE", ConfigType.BOOL);
    }
    
    /**
     * Every constant passes empty strings for name and description, so getName() and
     * getDescription() return "" for each, and the identifier text comes only from the built-in
     * name(). The codes run from 0 to 8 in declaration order, so getCode() currently equals
     * ordinal(), but reordering the constants would change ordinal() and leave the codes as they
     * are.
     */
    public enum SystemInfoItems{
    	SYSTEMCONFIGITEMLIMIT_USERS("","",0),
    	SYSTEMCONFIGITEMLIMIT_TIMEZONES("","",1),
    	SYSTEMCONFIGITEMLIMIT_EXCEPTIONS("","",2),
    	SYSTEMCONFIGITEMLIMIT_EXCEPTIONGROUPS("","",3),
    	SYSTEMCONFIGITEMLIMIT_EVENTLOGENTRIES("","",4),
    	SYSTEMCONFIGITEMLIMIT_DECLINEDLOGENTRIES("","",5),
    	SYSTEMCONFIGITEMLIMIT_ALARMLOGENTRIES("","",6),
    	SYSTEMCONFIGITEMLIMIT_NETWORKLOGENTRIES("","",7),
    	SYSTEMCONFIGITEMLIMIT_COMMANDLOGENTRIES("","",8);
    	    	
    	/**
    	 * Set only by the constructor; no setter exists, so the values never change after
    	 * creation.
    	 */
    	private String name; 
	    private String description; 
	    private int code;
	    
	    SystemInfoItems(String name, String description, int code) {
	         this.name = name;
	         this.description = description;
	         this.code = code;
	    }
	
	    /**
	     * Returns the stored name, which is "" for every constant, not the text that name() gives.
	     */
	    public String getName() {
	        return name;
	    }
	
	    public String getDescription() {
	        return description;
	    }
	    
	    /**
	     * Returns the fixed code; for SYSTEMCONFIGITEMLIMIT_ALARMLOGENTRIES it is 6.
	     */
	    public  int getCode() {
	        return code;
	    }
    }
}
