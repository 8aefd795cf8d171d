/*
 * Answers host requests for lock attributes and system limits by sending R3 query commands through
 * LockRequest and turning each reply into text. readAccessPointAttributes sorts the requested
 * attributes into direct queries, values already held on the agent, and config items that are all
 * gathered into one GETCONFIG. readConfig and readLimits join the reply's upstream fields back
 * into one byte stream for their parsers. Every request waits with the NORMAL timeout, and reading
 * the firmware version updates the agent, whose stored version readSystemLimits then checks.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.exception.FirmwareException;
import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.shared.dsr.model.internal.accesspointattribute.AccessPointDoorState;
import com.assaabloy.shared.dsr.model.internal.accesspointattribute.AccessPointLockState;
import com.assaabloy.shared.dsr.sargent.r3.AccessPointLockStateTranslator;
import com.assaabloy.shared.dsr.sargent.r3.FIRMWARE;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandGetConfig;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandMfgCommand;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandQuerySerialNumber;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandQueryVersion;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandSystemInfo;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.DoorState;
import com.assaabloy.shared.dsr.sargent.r3.generated.SchedulerType;
import com.assaabloy.shared.dsr.sargent.r3.generated.SystemConfigItemLimit;
import com.assaabloy.shared.dsr.sargent.r3.generated.SystemInfo;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.mfg.ManufacturingCommandRetrieveLockState;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigItemFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValue;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueBoolean;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueByte;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueHexString;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueInt;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueShort;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueString;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.MfgLockStateDataField;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.SystemInfoFirmLimitsParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.SystemInfoFirmLimitsRecord;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;
import com.assaabloy.stg.commons.collections.Pair;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reads access point attributes and the system limits back from the lock with the R3 query
 * commands. The agent hands itself over before its own constructor has run, so nothing is read
 * from it here until a read is asked for.
 */
public class AccessPointAttributeReader {

	private static final Log LOGGER = LogFactory.getLog(AccessPointAttributeReader.class);

	/**
	 * Attributes the lock keeps as config items, read with one GETCONFIG.
	 */
	private static final Map<AccessPointAttribute, ConfigItem> CONFIG_ITEMS = new EnumMap<>(AccessPointAttribute.class);
	static {
		// Filled once here and only read afterwards; an attribute absent from this map and not
		// handled by the switch is never read.
		CONFIG_ITEMS.put(AccessPointAttribute.DESCRIPTION, ConfigItem.CONFIGITEM_LOCKDESCRIPTION);
		CONFIG_ITEMS.put(AccessPointAttribute.SCHEDULER_TYPE, ConfigItem.CONFIGITEM_SCHEDULER_TYPE);
		CONFIG_ITEMS.put(AccessPointAttribute.DOOR_STATE, ConfigItem.CONFIGITEM_DOORSTATE);
		CONFIG_ITEMS.put(AccessPointAttribute.BATTERY_LEVEL, ConfigItem.CONFIGITEM_VOLTAGE_BATTERIES);
		CONFIG_ITEMS.put(AccessPointAttribute.BATTERY_STATUS, ConfigItem.CONFIGITEM_BATTERY_LOW);
		CONFIG_ITEMS.put(AccessPointAttribute.DC_VOLTAGE, ConfigItem.CONFIGITEM_VOLTAGE_AUXILIARY);
		CONFIG_ITEMS.put(AccessPointAttribute.COIN_CELL_VOLTAGE, ConfigItem.CONFIGITEM_VOLTAGE_COINCELL);
	}

	private final SargentDoorAgent agent;

	public AccessPointAttributeReader(SargentDoorAgent sargentDoorAgent) {
		this.agent = sargentDoorAgent;
	}

