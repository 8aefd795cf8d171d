/*
 * Drives door jobs the way the host does: a per-test setup wires a real SargentDoorModule and
 * agent factory to stubs whose answers are lambdas keyed by method name, connects a FakeLock under
 * SERIAL as door-1, and hands each test the factory's agent for that door. Each test first tells
 * the fake lock which commands to acknowledge (ok) or how to answer them (replies, keyed by
 * command, built from the request's sequence number). It then runs one agent call and checks the
 * raw frames the lock got, the commands it saw, or the host callbacks collected in the shared host
 * map. Unsolicited traffic is pushed by lock.send and handled by the shared EVENTS handler, so its
 * result reaches host only asynchronously.
 */
package com.assaabloy.shared.dsr.sargent;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.assaabloy.shared.dsr.messaging.DsrEventMessage;
import com.assaabloy.shared.dsr.model.dto.AccessPointDeviceSpecificCommandsDto;
import com.assaabloy.shared.dsr.model.dto.RadioCertificateUpdateDetail;
import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.shared.dsr.model.internal.CredentialFormat;
import com.assaabloy.shared.dsr.model.internal.Door;
import com.assaabloy.shared.dsr.model.internal.DoorType;
import com.assaabloy.shared.dsr.model.internal.command.DeviceSpecificCommand;
import com.assaabloy.shared.dsr.model.internal.config.AccessPointConfigItem;
import com.assaabloy.shared.dsr.model.internal.config.ConfigItemDefinition;
import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.model.internal.command.DeviceSpecificCommandPayload;
import com.assaabloy.shared.dsr.model.internal.log.AlarmLogEntry;
import com.assaabloy.shared.dsr.model.internal.log.LogCode;
import com.assaabloy.shared.dsr.model.internal.log.LogEntry;
import com.assaabloy.shared.dsr.model.internal.readerconfig.ReaderProxDescriptor;
import com.assaabloy.shared.dsr.modules.CommunicationEndpointInterface;
import com.assaabloy.shared.dsr.modules.DoorEventInterface;
import com.assaabloy.shared.dsr.sargent.admin.R3ModeratorImpl;
import com.assaabloy.shared.dsr.sargent.admin.SessionExceedDisconnectHandler;
import com.assaabloy.shared.dsr.sargent.model.ProxReaderCardType;
import com.assaabloy.shared.dsr.sargent.r3.command.downloadfirmware.CmdDownloadFirmware;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.DoorState;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommBeginMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSendExpect;
import com.assaabloy.shared.dsr.sargent.r3.generated.ProxreaderConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamField;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigItemFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValue;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueByte;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueShort;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataFieldNoLengthAndFieldType;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataFieldNormal;
import com.assaabloy.shared.dsr.sargent.repository.SargentDataModelRepository;
import com.assaabloy.shared.dsr.sargent.upstream.UnsolicitedEventHandler;
import com.assaabloy.shared.dsr.util.DsrProperties;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Door-module jobs through the module as the host joins it: its agent factory, the agent of a fake
 * lock on a loopback MINA session, and the host callbacks the module is handed.
 */
class SargentDoorJobsTest {

	/** Its human interface byte (20) flags a multi-class reader. */
	private static final String SERIAL = "0000000000SA20BA";
	/**
	 * Stored on door-1 by the getAccessPoint stub. The attribute read test expects the lock's
	 * reported version v2800 instead, and the upgrade test targets v2800.
	 */
	private static final String FIRMWARE = "3_0p06_cx_v2746";
	/** Its worker thread never stops, so one handler serves every test. */
	private static final UnsolicitedEventHandler EVENTS = new UnsolicitedEventHandler(FakeLock.stub(SargentDataModelRepository.class,
			(m, a) -> "loadS2Door".equals(m) ? new S2Door(SERIAL, "door-1") : null));

	/** The host callbacks the module made, by method name. */
	private final Map<String, List<Object[]>> host = new ConcurrentHashMap<>();
	/**
	 * A fresh module per test, since JUnit makes a new instance for each test method.
	 */
	private final SargentDoorModule module = new SargentDoorModule();
	private FakeLock lock;
	private SargentDoorAgent agent;

