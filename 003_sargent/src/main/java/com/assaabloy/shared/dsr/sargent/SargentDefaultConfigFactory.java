/*
 * Builds the default set of Sargent lock configuration items, each a name, a ConfigType and a
 * string value, for one of the two SxPx door types. getDefaultConfig is the entry point:
 * getConfigItems layers three sources into one map keyed by item name, and a later layer replaces
 * an earlier entry with the same name. The layers are the common defaults, then the common
 * overrides from getCommonNotDefaultConfigItems, then the items chosen by door type.
 * getDefaultConfigItem looks up a single item, but only in the override layer.
 * getNotUsedConfigItems is a separate list that neither of the other two public methods reads.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.exception.UnknownValueException;
import com.assaabloy.shared.dsr.model.internal.DoorType;
import com.assaabloy.shared.dsr.model.internal.config.ConfigItem;
import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.model.internal.config.DefaultConfig;
import com.assaabloy.shared.dsr.sargent.r3.generated.AccessMode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members and keeps no state between calls. Every builder method creates new
 * ConfigItem objects on each call, so callers never share instances through this class.
 */
public class SargentDefaultConfigFactory {

    /**
     * The zero value. It serves as off for BOOL items and as zero for numeric items, so a change
     * here alters dozens of defaults at once.
     */
    private static final String NONE = "0";
    /**
     * The device value written into the remote and warning device items. The common overrides use
     * it, and so does the external-power branch, which uses it for the log device items.
     */
    private static final String WIFI = "4";
    private static final String DPAC = "1";
    private static final String LOCK = "2";
    /**
     * The CONFIGITEM_LOCK_TYPE value. It is the same string, "1", as SIMPLE and POE_WARNEVERY, so
     * the three are interchangeable in the output.
     */
    private static final String PWM = "1";
    /**
     * The CONFIGITEM_MORTISE_TYPE default. It is the same string, "0", as NONE.
     */
    private static final String HARDON = "0";
    /**
     * Turns on CONFIGITEM_LOW_BATTERY_INDICATOR and sets CONFIGITEM_SCHEDULER_TYPE, but only in
     * the battery branch.
     */
    private static final String SIMPLE = "1";
    private static final String LOCK_INITIATED = "1";
    /**
     * The warn-every count for external-power doors. The same branch also uses it as the
     * CONFIGITEM_RADIO_ATTEMPTS value, so changing it changes both.
     */
    private static final String POE_WARNEVERY = "1";
    /**
     * The warn-every count that the battery branch gives all three logs: event, declined and
     * alarm.
     */
    private static final String BATTERY_WARNEVERY = "200";

    /**
     * A private constructor, so the class cannot be instantiated and is used only through its
     * static methods.
     */
    private SargentDefaultConfigFactory() {
    }

    /**
     * Returns the merged item set for doorType, wrapped with that door type in a DefaultConfig.
     * Any door type other than the two SxPx types makes getConfigItems throw
     * IllegalArgumentException before the DefaultConfig is constructed.
     */
    public static DefaultConfig getDefaultConfig(DoorType doorType) {
        Set<ConfigItem> configItems = getConfigItems(doorType);
        return new DefaultConfig(doorType, configItems);
    }

    /**
     * Returns the override value for one item name. For example, "CONFIGITEM_KEYPAD_INACTIVITY"
     * gives the item with "10", not the common default "5". A name that exists only in the common
     * defaults or in a door-type branch, such as "CONFIGITEM_UNLOCK_TIME" or
     * "CONFIGITEM_EVENTLOG_WARNDEVICE", is not found here.
     */
    public static ConfigItem getDefaultConfigItem(String name) {
        // The override set is rebuilt on every call, and no name appears in it twice, so the first
        // match is the only match. Because the set is a HashSet, iteration order does not affect
        // the result.
        Set<ConfigItem> items = getCommonNotDefaultConfigItems();
        for (ConfigItem item : items) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        // Reached when no override item has the given name. The name is passed both as the unknown
        // value and inside the message.
        throw new UnknownValueException(name, "Unknown Default Ip/R3 Configuration Item: " + name);
    }