	/**
	 * Attributes no R3 query carries are left out of the map: TAMPERED and the door states come
	 * with the lock's alarm and event records, the network, certificate, radio and reader values
	 * through the radio and reader commands, the upload progress values from the uploads.
	 * FIRMWARE_TAMPERED is the module's own flag for the lock. Reading FIRMWARE_VERSION also sets
	 * the agent's firmware version and maker.
	 */
	public Map<AccessPointAttribute, String> readAccessPointAttributes(List<AccessPointAttribute> attributes) {
		// EnumMap keeps the result in enum order whatever the request order; a directly queried
		// attribute asked twice is queried twice and keeps the last value.
		Map<AccessPointAttribute, String> result = new EnumMap<>(AccessPointAttribute.class);
		// Reverse lookup from config item to attribute; its keys become the GETCONFIG item list in
		// ConfigItem order, so a config attribute asked twice is requested once.
		Map<ConfigItem, AccessPointAttribute> configItems = new EnumMap<>(ConfigItem.class);
		// Example: DESCRIPTION, LOCK_STATE, BATTERY_LEVEL sends the lock state query during the
		// loop, then one GETCONFIG for the lock description and battery voltage items after it.
		for (AccessPointAttribute attribute : attributes) {
			switch (attribute) {
			case SERIAL_NUMBER:
				result.put(attribute, queryString(new CommandQuerySerialNumber(), UpstreamCommand.UPSTREAMCOMMAND_QUERYSERIALNUMBER));
				break;
			case SERIAL_NUMBER_INTERNAL:
				// The true flag asks for the internal serial number; the reply is awaited on the
				// same upstream command as the plain query.
				result.put(attribute, queryString(new CommandQuerySerialNumber(true), UpstreamCommand.UPSTREAMCOMMAND_QUERYSERIALNUMBER));
				break;
			case FIRMWARE_VERSION:
				result.put(attribute, readFirmwareVersion());
				break;
			case LOCK_STATE:
				result.put(attribute, readLockState().name());
				break;
			case FIRMWARE_TAMPERED:
				// Not asked of the lock: the flag already held by the agent, as "true" or "false".
				result.put(attribute, String.valueOf(agent.isDoorTamperedStatus()));
				break;
			default:
				if (CONFIG_ITEMS.containsKey(attribute)) {
					configItems.put(CONFIG_ITEMS.get(attribute), attribute);
				} else {
					// Logged at debug level and left out of the result, so callers must read a
					// missing key as "not read".
					LOGGER.debug(attribute + " of lock " + agent.getMiddlewareDoorId() + " is not read by an R3 query");
				}
			}
		}
		// No GETCONFIG is sent when no config attribute was requested.
		if (!configItems.isEmpty()) {
			for (ConfigParameterValue value : readConfig(new ArrayList<>(configItems.keySet()))) {
				// A null value, or one for an item that was not requested, is skipped, so
				// toAttributeValue never sees null.
				AccessPointAttribute attribute = value == null ? null : configItems.get(value.getConfigItem());
				if (attribute != null) {
					result.put(attribute, toAttributeValue(value));
				}
			}
		}
		return result;
	}

	/**
	 * QUERYVERSION. The version is also kept on the agent, with the firmware maker found from it.
	 */
	public String readFirmwareVersion() {
		// Both agent updates use this one reply; the maker is derived from the version just read,
		// so the version must be fetched first.
		String version = queryString(new CommandQueryVersion(), UpstreamCommand.UPSTREAMCOMMAND_QUERYVERSION);
		agent.setFirmwareVersion(version);
		agent.setFirmwareManufacturer(agent.findFirmwareManufacturerFromFirmwareVersion(version));
		return version;
	}

	/**
	 * The manufacturing LOCKSTATE query, translated to the host's lock state.
	 */
	public AccessPointLockState readLockState() {
		// The factory gets the command once it is built, so the observer can be created with that
		// command's sequence number.
		ResponseDataObserver<MfgLockStateDataField> observer = LockRequest.request(agent,
				new CommandMfgCommand(new ManufacturingCommandRetrieveLockState()),
				c -> agent.getResponseObserverFactory().createMfgLockStateObserver(agent, c.getSequenceNumber()), TimeOutType.NORMAL);
		return AccessPointLockStateTranslator.getAccessPointLockState(observer.getValue());
	}

