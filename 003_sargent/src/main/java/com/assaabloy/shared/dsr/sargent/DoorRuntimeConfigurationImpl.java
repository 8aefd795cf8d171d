/*
 * Applies runtime changes to one lock by building R3 commands and sending them through the agent,
 * mostly with a handshake and a wait for OK. Configuration first passes the privacy or
 * system-config filters. It then becomes SETCONFIG, FILTERS, ALARMCONFIGURE and SYSTEMCONFIG
 * commands, sent in that order. Every key change goes through switchCryptographer, which replaces
 * the session's send and receive cryptographer attributes, checks them with a handshake, and
 * restores on failure. The AES methods order the key upload, the switch and RADIO_AES_ONLY so that
 * the lock and the session stay on matching keys. Date and limits are read back through
 * LockRequest or the agent's attribute reader.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.exception.AccessPointIsBusyException;
import com.assaabloy.shared.dsr.exception.DoorCommunicationException;
import com.assaabloy.shared.dsr.exception.DoorMaxLimitMisMatchException;
import com.assaabloy.shared.dsr.exception.IntegrityCheckFailureException;
import com.assaabloy.shared.dsr.exception.KeyChangeFailureException;
import com.assaabloy.shared.dsr.model.dto.AccessPointDeviceSpecificCommandsDto;
import com.assaabloy.shared.dsr.model.dto.ResetFirmwareTemperedDto;
import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.shared.dsr.model.internal.PersistenceBase;
import com.assaabloy.shared.dsr.model.internal.config.AccessPointAlarm;
import com.assaabloy.shared.dsr.model.internal.config.AccessPointConfigItem;
import com.assaabloy.shared.dsr.model.internal.config.AccessPointFilters;
import com.assaabloy.shared.dsr.model.internal.config.AccessPointSystemConfig;
import com.assaabloy.shared.dsr.model.internal.config.ConfigItem;
import com.assaabloy.shared.dsr.model.internal.endpoint.CryptoAlgorithm;
import com.assaabloy.shared.dsr.model.internal.endpoint.EndpointParam;
import com.assaabloy.shared.dsr.modules.DoorRestState;
import com.assaabloy.shared.dsr.modules.DoorRuntimeConfiguration;
import com.assaabloy.shared.dsr.sargent.config.AccessPointSystemConfigFilter;
import com.assaabloy.shared.dsr.sargent.config.ConfigCommandFactory;
import com.assaabloy.shared.dsr.sargent.config.ConfigFilter;
import com.assaabloy.shared.dsr.sargent.config.DoorConfigFilterChain;
import com.assaabloy.shared.dsr.sargent.config.PrivacyConfigFilter;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3;
import com.assaabloy.shared.dsr.sargent.mina.encoding.R3IoSessionAttributes;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandAlarmConfig;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandFilters;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandKillSession;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandMfgCommand;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandQueryDateTime;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandReset;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandSetConfig;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandSetDateTime;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandSetSystemConfig;
import com.assaabloy.shared.dsr.sargent.r3.generated.AlarmID;
import com.assaabloy.shared.dsr.sargent.r3.generated.FilterSelect;
import com.assaabloy.shared.dsr.sargent.r3.generated.SystemConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.SystemConfigItemLimit;
import com.assaabloy.shared.dsr.sargent.r3.generated.UnlockMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.mfg.ManufacturingCommandRemoteUnlock;
import com.assaabloy.shared.dsr.sargent.r3.mfg.ManufacturingCommandSetCryptKey;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueBoolean;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.DateTimeFieldParser;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;
import com.assaabloy.shared.dsr.sargent.xml.Alarm;
import com.assaabloy.stg.commons.collections.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.session.IoSession;

/**
 * Runtime settings of one lock through its agent: date and time, rest state, keys, configuration
 * and limits. Built before the agent's constructor has run, so the agent is read only when called.
 */
public class DoorRuntimeConfigurationImpl implements DoorRuntimeConfiguration {

	private static final Log LOGGER = LogFactory.getLog(DoorRuntimeConfigurationImpl.class);

	private final SargentDoorAgent agent;

	public DoorRuntimeConfigurationImpl(SargentDoorAgent sargentDoorAgent) {
		this.agent = sargentDoorAgent;
	}

