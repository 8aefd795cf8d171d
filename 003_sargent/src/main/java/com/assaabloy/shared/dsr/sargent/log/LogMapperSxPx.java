/*
 * Translates the device's generated alarm IDs and event codes into the internal LogCode
 * vocabulary, and derives door and lock states from those log codes. Two static EnumMaps are
 * filled once by the static initializer when the class loads, and the two convert methods only
 * read them. A key with no entry converts to LogCode.PROPRIETARY instead of null. The two state
 * methods take a LogCode, such as one the converters produced, and return null for codes that
 * imply no door or lock state. The two ignored predicates list alarms and events that have no
 * table entry.
 */
package com.assaabloy.shared.dsr.sargent.log;

import com.assaabloy.shared.dsr.model.internal.accesspointattribute.AccessPointDoorState;
import com.assaabloy.shared.dsr.model.internal.accesspointattribute.AccessPointLockState;
import com.assaabloy.shared.dsr.model.internal.log.LogCode;
import com.assaabloy.shared.dsr.sargent.r3.generated.AlarmID;
import com.assaabloy.shared.dsr.sargent.r3.generated.Event;

import java.util.EnumMap;
import java.util.Map;

/**
 * Mappings are sparse. The mapper may only know one of the two mappings.
 */
public class LogMapperSxPx {

    /**
     * Alarm lookup table, written only by the static initializer. EnumMap keys by enum ordinal, so
     * lookups never hash, and containsKey(null) just returns false.
     */
    private static Map<AlarmID, LogCode> alarmMap = new EnumMap<>(AlarmID.class);
    /**
     * Event lookup table. It is many-to-one: for example, all eight radio-busy events map to
     * ACCESS_DENIED_BUSY. A LogCode therefore cannot be turned back into a single Event.
     */
    private static Map<Event, LogCode> eventMap = new EnumMap<>(Event.class);

    public static LogCode convertEvent(Event proprietaryEvent) {
        // No value in the table is null, so this check only separates absent keys. Example:
        // EVENT_DOORAJAR has no entry and yields PROPRIETARY. EVENT_TZHAUDISABLED is stored as
        // PROPRIETARY, so it gives the same answer. A null argument also fails containsKey and
        // yields PROPRIETARY.
        if(!eventMap.containsKey(proprietaryEvent)) { 
            return LogCode.PROPRIETARY;
        }
        
        return eventMap.get(proprietaryEvent);
    }

    public static LogCode convertAlarm(AlarmID proprietaryAlarm) {
        // Same fallback as convertEvent. Alarm and event tables are independent: ALARMID_DOORAJAR
        // converts to DOOR_HELD, while EVENT_DOORAJAR has no entry and converts to PROPRIETARY.
        if(!alarmMap.containsKey(proprietaryAlarm)) {
            return LogCode.PROPRIETARY;
        }

        return alarmMap.get(proprietaryAlarm);
    }

    public static AccessPointDoorState getAccessPointDoorState(LogCode logCode) {
        // Switching on an enum dereferences it, so a null logCode throws NullPointerException
        // here. Trace: ALARMID_SECURED converts to MODE_SECURED, which yields CLOSED.
        // ALARMID_DOORAJAR converts to DOOR_HELD, which yields the DOOR_HELD door state.
        switch(logCode) {
        case MODE_SECURED:
        	return AccessPointDoorState.CLOSED;
        case DOOR_FORCED:
        	return AccessPointDoorState.FORCED_OPEN;
        // A key override is reported as the door standing open.
        case ACCESS_KEYOVERRIDE:
        	return AccessPointDoorState.OPEN;
        case DOOR_HELD:
        	return AccessPointDoorState.DOOR_HELD;
        default:
        	return null;
        }
    }
    