	/**
	 * GETCONFIG for the given items. The QUERYCONFIG reply holds config blocks; a block whose item
	 * code is also an upstream field code is decoded as a field, so the blocks are read from the
	 * fields as they stand on the wire.
	 */
	public List<ConfigParameterValue> readConfig(List<ConfigItem> items) {
		// The catcher waits for the QUERYCONFIG upstream command, which answers a GETCONFIG.
		LockRequest.HasdataCatcher reply = LockRequest.request(agent, new CommandGetConfig(items),
				c -> new LockRequest.HasdataCatcher(agent, c, UpstreamCommand.UPSTREAMCOMMAND_QUERYCONFIG), TimeOutType.NORMAL);
		ConfigItemFieldParser parser = new ConfigItemFieldParser();
		ByteArrayOutputStream blocks = new ByteArrayOutputStream();
		// Each field is written back whole, in reply order, so the parser sees one continuous run
		// of config blocks.
		for (UpstreamDataField field : reply.getResponse().getUpstreamDataFields()) {
			blocks.writeBytes(field.toByteArray());
		}
		parser.loadFromByteArray(blocks.toByteArray());
		return parser.getValue();
	}

	/**
	 * The lock's limits keyed by SystemConfigItemLimit ordinal (the system config code), each
	 * as (limit in use, firmware maximum), from SYSTEMINFO USERLIMITS and FIRMLIMITS. Firmware
	 * below the integrity check level has no SYSTEMINFO command.
	 */
	public Map<Integer, Pair<String, String>> readSystemLimits() {
		try {
			// Uses the version already held on the agent, which readFirmwareVersion stores; older
			// firmware gets no SYSTEMINFO request.
			if (!FIRMWARE.isValidFirmwareForIntegrityCheck(agent.getFirmwareVersion())) {
				throw new UnsupportedOperationException("Firmware " + agent.getFirmwareVersion() + " of lock "
						+ agent.getMiddlewareDoorId() + " has no SYSTEMINFO command");
			}
		} catch (FirmwareException e) {
			// The checked FirmwareException is turned into the same unchecked type, so a caller
			// handles one exception for "no SYSTEMINFO support".
			throw new UnsupportedOperationException(e.getMessage(), e);
		}
		// Two requests in turn: first the limits in use, then the firmware maxima.
		SystemInfoFirmLimitsRecord used = readLimits(SystemInfo.SYSTEMINFO_USERLIMITS, UpstreamCommand.UPSTREAMCOMMAND_SYSTEMINFOUSERLIMITS);
		SystemInfoFirmLimitsRecord max = readLimits(SystemInfo.SYSTEMINFO_FIRMLIMITS, UpstreamCommand.UPSTREAMCOMMAND_SYSTEMINFOFIRMLIMITS);
		// TreeMap keeps the codes in ascending order.
		Map<Integer, Pair<String, String>> limits = new TreeMap<>();
		for (SystemConfigItemLimit limit : SystemConfigItemLimit.values()) {
			// Only limits that limitOf handles and that the record carries get an entry; for
			// example, 500 users in use against a firmware maximum of 1000 map the USERS ordinal
			// to ("500", "1000").
			Integer usedValue = limitOf(used, limit);
			if (usedValue != null) {
				limits.put(limit.ordinal(), new Pair<>(usedValue.toString(), limitOf(max, limit).toString()));
			}
		}
		return limits;
	}

	private SystemInfoFirmLimitsRecord readLimits(SystemInfo info, UpstreamCommand upstreamCommand) {
		// The catcher is given the upstream command that answers this SYSTEMINFO kind, USERLIMITS
		// or FIRMLIMITS.
		LockRequest.HasdataCatcher reply = LockRequest.request(agent, new CommandSystemInfo(info),
				c -> new LockRequest.HasdataCatcher(agent, c, upstreamCommand), TimeOutType.NORMAL);
		// The parser reads the fields as they stand on the wire: length, field id, LE16 value.
		ByteArrayOutputStream fields = new ByteArrayOutputStream();
		for (UpstreamDataField field : reply.getResponse().getUpstreamDataFields()) {
			fields.writeBytes(field.toByteArray());
		}
		return SystemInfoFirmLimitsParser.parseEventLogRecord(fields.toByteArray());
	}

