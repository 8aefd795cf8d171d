// Stands in for an IP lock. It connects to the door module's TCP listener (003_sargent), announces
// itself with its serial number and answers every command from its own state (users, time zones,
// calendars, configuration, limits, clock, logs, prox descriptors, crypt key, firmware), building
// and reading the frames with 003's own r3 classes; behind its reader tunnel a ReaderStandIn
// answers, and a RadioStandIn runs the send/expect scripts. A lock with legacy firmware takes the
// DPAC radio's FTP settings. stdin: event <slot> | declined <slot> | alarm <ALARMID_...> | disconnect | connect | quit.
package com.assaabloy.dsr.lock;

import com.assaabloy.shared.dsr.exception.UnknownValueException;
import com.assaabloy.shared.dsr.model.internal.accesspointattribute.AccessPointLockState;
import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.SargentDefaultConfigFactory;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3Aes;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3Cleartext;
import com.assaabloy.shared.dsr.sargent.r3.AccessPointLockStateTranslator;
import com.assaabloy.shared.dsr.sargent.r3.FIRMWARE;
import com.assaabloy.shared.dsr.sargent.r3.MalformedPacketException;
import com.assaabloy.shared.dsr.sargent.r3.PacketFactory;
import com.assaabloy.shared.dsr.sargent.r3.PacketImpl;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumberParser;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandMfgCommand;
import com.assaabloy.shared.dsr.sargent.r3.command.downloadfirmware.CmdDownloadFirmware;
import com.assaabloy.shared.dsr.sargent.r3.generated.AccessMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.AlarmID;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdMfgCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.CredentialCtrlConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.Disposition;
import com.assaabloy.shared.dsr.sargent.r3.generated.DoorState;
import com.assaabloy.shared.dsr.sargent.r3.generated.EncryptionScheme;
import com.assaabloy.shared.dsr.sargent.r3.generated.Event;
import com.assaabloy.shared.dsr.sargent.r3.generated.FieldType;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSendExpect;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexAction;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexFile;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexOp;
import com.assaabloy.shared.dsr.sargent.r3.generated.NvramClearOptions;
import com.assaabloy.shared.dsr.sargent.r3.generated.ProxreaderConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.ProxreaderConfigItemCardDescriptor;
import com.assaabloy.shared.dsr.sargent.r3.generated.ResponseType;
import com.assaabloy.shared.dsr.sargent.r3.generated.SystemConfigItemLimit;
import com.assaabloy.shared.dsr.sargent.r3.generated.SystemInfo;
import com.assaabloy.shared.dsr.sargent.r3.generated.UnlockMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamField;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.AddTimeZoneFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.DateTimeFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.MfgLockStateFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.UserParamsFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommand;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeError;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeOk;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataFieldNoLengthAndFieldType;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataFieldNormal;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class LockStandIn {

	private static final int END = 0xFFFF;
	private static final Pattern VERSION = Pattern.compile("\\d+_\\d+p\\d+_cx_v\\d+");
	private static final Map<CmdCommand, String> DPAC_SETTINGS = Map.of(CmdCommand.CMD_NETCOMMCONFIG, "FTP address", CmdCommand.CMD_PROXREADERCONFIG,
			"FTP user", CmdCommand.CMD_SYSTEMCONFIG, "FTP password", CmdCommand.CMD_NETWORKLOGDUMP, "FTP path", CmdCommand.CMD_COMMANDLOGDUMP,
			"image file", CmdCommand.CMD_SET_DPAC_EXP_VERSION, "expected version");

	/** One record of the lock's event, declined or alarm log. */
	private static final class LogRecord {
		final UpstreamCommand log;
		final int number;
		final Date date;
		final int user;
		final int code;

		LogRecord(UpstreamCommand log, int number, Date date, int user, int code) {
			this.log = log;
			this.number = number;
			this.date = date;
			this.user = user;
			this.code = code;
		}
	}

	private final String host;
	private final int port;
	private String serial;
	private String version = "3_0p06_cx_v2746";
	private String ccVersion = "1.00";
	private long clockOffset;
	private UnlockMode unlockMode = UnlockMode.UNLOCKMODE_LOCK;
	private final Map<Integer, byte[]> users = new TreeMap<>();
	private final Map<Integer, byte[]> timeZones = new TreeMap<>();
	private final Map<Integer, byte[]> calendars = new TreeMap<>();
	private final Map<Integer, byte[]> filters = new TreeMap<>();
	private byte[] alarmConfig = new byte[0];
	private final Map<ConfigItem, byte[]> config = new TreeMap<>();
	private final Map<SystemConfigItemLimit, Integer> firmLimits = new TreeMap<>();
	private final Map<SystemConfigItemLimit, Integer> userLimits = new TreeMap<>();
	private final Map<Integer, byte[]> proxDescriptors = new TreeMap<>();
	private final List<LogRecord> log = new CopyOnWriteArrayList<>();
	/** The send/expect script by record number, each row's values by op; the files its rows send, by slot. */
	private final Map<Integer, Map<NetcommSexOp, byte[]>> sendExpect = new TreeMap<>();
	private final Map<Integer, ByteArrayOutputStream> radioFiles = new TreeMap<>();
	private final RadioStandIn radio;
	private String radioLog = "";
	private final ByteArrayOutputStream firmware = new ByteArrayOutputStream();
	private int firmwarePackets;
	private int recordNumber;
	private byte[] cryptKey;
	private CryptographerR3 cryptographer = CryptographerR3Cleartext.clearTextCryptographer();
	private EncryptionScheme replyScheme = EncryptionScheme.ENCRYPTIONSCHEME_NONE;
	private Socket socket;
	private int packetNumber;
	private final ReaderStandIn reader;
	/** While the reader tunnel is open: the count of '!' that closes it (OPENTUNNEL mode 0, 1, 2); else 0. */
	private int tunnelClose;
	private int bangs;

	LockStandIn(String serial, String host, int port, String version) {
		this.serial = serial;
		this.host = host;
		this.port = port;
		this.version = version == null ? this.version : version;
		radio = RadioStandIn.of(serial);
		SerialNumber parsed = SerialNumberParser.parseSerial(serial);
		boolean battery = parsed.getPower() == SerialNumber.Power.BATTERIES;
		// The lock's own readings (inferred units: hundredths of a volt) and limits.
		config.put(ConfigItem.CONFIGITEM_LOCKDESCRIPTION, (("Lock " + serial) + "\0").getBytes(StandardCharsets.US_ASCII));
		config.put(ConfigItem.CONFIGITEM_SCHEDULER_TYPE, new byte[] {0});
		config.put(ConfigItem.CONFIGITEM_DOORSTATE, new byte[] {(byte) DoorState.DOORSTATE_SECURED.ordinal()});
		config.put(ConfigItem.CONFIGITEM_VOLTAGE_BATTERIES, ByteUtils.intToByteArrayInverseByteOrder(battery ? 600 : 0));
		config.put(ConfigItem.CONFIGITEM_BATTERY_LOW, new byte[] {0});
		config.put(ConfigItem.CONFIGITEM_VOLTAGE_AUXILIARY, ByteUtils.intToByteArrayInverseByteOrder(battery ? 0 : 2400));
		config.put(ConfigItem.CONFIGITEM_VOLTAGE_COINCELL, ByteUtils.intToByteArrayInverseByteOrder(300));
		int[] limits = {battery ? 2000 : 5000, 32, 64, 32, 2000, 1000, 1000, 500, 500};
		for (int i = 0; i < limits.length; i++) {
			firmLimits.put(SystemConfigItemLimit.values()[i], limits[i]);
		}
		userLimits.putAll(firmLimits);
		// A multi-class reader (bit 5 of serial positions 12-13) holds an iCLASS and a BLE descriptor.
		boolean multiClass = serial.length() > 13 && (Integer.parseInt(serial.substring(12, 14), 16) & 0x20) != 0;
		reader = new ReaderStandIn(serial, multiClass);
		if (multiClass) {
			proxDescriptors.put(0, descriptor(0, 1, -1));
			proxDescriptors.put(1, descriptor(1, 14, 1));
		}
	}

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.out.println("arguments: <serial> [host] [port] [firmware version]");
			return;
		}
		LockStandIn lock = new LockStandIn(args[0], args.length > 1 ? args[1] : "127.0.0.1", args.length > 2 ? Integer.parseInt(args[2]) : 9443,
				args.length > 3 ? args[3] : null);
		lock.connect();
		try (BufferedReader console = new BufferedReader(new InputStreamReader(System.in))) {
			for (String line; (line = console.readLine()) != null && !line.trim().equals("quit");) {
				String[] c = line.trim().split("\\s+");
				try {
					lock.console(c);
				} catch (RuntimeException | IOException e) {
					System.out.println(line + " failed: " + e);
				}
			}
		}
		lock.close();
		System.exit(0);
	}

	private void console(String[] c) throws IOException {
		Date now = now();
		if (c[0].equals("event") && c.length > 1) {
			unsolicited(UpstreamCommand.UPSTREAMCOMMAND_RMTEVENTLOGRECORDV2, addLog(UpstreamCommand.UPSTREAMCOMMAND_DUMPEVENTLOGV2,
					Integer.parseInt(c[1]), Event.EVENT_USER.ordinal()));
		} else if (c[0].equals("declined") && c.length > 1) {
			unsolicited(UpstreamCommand.UPSTREAMCOMMAND_RMTDECLINEDRECORDV2, addLog(UpstreamCommand.UPSTREAMCOMMAND_DUMPDECLINEDLOGV2,
					Integer.parseInt(c[1]), FieldType.FIELDTYPE_PIN.ordinal()));
		} else if (c[0].equals("alarm") && c.length > 1) {
			unsolicited(UpstreamCommand.UPSTREAMCOMMAND_RMTALARMRECORDV2, addLog(UpstreamCommand.UPSTREAMCOMMAND_DUMPALARMLOGV2,
					0, AlarmID.valueOf(c[1].toUpperCase()).ordinal()));
		} else if (c[0].equals("disconnect")) {
			close();
		} else if (c[0].equals("connect")) {
			connect();
		} else {
			System.out.println("commands: event <userSlot> | declined <userSlot> | alarm <ALARMID_...> | disconnect | connect | quit (lock time "
					+ now + ", firmware " + version + ", " + users.size() + " users, " + log.size() + " log records; " + reader + (radio == null ? "" : "; " + radio) + ")");
		}
	}

	// Connection

	synchronized void connect() throws IOException {
		if (socket != null) {
			return;
		}
		socket = new Socket(host, port);
		tunnelClose = 0;
		cryptographer = CryptographerR3Cleartext.clearTextCryptographer();
		replyScheme = EncryptionScheme.ENCRYPTIONSCHEME_NONE;
		Socket mine = socket;
		Thread reader = new Thread(() -> read(mine), "lock-reader");
		reader.setDaemon(true);
		reader.start();
		System.out.println("Lock " + serial + " connected to " + host + ":" + port + ", firmware " + version);
		send(new ResponseCommandTypeHasdata(UpstreamCommand.UPSTREAMCOMMAND_CONNECTCOMMUSER,
				Arrays.asList(field(UpstreamField.UPSTREAMFIELD_SERIALNUMBER, serial.getBytes(StandardCharsets.US_ASCII))),
				ResponseCommand.EMPTY_PACKETNUMBER), packetNumber++);
	}

	synchronized void close() throws IOException {
		if (socket != null) {
			socket.close();
			socket = null;
			System.out.println("Lock " + serial + " disconnected");
		}
	}

	/**
	 * Closes the session a moment after the OK just sent, so the module is done with that reply,
	 * and calls back a moment later, as after KILLSESSION or RESET.
	 */
	private void reconnectLater() {
		Thread later = new Thread(() -> {
			try {
				Thread.sleep(1000);
				close();
				Thread.sleep(2000);
				connect();
			} catch (Exception e) {
				System.out.println("reconnect failed: " + e);
			}
		});
		later.setDaemon(true);
		later.start();
	}

	private void read(Socket mine) {
		try {
			DataInputStream in = new DataInputStream(mine.getInputStream());
			while (true) {
				int first = in.readUnsignedByte();
				if (tunnelClose > 0) {
					tunnel(first, in);
					continue;
				}
				if (first != 0xAA) {
					continue;
				}
				byte[] header = new byte[3];
				in.readFully(header);
				byte[] packet = new byte[(header[2] & 0xFF) + 1];
				packet[0] = (byte) 0xAA;
				System.arraycopy(header, 0, packet, 1, 3);
				in.readFully(packet, 4, packet.length - 4);
				packet(packet);
			}
		} catch (Exception | Error e) {
			if (mine == socket) {
				System.out.println("Session ended: " + e);
				socket = null;
			}
		}
	}

	/**
	 * An AESIV packet carries the module's IV after the header; the lock keeps it with its key for the
	 * packets after, both ways, as CryptographerR3Aes does on the lock side.
	 */
	private void packet(byte[] packet) throws Exception {
		int number = packet[2] & 0xFF;
		EncryptionScheme scheme = EncryptionScheme.intToEnum(packet[4]);
		int start = 5;
		if (scheme == EncryptionScheme.ENCRYPTIONSCHEME_AESIV) {
			if (cryptKey == null) {
				System.out.println("<- encrypted packet, but the lock has no crypt key");
				return;
			}
			cryptographer = new CryptographerR3Aes(cryptKey, Arrays.copyOfRange(packet, 5, 21), false);
			start = 21;
		}
		byte[] body = Arrays.copyOfRange(packet, start, packet.length - 1);
		if (scheme != EncryptionScheme.ENCRYPTIONSCHEME_NONE) {
			body = cryptographer.decrypt(body, number);
			replyScheme = EncryptionScheme.ENCRYPTIONSCHEME_AES;
		} else {
			replyScheme = EncryptionScheme.ENCRYPTIONSCHEME_NONE;
		}
		for (Command command : PacketFactory.unmarshallCommands(Arrays.copyOf(body, body.length - 2))) {
			if (command instanceof ResponseCommand) {
				System.out.println("<- " + ((ResponseCommand) command).getResponseType() + " " + ((ResponseCommand) command).getCommandResponse());
			} else {
				try {
					command(command, number, scheme);
				} catch (RuntimeException e) {
					System.out.println("   cannot take it: " + e);
					send(new ResponseCommandTypeError(command.getCommand(), ResponseType.RESPONSETYPE_BADPARAMETER, number), number);
				}
			}
		}
	}

	private synchronized void send(Command command, int number) throws IOException {
		if (socket == null) {
			System.out.println("-- not connected: " + describe(command));
			return;
		}
		PacketImpl packet = new PacketImpl();
		packet.setAddress(1);
		packet.setPacketNumber(number & 0xFF);
		packet.setEncryptionScheme(replyScheme);
		try {
			packet.addCommand(command);
		} catch (MalformedPacketException e) {
			throw new IOException(e);
		}
		OutputStream out = socket.getOutputStream();
		out.write(packet.toByteArray(replyScheme == EncryptionScheme.ENCRYPTIONSCHEME_NONE ? CryptographerR3Cleartext.clearTextCryptographer() : cryptographer));
		out.flush();
		System.out.println("-> " + describe(command));
	}

	/**
	 * Tunnel bytes go to the reader as they come: a run of '!' as long as the open mode asks closes
	 * the tunnel; anything else is a reader frame (length BE16, payload, CRC16) whose reply goes back raw.
	 */
	private void tunnel(int first, DataInputStream in) throws IOException {
		if (first == '!') {
			if (++bangs == tunnelClose) {
				System.out.println("<- " + bangs + "x'!': tunnel closed; " + reader);
				tunnelClose = 0;
				bangs = 0;
			}
			return;
		}
		bangs = 0;
		int second = in.readUnsignedByte();
		byte[] frame = new byte[(first << 8 | second) + 4];
		frame[0] = (byte) first;
		frame[1] = (byte) second;
		in.readFully(frame, 2, frame.length - 2);
		System.out.println("<- tunnel " + HexStringUtils.toHex(frame));
		byte[] reply = reader.frame(frame);
		if (reply != null) {
			raw(reply);
			System.out.println("-> tunnel " + HexStringUtils.toHex(reply));
		}
	}

	private synchronized void raw(byte[] bytes) throws IOException {
		if (socket != null) {
			socket.getOutputStream().write(bytes);
			socket.getOutputStream().flush();
		}
	}

	// Commands

	private void command(Command command, int number, EncryptionScheme scheme) throws IOException {
		CmdCommand cmd = command.getCommand();
		byte[] f = command.toByteArray();
		// Legacy firmware reads these codes as its DPAC radio's FTP settings, each a NUL-padded text.
		boolean dpac = DPAC_SETTINGS.containsKey(cmd) && FIRMWARE.findFirmwareVersionType(version) == SerialNumber.FirmwareVersionType.LEGACY;
		System.out.println("<- " + cmd + " #" + number + (scheme == EncryptionScheme.ENCRYPTIONSCHEME_NONE ? "" : " " + scheme) + " " + (dpac
				? "DPAC radio " + DPAC_SETTINGS.get(cmd) + " " + new String(f, 2, f.length - 2, StandardCharsets.US_ASCII).trim() : fields(command, f)));
		if (dpac) {
			ok(cmd, number);
			return;
		}
		switch (cmd) {
		case CMD_HANDSHAKE:
			ok(cmd, number);
			break;
		case CMD_KILLSESSION:
		case CMD_RESET:
			ok(cmd, number);
			restart(cmd == CmdCommand.CMD_RESET);
			break;
		case CMD_QUERYSERIALNUMBER:
			data(number, UpstreamCommand.UPSTREAMCOMMAND_QUERYSERIALNUMBER, field(UpstreamField.UPSTREAMFIELD_SERIALNUMBER, serial.getBytes(StandardCharsets.US_ASCII)));
			break;
		case CMD_QUERYVERSION:
			data(number, UpstreamCommand.UPSTREAMCOMMAND_QUERYVERSION, field(UpstreamField.UPSTREAMFIELD_VERSION, version.getBytes(StandardCharsets.US_ASCII)));
			break;
		case CMD_SETDATETIME:
			DateTimeFieldParser date = new DateTimeFieldParser();
			date.loadFromByteArray(Arrays.copyOfRange(f, 2, f.length));
			clockOffset = date.getValue().getTime() - System.currentTimeMillis();
			addLog(UpstreamCommand.UPSTREAMCOMMAND_DUMPEVENTLOGV2, 0, Event.EVENT_DATETIMESET.ordinal());
			ok(cmd, number);
			break;
		case CMD_QUERYDATETIME:
			data(number, UpstreamCommand.UPSTREAMCOMMAND_QUERYDATETIME, field(UpstreamField.UPSTREAMFIELD_DATETIME, new DateTimeFieldParser(now()).toByteArray()));
			break;
		case CMD_SETCONFIG:
			for (int i = 2; i + 1 < f.length; i += f[i] & 0xFF) {
				config.put(ConfigItem.intToEnum(f[i + 1] & 0xFF), Arrays.copyOfRange(f, i + 2, i + (f[i] & 0xFF)));
			}
			ok(cmd, number);
			break;
		case CMD_GETCONFIG:
			// The QUERYCONFIG reply holds the config blocks themselves, as AccessPointAttributeReader reads them.
			ByteArrayOutputStream blocks = new ByteArrayOutputStream();
			for (int i = 2; i < f.length; i++) {
				ConfigItem item = ConfigItem.intToEnum(f[i] & 0xFF);
				if (config.containsKey(item)) {
					blocks.writeBytes(upstreamConfig(item, config.get(item)));
				}
			}
			data(number, UpstreamCommand.UPSTREAMCOMMAND_QUERYCONFIG, new UpstreamDataFieldNoLengthAndFieldType(blocks.toByteArray()));
			break;
		case CMD_MANAGEUSER:
			UserParamsFieldParser user = new UserParamsFieldParser(version);
			user.loadFromByteArray(Arrays.copyOfRange(f, 2, f.length));
			if (user.getDisposition() == Disposition.DISPOSITION_DELETE) {
				users.remove(user.getUserNo());
				addLog(UpstreamCommand.UPSTREAMCOMMAND_DUMPEVENTLOGV2, user.getUserNo(), Event.EVENT_USERDELETED.ordinal());
			} else {
				users.put(user.getUserNo(), f);
				addLog(UpstreamCommand.UPSTREAMCOMMAND_DUMPEVENTLOGV2, user.getUserNo(), Event.EVENT_USERADDED.ordinal());
			}
			ok(cmd, number);
			break;
		case CMD_DEFINETIMEZONE:
			slot(timeZones, f);
			ok(cmd, number);
			break;
		case CMD_DEFINECALENDAR:
			slot(calendars, f);
			ok(cmd, number);
			break;
		case CMD_FILTERS:
			filters.put(f[2] & 0xFF, f);
			ok(cmd, number);
			break;
		case CMD_ALARMCONFIGURE:
			alarmConfig = f;
			ok(cmd, number);
			break;
		case CMD_SYSTEMCONFIG:
			// Layout from CommandSetSystemConfig: len, cmd, len, 0, item, limit, value LE16.
			userLimits.put(SystemConfigItemLimit.intToEnum(f[5] & 0xFF), ByteUtils.unsignedShortToIntInverseByteOrder(new byte[] {f[6], f[7]}));
			ok(cmd, number);
			break;
		case CMD_SYSTEMINFO:
			systemInfo(SystemInfo.values()[f[2]], number);
			break;
		case CMD_EVENTLOGDUMP:
			dump(UpstreamCommand.UPSTREAMCOMMAND_DUMPEVENTLOGV2, f, number);
			break;
		case CMD_DECLINEDLOGDUMP:
			dump(UpstreamCommand.UPSTREAMCOMMAND_DUMPDECLINEDLOGV2, f, number);
			break;
		case CMD_ALARMLOGDUMP:
			dump(UpstreamCommand.UPSTREAMCOMMAND_DUMPALARMLOGV2, f, number);
			break;
		case CMD_CLEARNVRAM:
			clear((int) (long) ByteUtils.byteArrayToLongInverseOrder(Arrays.copyOfRange(f, 2, f.length)));
			ok(cmd, number);
			break;
		case CMD_MFGCOMMAND:
			mfg(((CommandMfgCommand) command).getManufacturingCommand().toByteArray(), number);
			break;
		case CMD_DOWNLOADFIRMWARE:
			// As DownloadFirmwareCommand writes it: length LE16, packet LE16, step, data, CRC; DATA's data is address LE32, length, bytes.
			CmdDownloadFirmware step = CmdDownloadFirmware.values()[f[6]];
			if (step == CmdDownloadFirmware.DOWNLOADFIRMWARE_START || step == CmdDownloadFirmware.DOWNLOADFIRMWARE_ABORT) {
				firmware.reset();
				firmwarePackets = 0;
			} else if (step == CmdDownloadFirmware.DOWNLOADFIRMWARE_DATA) {
				firmwarePackets++;
				firmware.write(f, 12, f[11] & 0xFF);
			}
			ok(cmd, number);
			if (step == CmdDownloadFirmware.DOWNLOADFIRMWARE_RESET) {
				restart(true);
			}
			break;
		case CMD_CREDENTIALCTRLCONFIG:
			// Payload as CredentialCtrlConfigParameterValue writes it: length LE16, item, data.
			if (CredentialCtrlConfigItem.intToEnum(f[4] & 0xFF) == CredentialCtrlConfigItem.CREDENTIALCTRLCONFIGITEM_GETFIRMWAREVERSION) {
				data(number, UpstreamCommand.UPSTREAMCOMMAND_CREDENTIALCTRLCONFIG,
						field(UpstreamField.UPSTREAMFIELD_CREDENTIALCTRL_FIRMWAREVERSION, ccVersion.getBytes(StandardCharsets.US_ASCII)));
			} else {
				if (CredentialCtrlConfigItem.intToEnum(f[4] & 0xFF) == CredentialCtrlConfigItem.CREDENTIALCTRLCONFIGITEM_FIRMWAREPROGRAM) {
					Matcher m = Pattern.compile("\\d+\\.\\d+").matcher(new String(firmware.toByteArray(), StandardCharsets.ISO_8859_1));
					ccVersion = m.find() ? m.group() : ccVersion;
					System.out.println("   credential controller programmed from " + firmwarePackets + " packets, " + firmware.size() + " bytes");
					firmware.reset();
					firmwarePackets = 0;
				}
				ok(cmd, number);
			}
			break;
		case CMD_PROXREADERCONFIG:
			proxReader(f, number);
			break;
		case CMD_NETCOMMCONFIG:
			netcomm(f, number);
			break;
		default:
			send(new ResponseCommandTypeError(cmd, ResponseType.RESPONSETYPE_NOTIMPLEMENTED, number), number);
		}
	}

	/**
	 * After a reset the lock runs the image downloaded since, whose own version string becomes its
	 * firmware version, and calls back; after KILLSESSION it only calls back.
	 */
	private void restart(boolean reset) {
		if (reset) {
			Matcher m = VERSION.matcher(new String(firmware.toByteArray(), StandardCharsets.ISO_8859_1));
			version = m.find() ? m.group() : version;
			firmware.reset();
			System.out.println("   restarting into firmware " + version);
		}
		reconnectLater();
	}

	private void ok(CmdCommand cmd, int number) throws IOException {
		send(new ResponseCommandTypeOk(cmd, number), number);
	}

	private void data(int number, UpstreamCommand upstream, UpstreamDataField... fields) throws IOException {
		send(new ResponseCommandTypeHasdata(upstream, Arrays.asList(fields), number), number);
	}

	private static UpstreamDataField field(UpstreamField field, byte[] data) {
		return new UpstreamDataFieldNormal(field, data);
	}

	/** Time zones and calendars are kept by the slot the first payload byte names; an all-zero definition frees it. */
	private static void slot(Map<Integer, byte[]> slots, byte[] f) {
		boolean empty = true;
		for (int i = 3; i < f.length; i++) {
			empty &= f[i] == 0;
		}
		if (empty) {
			slots.remove(f[2] & 0xFF);
		} else {
			slots.put(f[2] & 0xFF, f);
		}
	}

	/**
	 * SETCONFIG carries no type byte, so a held value goes back with its item's type in the module's
	 * default configuration; an item not there is the description (a NUL-ended string) or typed from
	 * its length as the module's ConfigParameterValue classes write them (1 byte U8, 2 U16 LE, 4 U32
	 * LE, else a string). The upstream layout is the one ConfigItemFieldParser reads: length, item,
	 * type, data.
	 */
	private static byte[] upstreamConfig(ConfigItem item, byte[] value) {
		ConfigType type;
		try {
			type = SargentDefaultConfigFactory.getDefaultConfigItem(item.name()).getValue().getValueType();
		} catch (UnknownValueException e) {
			type = item.isLockDescription() ? ConfigType.STRING : value.length == 1 ? ConfigType.U8 : value.length == 2 ? ConfigType.U16
					: value.length == 4 ? ConfigType.U32 : value.length == 0 ? ConfigType.EMPTY : ConfigType.STRING;
		}
		byte[] out = new byte[value.length + 3];
		out[0] = ByteUtils.intToByte(out.length);
		out[1] = ByteUtils.intToByte(item.ordinal());
		out[2] = ByteUtils.intToByte(type.ordinal());
		System.arraycopy(value, 0, out, 3, value.length);
		return out;
	}

	/** Each limit goes as its own 4-byte field (length, field, value LE16), as SystemInfoFirmLimitsParser reads them. */
	private void systemInfo(SystemInfo info, int number) throws IOException {
		UpstreamField[] limitFields = {UpstreamField.UPSTREAMFIELD_SYSTEMINFO_TOTALUSERS, UpstreamField.UPSTREAMFIELD_SYSTEMINFO_TOTALTIMEZONES,
				UpstreamField.UPSTREAMFIELD_SYSTEMINFO_TOTALEXCEPTIONS, UpstreamField.UPSTREAMFIELD_SYSTEMINFO_TOTALEXCEPTIONGROUPS,
				UpstreamField.UPSTREAMFIELD_SYSTEMINFO_TOTALEVENTLOG, UpstreamField.UPSTREAMFIELD_SYSTEMINFO_TOTALDECLINEDLOG,
				UpstreamField.UPSTREAMFIELD_SYSTEMINFO_TOTALALARMLOG, UpstreamField.UPSTREAMFIELD_SYSTEMINFO_TOTALNETWORKLOG,
				UpstreamField.UPSTREAMFIELD_SYSTEMINFO_TOTALCOMMANDLOG};
		List<UpstreamDataField> fields = new ArrayList<>();
		Map<SystemConfigItemLimit, Integer> limits = info == SystemInfo.SYSTEMINFO_USERLIMITS ? userLimits : firmLimits;
		for (int i = 0; i < limitFields.length; i++) {
			fields.add(field(limitFields[i], ByteUtils.intToByteArrayInverseByteOrder(limits.get(SystemConfigItemLimit.values()[i]))));
		}
		data(number, info == SystemInfo.SYSTEMINFO_USERLIMITS ? UpstreamCommand.UPSTREAMCOMMAND_SYSTEMINFOUSERLIMITS
				: UpstreamCommand.UPSTREAMCOMMAND_SYSTEMINFOFIRMLIMITS, fields.toArray(new UpstreamDataField[0]));
	}

	private void clear(int options) {
		System.out.println("   clearing " + describeOptions(options));
		if ((options & NvramClearOptions.NVRAMCLEAROPTIONS_EVENTLOG.value()) != 0) {
			log.removeIf(r -> r.log == UpstreamCommand.UPSTREAMCOMMAND_DUMPEVENTLOGV2);
		}
		if ((options & NvramClearOptions.NVRAMCLEAROPTIONS_DECLINEDLOG.value()) != 0) {
			log.removeIf(r -> r.log == UpstreamCommand.UPSTREAMCOMMAND_DUMPDECLINEDLOGV2);
		}
		if ((options & NvramClearOptions.NVRAMCLEAROPTIONS_ALARMLOG.value()) != 0) {
			log.removeIf(r -> r.log == UpstreamCommand.UPSTREAMCOMMAND_DUMPALARMLOGV2);
		}
		if ((options & NvramClearOptions.NVRAMCLEAROPTIONS_USERDATA.value()) != 0) {
			users.clear();
		}
		if ((options & NvramClearOptions.NVRAMCLEAROPTIONS_TIMEZONES.value()) != 0) {
			timeZones.clear();
		}
		if ((options & NvramClearOptions.NVRAMCLEAROPTIONS_CALENDARS.value()) != 0) {
			calendars.clear();
		}
		if ((options & NvramClearOptions.NVRAMCLEAROPTIONS_FILTERS.value()) != 0) {
			filters.clear();
		}
	}

	private static String describeOptions(int options) {
		List<String> names = new ArrayList<>();
		for (NvramClearOptions option : NvramClearOptions.values()) {
			if (option.value() > 0 && Integer.bitCount(option.value()) == 1 && (options & option.value()) != 0) {
				names.add(option.name());
			}
		}
		return names.toString();
	}

	// Logs

	private LogRecord addLog(UpstreamCommand logKind, int user, int code) {
		LogRecord record = new LogRecord(logKind, recordNumber++ & 0x7FFF, now(), user, code);
		log.add(record);
		return record;
	}

	/** The record as V2 fields: record LE16, packed date LE32, user LE16, then event, credential or alarm id. */
	private List<UpstreamDataField> v2Fields(LogRecord r) {
		List<UpstreamDataField> fields = new ArrayList<>();
		byte[] record = ByteUtils.intToByteArrayInverseByteOrder(r.number);
		byte[] date = packedDate(r.date);
		byte[] user = ByteUtils.intToByteArrayInverseByteOrder(r.user);
		switch (r.log) {
		case UPSTREAMCOMMAND_DUMPEVENTLOGV2:
			fields.add(field(UpstreamField.UPSTREAMFIELD_EVENTLOG_RECORD, record));
			fields.add(field(UpstreamField.UPSTREAMFIELD_EVENTLOG_DATETIME, date));
			fields.add(field(UpstreamField.UPSTREAMFIELD_EVENTLOG_USERNO, user));
			fields.add(field(UpstreamField.UPSTREAMFIELD_EVENTLOG_EVENT, new byte[] {(byte) r.code}));
			break;
		case UPSTREAMCOMMAND_DUMPDECLINEDLOGV2:
			fields.add(field(UpstreamField.UPSTREAMFIELD_DECLINEDLOG_RECORD, record));
			fields.add(field(UpstreamField.UPSTREAMFIELD_DECLINEDLOG_DATETIME, date));
			fields.add(field(UpstreamField.UPSTREAMFIELD_DECLINEDLOG_USERNO, user));
			fields.add(field(UpstreamField.UPSTREAMFIELD_DECLINEDLOG_CREDENTIAL1_TYPE, new byte[] {(byte) r.code}));
			// The PIN the slot holds, if any (inferred: the credential's digits as ASCII).
			byte[] pin = users.containsKey(r.user) ? pinOf(users.get(r.user)) : new byte[] {0};
			fields.add(field(UpstreamField.UPSTREAMFIELD_DECLINEDLOG_CREDENTIAL1_BITS, new byte[] {(byte) (pin.length * 8)}));
			fields.add(field(UpstreamField.UPSTREAMFIELD_DECLINEDLOG_CREDENTIAL1_CREDENTIAL, pin));
			break;
		default:
			fields.add(field(UpstreamField.UPSTREAMFIELD_ALARMLOG_RECORD, record));
			fields.add(field(UpstreamField.UPSTREAMFIELD_ALARMLOG_DATETIME, date));
			fields.add(field(UpstreamField.UPSTREAMFIELD_ALARMLOG_USERNO, user));
			fields.add(field(UpstreamField.UPSTREAMFIELD_ALARMLOG_ALARMID, new byte[] {(byte) r.code}));
		}
		return fields;
	}

	private byte[] pinOf(byte[] manageUser) {
		UserParamsFieldParser user = new UserParamsFieldParser(version);
		user.loadFromByteArray(Arrays.copyOfRange(manageUser, 2, manageUser.length));
		return user.getPrimaryField() == null ? new byte[] {0} : user.getPrimaryField().getBytes(StandardCharsets.US_ASCII);
	}

	/** The packed date LogDateTimeFieldParser decodes: year-2000 (6 bits), month, day, hour, minute, second, little-endian. */
	private static byte[] packedDate(Date date) {
		Calendar c = new GregorianCalendar();
		c.setTime(date);
		long packed = (c.get(Calendar.YEAR) - 2000) | (c.get(Calendar.MONTH) + 1L) << 6 | (long) c.get(Calendar.DAY_OF_MONTH) << 10
				| (long) c.get(Calendar.HOUR_OF_DAY) << 15 | (long) c.get(Calendar.MINUTE) << 20 | (long) c.get(Calendar.SECOND) << 26;
		return ByteUtils.longToByteArrayInverseByteOrder(packed);
	}

	private void unsolicited(UpstreamCommand upstream, LogRecord record) throws IOException {
		List<UpstreamDataField> fields = new ArrayList<>();
		fields.add(field(UpstreamField.UPSTREAMFIELD_SERIALNUMBER, serial.getBytes(StandardCharsets.US_ASCII)));
		fields.addAll(v2Fields(record));
		send(new ResponseCommandTypeHasdata(upstream, fields, ResponseCommand.EMPTY_PACKETNUMBER), packetNumber++);
	}

	/**
	 * Dump command layout (CommandEventLogDump): start and end yy m d h mi (zeros: open), for events
	 * a user LE16 (FFFF: all), V2 flag. The records in range go one per has-data reply, then an
	 * end-of-data one.
	 */
	private void dump(UpstreamCommand logKind, byte[] f, int number) throws IOException {
		Date from = dumpDate(f, 2);
		Date to = dumpDate(f, 7);
		int user = logKind == UpstreamCommand.UPSTREAMCOMMAND_DUMPEVENTLOGV2 ? ByteUtils.unsignedShortToIntInverseByteOrder(new byte[] {f[12], f[13]}) : END;
		int sent = 0;
		for (LogRecord r : log) {
			boolean inRange = (from == null || !r.date.before(from)) && (to == null || !r.date.after(to));
			if (r.log == logKind && inRange && (user == END || user == 0 || user == r.user)) {
				data(number, logKind, v2Fields(r).toArray(new UpstreamDataField[0]));
				sent++;
			}
		}
		UpstreamField end = logKind == UpstreamCommand.UPSTREAMCOMMAND_DUMPEVENTLOGV2 ? UpstreamField.UPSTREAMFIELD_EVENTLOG_ENDOFDATA
				: logKind == UpstreamCommand.UPSTREAMCOMMAND_DUMPDECLINEDLOGV2 ? UpstreamField.UPSTREAMFIELD_DECLINEDLOG_ENDOFDATA
				: UpstreamField.UPSTREAMFIELD_ALARMLOG_ENDOFDATA;
		data(number, logKind, field(end, new byte[0]));
		System.out.println("   " + sent + " records dumped");
	}

	private static Date dumpDate(byte[] f, int at) {
		if (f[at] == 0 && f[at + 1] == 0) {
			return null;
		}
		Calendar c = new GregorianCalendar();
		c.clear();
		c.set(2000 + f[at], f[at + 1] - 1, f[at + 2], f[at + 3], f[at + 4], at == 7 ? 59 : 0);
		return c.getTime();
	}

	// Manufacturing commands: length, CmdMfgCommand, data

	private void mfg(byte[] m, int number) throws IOException {
		CmdMfgCommand mfg = CmdMfgCommand.intToEnum(m[1] & 0xFF);
		if (mfg == CmdMfgCommand.CMDMFG_REMOTEUNLOCK) {
			UnlockMode mode = UnlockMode.intToEnum(m[2] & 0xFF);
			unlockMode = mode == UnlockMode.UNLOCKMODE_NORMAL ? unlockMode : mode;
			if (mode != UnlockMode.UNLOCKMODE_LOCK) {
				addLog(UpstreamCommand.UPSTREAMCOMMAND_DUMPEVENTLOGV2, 0, Event.EVENT_REMOTEUNLOCK.ordinal());
			}
			System.out.println("   " + (mode == UnlockMode.UNLOCKMODE_NORMAL ? "momentary unlock, relocked" : "now " + unlockMode));
			ok(CmdCommand.CMD_MFGCOMMAND, number);
		} else if (mfg == CmdMfgCommand.CMDMFG_LOCKSTATE) {
			// MfgLockStateFieldParser reads the flag bits at data[2]; the two bytes before repeat the
			// manufacturing header (inferred).
			MfgLockStateFieldParser state = new MfgLockStateFieldParser();
			state.setMfgLockStateDataField(AccessPointLockStateTranslator.getMfgLockStateDataField(
					unlockMode == UnlockMode.UNLOCKMODE_UNLOCK ? AccessPointLockState.PASSAGE : AccessPointLockState.NORMAL));
			data(number, UpstreamCommand.UPSTREAMCOMMAND_MFG, field(UpstreamField.UPSTREAMFIELD_NOTUSED,
					new byte[] {3, m[1], state.toByteArray()[0]}));
		} else if (mfg == CmdMfgCommand.CMDMFG_SETCRYPTKEY) {
			cryptKey = Arrays.copyOfRange(m, 2, m.length);
			ok(CmdCommand.CMD_MFGCOMMAND, number);
		} else if (mfg == CmdMfgCommand.CMDMFG_SETSERIALNUMBER) {
			serial = new String(m, 2, m.length - 2, StandardCharsets.US_ASCII).trim();
			ok(CmdCommand.CMD_MFGCOMMAND, number);
		} else if (mfg == CmdMfgCommand.CMDMFG_DUMPNVRAM) {
			nvram(number);
		} else {
			send(new ResponseCommandTypeError(CmdCommand.CMD_MFGCOMMAND, ResponseType.RESPONSETYPE_NOTIMPLEMENTED, number), number);
		}
	}

	/**
	 * The NVRAM image is the lock's stored frames, one per record: record LE16, two bytes the
	 * NvramFieldParser skips (here the data length, inferred), data; record FFFF ends it.
	 */
	private void nvram(int number) throws IOException {
		List<byte[]> image = new ArrayList<>();
		for (Map<Integer, byte[]> table : Arrays.asList(users, timeZones, calendars, filters, proxDescriptors)) {
			image.addAll(table.values());
		}
		image.add(alarmConfig);
		for (Map.Entry<ConfigItem, byte[]> item : config.entrySet()) {
			image.add(upstreamConfig(item.getKey(), item.getValue()));
		}
		int record = 0;
		for (byte[] data : image) {
			byte[] out = new byte[data.length + 4];
			System.arraycopy(ByteUtils.intToByteArrayInverseByteOrder(record++), 0, out, 0, 2);
			System.arraycopy(ByteUtils.intToByteArrayInverseByteOrder(data.length), 0, out, 2, 2);
			System.arraycopy(data, 0, out, 4, data.length);
			data(number, UpstreamCommand.UPSTREAMCOMMAND_DUMPNVRAMRLE, field(UpstreamField.UPSTREAMFIELD_NOTUSED, out));
		}
		data(number, UpstreamCommand.UPSTREAMCOMMAND_DUMPNVRAMRLE, field(UpstreamField.UPSTREAMFIELD_NOTUSED, new byte[] {-1, -1, 0, 0}));
	}

	// Prox reader: payload as ProxReaderConfigParameterValue writes it: length LE16, item, data

	private void proxReader(byte[] f, int number) throws IOException {
		ProxreaderConfigItem item = ProxreaderConfigItem.intToEnum(f[4] & 0xFF);
		byte[] data = Arrays.copyOfRange(f, 5, f.length);
		if (item == ProxreaderConfigItem.PROXREADERCONFIGITEM_CARDDESCRIPTORS_GET) {
			// ResponseEventObserverWithOkResponse stops at slot 7, so all eight slots go; an empty
			// slot is card type NONE.
			for (int slot = 0; slot < 8; slot++) {
				byte[] descriptor = proxDescriptors.containsKey(slot) ? proxDescriptors.get(slot) : descriptor(slot, 0, -1);
				data(number, UpstreamCommand.UPSTREAMCOMMAND_DUMPPDTENTRY, pdtFields(descriptor).toArray(new UpstreamDataField[0]));
			}
			return;
		}
		if (item == ProxreaderConfigItem.PROXREADERCONFIGITEM_OPENTUNNEL) {
			// No R3 reply: the module reads the reader's console text, raw, as the tunnel's answer.
			tunnelClose = new int[] {1, 17, 32}[data.length > 0 && data[0] >= 0 && data[0] < 3 ? data[0] : 0];
			bangs = 0;
			String text = "\r\nreader tunnel open at " + reader.baud + " baud, console loop mode\r\n";
			raw(text.getBytes(StandardCharsets.US_ASCII));
			System.out.println("-> tunnel " + text.trim() + " (closed by " + tunnelClose + "x'!')");
			return;
		} else if (item == ProxreaderConfigItem.PROXREADERCONFIGITEM_BAUDRATE9600 || item == ProxreaderConfigItem.PROXREADERCONFIGITEM_BAUDRATE115200) {
			reader.baud = item == ProxreaderConfigItem.PROXREADERCONFIGITEM_BAUDRATE9600 ? 9600 : 115200;
		} else if (item == ProxreaderConfigItem.PROXREADERCONFIGITEM_RESETRELEASE) {
			reader.reset();
		} else if (item == ProxreaderConfigItem.PROXREADERCONFIGITEM_CARDDESCRIPTORS_CLEARALL) {
			proxDescriptors.clear();
		} else if (item == ProxreaderConfigItem.PROXREADERCONFIGITEM_CARDDESCRIPTORS_ADD) {
			Integer slot = null;
			for (UpstreamDataField field : pdtFields(data)) {
				slot = field.getUpstreamField() == UpstreamField.UPSTREAMFIELD_PRCICD_SLOTNUMBER ? (Integer) (field.getUpstreamData()[0] & 0xFF) : slot;
			}
			proxDescriptors.put(slot == null ? proxDescriptors.size() : slot, data);
		}
		ok(CmdCommand.CMD_PROXREADERCONFIG, number);
	}

	/** A descriptor in the downstream layout: items of length LE16 (header included), item, data. */
	private static byte[] descriptor(int slot, int cardType, int showIndicator) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes(new byte[] {4, 0, (byte) ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_SLOTNUMBER.ordinal(), (byte) slot});
		out.writeBytes(new byte[] {4, 0, (byte) ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_CARDTYPE.ordinal(), (byte) cardType});
		if (showIndicator >= 0) {
			out.writeBytes(new byte[] {4, 0, (byte) ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_SHOWINDICATOR.ordinal(), (byte) showIndicator});
		}
		return out.toByteArray();
	}

	/** Each descriptor item goes back as the PRCICD upstream field of the same name (inferred from the names). */
	private static List<UpstreamDataField> pdtFields(byte[] descriptor) {
		List<UpstreamDataField> fields = new ArrayList<>();
		for (int i = 0; i + 2 < descriptor.length;) {
			int length = ByteUtils.unsignedShortToIntInverseByteOrder(new byte[] {descriptor[i], descriptor[i + 1]});
			ProxreaderConfigItemCardDescriptor item = ProxreaderConfigItemCardDescriptor.intToEnum(descriptor[i + 2] & 0xFF);
			if (item == null || length < 3) {
				break;
			}
			String name = item.name().replace("PROXREADERCONFIGITEMCARDDESCRIPTOR_", "UPSTREAMFIELD_PRCICD_");
			fields.add(field(UpstreamField.valueOf(name), Arrays.copyOfRange(descriptor, i + 3, Math.min(descriptor.length, i + length))));
			i += length;
		}
		return fields;
	}

	// Radio: NETCOMMCONFIG entries as the module's NetcommConfigParameterValue classes write them: length, 0, item, data;
	// a SENDEXPECT row (CommandNetCommSendExpect) or file part (SendExpectScriptService): length LE16, item, step, then its parts

	private void netcomm(byte[] f, int number) throws IOException {
		NetcommSendExpect step = f.length > 5 && NetcommConfigItem.intToEnum(f[4] & 0xFF) == NetcommConfigItem.NETCOMMCONFIGITEM_SENDEXPECT
				? NetcommSendExpect.intToEnum(f[5] & 0xFF) : null;
		if (step == NetcommSendExpect.NETCOMMSENDEXPECT_CLEAR) {
			sendExpect.clear();
		} else if (step == NetcommSendExpect.NETCOMMSENDEXPECT_ADD) {
			// Each part: length LE16 (header included), NetcommSexOp, value; texts end in NUL.
			Map<NetcommSexOp, byte[]> row = new EnumMap<>(NetcommSexOp.class);
			for (int i = 6; i + 2 < f.length; i += u16(f, i)) {
				row.put(NetcommSexOp.intToEnum(f[i + 2]), Arrays.copyOfRange(f, i + 3, i + u16(f, i)));
			}
			sendExpect.put(u16(row.get(NetcommSexOp.NETCOMMSEXOP_RECORD), 0), row);
		} else if (step == NetcommSendExpect.NETCOMMSENDEXPECT_FILE) {
			// Part: length LE16, NetcommSexFile, slot LE16; a WRITE then offset LE16, length LE16, data.
			if (f[8] == NetcommSexFile.NETCOMMSEXFILE_ERASE.ordinal()) {
				radioFiles.remove(u16(f, 9));
			} else if (f[8] == NetcommSexFile.NETCOMMSEXFILE_WRITE.ordinal()) {
				radioFiles.computeIfAbsent(u16(f, 9), slot -> new ByteArrayOutputStream()).write(f, 15, u16(f, 13));
			}
		} else if (step == NetcommSendExpect.NETCOMMSENDEXPECT_BEGIN) {
			runScript();
		} else if (step == NetcommSendExpect.NETCOMMSENDEXPECT_LOG) {
			radioLog(number);
			return;
		}
		ok(CmdCommand.CMD_NETCOMMCONFIG, number);
	}

	/**
	 * Runs the script as the lock does: per row its pre-action and text to the radio, then the action
	 * of the expected text the reply holds, else of the timeout; ABORT or a DONE row ends it. The
	 * log holds each text sent and what the radio printed.
	 */
	private void runScript() {
		StringBuilder log = new StringBuilder();
		for (Map<NetcommSexOp, byte[]> row : sendExpect.values()) {
			NetcommSexAction pre = action(row, NetcommSexOp.NETCOMMSEXOP_PRE_ACTION);
			String send = text(row.get(NetcommSexOp.NETCOMMSEXOP_SEND));
			ByteArrayOutputStream file = row.containsKey(NetcommSexOp.NETCOMMSEXOP_FILE) ? radioFiles.get(u16(row.get(NetcommSexOp.NETCOMMSEXOP_FILE), 0)) : null;
			String reply = radio == null ? null : radio.answer(pre, send, file == null ? null : file.toByteArray());
			log.append(send == null ? "" : send + "\r\n").append(reply == null ? "" : reply + "\r\n");
			String expect1 = text(row.get(NetcommSexOp.NETCOMMSEXOP_EXPECT1_STRING));
			String expect2 = text(row.get(NetcommSexOp.NETCOMMSEXOP_EXPECT2_STRING));
			NetcommSexAction then = action(row, reply != null && expect1 != null && reply.contains(expect1) ? NetcommSexOp.NETCOMMSEXOP_EXPECT1_ACTION
					: reply != null && expect2 != null && reply.contains(expect2) ? NetcommSexOp.NETCOMMSEXOP_EXPECT2_ACTION : NetcommSexOp.NETCOMMSEXOP_TIMEOUT_ACTION);
			if (pre == NetcommSexAction.NETCOMMSEXACTION_DONE || then == NetcommSexAction.NETCOMMSEXACTION_ABORT) {
				break;
			}
		}
		radioLog = log.toString();
		System.out.println("   script of " + sendExpect.size() + " rows run; " + (radio == null ? "no radio answers" : radio) + "\n   "
				+ radioLog.trim().replace("\r\n", "\n   "));
	}

	/** The radio log in records of offset LE16, text and, on the last, end of data, as SendExpectLogRecordParser reads them. */
	private void radioLog(int number) throws IOException {
		byte[] text = radioLog.getBytes(StandardCharsets.US_ASCII);
		int at = 0;
		do {
			int length = Math.min(180, text.length - at);
			ByteArrayOutputStream record = new ByteArrayOutputStream();
			record.writeBytes(new byte[] {4, (byte) UpstreamField.UPSTREAMFIELD_SENDEXPECTLOG_OFFSET.ordinal(), (byte) at, (byte) (at >> 8),
					(byte) (length + 2), (byte) UpstreamField.UPSTREAMFIELD_SENDEXPECTLOG_DATA.ordinal()});
			record.write(text, at, length);
			at += length;
			if (at == text.length) {
				record.writeBytes(new byte[] {2, (byte) UpstreamField.UPSTREAMFIELD_SENDEXPECTLOG_ENDOFDATA.ordinal()});
			}
			data(number, UpstreamCommand.UPSTREAMCOMMAND_DUMPSENDEXPECTLOGV2, field(UpstreamField.UPSTREAMFIELD_NOTUSED, record.toByteArray()));
		} while (at < text.length);
	}

	private static NetcommSexAction action(Map<NetcommSexOp, byte[]> row, NetcommSexOp op) {
		return row.containsKey(op) ? NetcommSexAction.intToEnum(row.get(op)[0]) : NetcommSexAction.NETCOMMSEXACTION_NONE;
	}

	private static String text(byte[] value) {
		return value == null ? null : new String(value, StandardCharsets.US_ASCII).trim();
	}

	private static int u16(byte[] b, int at) {
		return ByteUtils.unsignedShortToIntInverseByteOrder(new byte[] {b[at], b[at + 1]});
	}

	// Printing

	private String fields(Command command, byte[] f) {
		try {
			switch (command.getCommand()) {
			case CMD_MANAGEUSER:
				UserParamsFieldParser user = new UserParamsFieldParser(version);
				user.loadFromByteArray(Arrays.copyOfRange(f, 2, f.length));
				return "slot " + user.getUserNo() + " " + user.getDisposition() + " " + user.getUserType() + " " + user.getPrimaryFieldType() + "="
						+ user.getPrimaryField() + " timeZones=" + Long.toBinaryString(user.getTimeZone() == null ? 0 : user.getTimeZone())
						+ " accessMode=" + (user.getAccessMode() == null ? AccessMode.ACCESSMODE_NONE : user.getAccessMode());
			case CMD_DEFINETIMEZONE:
				AddTimeZoneFieldParser tz = new AddTimeZoneFieldParser();
				tz.loadFromByteArray(Arrays.copyOfRange(f, 2, f.length));
				return ReflectionToStringBuilder.toString(tz.getValue(), ToStringStyle.SHORT_PREFIX_STYLE);
			case CMD_SETDATETIME:
				DateTimeFieldParser date = new DateTimeFieldParser();
				date.loadFromByteArray(Arrays.copyOfRange(f, 2, f.length));
				return String.valueOf(date.getValue());
			case CMD_SETCONFIG:
				StringBuilder items = new StringBuilder();
				for (int i = 2; i + 1 < f.length; i += f[i] & 0xFF) {
					items.append(ConfigItem.intToEnum(f[i + 1] & 0xFF)).append('=').append(HexStringUtils.toHex(Arrays.copyOfRange(f, i + 2, i + (f[i] & 0xFF)))).append(' ');
				}
				return items.toString();
			case CMD_GETCONFIG:
				List<ConfigItem> wanted = new ArrayList<>();
				for (int i = 2; i < f.length; i++) {
					wanted.add(ConfigItem.intToEnum(f[i] & 0xFF));
				}
				return wanted.toString();
			case CMD_CLEARNVRAM:
				return describeOptions((int) (long) ByteUtils.byteArrayToLongInverseOrder(Arrays.copyOfRange(f, 2, f.length)));
			case CMD_SYSTEMINFO:
				return SystemInfo.values()[f[2]].name();
			case CMD_SYSTEMCONFIG:
				return SystemConfigItemLimit.intToEnum(f[5] & 0xFF) + "=" + ByteUtils.unsignedShortToIntInverseByteOrder(new byte[] {f[6], f[7]});
			case CMD_EVENTLOGDUMP:
			case CMD_DECLINEDLOGDUMP:
			case CMD_ALARMLOGDUMP:
				return "from " + dumpDate(f, 2) + " to " + dumpDate(f, 7);
			case CMD_MFGCOMMAND:
				byte[] m = ((CommandMfgCommand) command).getManufacturingCommand().toByteArray();
				CmdMfgCommand mfg = CmdMfgCommand.intToEnum(m[1] & 0xFF);
				return mfg + (mfg == CmdMfgCommand.CMDMFG_REMOTEUNLOCK ? " " + UnlockMode.intToEnum(m[2] & 0xFF) : " " + HexStringUtils.toHex(Arrays.copyOfRange(m, 2, m.length)));
			case CMD_PROXREADERCONFIG:
				return ProxreaderConfigItem.intToEnum(f[4] & 0xFF) + " " + HexStringUtils.toHex(Arrays.copyOfRange(f, 5, f.length));
			case CMD_CREDENTIALCTRLCONFIG:
				return CredentialCtrlConfigItem.intToEnum(f[4] & 0xFF) + " " + HexStringUtils.toHex(Arrays.copyOfRange(f, 5, f.length));
			case CMD_NETCOMMCONFIG:
				return NetcommConfigItem.intToEnum(f[4] & 0xFF) + " " + HexStringUtils.toHex(Arrays.copyOfRange(f, 5, f.length));
			case CMD_DOWNLOADFIRMWARE:
				return CmdDownloadFirmware.values()[f[6]] + (f[6] == CmdDownloadFirmware.DOWNLOADFIRMWARE_DATA.ordinal() ? " " + (f[11] & 0xFF) + " bytes" : "");
			default:
				return HexStringUtils.toHex(Arrays.copyOfRange(f, 2, f.length));
			}
		} catch (RuntimeException e) {
			return HexStringUtils.toHex(f) + " (" + e + ")";
		}
	}

	private static String describe(Command command) {
		if (command instanceof ResponseCommandTypeHasdata) {
			ResponseCommandTypeHasdata data = (ResponseCommandTypeHasdata) command;
			StringBuilder text = new StringBuilder("HASDATA " + data.getUpstreamCommand());
			for (UpstreamDataField field : data.getUpstreamDataFields()) {
				byte[] value = field.getUpstreamData();
				boolean printable = value.length > 2;
				for (byte b : value) {
					printable &= b >= 32 && b < 127;
				}
				text.append(' ').append(field.getUpstreamField().name().replace("UPSTREAMFIELD_", "")).append('=')
						.append(printable ? new String(value, StandardCharsets.US_ASCII) : HexStringUtils.toHex(value));
			}
			return text.toString();
		}
		ResponseCommand response = (ResponseCommand) command;
		return response.getResponseType().name().replace("RESPONSETYPE_", "") + " " + response.getCommandResponse();
	}

	private Date now() {
		return new Date(System.currentTimeMillis() + clockOffset);
	}
}