    public static AccessPointLockState getAccessPointAccessPointLockState(LogCode logCode) {
        // Three different codes lead back to NORMAL: MODE_NORMAL, MODE_PANIC_END and
        // DOOR_BOLTRETRACTED. Trace: EVENT_PASSAGEBEGIN converts to MODE_PASSAGE_TIMED, giving
        // PASSAGE. EVENT_PASSAGEEND converts to MODE_NORMAL, giving NORMAL. EVENT_PANIC converts
        // to MODE_PANIC, giving LOCKDOWN. A null logCode throws NullPointerException.
        switch(logCode) {
            case MODE_NORMAL:
            	return AccessPointLockState.NORMAL;
            // This case falls through, so timed and untimed passage give the same lock state.
            case MODE_PASSAGE_TIMED:
            case MODE_PASSAGE:
            	return AccessPointLockState.PASSAGE;
            case DOOR_BOLTTHROWN:
            	return AccessPointLockState.BOLT_THROWN;
            case MODE_PANIC:
            	return AccessPointLockState.LOCKDOWN;
            case MODE_PANIC_END:
            	return AccessPointLockState.NORMAL;
            case ACCESSPOINT_RXHELD:
            	return AccessPointLockState.RXHELD;
            case DOOR_BOLTRETRACTED:
            	return AccessPointLockState.NORMAL;
            default:
                return null;
        }
    }
    
    // no mapping for these
    public static boolean ignoredAlarm(AlarmID proprietaryAlarm) {
        // Returns true for six alarm IDs, none of which has an alarmMap entry, so convertAlarm
        // also gives PROPRIETARY for each of them. Any other value returns false, whether or not
        // it is mapped. A null argument throws NullPointerException.
        switch(proprietaryAlarm) {
        	case ALARMID_TAMPERALARM: 
        	case ALARMID_TAMPERRESTORE:
            case ALARMID_NONE:
            case ALARMID_LAST:
            case ALARMID_HARDWAREFAILURE:
            case ALARMID_HARVEST:
                return true;
            default:
                return false;
        }
    }