	/**
	 * Picks the matching total from the parsed record; a limit with no case returns null, and
	 * readSystemLimits then leaves it out.
	 */
	private static Integer limitOf(SystemInfoFirmLimitsRecord record, SystemConfigItemLimit limit) {
		switch (limit) {
		case SYSTEMCONFIGITEMLIMIT_USERS:
			return record.getTotalUsers();
		case SYSTEMCONFIGITEMLIMIT_TIMEZONES:
			return record.getTotalTimezones();
		case SYSTEMCONFIGITEMLIMIT_EXCEPTIONS:
			return record.getTotalExceptions();
		case SYSTEMCONFIGITEMLIMIT_EXCEPTIONGROUPS:
			return record.getTotalExceptionGroups();
		case SYSTEMCONFIGITEMLIMIT_EVENTLOGENTRIES:
			return record.getTotalEventLogs();
		case SYSTEMCONFIGITEMLIMIT_DECLINEDLOGENTRIES:
			return record.getTotalDeclineLogs();
		case SYSTEMCONFIGITEMLIMIT_ALARMLOGENTRIES:
			return record.getTotalAlarmLogs();
		case SYSTEMCONFIGITEMLIMIT_NETWORKLOGENTRIES:
			return record.getTotalNetworkLogs();
		case SYSTEMCONFIGITEMLIMIT_COMMANDLOGENTRIES:
			return record.getTotalCommandLogs();
		default:
			return null;
		}
	}

	/**
	 * Shared by the serial number and version reads: the string observer waits for the given
	 * upstream command, and its text is returned.
	 */
	private String queryString(Command command, UpstreamCommand upstreamCommand) {
		return LockRequest.request(agent, command,
				c -> agent.getResponseObserverFactory().createResponseStringDataObserver(agent, c, upstreamCommand),
				TimeOutType.NORMAL).getValue();
	}

	/**
	 * Scheduler type and door state arrive as numbers and are turned into enum text, while every
	 * other item is passed through as text; a non-numeric value for those two throws
	 * NumberFormatException.
	 */
	private static String toAttributeValue(ConfigParameterValue value) {
		switch (value.getConfigItem()) {
		case CONFIGITEM_SCHEDULER_TYPE:
			return String.valueOf(SchedulerType.intToEnum(Integer.parseInt(valueOf(value))));
		case CONFIGITEM_DOORSTATE:
			return toDoorState(DoorState.intToEnum(Integer.parseInt(valueOf(value)))).name();
		default:
			return valueOf(value);
		}
	}

	/**
	 * Same mapping as LogMapperSxPx uses for the door state events.
	 */
	private static AccessPointDoorState toDoorState(DoorState doorState) {
		// A null door state, like any state not listed below, gives NONE.
		if (doorState == null) {
			return AccessPointDoorState.NONE;
		}
		switch (doorState) {
		case DOORSTATE_SECURED:
			return AccessPointDoorState.CLOSED;
		case DOORSTATE_DOORFORCED:
			return AccessPointDoorState.FORCED_OPEN;
		case DOORSTATE_KEYOVERRIDE:
			return AccessPointDoorState.OPEN;
		case DOORSTATE_DOORAJAR:
			return AccessPointDoorState.DOOR_HELD;
		default:
			return AccessPointDoorState.NONE;
		}
	}

	/**
	 * The value of a config item as text, whatever its type.
	 */
	static String valueOf(ConfigParameterValue value) {
		// Tried in order from boolean to hex string, and the first matching type gives the text.
		if (value instanceof ConfigParameterValueBoolean) {
			return String.valueOf(((ConfigParameterValueBoolean) value).getValue());
		} else if (value instanceof ConfigParameterValueByte) {
			return String.valueOf(((ConfigParameterValueByte) value).getValue());
		} else if (value instanceof ConfigParameterValueShort) {
			return String.valueOf(((ConfigParameterValueShort) value).getValue());
		} else if (value instanceof ConfigParameterValueInt) {
			return String.valueOf(((ConfigParameterValueInt) value).getValue());
		} else if (value instanceof ConfigParameterValueString) {
			return ((ConfigParameterValueString) value).getValue();
		} else if (value instanceof ConfigParameterValueHexString) {
			return ((ConfigParameterValueHexString) value).getValue();
		}
		// A null value or an unlisted value type falls through to this empty string.
		return "";
	}
}
