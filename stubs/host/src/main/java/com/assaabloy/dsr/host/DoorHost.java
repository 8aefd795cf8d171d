// Stands in for the DSR core service that loads door modules. It loads 003_sargent's door module from
// its Spring context, gives it plain in-memory host callbacks (doors from doors.csv or the arguments,
// events, logs and door state printed to stdout) and drives connected doors from console lines.
package com.assaabloy.dsr.host;

import com.assaabloy.shared.dsr.messaging.DsrEventMessage;
import com.assaabloy.shared.dsr.model.dto.AccessPointModeDto;
import com.assaabloy.shared.dsr.model.dto.AuthorizationDto;
import com.assaabloy.shared.dsr.model.dto.UserDto;
import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.shared.dsr.model.internal.AuthorizationType;
import com.assaabloy.shared.dsr.model.internal.Credential;
import com.assaabloy.shared.dsr.model.internal.CredentialFormat;
import com.assaabloy.shared.dsr.model.internal.Door;
import com.assaabloy.shared.dsr.model.internal.DoorType;
import com.assaabloy.shared.dsr.model.internal.User;
import com.assaabloy.shared.dsr.model.internal.accesspointmode.AccessPointModeType;
import com.assaabloy.shared.dsr.model.internal.endpoint.CommunicationEndpoint;
import com.assaabloy.shared.dsr.model.internal.log.LogEntry;
import com.assaabloy.shared.dsr.model.internal.schedule.DayPeriod;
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
import com.assaabloy.shared.dsr.modules.mina.MinaRunner;
import com.assaabloy.shared.dsr.sargent.SxPxDoorTypes;
import com.assaabloy.shared.dsr.sargent.r3.FIRMWARE;
import com.assaabloy.shared.dsr.util.DsrProperties;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.springframework.context.support.GenericXmlApplicationContext;

public class DoorHost implements DoorEventInterface, CommunicationEndpointInterface, DoorRepository, AccessRequestInterface {

	private static final String HELP = "commands: doors | datetime <ap> | settime <ap> | grant <ap> | logs <ap> [hours]"
			+ " | adduser <ap> <userId> <pin> | removeuser <ap> <userId> | schedule <ap> <scheduleId> <MONDAY,...> <HH:MM-HH:MM>"
			+ " | removeschedule <ap> <scheduleId> | auth <ap> <authId> <scheduleId> <userId,...> | removeauth <ap> <authId>"
			+ " | mode <ap> <modeId> <scheduleId> <UNLOCK|FIRST_PERSON_THROUGH|ACCESSMODE_...> | attrs <ap> <ATTRIBUTE,...>"
			+ " | clearlogs <ap> | reset <ap> | clear <ap> | quit";

	final Map<String, Door> doors = new ConcurrentHashMap<>();
	final Map<String, String> doorsBySerial = new ConcurrentHashMap<>();
	final Map<String, User> users = new ConcurrentHashMap<>();
	final Map<String, List<LogEntry>> savedLogs = new ConcurrentHashMap<>();
	final Map<String, CommunicationEndpoint> endpoints = new ConcurrentHashMap<>();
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
		DoorType type = SxPxDoorTypes.DOOR_TYPE_SXPX_EXTERNAL_POWER;
		for (DoorType t : SxPxDoorTypes.getAllSupportedDoorTypes()) {
			type = f.length > 2 && t.getDoorTypeId().equalsIgnoreCase(f[2]) ? t : type;
		}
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

	private void command(String[] c) {
		try {
			if (c[0].equals("doors")) {
				doors.values().forEach(d -> System.out.println(d.getId() + " " + d.getSerialNumber() + (d.isConnected() ? " online" : " offline")));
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
				door.grant();
				System.out.println(c[1] + " granted");
			} else if (c[0].equals("logs")) {
				long hours = c.length > 2 ? Long.parseLong(c[2]) : 24;
				List<LogEntry> logs = door.getLogs(new Date(System.currentTimeMillis() - hours * 3600000L), new Date());
				logs.forEach(log -> System.out.println(c[1] + " log " + describe(log)));
				System.out.println(c[1] + ": " + logs.size() + " log entries");
			} else if (c[0].equals("adduser") && c.length > 3) {
				User user = new User(c[2]);
				user.addCredential(new Credential(CredentialFormat.PIN_CODE, c[3]));
				controller.addUser(user);
				users.put(c[2], user);
				System.out.println(c[1] + " user " + c[2] + " added");
			} else if (c[0].equals("removeuser") && c.length > 2) {
				controller.removeUser(c[2]);
				System.out.println(c[1] + " user " + c[2] + " removed");
			} else if (c[0].equals("schedule") && c.length > 4) {
				DayPeriod days = new DayPeriod();
				days.setWeekDays(Arrays.stream(c[3].split(",")).map(d -> WeekDay.fromValue(d.toUpperCase())).collect(Collectors.toList()));
				int[] t = Arrays.stream(c[4].split("[-:]")).mapToInt(Integer::parseInt).toArray();
				days.addTimePeriod(new TimePeriod(new LocalTime(t[0], t[1]), new LocalTime(t[2], t[3])));
				Schedule schedule = new Schedule(c[2]);
				schedule.addDayPeriod(days);
				controller.addSchedule(schedule);
				System.out.println(c[1] + " schedule " + c[2] + " added");
			} else if (c[0].equals("removeschedule") && c.length > 2) {
				controller.removeSchedule(c[2]);
				System.out.println(c[1] + " schedule " + c[2] + " removed");
			} else if (c[0].equals("auth") && c.length > 4) {
				controller.addAuthorization(new AuthorizationDto(c[2], c[3], new HashSet<>(Arrays.asList(c[4].split(","))),
						new HashSet<>(Collections.singleton(c[1])), EnumSet.of(AuthorizationType.ACCESS)));
				System.out.println(c[1] + " authorization " + c[2] + " added");
			} else if (c[0].equals("removeauth") && c.length > 2) {
				controller.removeAuthorization(c[2]);
				System.out.println(c[1] + " authorization " + c[2] + " removed");
			} else if (c[0].equals("mode") && c.length > 4) {
				controller.addAccessPointMode(new AccessPointModeDto(c[2], c[3], new HashSet<>(Collections.singleton(c[1])),
						AccessPointModeType.fromValue(c[4].toUpperCase())), FIRMWARE.isValidFirmwareForTimeZoneAMO(doors.get(c[1]).getDoorFirmware()));
				System.out.println(c[1] + " access point mode " + c[2] + " added");
			} else if (c[0].equals("attrs") && c.length > 2) {
				door.readAccessPointAttributes(Arrays.stream(c[2].split(",")).map(a -> AccessPointAttribute.valueOf(a.toUpperCase())).collect(Collectors.toList()))
						.forEach((a, v) -> System.out.println(c[1] + " " + a + " = " + v));
			} else if (c[0].equals("clearlogs")) {
				door.clearLogs();
				System.out.println(c[1] + " logs cleared");
			} else if (c[0].equals("reset")) {
				door.reset();
				System.out.println(c[1] + " reset");
			} else if (c[0].equals("clear")) {
				controller.clearDoorProvisioningData(false);
				System.out.println(c[1] + " provisioning data cleared");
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

	public List<String> getReaderFirmwareDetailsStatusForAccessPoint(String accessPointId) {
		return Collections.emptyList();
	}

	public void updateReaderFirmwareDetailsStatusForAccessPoint(String accessPointId, String status) {
		System.out.println("Door " + accessPointId + " reader firmware " + status);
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