	@BeforeEach
	void connectLock() throws Exception {
		// The same moderator goes to both the factory and FakeLock.connect, so the fake session is
		// registered where the factory's agents look.
		R3ModeratorImpl moderator = new R3ModeratorImpl();
		// The data model repository stub returns null for every call, so nothing is preloaded for
		// the agent.
		SargentDoorAgentFactory factory = new SargentDoorAgentFactory(moderator, new SargentDoorAgentRepository(),
				FakeLock.stub(SargentDataModelRepository.class, (m, a) -> null), null, new SargentDoorAgentProperties(60000, 300, 300, 600, 2),
				new DsrProperties(), null, null, EVENTS, new SessionExceedDisconnectHandler(3L), new OnlineMessageSender());
		module.setSargentDoorAgentFactory(factory);
		// Only SERIAL resolves to door-1; any other serial gives null.
		module.setCommunicationEndpointInterface(FakeLock.stub(CommunicationEndpointInterface.class,
				(m, a) -> "getAccessPointIdBySerialNumber".equals(m) && SERIAL.equals(a[0]) ? "door-1" : null));
		Door door = Door.createConfirmedDoor("door-1");
		door.setAttribute(AccessPointAttribute.FIRMWARE_VERSION, FIRMWARE);
		// Every callback is recorded before it is answered. getAccessPoint returns the confirmed
		// door carrying FIRMWARE, and all other callbacks return null.
		module.setDoorEventInterface(FakeLock.stub(DoorEventInterface.class, (m, a) -> {
			host.computeIfAbsent(m, k -> new CopyOnWriteArrayList<>()).add(a);
			return "getAccessPoint".equals(m) ? door : null;
		}));
		// Connected only after the module is fully wired, so the callbacks from the connection
		// reach the stubs above.
		lock = FakeLock.connect(factory, moderator, SERIAL, "door-1");
		agent = (SargentDoorAgent) factory.getDoorAgent("door-1");
	}

	@AfterEach
	void close() throws Exception {
		// Closed after every test so the next setup can connect the same serial again.
		lock.close();
	}

	@Test
	void moduleGivesItsCredentialFormats() {
		// SxPx_Batteries is expected to give 16 formats; only three are spot-checked by name.
		List<CredentialFormat> formats = module.getDoorCapabilities(new DoorType("t", "SxPx_Batteries")).getSupportedCredentialTypeClasses();
		assertEquals(16, formats.size());
		assertTrue(formats.containsAll(Arrays.asList(CredentialFormat.PIN_CODE, CredentialFormat.PROX_H_10301, CredentialFormat.PIV_75)));
	}

