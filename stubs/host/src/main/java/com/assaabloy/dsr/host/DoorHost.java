// Stands in for the DSR core service that loads door modules. It loads 003_sargent's door module from
// its Spring context, gives it plain in-memory host callbacks (doors from doors.csv or the arguments,
// events, logs and door state printed to stdout) and drives connected doors from console lines.
package com.assaabloy.dsr.host;

import com.assaabloy.shared.dsr.messaging.DsrEventMessage;
import com.assaabloy.shared.dsr.model.dto.AccessPointDeviceSpecificCommandsDto;
import com.assaabloy.shared.dsr.model.dto.AccessPointModeDto;
import com.assaabloy.shared.dsr.model.dto.AuthorizationDto;
import com.assaabloy.shared.dsr.model.dto.DpacRadioFirmwareUpgradeDto;
import com.assaabloy.shared.dsr.model.dto.NetworkConfigurationDetailDto;
import com.assaabloy.shared.dsr.model.dto.RadioCertificateUpdateDetail;
import com.assaabloy.shared.dsr.model.dto.UserDto;
import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.shared.dsr.model.internal.AuthorizationType;
import com.assaabloy.shared.dsr.model.internal.Credential;
import com.assaabloy.shared.dsr.model.internal.CredentialFormat;
import com.assaabloy.shared.dsr.model.internal.Door;
import com.assaabloy.shared.dsr.model.internal.DoorType;
import com.assaabloy.shared.dsr.model.internal.DpacFirmwareDetails;
import com.assaabloy.shared.dsr.model.internal.NetworkConfigurationsToBeChanged;
import com.assaabloy.shared.dsr.model.internal.NetworkProfile;
import com.assaabloy.shared.dsr.model.internal.User;
import com.assaabloy.shared.dsr.model.internal.accesspointmode.AccessPointModeType;
import com.assaabloy.shared.dsr.model.internal.command.DeviceSpecificCommand;
import com.assaabloy.shared.dsr.model.internal.command.DeviceSpecificCommandPayload;
import com.assaabloy.shared.dsr.model.internal.commandqueue.AccessPointCommand;
import com.assaabloy.shared.dsr.model.internal.commandqueue.CommandType;
import com.assaabloy.shared.dsr.model.internal.config.AccessPointConfigItem;
import com.assaabloy.shared.dsr.model.internal.config.AccessPointSystemConfig;
import com.assaabloy.shared.dsr.model.internal.config.ConfigItemDefinition;
import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.model.internal.config.SystemConfigDefinition;
import com.assaabloy.shared.dsr.model.internal.endpoint.CommunicationEndpoint;
import com.assaabloy.shared.dsr.model.internal.endpoint.CryptoAlgorithm;
import com.assaabloy.shared.dsr.model.internal.endpoint.EndpointParam;
import com.assaabloy.shared.dsr.model.internal.log.LogEntry;
import com.assaabloy.shared.dsr.model.internal.radioconfig.WirelessSecurityDisplayType;
import com.assaabloy.shared.dsr.model.internal.schedule.DayException;
import com.assaabloy.shared.dsr.model.internal.schedule.DayExceptionGroup;
import com.assaabloy.shared.dsr.model.internal.schedule.DayPeriod;
import com.assaabloy.shared.dsr.model.internal.schedule.LocalDate;
import com.assaabloy.shared.dsr.model.internal.schedule.LocalTime;
import com.assaabloy.shared.dsr.model.internal.schedule.Schedule;
import com.assaabloy.shared.dsr.model.internal.schedule.TimePeriod;
import com.assaabloy.shared.dsr.model.internal.schedule.WeekDay;
import com.assaabloy.shared.dsr.modules.AccessRequestInterface;
import com.assaabloy.shared.dsr.modules.CommunicationEndpointInterface;
import com.assaabloy.shared.dsr.modules.ControllerAgent;
import com.assaabloy.shared.dsr.modules.ControllerAgentFactory;
import com.assaabloy.shared.dsr.modules.DoorAgent;
import com.assaabloy.shared.dsr.modules.DoorAgentFactory;
import com.assaabloy.shared.dsr.modules.DoorEventInterface;
import com.assaabloy.shared.dsr.modules.DoorModule;
import com.assaabloy.shared.dsr.modules.DoorRepository;
import com.assaabloy.shared.dsr.modules.DoorRestState;
import com.assaabloy.shared.dsr.modules.mina.MinaRunner;
import com.assaabloy.shared.dsr.sargent.SxPxDoorTypes;
import com.assaabloy.shared.dsr.sargent.r3.FIRMWARE;
import com.assaabloy.shared.dsr.sargent.r3.generated.SystemConfigItemLimit;
import com.assaabloy.shared.dsr.util.DsrProperties;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.w3c.dom.Element;