    /**
     * Merges three layers by name, and the order of the put calls decides which value wins.
     * Example for CONFIGITEM_SCHEDULER_PERIOD: the common layer puts "60", and the override layer
     * has no entry for it. The battery branch then replaces it with "1440", while the
     * external-power branch keeps "60".
     */
    private static Set<ConfigItem> getConfigItems(DoorType doorType) {
        // Lowest priority. Every name put from this set can be replaced by the two later steps.
        Set<ConfigItem> configItems = getCommonDefaultConfigItems();
        // Keying the map by name keeps one item per name, so duplicates are resolved by the last
        // put. Adding everything to a single HashSet would depend on how ConfigItem defines
        // equality instead.
        Map<String, ConfigItem> noDuplicatesMap = new HashMap<>();
        for (ConfigItem configItem : configItems) {
            noDuplicatesMap.put(configItem.getName(), configItem);
        }
        // Second layer. Any name here replaces the common default. For example,
        // CONFIGITEM_RETRY_ON_TIMEOUT goes from NONE to "1", CONFIGITEM_ICIDLE_DURATION from "10"
        // to "40", and CONFIGITEM_ALARM_DEVICE from NONE to WIFI.
        Set<ConfigItem> configItemSet = getCommonNotDefaultConfigItems();
        for (ConfigItem configItem : configItemSet) {
            noDuplicatesMap.put(configItem.getName(), configItem);
        }
        // External-power branch. All three logs report to the WIFI device with a warn-every count
        // of POE_WARNEVERY, which is "1". Battery-only options are set to NONE.
        if (SxPxDoorTypes.DOOR_TYPE_SXPX_EXTERNAL_POWER.equals(doorType)) {
            noDuplicatesMap.put("CONFIGITEM_EVENTLOG_WARNDEVICE", new ConfigItem("CONFIGITEM_EVENTLOG_WARNDEVICE", ConfigType.U8, WIFI));
            noDuplicatesMap.put("CONFIGITEM_EVENTLOG_RMTDEVICE", new ConfigItem("CONFIGITEM_EVENTLOG_RMTDEVICE", ConfigType.U8, WIFI));
            noDuplicatesMap.put("CONFIGITEM_EVENTLOG_WARNEVERY", new ConfigItem("CONFIGITEM_EVENTLOG_WARNEVERY", ConfigType.U16, POE_WARNEVERY));

            noDuplicatesMap.put("CONFIGITEM_DECLINEDLOG_WARNDEVICE", new ConfigItem("CONFIGITEM_DECLINEDLOG_WARNDEVICE", ConfigType.U8, WIFI));
            noDuplicatesMap.put("CONFIGITEM_DECLINEDLOG_RMTDEVICE", new ConfigItem("CONFIGITEM_DECLINEDLOG_RMTDEVICE", ConfigType.U8, WIFI));
            noDuplicatesMap.put("CONFIGITEM_DECLINEDLOG_WARNEVERY", new ConfigItem("CONFIGITEM_DECLINEDLOG_WARNEVERY", ConfigType.U16, POE_WARNEVERY));

            noDuplicatesMap.put("CONFIGITEM_ALARMLOG_WARNDEVICE", new ConfigItem("CONFIGITEM_ALARMLOG_WARNDEVICE", ConfigType.U8, WIFI));
            noDuplicatesMap.put("CONFIGITEM_ALARMLOG_RMTDEVICE", new ConfigItem("CONFIGITEM_ALARMLOG_RMTDEVICE", ConfigType.U8, WIFI));
            noDuplicatesMap.put("CONFIGITEM_ALARMLOG_WARNEVERY", new ConfigItem("CONFIGITEM_ALARMLOG_WARNEVERY", ConfigType.U16, POE_WARNEVERY));

            // Replaces the common default of "1" for CONFIGITEM_LOW_BATTERY_INDICATOR with NONE.
            // CONFIGITEM_SCHEDULER_TYPE, which no common layer sets, is added here as NONE.
            noDuplicatesMap.put("CONFIGITEM_LOW_BATTERY_INDICATOR", new ConfigItem("CONFIGITEM_LOW_BATTERY_INDICATOR", ConfigType.BOOL, NONE));
            noDuplicatesMap.put("CONFIGITEM_SCHEDULER_TYPE", new ConfigItem("CONFIGITEM_SCHEDULER_TYPE", ConfigType.U8, NONE));
            // The common default for this item is already "1", so this put produces the same
            // value. It still pins the item to the branch's own constant.
            noDuplicatesMap.put("CONFIGITEM_RADIO_ATTEMPTS", new ConfigItem("CONFIGITEM_RADIO_ATTEMPTS", ConfigType.U8, POE_WARNEVERY));
        } else if (SxPxDoorTypes.DOOR_TYPE_SXPX_BATTERY.equals(doorType)) {
            noDuplicatesMap.put("CONFIGITEM_EVENTLOG_WARNDEVICE", new ConfigItem("CONFIGITEM_EVENTLOG_WARNDEVICE", ConfigType.U8, NONE));
            noDuplicatesMap.put("CONFIGITEM_EVENTLOG_RMTDEVICE", new ConfigItem("CONFIGITEM_EVENTLOG_RMTDEVICE", ConfigType.U8, NONE));
            noDuplicatesMap.put("CONFIGITEM_EVENTLOG_WARNEVERY", new ConfigItem("CONFIGITEM_EVENTLOG_WARNEVERY", ConfigType.U16, BATTERY_WARNEVERY));

            noDuplicatesMap.put("CONFIGITEM_DECLINEDLOG_WARNDEVICE", new ConfigItem("CONFIGITEM_DECLINEDLOG_WARNDEVICE", ConfigType.U8, NONE));
            noDuplicatesMap.put("CONFIGITEM_DECLINEDLOG_RMTDEVICE", new ConfigItem("CONFIGITEM_DECLINEDLOG_RMTDEVICE", ConfigType.U8, NONE));
            noDuplicatesMap.put("CONFIGITEM_DECLINEDLOG_WARNEVERY", new ConfigItem("CONFIGITEM_DECLINEDLOG_WARNEVERY", ConfigType.U16, BATTERY_WARNEVERY));

            noDuplicatesMap.put("CONFIGITEM_ALARMLOG_WARNDEVICE", new ConfigItem("CONFIGITEM_ALARMLOG_WARNDEVICE", ConfigType.U8, NONE));
            noDuplicatesMap.put("CONFIGITEM_ALARMLOG_RMTDEVICE", new ConfigItem("CONFIGITEM_ALARMLOG_RMTDEVICE", ConfigType.U8, NONE));
            noDuplicatesMap.put("CONFIGITEM_ALARMLOG_WARNEVERY", new ConfigItem("CONFIGITEM_ALARMLOG_WARNEVERY", ConfigType.U16, BATTERY_WARNEVERY));

            noDuplicatesMap.put("CONFIGITEM_LOW_BATTERY_INDICATOR", new ConfigItem("CONFIGITEM_LOW_BATTERY_INDICATOR", ConfigType.BOOL, SIMPLE));
            noDuplicatesMap.put("CONFIGITEM_SCHEDULER_TYPE", new ConfigItem("CONFIGITEM_SCHEDULER_TYPE", ConfigType.U8, SIMPLE));
            // Replaces the common "60" for CONFIGITEM_SCHEDULER_PERIOD. The external-power branch
            // has no such put, so it keeps "60".
            noDuplicatesMap.put("CONFIGITEM_SCHEDULER_PERIOD", new ConfigItem("CONFIGITEM_SCHEDULER_PERIOD", ConfigType.U16, "1440"));

            // Replaces the common default of "1" for CONFIGITEM_RADIO_ATTEMPTS with "3" for
            // battery doors.
            noDuplicatesMap.put("CONFIGITEM_RADIO_ATTEMPTS", new ConfigItem("CONFIGITEM_RADIO_ATTEMPTS", ConfigType.U8, "3"));
        } else {
            throw new IllegalArgumentException("DoorType " + doorType + " is not handled by SargentDefaultConfigFactory");
        }
        // Copies the map values into a new set, so the caller receives one item per name, and
        // changing the set does not affect the map.
        return new HashSet<>(noDuplicatesMap.values());
    }