    // no mapping for these
    public static boolean ignoredEvent(Event proprietaryEvent) {
        // Returns true for eight events, none of which has an eventMap entry. EVENT_DOORAJAR is
        // listed here, although ALARMID_DOORAJAR is mapped. The network and command log-wrap
        // events are listed, while the event, declined and alarm log-wrap events are mapped. A
        // null argument throws NullPointerException.
        switch(proprietaryEvent) {
            case EVENT_DEBUG: 
            case EVENT_DOORAJAR: 
            case EVENT_NETCOMMCONFIGTIMEOUT: 
            case EVENT_PROXREADERCONFIGTIMEOUT: 
            case EVENT_CHECKCOINCELL: 
            case EVENT_NETWORKLOGWRAPPED:
            case EVENT_COMMANDLOGWRAPPED:
            case EVENT_LAST:
                return true;
            default:
                return false;
        }
    }

    
    static {
    	
        // Runs once at class loading, before any static method can read the tables, so lookups
        // never see a partly filled map. The alarm table holds thirteen entries, and a later put
        // with the same key would replace an earlier one.
        alarmMap.put(AlarmID.ALARMID_VALIDIN, LogCode.ACCESS_GRANTED);
        alarmMap.put(AlarmID.ALARMID_DENIEDACCESS, LogCode.ACCESS_DENIED);
        alarmMap.put(AlarmID.ALARMID_SECURED, LogCode.MODE_SECURED);
        alarmMap.put(AlarmID.ALARMID_DOORFORCED, LogCode.DOOR_FORCED);
        alarmMap.put(AlarmID.ALARMID_KEYOVERRIDE, LogCode.ACCESS_KEYOVERRIDE);
        alarmMap.put(AlarmID.ALARMID_INVALIDENTRY, LogCode.ACCESS_INVALIDENTRY);
        alarmMap.put(AlarmID.ALARMID_DOORAJAR, LogCode.DOOR_HELD);
        alarmMap.put(AlarmID.ALARMID_LOWBATTERY, LogCode.BATTERY_WARN);
        alarmMap.put(AlarmID.ALARMID_RXHELD, LogCode.ACCESSPOINT_RXHELD);
        alarmMap.put(AlarmID.ALARMID_SETTIME, LogCode.ACCESSPOINT_REQUEST_CLOCK_RESET);
        alarmMap.put(AlarmID.ALARMID_DOOROPEN, LogCode.DOOR_OPEN);
        alarmMap.put(AlarmID.ALARMID_DOORCLOSE, LogCode.DOOR_CLOSE);
        alarmMap.put(AlarmID.ALARMID_DOOREXIT, LogCode.DOOR_EXIT);

        // Event entries start here; several different events deliberately share one LogCode.
        eventMap.put(Event.EVENT_REMOTEUNLOCK, LogCode.ACCESS_GRANTED_REMOTEUNLOCK);
        eventMap.put(Event.EVENT_INVALIDPIN, LogCode.ACCESS_DENIED);
        eventMap.put(Event.EVENT_USER, LogCode.ACCESS_GRANTED);
        eventMap.put(Event.EVENT_ONETIME, LogCode.ACCESS_GRANTED_ONE_TIME_USER);
        eventMap.put(Event.EVENT_SUPERVISOR, LogCode.ACCESS_GRANTED_DEADBOLT_OVERRIDE);
        eventMap.put(Event.EVENT_NOTIFY, LogCode.ACCESS_GRANTED);
        eventMap.put(Event.EVENT_USERSCU, LogCode.ACCESS_GRANTED);
        eventMap.put(Event.EVENT_SUSPENDEDUSER, LogCode.ACCESS_DENIED_SUSPENDED);
        eventMap.put(Event.EVENT_BADTIME, LogCode.ACCESS_DENIED_SCHEDULE);
        eventMap.put(Event.EVENT_NOTACTIVATED, LogCode.ACCESS_DENIED_NOTACTIVATED);
        eventMap.put(Event.EVENT_DEACTIVATED, LogCode.ACCESS_DENIED_DEACTIVATED);
        eventMap.put(Event.EVENT_LOCKEDOUT, LogCode.ACCESS_DENIED_LOCKOUT);
        eventMap.put(Event.EVENT_EXPIRED, LogCode.ACCESS_DENIED_EXPIRED);
        eventMap.put(Event.EVENT_EXPIREDTTL, LogCode.ACCESS_DENIED_EXPIRED);
        eventMap.put(Event.EVENT_PANICACTIVE, LogCode.ACCESS_DENIED_PANIC);
        eventMap.put(Event.EVENT_PASSAGEACTIVE, LogCode.ACCESS_DENIED_PASSAGE);
        eventMap.put(Event.EVENT_PASSAGEINACTIVE, LogCode.ACCESS_DENIED);
        eventMap.put(Event.EVENT_BADACCESSMODE, LogCode.ACCESS_DENIED);
        eventMap.put(Event.EVENT_ONETIMESCU, LogCode.ACCESS_GRANTED_ONE_TIME_USER);
        eventMap.put(Event.EVENT_NOTIFYSCU, LogCode.ACCESS_GRANTED_NOTIFY);
        // All eight radio-busy variants collapse into ACCESS_DENIED_BUSY, so which mode the lock
        // was busy with is lost.
        eventMap.put(Event.EVENT_RADIOBUSYEMERGENCY, LogCode.ACCESS_DENIED_BUSY);
        eventMap.put(Event.EVENT_RADIOBUSYSUPERVISOR, LogCode.ACCESS_DENIED_BUSY);
        eventMap.put(Event.EVENT_RADIOBUSYONETIME, LogCode.ACCESS_DENIED_BUSY);
        eventMap.put(Event.EVENT_RADIOBUSYUSER, LogCode.ACCESS_DENIED_BUSY);
        eventMap.put(Event.EVENT_RADIOBUSYPANIC, LogCode.ACCESS_DENIED_BUSY);
        eventMap.put(Event.EVENT_RADIOBUSYREX, LogCode.ACCESS_DENIED_BUSY);
        eventMap.put(Event.EVENT_RADIOBUSYLOCKOUT, LogCode.ACCESS_DENIED_BUSY);
        eventMap.put(Event.EVENT_RADIOBUSYRELOCK, LogCode.ACCESS_DENIED_BUSY);
        
        //no access grants
        eventMap.put(Event.EVENT_DOORBOLTED, LogCode.ACCESS_DENIED_BOLTED);

        eventMap.put(Event.EVENT_LOWBATTERY, LogCode.BATTERY_WARN);
        eventMap.put(Event.EVENT_DEADBATTERY, LogCode.BATTERY_DEPLETED);
        eventMap.put(Event.EVENT_BATTERYREPLACED, LogCode.BATTERY_REPLACED);

        eventMap.put(Event.EVENT_USERADDED, LogCode.USER_ADD);
        eventMap.put(Event.EVENT_USERDELETED, LogCode.USER_REVOKE);
        eventMap.put(Event.EVENT_USERUPDATED, LogCode.USER_MODIFY);

        // Only some of these mode codes feed getAccessPointAccessPointLockState. MODE_PANIC,
        // MODE_PANIC_END, MODE_PASSAGE_TIMED, MODE_NORMAL and MODE_PASSAGE give a lock state.
        // MODE_EMERGENCY, MODE_LOCKED_USER, MODE_LOCKOUT_USER and MODE_PROGRAMMING give null.
        eventMap.put(Event.EVENT_EMERGENCY, LogCode.MODE_EMERGENCY);
        eventMap.put(Event.EVENT_PANIC, LogCode.MODE_PANIC);
        eventMap.put(Event.EVENT_RELOCK, LogCode.MODE_LOCKED_USER);
        eventMap.put(Event.EVENT_LOCKOUTBEGIN, LogCode.MODE_LOCKOUT_USER);
        // Ending a lockout is recorded as MODE_PASSAGE, so the lock-state method reports PASSAGE,
        // not NORMAL.
        eventMap.put(Event.EVENT_LOCKOUTEND, LogCode.MODE_PASSAGE);
        eventMap.put(Event.EVENT_PANIC_END, LogCode.MODE_PANIC_END);
        eventMap.put(Event.EVENT_PASSAGEBEGIN, LogCode.MODE_PASSAGE_TIMED);
        eventMap.put(Event.EVENT_PASSAGEEND, LogCode.MODE_NORMAL);
        eventMap.put(Event.EVENT_MCCENTER, LogCode.MODE_PROGRAMMING);
        // Leaving programming mode also converts to MODE_PASSAGE, which gives lock state PASSAGE.
        eventMap.put(Event.EVENT_MCCEXIT, LogCode.MODE_PASSAGE);

        eventMap.put(Event.EVENT_RESET, LogCode.RESET_PERFORMED);
        eventMap.put(Event.EVENT_DATETIMESET, LogCode.CLOCK_DATETIMESET);
        eventMap.put(Event.EVENT_DSTFALLBACK, LogCode.CLOCK_DSTBACK);
        eventMap.put(Event.EVENT_DSTSPRINGFORWARD, LogCode.CLOCK_DSTFORWARD);
        eventMap.put(Event.EVENT_LOGCLEARED, LogCode.LOG_LOGCLEARED);
        eventMap.put(Event.EVENT_DBRESET, LogCode.NVRAM_CLEAR);
        eventMap.put(Event.EVENT_COMMSTARTED, LogCode.COMMUNICATION_START);
        eventMap.put(Event.EVENT_COMMENDED, LogCode.COMMUNICATION_END);
        eventMap.put(Event.EVENT_FIRMWAREABORT, LogCode.FIRMWARE_UPDATE_ABORT);
        eventMap.put(Event.EVENT_FIRMWAREERROR, LogCode.FIRMWARE_UPDATE_ERROR);
        eventMap.put(Event.EVENT_FIRMWARETIMEOUT, LogCode.FIRMWARE_UPDATE_TIMEOUT);
        // These two codes drive the lock-state method: a thrown bolt gives BOLT_THROWN and a
        // retracted bolt gives NORMAL.
        eventMap.put(Event.EVENT_BOLTTHROWN, LogCode.DOOR_BOLTTHROWN);
        eventMap.put(Event.EVENT_BOLTRETRACTED, LogCode.DOOR_BOLTRETRACTED);
        eventMap.put(Event.EVENT_MASTERCODE, LogCode.AUTHORIZATION_SUCCESS_MASTER);
        eventMap.put(Event.EVENT_COMMUSER, LogCode.AUTHORIZATION_SUCCESS_COMMUSER);
        eventMap.put(Event.EVENT_DPACDISABLED, LogCode.COMMUNICATION_HW_DISABLED);

        // Serial and DPAC receive overruns both collapse into RXOVERRUN.
        eventMap.put(Event.EVENT_SERIALRXOVERRUN, LogCode.RXOVERRUN);
        eventMap.put(Event.EVENT_DPACRXOVERRUN, LogCode.RXOVERRUN);
        eventMap.put(Event.EVENT_NVRAMPBCLEAR, LogCode.NVRAM_CLEAR_USER);
        eventMap.put(Event.EVENT_NVRAMLAYOUTCHANGE, LogCode.NVRAM_LAYUT_CHANGED);
        eventMap.put(Event.EVENT_NVRAMOK, LogCode.NVRAM_OK);
        eventMap.put(Event.EVENT_USERREPLACED, LogCode.USER_MODIFY);
        eventMap.put(Event.EVENT_RADIOTIMEOUT, LogCode.COMMUNICATION_TIMEOUT);
        eventMap.put(Event.EVENT_CLOCKERR, LogCode.CLOCK_ERROR);
        eventMap.put(Event.EVENT_TZHAUDISABLED, LogCode.PROPRIETARY);//not used
        // Three log-wrap events share LOG_LOGWRAPPED.
        eventMap.put(Event.EVENT_EVENTLOGWRAPPED, LogCode.LOG_LOGWRAPPED);
        eventMap.put(Event.EVENT_DECLINEDLOGWRAPPED, LogCode.LOG_LOGWRAPPED);
        eventMap.put(Event.EVENT_ALARMLOGWRAPPED, LogCode.LOG_LOGWRAPPED);
        eventMap.put(Event.EVENT_BATTERYCHECKHELDOFF, LogCode.BATTERY_CHECK_ERROR);
        eventMap.put(Event.EVENT_RMTAUTHREQUEST, LogCode.REMOTE_AUTHORIZATION_REQUEST);
        eventMap.put(Event.EVENT_FIRMWAREUPDATE, LogCode.FIRMWARE_UPDATE_SUCCESS);
        eventMap.put(Event.EVENT_FIRMWAREUPDATEFAILED, LogCode.FIRMWARE_UPDATE_FAIL);
        eventMap.put(Event.EVENT_MSMFAILURE, LogCode.HW_MORTISE_ERROR);
        eventMap.put(Event.EVENT_POWERFAIL, LogCode.HW_POWER_ERROR);
        eventMap.put(Event.EVENT_DPAC501WENTSTUPID, LogCode.HW_DPAC_ERROR);
        eventMap.put(Event.EVENT_CLOCKRESET, LogCode.CLOCK_RESET);
        // Both checksum events map to NVRAM_CHECKSUM, so the failing region is not kept.
        eventMap.put(Event.EVENT_CHECKSUMCONFIG, LogCode.NVRAM_CHECKSUM);
        eventMap.put(Event.EVENT_CHECKSUMTZ, LogCode.NVRAM_CHECKSUM);
        // Shares ACCESSPOINT_REQUEST_CLOCK_RESET with ALARMID_SETTIME in the alarm table.
        eventMap.put(Event.EVENT_CLOCKMISSINGINTS, LogCode.ACCESSPOINT_REQUEST_CLOCK_RESET);
        eventMap.put(Event.EVENT_USERRX, LogCode.ESCAPE_RETURN_START);
        eventMap.put(Event.EVENT_USERRXEND, LogCode.ESCAPE_RETURN_END);
        eventMap.put(Event.EVENT_PRIVACYSTART, LogCode.PRIVACY_START);
        eventMap.put(Event.EVENT_PRIVACYEND, LogCode.PRIVACY_END);
        eventMap.put(Event.EVENT_PRIVACYACTIVE, LogCode.ACCESS_DENIED_PRIVACY);
        // These three match the alarm entries for the same door actions. A door open, close or
        // exit therefore gives the same LogCode whether it arrives as an alarm or an event. The
        // door-state method returns null for these codes.
        eventMap.put(Event.EVENT_DOOROPEN, LogCode.DOOR_OPEN);
        eventMap.put(Event.EVENT_DOORCLOSE, LogCode.DOOR_CLOSE);
        eventMap.put(Event.EVENT_DOOREXIT, LogCode.DOOR_EXIT);

    }

}