public class DoorHost implements DoorEventInterface, CommunicationEndpointInterface, DoorRepository, AccessRequestInterface {

	private static final String HELP = "commands: doors | capabilities <doorType> | datetime <ap> | settime <ap> | grant <ap> [ms]"
			+ " | deny <ap> [ms] | reststate <ap> <LOCKED|UNLOCKED> | logs <ap> [hours]"
			+ " | adduser <ap> <userId> <pin> | removeuser <ap> <userId> | schedule <ap> <scheduleId> <MONDAY,...> <HH:MM-HH:MM> [YYYY-MM-DD,...]"
			+ " | removeschedule <ap> <scheduleId> | auth <ap> <authId> <scheduleId> <userId,...> | removeauth <ap> <authId>"
			+ " | mode <ap> <modeId> <scheduleId> <UNLOCK|FIRST_PERSON_THROUGH|ACCESSMODE_...> | removemode <ap> <modeId>"
			+ " | attrs <ap> <ATTRIBUTE,...> | info <ap> | integrity <ap> | config <ap> <file.xml> | lockconfig <ap> <CONFIGITEM_...> <BOOL|U8|U16|U32|STRING> <value>"
			+ " | sysconfig <ap> <SYSTEMCONFIGITEMLIMIT_...> <value> | clearlogs <ap> | nvram <ap> | reset <ap> | killsession <ap> | clear <ap> [logs]"
			+ " | extended <ap> | resetendpoint <ap> | aesradio <ap> <on keyHex|off> | firmware <ap> <version> | ccfirmware <ap> <ccVersion>"
			+ " | radio <ap> <GS2011|GS1500> <version> [ssid] | radio <ap> DPAC <file> <version> | radio <ap> VERSION | radiocert <ap> <alias> <file>"
			+ " | radiologs <ap> | radioconfig <ap> <host:port|ssid> [passphrase] | reader <ap> [file.apdu] | quit";

	final Map<String, Door> doors = new ConcurrentHashMap<>();
	final Map<String, String> doorsBySerial = new ConcurrentHashMap<>();
	final Map<String, User> users = new ConcurrentHashMap<>();
	final Map<String, List<LogEntry>> savedLogs = new ConcurrentHashMap<>();
	final Map<String, CommunicationEndpoint> endpoints = new ConcurrentHashMap<>();
	// "<ap> <command> <id>" of the users, schedules, authorizations and modes each door has
	final Set<String> provisioned = ConcurrentHashMap.newKeySet();
	// The battery levels the module reported for each door, with the time they came
	final Map<String, List<Map.Entry<Date, String>>> batteries = new ConcurrentHashMap<>();
	final Map<String, String> readerStatus = new ConcurrentHashMap<>();
	final Map<String, Map<Integer, AccessPointSystemConfig>> systemConfigs = new ConcurrentHashMap<>();
	DoorModule module;
	DoorAgentFactory doorAgents;
	ControllerAgentFactory controllerAgents;