	/**
	 * The remote unlock manufacturing command: LOCK leaves the lock locked, UNLOCK unlocked.
	 */
	@Override
	public void setDoorRestState(DoorRestState doorState) throws DoorCommunicationException {
		// Only UNLOCKED maps to UNLOCK. Any other value, null included, locks.
		UnlockMode mode = doorState == DoorRestState.UNLOCKED ? UnlockMode.UNLOCKMODE_UNLOCK : UnlockMode.UNLOCKMODE_LOCK;
		agent.sendCommandToLockWaitforOkWithHandshake(new CommandMfgCommand(new ManufacturingCommandRemoteUnlock(mode)));
	}

	@Override
	public void setDateTime(Date date) throws UnsupportedOperationException, DoorCommunicationException {
		agent.sendCommandToLockWaitforOkWithHandshake(new CommandSetDateTime(date));
	}

	/**
	 * QUERYDATETIME; the reply's date field has the SETDATETIME layout.
	 */
	@Override
	public Date getDateTime() throws DoorCommunicationException {
		// Uses the NORMAL timeout. getValue returns the Date the field parser built from the
		// reply.
		return LockRequest.request(agent, new CommandQueryDateTime(),
				c -> new ResponseHasdataObserver<Date>(agent, c, UpstreamCommand.UPSTREAMCOMMAND_QUERYDATETIME, new DateTimeFieldParser()),
				TimeOutType.NORMAL).getValue();
	}

	@Override
	public Map<AccessPointAttribute, String> readAccessPointAttributes(List<AccessPointAttribute> attributes)
			throws UnsupportedOperationException, DoorCommunicationException {
		return agent.getAccessPointAttributeReader().readAccessPointAttributes(attributes);
	}

	/**
	 * An AES key goes to the lock with the manufacturing SETCRYPTKEY under the keys in use; then
	 * the session switches to the new parameters, checked with a handshake (AESIV, carrying the new
	 * IV). Without a handshake answer the session goes back to the keys it had.
	 */
	@Override
	public void updateEndpointParams(EndpointParam newParam)
			throws UnsupportedOperationException, DoorCommunicationException, KeyChangeFailureException {
		// Only AES_CTR_R_3 uploads a key; other algorithms just switch the session. The upload
		// goes before the switch, so it is encrypted with the cryptographer the lock already
		// shares.
		if (newParam.getCryptoAlgorithm() == CryptoAlgorithm.AES_CTR_R_3) {
			agent.sendCommandToLockWaitforOkWithHandshake(
					new CommandMfgCommand(new ManufacturingCommandSetCryptKey(newParam.getSharedSecretKey())));
		}
		// A null fallback makes a failed handshake restore the exact cryptographer object the
		// session had before.
		switchCryptographer(newParam, null);
	}

	/**
	 * Puts the session back on parameters the lock already uses; nothing is sent but the checking
	 * handshake.
	 */
	@Override
	public void resetEndpointParams(EndpointParam endpointParam)
			throws UnsupportedOperationException, KeyChangeFailureException, AccessPointIsBusyException {
		switchCryptographer(endpointParam, null);
	}

	@Override
	public void reset() throws UnsupportedOperationException, AccessPointIsBusyException {
		agent.sendCommandToLockWaitforOkWithHandshake(new CommandReset());
	}

	@Override
	public void killSession() {
		// Unlike the other commands here, this one does not take the handshake-and-OK path. It
		// waits for a response with the NORMAL timeout.
		agent.sendCommandToLockWaitforResponseAndRetryIfTimeOut(new CommandKillSession(), TimeOutType.NORMAL, false);
	}