	@Test
	void configurationXmlGoesAsItsSetConfigFrame() throws Exception {
		// Registered before the command runs, so the acknowledgement is ready when the frame
		// arrives.
		lock.ok(CmdCommand.CMD_SETCONFIG);
		// paramname carries the item's ordinal, not its name, and paramvalue a U16 of 300.
		Element xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(
				"<setconfigparam><configitem><paramname>" + ConfigItem.CONFIGITEM_UNLOCK_TIME.ordinal()
						+ "</paramname><paramvalue paramtype=\"U16\">300</paramvalue></configitem></setconfigparam>"))).getDocumentElement();
		DeviceSpecificCommandPayload payload = new DeviceSpecificCommandPayload();
		payload.setAny(xml);
		// The agent answers with the command name it sent.
		assertEquals("CMD_SETCONFIG", agent.deviceSpecificCommand(new DeviceSpecificCommand("SETCONFIGPARAM", payload)));
		// Unlock time 300 is written low byte first: 300 = 1 * 256 + 44, giving 44 then 1.
		assertArrayEquals(new byte[] {6, (byte) CmdCommand.CMD_SETCONFIG.ordinal(), 4, (byte) ConfigItem.CONFIGITEM_UNLOCK_TIME.ordinal(), 44, 1},
				lock.frames.get(0));
	}

	@Test
	void lockConfigurationLeavesOutThePrivacyButtonOfALockBodyWithADeadboltSwitch() throws Exception {
		// One acknowledgement is enough because only one SETCONFIG frame is expected.
		lock.ok(CmdCommand.CMD_SETCONFIG);
		AccessPointDeviceSpecificCommandsDto settings = new AccessPointDeviceSpecificCommandsDto("door-1");
		settings.setAccessPointConfigItems(new HashSet<>(Arrays.asList(
				new AccessPointConfigItem("door-1", new ConfigItemDefinition("CONFIGITEM_PRIVACYBUTTON", null, ConfigType.U8), "1"),
				new AccessPointConfigItem("door-1", new ConfigItemDefinition("CONFIGITEM_UNLOCK_TIME", null, ConfigType.U16), "300"))));
		// Two items are sent, the privacy button and the unlock time.
		agent.setLockConfiguration(settings);
		// Exactly one frame shows the privacy button item was dropped, not just sent in a separate
		// frame.
		assertEquals(1, lock.frames.size());
		// Byte 3 holds the item ordinal, as in the frame layout asserted in the test above.
		assertEquals(ConfigItem.CONFIGITEM_UNLOCK_TIME.ordinal(), lock.frames.get(0)[3]);
	}

	@Test
	void attributeReadTurnsTheLockRepliesIntoValues() {
		// Each reply is built around the request's sequence number, so the agent can match it to
		// its request.
		lock.replies.put(CmdCommand.CMD_QUERYSERIALNUMBER, seq -> hasdata(UpstreamCommand.UPSTREAMCOMMAND_QUERYSERIALNUMBER, seq,
				field(UpstreamField.UPSTREAMFIELD_SERIALNUMBER, SERIAL.getBytes())));
		lock.replies.put(CmdCommand.CMD_QUERYVERSION, seq -> hasdata(UpstreamCommand.UPSTREAMCOMMAND_QUERYVERSION, seq,
				field(UpstreamField.UPSTREAMFIELD_VERSION, "3_0p06_cx_v2800".getBytes())));
		// The door state goes as a byte item and the battery voltage as a short item; both are
		// packed into a single field without a length or field type.
		List<ConfigParameterValue> config = Arrays.asList(new ConfigParameterValueByte(ConfigItem.CONFIGITEM_DOORSTATE, DoorState.DOORSTATE_DOORAJAR.ordinal()),
				new ConfigParameterValueShort(ConfigItem.CONFIGITEM_VOLTAGE_BATTERIES, 5900));
		lock.replies.put(CmdCommand.CMD_GETCONFIG, seq -> hasdata(UpstreamCommand.UPSTREAMCOMMAND_QUERYCONFIG, seq,
				new UpstreamDataFieldNoLengthAndFieldType(new ConfigItemFieldParser(config).toUpstreamByteArray())));
		// An EnumMap keeps attribute order, so the requested list below follows the enum order of
		// the four keys.
		Map<AccessPointAttribute, String> expected = new EnumMap<>(AccessPointAttribute.class);
		expected.put(AccessPointAttribute.SERIAL_NUMBER, SERIAL);
		expected.put(AccessPointAttribute.FIRMWARE_VERSION, "3_0p06_cx_v2800");
		expected.put(AccessPointAttribute.BATTERY_LEVEL, "5900");
		// DOORSTATE_DOORAJAR from the lock is expected to come back as DOOR_HELD, not as the
		// lock's own name.
		expected.put(AccessPointAttribute.DOOR_STATE, "DOOR_HELD");
		assertEquals(expected, agent.readAccessPointAttributes(new ArrayList<>(expected.keySet())));
	}

	@Test
	void logDumpsBecomeEventDeclinedAndAlarmEntries() {
		// The second event record and the second alarm record start 255, 255, as does the declined
		// dump's second record. The three-code result below shows that each of them adds no entry.
		lock.replies.put(CmdCommand.CMD_EVENTLOGDUMP, seq -> hasdata(UpstreamCommand.UPSTREAMCOMMAND_DUMPEVENTLOG, seq,
				field(UpstreamField.UPSTREAMFIELD_EVENTLOGRECORD, 1, 0, 24, 3, 15, 10, 30, 0, 7, 0, 1),
				field(UpstreamField.UPSTREAMFIELD_EVENTLOGRECORD, 255, 255, 24, 3, 15, 10, 31, 0, 0, 0, 1)));
		lock.replies.put(CmdCommand.CMD_DECLINEDLOGDUMP, seq -> hasdata(UpstreamCommand.UPSTREAMCOMMAND_DUMPDECLINEDLOG, seq,
				field(UpstreamField.UPSTREAMFIELD_DECLINEDRECORD, 1, 0, 24, 3, 15, 10, 32, 0, 0, 0, 2, 26, 0x12, 0x34, 0x56, 0x40),
				field(UpstreamField.UPSTREAMFIELD_DECLINEDRECORD, 255, 255)));
		lock.replies.put(CmdCommand.CMD_ALARMLOGDUMP, seq -> hasdata(UpstreamCommand.UPSTREAMCOMMAND_DUMPALARMLOG, seq,
				field(UpstreamField.UPSTREAMFIELD_ALARMRECORD, 1, 0, 24, 3, 15, 10, 33, 0, 4, 7, 0),
				field(UpstreamField.UPSTREAMFIELD_ALARMRECORD, 255, 255, 24, 3, 15, 10, 34, 0, 0, 0, 0)));
		// A range from the epoch to now takes in every record the fake lock returns.
		List<LogEntry> logs = agent.getLogs(new Date(0), new Date());
		// The dumps are asked for in this fixed order: events, declined, alarms.
		assertEquals(Arrays.asList(CmdCommand.CMD_EVENTLOGDUMP, CmdCommand.CMD_DECLINEDLOGDUMP, CmdCommand.CMD_ALARMLOGDUMP), lock.received);
		assertEquals(Arrays.asList(LogCode.ACCESS_GRANTED, LogCode.ACCESS_DENIED, LogCode.DOOR_FORCED),
				logs.stream().map(LogEntry::getCode).collect(Collectors.toList()));
		// The first data item of the event entry is read back as the integer 7.
		assertEquals(7L, logs.get(0).getLogData().get(0).getValue().getIntValue());
		// The four declined-record bytes 0x12, 0x34, 0x56, 0x40 come back as their hex text,
		// upper-cased here so the case of the agent's hex output does not matter.
		assertEquals("12345640", logs.get(1).getLogData().get(1).getValue().getStringValue().toUpperCase());
	}

	@Test
	void unsolicitedAlarmReachesTheHostAsEventLogAndDoorState() throws Exception {
		// Sequence number -1 is used for a message the lock sends on its own; the serial field
		// identifies the door.
		lock.send(hasdata(UpstreamCommand.UPSTREAMCOMMAND_RMTALARMRECORD, -1, field(UpstreamField.UPSTREAMFIELD_SERIALNUMBER, SERIAL.getBytes()),
				field(UpstreamField.UPSTREAMFIELD_ALARMRECORD, 24, 3, 15, 10, 30, 0, 4, 7, 0)));
		// Waiting on updateDoorAttributes alone relies on sendEvent and saveLogs already being
		// recorded once it appears, since they are read right after without waiting.
		FakeLock.await(() -> host.get("updateDoorAttributes"));
		Object[] event = host.get("sendEvent").get(0);
		assertEquals(LogCode.DOOR_FORCED, ((AlarmLogEntry) ((DsrEventMessage<?>) event[0]).getObject()).getCode());
		assertEquals("door-1", event[1]);
		assertEquals(1, host.get("saveLogs").size());
		// The second argument of the update carries only the door state, mapped to FORCED_OPEN.
		assertEquals(Collections.singletonMap(AccessPointAttribute.DOOR_STATE, "FORCED_OPEN"), host.get("updateDoorAttributes").get(0)[1]);
	}

	@Test
	void firmwareImageGoesAsDownloadPacketsThenReset(@TempDir Path dir) throws Exception {
		// Every byte differs from its neighbours (0 to 199), so a chunk at the wrong offset
		// changes the reassembled image.
		byte[] image = new byte[200];
		for (int i = 0; i < image.length; i++) {
			image[i] = (byte) i;
		}
		Files.write(dir.resolve("3_0p06_cx_v2800.bin"), image);
		lock.ok(CmdCommand.CMD_HANDSHAKE, CmdCommand.CMD_DOWNLOADFIRMWARE);
		// The firmware path is read during the upgrade. It is cleared in finally so a failing
		// upgrade does not leak it into other tests.
		System.setProperty("dsr.lock.firmware.path", dir.toString());
		try {
			agent.upgradeAccessPointFirmware("3_0p06_cx_v2800");
		} finally {
			System.clearProperty("dsr.lock.firmware.path");
		}
		// Byte 1 of each frame is the command ordinal, so handshake frames are filtered out.
		List<byte[]> packets = lock.frames.stream().filter(f -> f[1] == CmdCommand.CMD_DOWNLOADFIRMWARE.ordinal()).collect(Collectors.toList());
		// Byte 6 is the download sub-command. The 200-byte image is expected as start, three data
		// packets, completed, then reset.
		assertEquals(Arrays.asList(CmdDownloadFirmware.DOWNLOADFIRMWARE_START, CmdDownloadFirmware.DOWNLOADFIRMWARE_DATA,
				CmdDownloadFirmware.DOWNLOADFIRMWARE_DATA, CmdDownloadFirmware.DOWNLOADFIRMWARE_DATA, CmdDownloadFirmware.DOWNLOADFIRMWARE_COMPLETED,
				CmdDownloadFirmware.DOWNLOADFIRMWARE_RESET), packets.stream().map(f -> CmdDownloadFirmware.values()[f[6]]).collect(Collectors.toList()));
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		// Only the three data packets, indexes 1 to 3, carry image bytes.
		for (byte[] data : packets.subList(1, 4)) {
			// Bytes 7 and 8 are the offset, low byte first, and must equal the bytes gathered so
			// far: 0 for the first packet, then the running total.
			assertEquals(sent.size(), data[7] & 0xFF | (data[8] & 0xFF) << 8);
			// Byte 11 is the chunk length and the chunk starts at byte 12; the mask keeps lengths
			// above 127 positive.
			sent.write(data, 12, data[11] & 0xFF);
		}
		assertArrayEquals(image, sent.toByteArray());
	}

	@Test
	void radioCertificateGoesAsItsSendExpectFileAndScript(@TempDir Path dir) throws Exception {
		Path file = dir.resolve("ca.der");
		// The file is read by its path from the detail passed below.
		Files.write(file, "the radio's CA certificate".getBytes());
		lock.ok(CmdCommand.CMD_NETCOMMCONFIG);
		String alias = NetCommConfigCertificateType.NETCOMMCERTIFICATETYPE_CA.getCertificateAlias();
		agent.updateRadioCertificate(Collections.singletonList(new RadioCertificateUpdateDetail("1", alias, file.toString())));
		// ISO-8859-1 maps each byte to exactly one char, so text searches match the bytes as sent.
		List<String> frames = lock.frames.stream().map(f -> new String(f, StandardCharsets.ISO_8859_1)).collect(Collectors.toList());
		int data = indexOf(frames, "the radio's CA certificate");
		int delete = indexOf(frames, "AT+TCERTDEL=" + alias);
		// 26 is the byte length of the certificate text written above.
		int add = indexOf(frames, "AT+TCERTADD=" + alias + ",0,26,0");
		// The file data must come before the delete, and the delete before the add. A missing text
		// gives -1 and fails the first check; the frame list is the failure message.
		assertTrue(0 <= data && data < delete && delete < add, frames.toString());
		byte[] last = lock.frames.get(lock.frames.size() - 1);
		// The last frame must end with the begin step and the no-attach mode.
		assertArrayEquals(new byte[] {(byte) NetcommSendExpect.NETCOMMSENDEXPECT_BEGIN.ordinal(), (byte) NetcommBeginMode.NETCOMMBEGINMODE_NOATTACH.ordinal()},
				Arrays.copyOfRange(last, last.length - 2, last.length));
	}

	@Test
	void activityIndicatorGoesToTheReaderInItsBleDescriptor() {
		// One acknowledgement covers all four prox reader frames.
		lock.ok(CmdCommand.CMD_PROXREADERCONFIG);
		ReaderProxDescriptor table = new ReaderProxDescriptor();
		// entries of (length LE, descriptor item, value): slot 0, card type BLE
		table.setDescriptor0(new byte[] {4, 0, 0, 0, 4, 0, 1, (byte) ProxReaderCardType.PROXREADERCARDTYPE_BLE_H1030X.ordinal()});
		// The table is passed through the indicator switch first; the agent only sends what it
		// gets.
		agent.setProxDescriptorTable(SargentProxDescriptorParser.turnOnOffActivityIndicator(table, true));
		assertEquals(Arrays.asList(ProxreaderConfigItem.PROXREADERCONFIGITEM_BEGINCONFIG, ProxreaderConfigItem.PROXREADERCONFIGITEM_CARDDESCRIPTORS_CLEARALL,
				ProxreaderConfigItem.PROXREADERCONFIGITEM_CARDDESCRIPTORS_ADD, ProxreaderConfigItem.PROXREADERCONFIGITEM_ENDCONFIG),
				lock.frames.stream().map(f -> ProxreaderConfigItem.values()[f[4]]).collect(Collectors.toList()));
		// Index 2 is the descriptors-add frame, per the order asserted above.
		byte[] add = lock.frames.get(2);
		// and show indicator (item 23) on
		assertArrayEquals(new byte[] {4, 0, 23, 1}, Arrays.copyOfRange(add, add.length - 4, add.length));
	}

	/**
	 * Wraps fields into a has-data response echoing the request's sequence number.
	 */
	private static ResponseCommandTypeHasdata hasdata(UpstreamCommand command, int seq, UpstreamDataField... fields) {
		return new ResponseCommandTypeHasdata(command, Arrays.asList(fields), seq);
	}

	private static UpstreamDataFieldNormal field(UpstreamField field, byte[] data) {
		return new UpstreamDataFieldNormal(field, data);
	}

	/**
	 * Each int is cut to its low byte, so 255 is sent as the byte -1 and 0x56 stays 0x56.
	 */
	private static UpstreamDataFieldNormal field(UpstreamField field, int... bytes) {
		byte[] data = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			data[i] = (byte) bytes[i];
		}
		return field(field, data);
	}

	/**
	 * Returns the first frame whose text contains the given text, or -1 when none does.
	 */
	private static int indexOf(List<String> frames, String text) {
		for (int i = 0; i < frames.size(); i++) {
			if (frames.get(i).contains(text)) {
				return i;
			}
		}
		return -1;
	}
}