	/**
	 * Arguments: lines "accessPointId,serialNumber[,doorTypeId[,firmwareVersion]]" or files of such lines;
	 * none: doors.csv.
	 */
	public static void main(String[] args) throws Exception {
		DoorHost host = new DoorHost();
		if (args.length == 0) {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(DoorHost.class.getResourceAsStream("/doors.csv"), StandardCharsets.UTF_8))) {
				in.lines().forEach(host::addDoor);
			}
		}
		for (String arg : args) {
			if (Files.isRegularFile(Paths.get(arg))) {
				Files.readAllLines(Paths.get(arg)).forEach(host::addDoor);
			} else {
				host.addDoor(arg);
			}
		}
		GenericXmlApplicationContext context = new GenericXmlApplicationContext();
		context.getBeanFactory().registerSingleton("doorRepository", host);
		context.load("classpath:sargent-module-context.xml");
		context.refresh();
		DoorModule module = context.getBean(DoorModule.class);
		host.module = module;
		module.setDoorEventInterface(host);
		module.setCommunicationEndpointInterface(host);
		module.setAccessControlInterface(host);
		module.setProperties(context.getBean(DsrProperties.class));
		// The door and controller agent interfaces declare no look-up, so the module's factory is asked.
		host.doorAgents = module.getDoorAgentFactories().get(0);
		host.controllerAgents = module.getControllerAgentFactories().get(0);
		module.init();
		module.start();
		HostWebServices.publish(host);
		System.out.println("Module " + module.getModuleName() + " started, locks connect to port "
				+ context.getBean(MinaRunner.class).getPort() + "; " + HELP);
		try (BufferedReader console = new BufferedReader(new InputStreamReader(System.in))) {
			for (String line; (line = console.readLine()) != null && !line.trim().equals("quit");) {
				if (!line.trim().isEmpty()) {
					host.command(line.trim().split("\\s+"));
				}
			}
		}
		module.stop();
		context.close();
		// The module's event worker and online timer threads never end by themselves.
		System.exit(0);
	}

	private void addDoor(String line) {
		String[] f = line.trim().split("\\s*,\\s*");
		if (line.trim().isEmpty() || line.trim().startsWith("#") || f.length < 2) {
			return;
		}
		DoorType type = doorType(f.length > 2 ? f[2] : "");
		Door door = Door.createConfirmedDoor(f[0], type);
		door.setSerialNumber(f[1]);
		if (f.length > 3) {
			// What the core service learnt from the lock; the module reads it for user provisioning.
			door.setAttribute(AccessPointAttribute.FIRMWARE_VERSION, f[3]);
		}
		doors.put(f[0], door);
		doorsBySerial.put(f[1], f[0]);
		System.out.println("Door " + f[0] + ": lock " + f[1] + ", " + type.getDoorTypeId() + ", firmware " + door.getDoorFirmware());
	}

	private static DoorType doorType(String id) {
		DoorType type = SxPxDoorTypes.DOOR_TYPE_SXPX_EXTERNAL_POWER;
		for (DoorType t : SxPxDoorTypes.getAllSupportedDoorTypes()) {
			type = t.getDoorTypeId().equalsIgnoreCase(id) ? t : type;
		}
		return type;
	}

	private interface LockCall {
		void run() throws Exception;
	}

	// Adds what the door does not have yet, else modifies it; returns the word to print.
	private String addOrModify(String key, LockCall add, LockCall modify) throws Exception {
		boolean known = provisioned.contains(key);
		(known ? modify : add).run();
		provisioned.add(key);
		return known ? " modified" : " added";
	}

	private EndpointParam endpointParam(String accessPointId) {
		CommunicationEndpoint endpoint = endpoints.get(accessPointId);
		return endpoint == null ? new EndpointParam(CryptoAlgorithm.CLEARTEXT) : endpoint.getCurrentEndpointParam();
	}

	private void command(String[] c) {
		try {
			if (c[0].equals("doors")) {
				doors.values().forEach(d -> System.out.println(d.getId() + " " + d.getSerialNumber() + (d.isConnected() ? " online" : " offline")));
				return;
			}
			if (c[0].equals("capabilities") && c.length > 1) {
				System.out.println("Module " + module.getModuleName() + " (" + module.getModuleDescription() + ") version " + module.getModuleVersion()
						+ " build " + module.getModuleBuildNumber() + "; " + doorType(c[1]).getDoorTypeId() + " credential formats "
						+ module.getDoorCapabilities(doorType(c[1])).getSupportedCredentialTypeClasses());
				return;
			}
			DoorAgent door = c.length > 1 ? doorAgents.getDoorAgent(c[1]) : null;
			ControllerAgent controller = c.length > 1 ? controllerAgents.getControllerAgent(c[1]) : null;
			if (door == null) {
				System.out.println(c.length > 1 ? "door " + c[1] + " is not connected" : HELP);
			} else if (c[0].equals("datetime")) {
				System.out.println(c[1] + " lock time: " + door.getDateTime());
			} else if (c[0].equals("settime")) {
				door.setDateTime(new Date());
				System.out.println(c[1] + " lock time set");
			} else if (c[0].equals("grant")) {
				door.grant(c.length > 2 ? Long.valueOf(c[2]) : null);
				System.out.println(c[1] + " granted" + (c.length > 2 ? " for " + c[2] + " ms" : ""));
			} else if (c[0].equals("deny")) {
				if (c.length > 2) {
					door.deny(Long.valueOf(c[2]));
				} else {
					door.deny();
				}
				System.out.println(c[1] + " denied");
			} else if (c[0].equals("reststate") && c.length > 2) {
				door.setDoorRestState(DoorRestState.valueOf(c[2].toUpperCase()));
				System.out.println(c[1] + " rest state " + c[2].toUpperCase());
			} else if (c[0].equals("logs")) {
				long hours = c.length > 2 ? Long.parseLong(c[2]) : 24;
				List<LogEntry> logs = door.getLogs(new Date(System.currentTimeMillis() - hours * 3600000L), new Date());
				logs.forEach(log -> System.out.println(c[1] + " log " + describe(log)));
				System.out.println(c[1] + ": " + logs.size() + " log entries");
			} else if (c[0].equals("adduser") && c.length > 3) {
				User user = new User(c[2]);
				user.addCredential(new Credential(CredentialFormat.PIN_CODE, c[3]));
				String done = addOrModify(c[1] + " adduser " + c[2], () -> controller.addUser(user), () -> controller.modifyUser(user));
				users.put(c[2], user);
				System.out.println(c[1] + " user " + c[2] + done);
			} else if (c[0].equals("removeuser") && c.length > 2) {
				controller.removeUser(c[2]);
				provisioned.remove(c[1] + " adduser " + c[2]);
				System.out.println(c[1] + " user " + c[2] + " removed");
			} else if (c[0].equals("schedule") && c.length > 4) {
				DayPeriod days = new DayPeriod();
				days.setWeekDays(Arrays.stream(c[3].split(",")).map(d -> WeekDay.fromValue(d.toUpperCase())).collect(Collectors.toList()));
				int[] t = Arrays.stream(c[4].split("[-:]")).mapToInt(Integer::parseInt).toArray();
				days.addTimePeriod(new TimePeriod(new LocalTime(t[0], t[1]), new LocalTime(t[2], t[3])));
				Schedule schedule = new Schedule(c[2]);
				schedule.addDayPeriod(days);
				DayExceptionGroup exceptions = new DayExceptionGroup();
				for (String day : c.length > 5 ? c[5].split(",") : new String[0]) {
					java.time.LocalDate date = java.time.LocalDate.parse(day);
					DayException exception = new DayException();
					exception.setLocalDate(new LocalDate(date.getYear(), date.getMonthValue(), date.getDayOfMonth()));
					exceptions.addDayException(exception);
				}
				if (c.length > 5) {
					schedule.addDayExceptionGroup(exceptions);
				}
				System.out.println(c[1] + " schedule " + c[2]
						+ addOrModify(c[1] + " schedule " + c[2], () -> controller.addSchedule(schedule), () -> controller.modifySchedule(schedule)));
			} else if (c[0].equals("removeschedule") && c.length > 2) {
				controller.removeSchedule(c[2]);
				provisioned.remove(c[1] + " schedule " + c[2]);
				System.out.println(c[1] + " schedule " + c[2] + " removed");
			} else if (c[0].equals("auth") && c.length > 4) {
				AuthorizationDto authorization = new AuthorizationDto(c[2], c[3], new HashSet<>(Arrays.asList(c[4].split(","))),
						new HashSet<>(Collections.singleton(c[1])), EnumSet.of(AuthorizationType.ACCESS));
				System.out.println(c[1] + " authorization " + c[2] + addOrModify(c[1] + " auth " + c[2],
						() -> controller.addAuthorization(authorization), () -> controller.modifyAuthorization(authorization)));
			} else if (c[0].equals("removeauth") && c.length > 2) {
				controller.removeAuthorization(c[2]);
				provisioned.remove(c[1] + " auth " + c[2]);
				System.out.println(c[1] + " authorization " + c[2] + " removed");
			} else if (c[0].equals("mode") && c.length > 4) {
				AccessPointModeDto mode = new AccessPointModeDto(c[2], c[3], new HashSet<>(Collections.singleton(c[1])),
						AccessPointModeType.fromValue(c[4].toUpperCase()));
				boolean timeZoneModes = FIRMWARE.isValidFirmwareForTimeZoneAMO(doors.get(c[1]).getDoorFirmware());
				System.out.println(c[1] + " access point mode " + c[2] + addOrModify(c[1] + " mode " + c[2],
						() -> controller.addAccessPointMode(mode, timeZoneModes), () -> controller.modifyAccessPointMode(mode, timeZoneModes)));
			} else if (c[0].equals("removemode") && c.length > 2) {
				controller.removeAccessPointMode(c[2]);
				provisioned.remove(c[1] + " mode " + c[2]);
				System.out.println(c[1] + " access point mode " + c[2] + " removed");
			} else if (c[0].equals("attrs") && c.length > 2) {
				updateDoorAttributes(c[1], door.readAccessPointAttributes(Arrays.stream(c[2].split(","))
						.map(a -> AccessPointAttribute.valueOf(a.toUpperCase())).collect(Collectors.toList())));
			} else if (c[0].equals("info")) {
				door.readAccessPointInfo().forEach((code, limit) -> System.out.println(c[1] + " " + SystemConfigItemLimit.intToEnum(code)
						+ " = " + limit.getLeft() + " (firmware maximum " + limit.getRight() + ")"));
			} else if (c[0].equals("integrity")) {
				door.performIntegrityCheck(systemConfigs.getOrDefault(c[1], Collections.emptyMap()));
				System.out.println(c[1] + " integrity check passed for " + systemConfigs.getOrDefault(c[1], Collections.emptyMap()).size() + " limits set");
			} else if (c[0].equals("config") && c.length > 2) {
				Element xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(c[2])).getDocumentElement();
				DeviceSpecificCommandPayload payload = new DeviceSpecificCommandPayload();
				payload.setAny(xml);
				System.out.println(c[1] + " sent " + door.deviceSpecificCommand(new DeviceSpecificCommand(xml.getTagName(), payload)));
			} else if (c[0].equals("lockconfig") && c.length > 4) {
				AccessPointDeviceSpecificCommandsDto settings = new AccessPointDeviceSpecificCommandsDto(c[1]);
				settings.setAccessPointConfigItems(Collections.singleton(new AccessPointConfigItem(c[1],
						new ConfigItemDefinition(c[2].toUpperCase(), null, ConfigType.valueOf(c[3].toUpperCase())), c[4])));
				door.setLockConfiguration(settings);
				System.out.println(c[1] + " " + c[2].toUpperCase() + " set to " + c[4]);
			} else if (c[0].equals("sysconfig") && c.length > 3) {
				// The firmware maximum comes from the lock, as the system config filter holds the value to it.
				int code = SystemConfigItemLimit.valueOf(c[2].toUpperCase()).ordinal();
				AccessPointSystemConfig config = new AccessPointSystemConfig(c[1], new SystemConfigDefinition(UUID.randomUUID().toString(),
						c[2].toUpperCase(), code, c[3]), c[3], door.readAccessPointInfo().get(code).getRight());
				AccessPointDeviceSpecificCommandsDto settings = new AccessPointDeviceSpecificCommandsDto(c[1]);
				settings.setAccessPointSystemConfig(Collections.singleton(config));
				door.setSystemConfiguration(settings);
				systemConfigs.computeIfAbsent(c[1], id -> new ConcurrentHashMap<>()).put(code, config);
				System.out.println(c[1] + " " + c[2].toUpperCase() + " set to " + config.getSystemConfigValue());
			} else if (c[0].equals("clearlogs")) {
				door.clearLogs();
				System.out.println(c[1] + " logs cleared");
			} else if (c[0].equals("nvram")) {
				Path file = Paths.get(System.getProperty("dsr.nvram.path", System.getProperty("java.io.tmpdir")), c[1] + "-nvram-" + System.currentTimeMillis() + ".bin");
				door.extractAndSaveNvramImageForAccessPoint(file.getParent().toString(), file.getFileName().toString());
				System.out.println(c[1] + " NVRAM image " + file + ": " + Files.size(file) + " bytes");
			} else if (c[0].equals("reset")) {
				door.reset();
				System.out.println(c[1] + " reset");
			} else if (c[0].equals("killsession")) {
				door.killSession();
				System.out.println(c[1] + " session killed");
			} else if (c[0].equals("clear")) {
				controller.clearDoorProvisioningData(c.length > 2 && c[2].equals("logs"));
				provisioned.removeIf(key -> key.startsWith(c[1] + " "));
				System.out.println(c[1] + " provisioning data" + (c.length > 2 && c[2].equals("logs") ? " and logs" : "") + " cleared");
			} else if (c[0].equals("extended")) {
				door.enableExtendedResponse();
				System.out.println(c[1] + " extended responses on");
			} else if (c[0].equals("resetendpoint")) {
				door.resetEndpointParams(endpointParam(c[1]));
				System.out.println(c[1] + " endpoint back on " + endpointParam(c[1]).getCryptoAlgorithm());
			} else if (c[0].equals("aesradio") && c.length > 2) {
				boolean on = c[2].equals("on") && c.length > 3;
				EndpointParam next = on ? new EndpointParam(CryptoAlgorithm.AES_CTR_R_3, c[3], 0L, true) : new EndpointParam(CryptoAlgorithm.CLEARTEXT);
				door.applyAESOnRadio(next, on, endpointParam(c[1]));
				endpoints.put(c[1], new CommunicationEndpoint(doors.get(c[1]), next));
				System.out.println(c[1] + " AES on radio " + (on ? "on" : "off") + ", endpoint " + next.getCryptoAlgorithm());
			} else if (c[0].equals("firmware") && c.length > 2) {
				System.out.println(c[1] + " firmware image sent: " + door.upgradeAccessPointFirmware(c[2]));
			} else if (c[0].equals("ccfirmware") && c.length > 2) {
				System.out.println(c[1] + " credential controller firmware now " + door.upgradeAccessPointCredentialFirmware(doors.get(c[1]).getDoorFirmware(), c[2]));
			} else if (c[0].equals("radio") && c.length > 2) {
				String radio = c[2].toUpperCase();
				if (radio.equals("VERSION")) {
					door.fetchRadioFirmwareVersion();
				} else if (radio.equals("GS2011") && c.length > 3) {
					door.upgradeAccessPointRadioFirmwareGs2011(c[3], c.length > 4 ? c[4] : null);
				} else if (radio.equals("GS1500") && c.length > 3) {
					door.upgradeAccessPointRadioFirmwareGs1500(c[3], c.length > 4 ? c[4] : null, null);
				} else if (radio.equals("DPAC") && c.length > 4) {
					DpacFirmwareDetails dpac = new DpacFirmwareDetails();
					dpac.setEnzoFileName(c[3]);
					dpac.setEnzoFwVersion(c[4]);
					door.upgradeAccessPointRadioFirmwareUpgradeDpac(new DpacRadioFirmwareUpgradeDto(c[1], dpac, null, null), c[1]);
				} else {
					System.out.println(HELP);
					return;
				}
				System.out.println(c[1] + " radio " + radio + " sent; radiologs reads the radio's answer");
			} else if (c[0].equals("radiocert") && c.length > 3) {
				RadioCertificateUpdateDetail certificate = new RadioCertificateUpdateDetail(c[1], c[2], c[3]);
				door.updateRadioCertificate(Collections.singletonList(certificate));
				System.out.println(c[1] + " certificate " + c[2] + " (" + certificate.getSize() + " bytes) sent to slot " + certificate.getControllerSlot());
			} else if (c[0].equals("radiologs")) {
				Map<String, String> radioLog = door.parseCommandLog(door.fetchRadioLogs());
				radioLog.forEach((sent, answer) -> System.out.println(c[1] + " radio " + sent + " -> " + answer));
				door.fetchRadioFirmwareLog(new AccessPointCommand<>(c[1], CommandType.FETCH_RADIO_LOGS, UUID.randomUUID()));
				System.out.println(c[1] + " radio log: " + radioLog.size() + " commands");
			} else if (c[0].equals("radioconfig") && c.length > 2) {
				NetworkProfile profile = new NetworkProfile();
				boolean server = c[2].contains(":");
				if (server) {
					profile.setHostName(c[2].substring(0, c[2].lastIndexOf(':')));
					profile.setPort(Integer.valueOf(c[2].substring(c[2].lastIndexOf(':') + 1)));
				} else {
					profile.setSsid(c[2]);
					profile.setSecurityType(c.length > 3 ? WirelessSecurityDisplayType.WPA_2_PERSONAL_AES : WirelessSecurityDisplayType.NONE);
					profile.setPassKey(c.length > 3 ? c[3] : null);
				}
				door.setGainSpanRadioConfiguration(new NetworkConfigurationDetailDto(c[1], profile,
						server ? NetworkConfigurationsToBeChanged.HOSTIP : NetworkConfigurationsToBeChanged.SSID_ALL));
				System.out.println(c[1] + " radio configuration " + (server ? "server " : "network ") + c[2] + " set");
			} else if (c[0].equals("reader") && c.length > 2) {
				door.upgradeReaderFirmwareFiles(HostWebServices.readerFile(new com.assaabloy.shared.dsr.model.external.ReaderFirmwareInfo(), c[1], c[2]));
				System.out.println(c[1] + " reader file " + c[2] + " sent");
			} else if (c[0].equals("reader")) {
				updateDoorAttributes(c[1], door.getReaderFirmwareInfo(Arrays.stream(AccessPointAttribute.values())
						.filter(a -> a.name().startsWith("READER_")).collect(Collectors.toCollection(ArrayList::new))));
			} else {
				System.out.println(HELP);
			}
		} catch (Exception e) {
			System.out.println(String.join(" ", c) + " failed: " + e);
		}
	}

	private static String describe(Object o) {
		if (o instanceof LogEntry) {
			LogEntry log = (LogEntry) o;
			return String.format("%tF %<tT %s %s user=%s", log.getTimeStamp(), log.getFamily(), log.getCode(), log.getUserId());
		}
		return ToStringBuilder.reflectionToString(o, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	// DoorEventInterface

	public Door getAccessPoint(String accessPointId) {
		return doors.get(accessPointId);
	}

	public void setDoorConnected(Long sessionId, String accessPointId) {
		doors.computeIfPresent(accessPointId, (id, d) -> { d.setConnected(true); return d; });
		System.out.println("Door " + accessPointId + " online (session " + sessionId + ")");
	}

	public void setDoorDisconnected(Long sessionId, String accessPointId) {
		doors.computeIfPresent(accessPointId, (id, d) -> { d.setConnected(false); return d; });
		System.out.println("Door " + accessPointId + " offline (session " + sessionId + ")");
	}

	public void saveLogs(DsrEventMessage message, String accessPointId) {
		if (message.getObject() instanceof LogEntry) {
			savedLogs.computeIfAbsent(accessPointId, id -> new CopyOnWriteArrayList<>()).add((LogEntry) message.getObject());
		}
		System.out.println("Door " + accessPointId + " log " + describe(message.getObject()));
	}

	public void sendEvent(DsrEventMessage message, String accessPointId) {
		System.out.println("Door " + accessPointId + " event " + describe(message.getObject()));
	}

	public void updateDoorAttributes(String accessPointId, Map<AccessPointAttribute, String> attributes) {
		updateDoorAttributes(accessPointId, attributes, false);
	}

	public void updateDoorAttributes(String accessPointId, Map<AccessPointAttribute, String> attributes, boolean notify) {
		doors.computeIfPresent(accessPointId, (id, d) -> { d.updateAttributes(attributes); return d; });
		if (attributes.get(AccessPointAttribute.BATTERY_LEVEL) != null) {
			batteries.computeIfAbsent(accessPointId, id -> new CopyOnWriteArrayList<>())
					.add(new AbstractMap.SimpleEntry<>(new Date(), attributes.get(AccessPointAttribute.BATTERY_LEVEL)));
		}
		System.out.println("Door " + accessPointId + " attributes " + attributes);
	}

	public void updateOneTimeAuthUseCount(String accessPointId, String userId) {
		System.out.println("Door " + accessPointId + " one-time user " + userId + " used");
	}

	public List<UserDto> getUserDtoByUserId(List<String> userIds) {
		List<UserDto> found = new ArrayList<>();
		userIds.stream().filter(users::containsKey).forEach(id -> found.add(new UserDto(users.get(id))));
		return found;
	}

	// The reader firmware status lines (such as the SAM boot loader flag) the module keeps for a door
	public List<String> getReaderFirmwareDetailsStatusForAccessPoint(String accessPointId) {
		String status = readerStatus.getOrDefault(accessPointId, "");
		return status.isEmpty() ? Collections.emptyList() : Arrays.asList(status.split("\n"));
	}

	public void updateReaderFirmwareDetailsStatusForAccessPoint(String accessPointId, String status) {
		readerStatus.put(accessPointId, status);
		System.out.println("Door " + accessPointId + " reader firmware status " + status.replace('\n', ','));
	}

	// CommunicationEndpointInterface: keys come from the management web service; without one a lock talks in clear text

	public CommunicationEndpoint getCommunicationEndpoint(String accessPointId) {
		return endpoints.get(accessPointId);
	}

	public String getAccessPointIdBySerialNumber(String serialNumber) {
		return doorsBySerial.get(serialNumber);
	}

	// DoorRepository: the doors set no user or time-zone limit

	public Door getDoorById(String doorId) {
		return doors.get(doorId);
	}

	public String getUserLimit(String doorId) {
		return doors.containsKey(doorId) ? doors.get(doorId).getUserLimit() : null;
	}

	public String getTimeZoneLimit(String doorId) {
		return doors.containsKey(doorId) ? doors.get(doorId).getTimeZoneLimit() : null;
	}
}