	/**
	 * Config items (after the privacy filter) as SETCONFIG, filters as FILTERS, alarms in one
	 * ALARMCONFIGURE, then the system limits as in setSystemConfiguration; each waits for OK.
	 */
	@Override
	public void setLockConfiguration(AccessPointDeviceSpecificCommandsDto deviceSpecificSettings)
			throws UnsupportedOperationException, AccessPointIsBusyException {
		// All commands are built before any is sent. A bad filter bit string or alarm mapping
		// therefore throws before the lock receives anything.
		List<Command> commands = new ArrayList<>();
		if (deviceSpecificSettings.getAccessPointConfigItems() != null) {
			// A copy is filtered, so the caller's collection is left untouched. Items equal under
			// equals collapse into one.
			Set<AccessPointConfigItem> items = new HashSet<>(deviceSpecificSettings.getAccessPointConfigItems());
			filter(items, new PrivacyConfigFilter());
			ConfigCommandFactory configCommandFactory = new ConfigCommandFactory();
			for (AccessPointConfigItem item : items) {
				commands.add(configCommandFactory.createSetConfigCommand(
						new ConfigItem(item.getConfigItem().getName(), item.getConfigItem().getValueType(), item.getValue())));
			}
		}
		if (deviceSpecificSettings.getAccessPointFilterConfig() != null) {
			for (AccessPointFilters filters : deviceSpecificSettings.getAccessPointFilterConfig()) {
				// Target 1 is the reporting filter, as in the FILTERS device specific command.
				FilterSelect select = Integer.valueOf(1).equals(filters.getTarget()) ? FilterSelect.FILTERSELECT_REPORTING
						: FilterSelect.FILTERSELECT_RECORDING;
				commands.add(new CommandFilters(select, bitsToHex(filters.getFiltersBitString())));
			}
		}
		// An empty alarm list sends no ALARMCONFIGURE at all. The alarms that are present all go
		// in a single command.
		if (deviceSpecificSettings.getAccessPointAlarmConfig() != null && !deviceSpecificSettings.getAccessPointAlarmConfig().isEmpty()) {
			List<Alarm> alarms = new ArrayList<>();
			for (AccessPointAlarm alarm : deviceSpecificSettings.getAccessPointAlarmConfig()) {
				alarms.add(new Alarm(AlarmID.intToEnum(alarm.getAlarm().getAlarmCode()), alarm.getAlarmMode()));
			}
			commands.add(new CommandAlarmConfig(alarms));
		}
		// Sent one at a time, in build order. If one throws, those before it are already applied
		// on the lock and the rest are not sent.
		for (Command command : commands) {
			agent.sendCommandToLockWaitforOkWithHandshake(command);
		}
		// The system limits are filtered separately and go after every other command. A null
		// system config skips them without error.
		if (deviceSpecificSettings.getAccessPointSystemConfig() != null) {
			setSystemConfiguration(deviceSpecificSettings);
		}
	}

	/**
	 * The lock has no command for a firmware tamper mark: it is the module's own mark on the
	 * agent, cleared or set here and reported to the host as FIRMWARE_TAMPERED.
	 */
	@Override
	public void resetFirmwareTampered(ResetFirmwareTemperedDto resetFirmwareTemperedDto)
			throws UnsupportedOperationException, AccessPointIsBusyException {
		// Boolean.parseBoolean is true only for "true" in any case. null or any other text clears
		// the mark.
		boolean tampered = Boolean.parseBoolean(resetFirmwareTemperedDto.getIsFirmwareTempered());
		agent.setDoorTamperedStatus(tampered);
		Map<AccessPointAttribute, String> attributes = new EnumMap<>(AccessPointAttribute.class);
		attributes.put(AccessPointAttribute.FIRMWARE_TAMPERED, String.valueOf(tampered));
		// The host is told only about FIRMWARE_TAMPERED, using the value just stored on the agent.
		agent.getDoorEventInterface().updateDoorAttributes(agent.getMiddlewareDoorId(), attributes);
	}

	/**
	 * Compares the given system limits, by config code, with the lock's: a firmware maximum that
	 * differs gives DoorMaxLimitMisMatchException, a limit in use that differs from the given value
	 * (held to the maximum, as the system config filter sends it) IntegrityCheckFailureException.
	 */
	@Override
	public void performIntegrityCheck(Map<Integer, AccessPointSystemConfig> systemInfoRecord)
			throws UnsupportedOperationException, DoorCommunicationException, IntegrityCheckFailureException,
			AccessPointIsBusyException, DoorMaxLimitMisMatchException {
		// The lock's limits are read once, keyed by config code. Left is the value in use and
		// right is the firmware maximum, as the checks below compare them.
		Map<Integer, Pair<String, String>> onLock = readAccessPointInfo();
		for (Map.Entry<Integer, AccessPointSystemConfig> entry : systemInfoRecord.entrySet()) {
			Pair<String, String> lockLimit = onLock.get(entry.getKey());
			AccessPointSystemConfig config = entry.getValue();
			// A code the lock does not report fails the check, instead of being skipped.
			if (lockLimit == null) {
				throw new IntegrityCheckFailureException("Lock " + agent.getMiddlewareDoorId() + " reports no limit " + entry.getKey());
			}
			// The given value and both lock values are parsed as long. Non-numeric text ends in
			// NumberFormatException.
			long expected = Long.parseLong(config.getSystemConfigValue());
			if (config.getSysConfigMaxValue() != null) {
				long max = Long.parseLong(config.getSysConfigMaxValue());
				// This runs only when a maximum is given. If no maximum is given, the value is
				// compared as it stands.
				if (max != Long.parseLong(lockLimit.getRight())) {
					throw new DoorMaxLimitMisMatchException("Lock " + agent.getMiddlewareDoorId() + " limit " + entry.getKey()
							+ " has maximum " + lockLimit.getRight() + ", expected " + max);
				}
				// Example: given 500 with maximum 300, and the lock reports maximum 300 and value
				// 300. expected becomes 300, so the check passes. A lock value of 500 would fail.
				expected = Math.min(expected, max);
			}
			// The lock limits not named in systemInfoRecord are never checked.
			if (expected != Long.parseLong(lockLimit.getLeft())) {
				throw new IntegrityCheckFailureException("Lock " + agent.getMiddlewareDoorId() + " limit " + entry.getKey()
						+ " is " + lockLimit.getLeft() + ", expected " + expected);
			}
		}
	}