    /**
     * Common overrides that apply to both door types. getConfigItems puts these after the common
     * defaults, and getDefaultConfigItem searches only this set. To change the value returned by
     * both methods for a name listed here, edit it here, not in getCommonDefaultConfigItems.
     */
    private static Set<ConfigItem> getCommonNotDefaultConfigItems() {
        Set<ConfigItem> configItems = new HashSet<>();
        configItems.add(new ConfigItem("CONFIGITEM_EARLY_ACK", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_DAILY_BATTERY_CHECK", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_DAILY_BATTERY_CHECK_HOUR", ConfigType.U8, "12"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCAL_LED", ConfigType.U8, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_AUDIBLE_FEEDBACK", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_VISIBLE_INDICATORS", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_AUDIBLE_INDICATORS", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_KEYPAD_INACTIVITY", ConfigType.U8, "10"));
        configItems.add(new ConfigItem("CONFIGITEM_ICIDLE_DURATION", ConfigType.U8, "40"));
        configItems.add(new ConfigItem("CONFIGITEM_WRITE_DECLINED_LOG", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_TIMEZONE_ENABLE", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_EXCEPTION_ENABLE", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_AUTOUNLOCK_ENABLE", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_EMERGENCY", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_SUPERVISOR", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_USER", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_PASSAGE", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_PANIC", ConfigType.U8, "2"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_LOCKOUT", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_RELOCK", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_BOLTTHROWN", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_CONFIGCHANGE", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_REMOTE", ConfigType.U8, "1"));
        // Same value as the common default. CONFIGITEM_DOUBLE_DELAY and CONFIGITEM_MOTOR_DURATION
        // below also repeat their common defaults, so their merged values do not change.
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_TYPE", ConfigType.U8, PWM));
        configItems.add(new ConfigItem("CONFIGITEM_DOUBLE_DELAY", ConfigType.U8, "50"));
        configItems.add(new ConfigItem("CONFIGITEM_MOTOR_DURATION", ConfigType.U8, "8"));
        configItems.add(new ConfigItem("CONFIGITEM_SESSION_TIMEOUT", ConfigType.U8, "30"));
        configItems.add(new ConfigItem("CONFIGITEM_RETRY_ON_TIMEOUT", ConfigType.BOOL, "1"));

        configItems.add(new ConfigItem("CONFIGITEM_UNSOLICITED_ENCRYPT", ConfigType.U8, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_RMT_AUTH_TIMEOUT", ConfigType.U8, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_RMT_AUTH_DEVICE", ConfigType.U8, NONE));

        configItems.add(new ConfigItem("CONFIGITEM_ALARM_DEVICE", ConfigType.U8, WIFI));
        configItems.add(new ConfigItem("CONFIGITEM_NOTIFY_DEVICE", ConfigType.U8, WIFI));
        configItems.add(new ConfigItem("CONFIGITEM_COMMUSER_DEVICE", ConfigType.U8, WIFI));
        configItems.add(new ConfigItem("CONFIGITEM_SCHEDULER_DEVICE", ConfigType.U8, WIFI));
        configItems.add(new ConfigItem("CONFIGITEM_SCHEDULER_AWAKE", ConfigType.U8, "3"));

        configItems.add(new ConfigItem("CONFIGITEM_RADIO_MODE", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_RADIO_TIMEOUT", ConfigType.U8, "10"));
        configItems.add(new ConfigItem("CONFIGITEM_RADIO_HOUSEKEEPING", ConfigType.U8, "90"));
        configItems.add(new ConfigItem("CONFIGITEM_MAGCARD_IFS", ConfigType.BOOL, "1"));
        // String.valueOf(255) gives "255", the largest value an unsigned 8-bit item can hold,
        // matching the U8 type.
        configItems.add(new ConfigItem("CONFIGITEM_MAGCARD_FIELDS", ConfigType.U8, String.valueOf(255)));
        configItems.add(new ConfigItem("CONFIGITEM_MAGCARD_OFFSET", ConfigType.U8, "0"));
        configItems.add(new ConfigItem("CONFIGITEM_MAGCARD_DIGITS", ConfigType.U8, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_EXTENDEDRESPONSE", ConfigType.BOOL, "1"));
        // The stored value is the enum constant's ordinal, which is its declaration position in
        // the generated AccessMode. Reordering that enum changes this string even though the
        // constant name stays the same.
        configItems.add(new ConfigItem("CONFIGITEM_GLOBALACCESSMODE", ConfigType.U8, String.valueOf(AccessMode.ACCESSMODE_PRIMARYTHENAUX.ordinal())));
        return configItems;
    }

    /**
     * Lowest-priority defaults shared by both door types. Many of these values are replaced later
     * in getConfigItems, so the value written here is not always the one that ends up in the final
     * config. For example, CONFIGITEM_DAILY_BATTERY_CHECK_HOUR is NONE here but "12" after the
     * override layer.
     */
    private static Set<ConfigItem> getCommonDefaultConfigItems() {
        Set<ConfigItem> configItems = new HashSet<>();
        configItems.add(new ConfigItem("CONFIGITEM_HARDWARE_OPTIONS_MFG", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_HARDWARE_OPTIONS", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_NVRAMDIRTY", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_NVRAM_WV", ConfigType.BOOL, NONE));

        configItems.add(new ConfigItem("CONFIGITEM_ENABLE_WDT", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_CONSOLE_AES_ONLY", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_RADIO_AES_ONLY", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_NDRLE", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_SOMF", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_NOGAF", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_CARD_READER_POWER", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_PROX_ENABLE", ConfigType.BOOL, NONE));

        configItems.add(new ConfigItem("CONFIGITEM_CKSUMCONFIG", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_DAILY_BATTERY_CHECK", ConfigType.BOOL, "1"));
        // Replaced by "12" in the override layer, so "0" never reaches the merged set.
        configItems.add(new ConfigItem("CONFIGITEM_DAILY_BATTERY_CHECK_HOUR", ConfigType.U8, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_RTC_CALIBRATION", ConfigType.U8, NONE));

        configItems.add(new ConfigItem("CONFIGITEM_LOCAL_LED", ConfigType.U8, NONE));

        configItems.add(new ConfigItem("CONFIGITEM_ERRCNT_XORLEN", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_ERRCNT_CRC", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_ERRCNT_NOTSIGIL", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_ERRCNT_TIMEOUT", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_ERRCNT_TOOLONG", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_ERRCNT_TOOSHORT", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_ERRCNT_HITDEFAULT", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_ERRCNT_OVERRUN", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_ERRCNT_UARTFE", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_ERRCNT_UARTOE", ConfigType.U16, NONE));

        configItems.add(new ConfigItem("CONFIGITEM_DST_SET", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_DST_MODE", ConfigType.U8, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_DST_FORWARD_MONTH", ConfigType.U8, "3"));
        configItems.add(new ConfigItem("CONFIGITEM_DST_FORWARD_DOM", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_DST_FORWARD_OOD", ConfigType.U8, "2"));
        configItems.add(new ConfigItem("CONFIGITEM_DST_FORWARD_DOW", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_DST_FORWARD_HOUR", ConfigType.U8, "2"));
        configItems.add(new ConfigItem("CONFIGITEM_DST_FORWARD_MINUTE", ConfigType.U8, "0"));
        configItems.add(new ConfigItem("CONFIGITEM_DST_FORWARD_ADJUST", ConfigType.U8, "60"));
        configItems.add(new ConfigItem("CONFIGITEM_DST_BACK_MONTH", ConfigType.U8, "11"));
        configItems.add(new ConfigItem("CONFIGITEM_DST_BACK_DOM", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_DST_BACK_OOD", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_DST_BACK_DOW", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_DST_BACK_HOUR", ConfigType.U8, "2"));
        configItems.add(new ConfigItem("CONFIGITEM_DST_BACK_MINUTE", ConfigType.U8, "0"));
        configItems.add(new ConfigItem("CONFIGITEM_DST_BACK_ADJUST", ConfigType.U8, "60"));

        configItems.add(new ConfigItem("CONFIGITEM_EVENTLOG_ZEROMEM", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_DECLINEDLOG_ZEROMEM", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_ALARMLOG_ZEROMEM", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_VISIBLE_FEEDBACK", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_AUDIBLE_FEEDBACK", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_VISIBLE_INDICATORS", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_AUDIBLE_INDICATORS", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_2NDPINDURATION", ConfigType.U8, "15"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCKOUT_ATTEMPTS", ConfigType.U8, "3"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCKOUT_DURATION", ConfigType.U8, "2"));
        // Replaced by "10" in the override layer, and CONFIGITEM_ICIDLE_DURATION on the next line
        // is replaced by "40".
        configItems.add(new ConfigItem("CONFIGITEM_KEYPAD_INACTIVITY", ConfigType.U8, "5"));
        configItems.add(new ConfigItem("CONFIGITEM_ICIDLE_DURATION", ConfigType.U8, "10"));
        configItems.add(new ConfigItem("CONFIGITEM_WRITE_DECLINED_LOG", ConfigType.BOOL, "1"));
        // Both door-type branches replace this "1". External-power doors get NONE and battery
        // doors get SIMPLE.
        configItems.add(new ConfigItem("CONFIGITEM_LOW_BATTERY_INDICATOR", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_PANIC_MODE", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_TIMEZONE_ENABLE", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_EXCEPTION_ENABLE", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_AUTOUNLOCK_ENABLE", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_EMERGENCY", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_SUPERVISOR", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_USER", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_PASSAGE", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_PANIC", ConfigType.U8, "2"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_LOCKOUT", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_RELOCK", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_BOLTTHROWN", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_CONFIGCHANGE", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_PRIORITY_REMOTE", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_LOCK_TYPE", ConfigType.U8, PWM));
        configItems.add(new ConfigItem("CONFIGITEM_DOUBLE_PULSE", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_DOUBLE_DELAY", ConfigType.U8, "50"));
        configItems.add(new ConfigItem("CONFIGITEM_MOTOR_DURATION", ConfigType.U8, "8"));
        configItems.add(new ConfigItem("CONFIGITEM_MORTISE_TYPE", ConfigType.U8, HARDON));
        configItems.add(new ConfigItem("CONFIGITEM_UNLOCK_TIME", ConfigType.U8, "5"));
        configItems.add(new ConfigItem("CONFIGITEM_EXT_UNLOCK_TIME", ConfigType.U8, "10"));
        configItems.add(new ConfigItem("CONFIGITEM_DOOR_AJAR_TIME", ConfigType.U8, "30"));

        configItems.add(new ConfigItem("CONFIGITEM_SESSION_TIMEOUT", ConfigType.U8, "30"));
        configItems.add(new ConfigItem("CONFIGITEM_RETRY_ON_TIMEOUT", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_UNSOLICITED_ENCRYPT", ConfigType.U8, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_RMT_AUTH_TIMEOUT", ConfigType.U8, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_RMT_AUTH_DEVICE", ConfigType.U8, NONE));

        configItems.add(new ConfigItem("CONFIGITEM_ALARM_DEVICE", ConfigType.U8, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_NOTIFY_DEVICE", ConfigType.U8, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_COMMUSER_DEVICE", ConfigType.U8, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_SCHEDULER_DEVICE", ConfigType.U8, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_SCHEDULER_AWAKE", ConfigType.U8, "3"));
        // Survives only for external-power doors. The battery branch replaces it with "1440".
        configItems.add(new ConfigItem("CONFIGITEM_SCHEDULER_PERIOD", ConfigType.U16, "60"));
        configItems.add(new ConfigItem("CONFIGITEM_SCHEDULER_HOD", ConfigType.STRING, "000000000000000000000000000000000000000000000000000000000000000000000000"));
        configItems.add(new ConfigItem("CONFIGITEM_SCHEDULER_DOW", ConfigType.U8, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_SCHEDULER_DOM", ConfigType.U32, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_SCHEDULER_HM1", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_SCHEDULER_HM2", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_SCHEDULER_HM3", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_SCHEDULER_HM4", ConfigType.U16, NONE));

        configItems.add(new ConfigItem("CONFIGITEM_RADIO_MODE", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_RADIO_TIMEOUT", ConfigType.U8, "10"));
        // The final value is "1" for external-power doors, through POE_WARNEVERY, and "3" for
        // battery doors.
        configItems.add(new ConfigItem("CONFIGITEM_RADIO_ATTEMPTS", ConfigType.U8, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_RADIO_HOUSEKEEPING", ConfigType.U8, "10"));
        configItems.add(new ConfigItem("CONFIGITEM_RADIO_LEAPUSERNAME", ConfigType.STRING, ""));
        configItems.add(new ConfigItem("CONFIGITEM_RADIO_LEAPPASSWORD", ConfigType.STRING, ""));

        configItems.add(new ConfigItem("CONFIGITEM_INHIBIT_VOLTAGE", ConfigType.U8, String.valueOf(125)));
        configItems.add(new ConfigItem("CONFIGITEM_LOW_VOLTAGE", ConfigType.U8, String.valueOf(135)));
        configItems.add(new ConfigItem("CONFIGITEM_PT_RANGE_1", ConfigType.U8, "14"));
        configItems.add(new ConfigItem("CONFIGITEM_PT_RANGE_2", ConfigType.U8, "13"));
        configItems.add(new ConfigItem("CONFIGITEM_PT_RANGE_3", ConfigType.U8, "13"));
        configItems.add(new ConfigItem("CONFIGITEM_PT_RANGE_4", ConfigType.U8, "12"));
        configItems.add(new ConfigItem("CONFIGITEM_PT_RANGE_5", ConfigType.U8, "12"));
        configItems.add(new ConfigItem("CONFIGITEM_PT_RANGE_6", ConfigType.U8, "11"));
        configItems.add(new ConfigItem("CONFIGITEM_PT_RANGE_7", ConfigType.U8, "11"));
        configItems.add(new ConfigItem("CONFIGITEM_PT_RANGE_8", ConfigType.U8, "10"));

        configItems.add(new ConfigItem("CONFIGITEM_MAGCARD_IFS", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_MAGCARD_FIELDS", ConfigType.U8, String.valueOf(255)));
        configItems.add(new ConfigItem("CONFIGITEM_MAGCARD_OFFSET", ConfigType.U8, "0"));
        configItems.add(new ConfigItem("CONFIGITEM_MAGCARD_DIGITS", ConfigType.U8, "0"));

        configItems.add(new ConfigItem("CONFIGITEM_DPACDEBUG", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_FAILOPENSECURE", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_REPLACED_VOLTAGE", ConfigType.U8, String.valueOf(169)));
        configItems.add(new ConfigItem("CONFIGITEM_RX_HELD_TIME", ConfigType.U8, "30"));
        configItems.add(new ConfigItem("CONFIGITEM_PACKET_TIMEOUT", ConfigType.U8, "2"));
        configItems.add(new ConfigItem("CONFIGITEM_EXTENDEDRESPONSE", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_PASSAGEMODEINDICATOR", ConfigType.BOOL, "1"));
        configItems.add(new ConfigItem("CONFIGITEM_PFMRETURNTIME", ConfigType.U8, "3"));
        configItems.add(new ConfigItem("CONFIGITEM_PROXSTRIPSENTINEL", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_ICLASSPROXSTRIPSENTINEL", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_CSCREADERMODE", ConfigType.U8, NONE));

        configItems.add(new ConfigItem("CONFIGITEM_USED2NDCREDENTIAL", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_CALLBACKLATER", ConfigType.U8, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_ANTITAILGATING", ConfigType.U8, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_ANTITAILGATINGDELAY", ConfigType.U8, NONE));
        return configItems;
    }


    /**
     * A separate list of item names and types, each with the value NONE. getConfigItems and
     * getDefaultConfigItem never read it, so adding a name here does not put it into any
     * DefaultConfig or make it available through getDefaultConfigItem.
     */
    public static Set<ConfigItem> getNotUsedConfigItems() {
        Set<ConfigItem> configItems = new HashSet<>();
        configItems.add(new ConfigItem("CONFIGITEM_NVRAM_CHANGES", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_ALARMSTATE", ConfigType.U8, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_DOORSTATE", ConfigType.U8, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_ALARMLOG_BEGIN", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_ALARMLOG_RECORD", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_ALARMLOG_ENTRIES", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_EVENTLOG_BEGIN", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_EVENTLOG_RECORD", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_EVENTLOG_ENTRIES", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_DECLINEDLOG_BEGIN", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_DECLINEDLOG_RECORD", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_DECLINEDLOG_ENTRIES", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_BATTERY_LOW", ConfigType.BOOL, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_LRU_HEAD", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_LRU_TAIL", ConfigType.U16, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_ACVREQUESTER", ConfigType.U8, NONE));
        configItems.add(new ConfigItem("CONFIGITEM_RADIO_TYPE", ConfigType.U8, NONE));
        return configItems;
    }
}