	/**
	 * Each system config (after the system config filter, which drops them all for firmware without
	 * SYSTEMCONFIG and holds values to their maximum) as a SYSTEMCONFIG limits command.
	 */
	@Override
	public void setSystemConfiguration(AccessPointDeviceSpecificCommandsDto deviceSpecificSettings)
			throws UnsupportedOperationException, AccessPointIsBusyException {
		// getAccessPointSystemConfig must not be null here. setLockConfiguration checks that
		// before calling, but a direct caller must too.
		Set<AccessPointSystemConfig> configs = new HashSet<>(deviceSpecificSettings.getAccessPointSystemConfig());
		filter(configs, new AccessPointSystemConfigFilter());
		for (AccessPointSystemConfig config : configs) {
			// The limit code maps through SystemConfigItemLimit.intToEnum. The value is sent as
			// the text given.
			agent.sendCommandToLockWaitforOkWithHandshake(new CommandSetSystemConfig(SystemConfigItem.SYSTEMCONFIGITEM_LIMITS,
					SystemConfigItemLimit.intToEnum(config.getCode()), config.getSystemConfigValue()));
		}
	}

	@Override
	public Map<Integer, Pair<String, String>> readAccessPointInfo()
			throws UnsupportedOperationException, DoorCommunicationException, AccessPointIsBusyException {
		return agent.getAccessPointAttributeReader().readSystemLimits();
	}

	/**
	 * Turning AES on gives the lock the new key (as updateEndpointParams) and then sets
	 * RADIO_AES_ONLY; turning it off clears RADIO_AES_ONLY and then moves the session to the new
	 * parameters. When the checking handshake fails the session goes to the previous parameters.
	 */
	@Override
	public void applyAESOnRadio(EndpointParam newParam, boolean isAesEnabled, EndpointParam prvsParam)
			throws AccessPointIsBusyException, UnsupportedOperationException, KeyChangeFailureException {
		// One command serves both branches; its boolean is the new RADIO_AES_ONLY state.
		Command aesOnly = new CommandSetConfig(new ConfigParameterValueBoolean(
				com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem.CONFIGITEM_RADIO_AES_ONLY, isAesEnabled));
		// When enabling, the key and session switch come first, so RADIO_AES_ONLY is set over the
		// new keys. If the switch fails, the exception stops it from being set. When disabling,
		// RADIO_AES_ONLY is cleared under the current keys before the session moves.
		if (isAesEnabled) {
			if (newParam.getCryptoAlgorithm() == CryptoAlgorithm.AES_CTR_R_3) {
				agent.sendCommandToLockWaitforOkWithHandshake(
						new CommandMfgCommand(new ManufacturingCommandSetCryptKey(newParam.getSharedSecretKey())));
			}
			switchCryptographer(newParam, prvsParam);
			agent.sendCommandToLockWaitforOkWithHandshake(aesOnly);
		} else {
			agent.sendCommandToLockWaitforOkWithHandshake(aesOnly);
			switchCryptographer(newParam, prvsParam);
		}
	}

	/**
	 * Puts a cryptographer for the parameters on the session for both directions and checks it
	 * with one handshake. On failure the session gets the fallback parameters (with the IV in
	 * use), or its earlier cryptographer when there are none, and KeyChangeFailureException is
	 * thrown.
	 */
	private void switchCryptographer(EndpointParam param, EndpointParam fallback) throws KeyChangeFailureException {
		// The session is looked up by the agent's current session id. Every cryptographer change
		// below applies to that session.
		IoSession session = agent.getModerator().bySessionId(agent.getSessionId());
		// Only the send attribute is read. setCryptographer always writes the same instance to
		// both attributes, so it stands for the receive one as well. It can be null if none was
		// set.
		CryptographerR3 previous = (CryptographerR3) session.getAttribute(R3IoSessionAttributes.ATTRIBUTE_CRYPTOGRAPHER_SEND);
		// The new cryptographer is in place before the handshake, so the handshake itself is the
		// test of the new parameters.
		setCryptographer(session, agent.getFactory().createCryptographerR3(param));
		if (!agent.sendHandshakeWithOkResponse()) {
			// The fallback is rebuilt with the previous cryptographer's IV, or an empty IV when
			// there was none. Without a fallback, the previous object goes back as it was, null
			// included.
			CryptographerR3 restored = fallback != null
					? agent.getFactory().createCryptographerR3WithIv(fallback, previous == null ? new byte[0] : previous.getIv())
					: previous;
			setCryptographer(session, restored);
			throw new KeyChangeFailureException("Lock " + agent.getMiddlewareDoorId() + " did not answer a handshake with "
					+ param.getCryptoAlgorithm() + " parameters");
		}
		LOGGER.info("Lock " + agent.getMiddlewareDoorId() + " now uses " + param.getCryptoAlgorithm());
	}

	/**
	 * Send and receive always get the same instance. The session never mixes old and new keys
	 * between the two directions.
	 */
	private static void setCryptographer(IoSession session, CryptographerR3 cryptographer) {
		session.setAttribute(R3IoSessionAttributes.ATTRIBUTE_CRYPTOGRAPHER_SEND, cryptographer);
		session.setAttribute(R3IoSessionAttributes.ATTRIBUTE_CRYPTOGRAPHER_RECEIVE, cryptographer);
	}

	/**
	 * The facts the filter chain is given are the firmware version as text, the access point for
	 * this door, and the serial number. The callers iterate items afterwards, so whatever the
	 * chain leaves in the set is what gets sent.
	 */
	private <T extends PersistenceBase> void filter(Set<T> items, ConfigFilter<T> filter) {
		Map<DoorConfigFilterChain.FilterParamters, Object> facts = new EnumMap<>(DoorConfigFilterChain.FilterParamters.class);
		facts.put(DoorConfigFilterChain.FilterParamters.DEVICE_FIRMWARE_VERSION, String.valueOf(agent.getFirmwareVersion()));
		facts.put(DoorConfigFilterChain.FilterParamters.DOOR, agent.getDoorEventInterface().getAccessPoint(agent.getMiddlewareDoorId()));
		facts.put(DoorConfigFilterChain.FilterParamters.DEVICE_SERIAL_NUMBER, agent.getActualSerialNumber().getSerialNumber());
		DoorConfigFilterChain<T> chain = new DoorConfigFilterChain<>(Collections.singletonList(filter));
		// The log line is written when the chain reports filtering or holds filtered items.
		// Nothing is thrown for dropped items.
		if (chain.doFilter(items, facts) || !chain.getFilteredConfigItems().isEmpty()) {
			LOGGER.info("Not sent to lock " + agent.getMiddlewareDoorId() + ": " + chain.getFilteredConfigItems());
		}
	}

	/**
	 * A filter bit string ("0" and "1", first bit the high bit of the first byte) as the hex the
	 * FILTERS command carries; a last partial byte is filled with 0 bits.
	 */
	static String bitsToHex(String bits) {
		// The byte count is rounded up. For example, 10 bits take 2 bytes, and an empty string
		// gives no bytes.
		byte[] bytes = new byte[(bits.length() + 7) / 8];
		for (int i = 0; i < bits.length(); i++) {
			char bit = bits.charAt(i);
			if (bit != '0' && bit != '1') {
				throw new IllegalArgumentException("Not a filter bit string: " + bits);
			}
			if (bit == '1') {
				// Bit i sets bit 7 - i % 8 of byte i / 8. For example, "101" sets 0x80 and 0x20,
				// which gives 0xA0. For "1000000001", the second byte becomes 0x40.
				bytes[i / 8] |= (byte) (0x80 >> (i % 8));
			}
		}
		return HexStringUtils.toHex(bytes);
	}
}
