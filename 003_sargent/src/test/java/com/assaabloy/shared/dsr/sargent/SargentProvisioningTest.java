/*
 * Drives provisioning calls through a SargentDoorAgent built by SargentDoorAgentFactory: adding,
 * changing and removing users, schedules, authorizations, unlock modes and clearing. Each test
 * then checks both the frames the FakeLock recorded and the rows left in the shared
 * SargentDataModelRepository. One Spring context and repository are opened in start and shared by
 * every test. Each test gets a fresh door id, agent registry and connected lock in connectLock,
 * and close closes the lock afterwards. Recorded frames are byte arrays whose byte 1 is the
 * command ordinal and whose payload starts at byte 2, which manageUserFrames and clearOptions rely
 * on. Tests clear lock.frames or lock.received after their setup calls so only the call under test
 * is counted.
 */
package com.assaabloy.shared.dsr.sargent;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.assaabloy.shared.dsr.model.dto.AccessPointModeDto;
import com.assaabloy.shared.dsr.model.dto.AuthorizationDto;
import com.assaabloy.shared.dsr.model.dto.UserDto;
import com.assaabloy.shared.dsr.model.external.SargentUserStatus;
import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.shared.dsr.model.internal.AuthorizationType;
import com.assaabloy.shared.dsr.model.internal.Credential;
import com.assaabloy.shared.dsr.model.internal.CredentialFormat;
import com.assaabloy.shared.dsr.model.internal.Door;
import com.assaabloy.shared.dsr.model.internal.User;
import com.assaabloy.shared.dsr.model.internal.accesspointmode.AccessPointModeType;
import com.assaabloy.shared.dsr.model.internal.schedule.DayException;
import com.assaabloy.shared.dsr.model.internal.schedule.DayExceptionGroup;
import com.assaabloy.shared.dsr.model.internal.schedule.DayPeriod;
import com.assaabloy.shared.dsr.model.internal.schedule.LocalDate;
import com.assaabloy.shared.dsr.model.internal.schedule.LocalTime;
import com.assaabloy.shared.dsr.model.internal.schedule.Schedule;
import com.assaabloy.shared.dsr.model.internal.schedule.TimePeriod;
import com.assaabloy.shared.dsr.modules.CommunicationEndpointInterface;
import com.assaabloy.shared.dsr.modules.DoorEventInterface;
import com.assaabloy.shared.dsr.modules.DoorRepository;
import com.assaabloy.shared.dsr.sargent.admin.R3ModeratorImpl;
import com.assaabloy.shared.dsr.sargent.admin.SessionExceedDisconnectHandler;
import com.assaabloy.shared.dsr.sargent.model.SargentPersistenceTest;
import com.assaabloy.shared.dsr.sargent.model.TimeZone;
import com.assaabloy.shared.dsr.sargent.model.WeekDay;
import com.assaabloy.shared.dsr.sargent.r3.FIRMWARE;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.Disposition;
import com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.CalendarFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.UserParamsFieldParser;
import com.assaabloy.shared.dsr.sargent.repository.SargentDataModelRepository;
import com.assaabloy.shared.dsr.sargent.synchronize.SargentSequentialDataModificationHandlerImpl;
import com.assaabloy.shared.dsr.sargent.upstream.UnsolicitedEventHandler;
import com.assaabloy.shared.dsr.util.DsrProperties;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Provisioning calls on the agent the factory made for a fake lock on a loopback session, with the
 * module's tables on PostgreSQL (wired as SargentPersistenceTest does; its tables are dropped
 * after the class). Each test has a door and lock of its own.
 */
class SargentProvisioningTest {

	/**
	 * The same string is set on the door, given to UserParamsFieldParser and passed to
	 * FIRMWARE.isValidFirmwareForTimeZoneAMO, so frames are built and read for one firmware.
	 */
	private static final String FIRMWARE_VERSION = "3_0p06_cx_v2746";

	/**
	 * Static so one context, and so one schema, serves every test in the class; the tests stay
	 * apart through their random door ids.
	 */
	private static AnnotationConfigApplicationContext context;
	private static SargentDataModelRepository repository;

	/**
	 * JUnit makes a new instance for each test method, so each test's rows are keyed by a door id
	 * no other test uses.
	 */
	private final String doorId = UUID.randomUUID().toString();
	/**
	 * A fresh agent registry for each test; the factory registers the agent here and connectLock
	 * reads it back by doorId.
	 */
	private final SargentDoorAgentRepository agents = new SargentDoorAgentRepository();
	private FakeLock lock;
	private SargentDoorAgent agent;

	@BeforeAll
	static void start() {
		// Wiring's session factory uses create-drop, so the schema exists from here until stop
		// closes the context.
		context = new AnnotationConfigApplicationContext(SargentPersistenceTest.Wiring.class);
		repository = context.getBean(SargentDataModelRepository.class);
	}

	@AfterAll
	static void stop() {
		context.close();
	}

	@BeforeEach
	void connectLock() throws Exception {
		// nanoTime modulo 10^10, zero-padded to ten digits, keeps serials apart between tests; for
		// example 123456789 becomes 0123456789 before the suffix is added.
		String serial = String.format("%010d", System.nanoTime() % 10000000000L) + "SA00B1";
		Door door = Door.createConfirmedDoor(doorId, SxPxDoorTypes.DOOR_TYPE_SXPX_EXTERNAL_POWER);
		door.setAttribute(AccessPointAttribute.FIRMWARE_VERSION, FIRMWARE_VERSION);
		// Only getDoorById answers, and always with this test's door; every other DoorRepository
		// call returns null.
		DoorRepository doors = FakeLock.stub(DoorRepository.class, (m, a) -> "getDoorById".equals(m) ? door : null);
		R3ModeratorImpl moderator = new R3ModeratorImpl();
		// The same handler instance goes to both the factory and UserServiceImpl, so both work
		// through one handler on the shared repository.
		SargentSequentialDataModificationHandlerImpl handler = new SargentSequentialDataModificationHandlerImpl(repository);
		// All collaborators are built by hand around the shared repository and the moderator that
		// FakeLock.connect also receives, so the agent works on the real tables.
		SargentDoorAgentFactory factory = new SargentDoorAgentFactory(moderator, agents, repository, handler,
				new SargentDoorAgentProperties(60000, 2000, 1000, 5000, 2), new DsrProperties(),
				new UserServiceImpl(repository, handler, new DsrProperties(), doors), new TimeZoneServiceImpl(doors),
				new UnsolicitedEventHandler(repository), new SessionExceedDisconnectHandler(3L), new OnlineMessageSender());
		// Any serial maps to this test's doorId, so the agent is registered under doorId whatever
		// serial the lock announces.
		factory.setCommunicationEndpointInterface(FakeLock.stub(CommunicationEndpointInterface.class,
				(m, a) -> "getAccessPointIdBySerialNumber".equals(m) ? doorId : null));
		// getAccessPoint returns the test door and getUserDtoByUserId returns an empty list; every
		// other call returns null.
		factory.setDoorEventInterface(FakeLock.stub(DoorEventInterface.class, (m, a) -> "getAccessPoint".equals(m) ? door
				: "getUserDtoByUserId".equals(m) ? Collections.emptyList() : null));
		// Both interfaces are set before the lock connects, so they are in place when the factory
		// makes the agent.
		lock = FakeLock.connect(factory, moderator, serial, doorId);
		// The lock accepts these four commands; every command the tests below assert on is in this
		// list.
		lock.ok(CmdCommand.CMD_MANAGEUSER, CmdCommand.CMD_DEFINETIMEZONE, CmdCommand.CMD_DEFINECALENDAR, CmdCommand.CMD_CLEARNVRAM);
		// Read after connect, by which point the factory has registered the agent for doorId.
		agent = agents.getDoorAgentByDsrId(doorId);
	}

	@AfterEach
	void close() throws Exception {
		lock.close();
	}

	/**
	 * Every user gets PIN 1234 as its only credential, and all of them go to the agent in a single
	 * addUsers call.
	 */
	private void addUsers(String... userIds) {
		agent.addUsers(Arrays.stream(userIds).map(id -> {
			User user = new User(id);
			user.addCredential(new Credential(CredentialFormat.PIN_CODE, "1234"));
			return new UserDto(user);
		}).collect(Collectors.toList()));
	}

	/** Monday and Friday 08:00-17:30, with 25 December as exception day if asked. */
	private static Schedule schedule(boolean withExceptionDay) {
		DayPeriod days = new DayPeriod();
		// Fully qualified because the sargent model's WeekDay is imported under the same simple
		// name.
		days.setWeekDays(Arrays.asList(com.assaabloy.shared.dsr.model.internal.schedule.WeekDay.MONDAY,
				com.assaabloy.shared.dsr.model.internal.schedule.WeekDay.FRIDAY));
		days.addTimePeriod(new TimePeriod(new LocalTime(8, 0), new LocalTime(17, 30)));
		Schedule schedule = new Schedule("schedule-1");
		schedule.addDayPeriod(days);
		if (withExceptionDay) {
			DayException christmas = new DayException();
			christmas.setLocalDate(new LocalDate(2030, 12, 25));
			DayExceptionGroup holidays = new DayExceptionGroup();
			holidays.addDayException(christmas);
			schedule.addDayExceptionGroup(holidays);
		}
		return schedule;
	}

	private int position(String userId) {
		// get(0) assumes the user has at least one row for this door; the stored position is the
		// lock slot the agent chose.
		return repository.getUsersById(doorId, userId).get(0).getPosition();
	}

	/** The user parameters of the MANAGEUSER frames the lock received. */
	private List<UserParamsFieldParser> manageUserFrames() {
		// Frames of other commands are dropped by comparing byte 1 with the MANAGEUSER ordinal;
		// bytes from index 2 onward are the user parameters.
		return lock.frames.stream().filter(f -> f[1] == CmdCommand.CMD_MANAGEUSER.ordinal()).map(f -> {
			UserParamsFieldParser user = new UserParamsFieldParser(FIRMWARE_VERSION);
			user.loadFromByteArray(Arrays.copyOfRange(f, 2, f.length));
			return user;
		}).collect(Collectors.toList());
	}

	@Test
	void usersGetFreeSlotsAndAModifiedOrRemovedUserIsSentToItsSlot() {
		addUsers("u1", "u2");
		assertNotEquals(position("u1"), position("u2"));
		assertEquals(SargentUserStatus.PENDING, repository.getUsersById(doorId, "u1").get(0).getStatus());
		// Saved now because removeUser deletes u2's row, and the DELETE frame's slot is compared
		// with it later.
		int removed = position("u2");

		User modified = new User("u1");
		modified.addCredential(new Credential(CredentialFormat.PIN_CODE, "5678"));
		agent.modifyUser(modified);
		agent.removeUser("u2");

		// lock.frames is never cleared in this test, so finding just UPDATE then DELETE also shows
		// that addUsers sent no MANAGEUSER frame while u1 was still PENDING.
		List<UserParamsFieldParser> sent = manageUserFrames();
		assertEquals(Arrays.asList(Disposition.DISPOSITION_UPDATE, Disposition.DISPOSITION_DELETE),
				sent.stream().map(UserParamsFieldParser::getDisposition).collect(Collectors.toList()));
		// u1 keeps its slot on update, and the delete goes to u2's former slot.
		assertEquals(Arrays.asList(position("u1"), removed), sent.stream().map(UserParamsFieldParser::getUserNo).collect(Collectors.toList()));
		// The new PIN travels as the primary field.
		assertEquals("5678", sent.get(0).getPrimaryField());
		assertFalse(repository.hasUser(doorId, "u2"));
	}

	@Test
	void scheduleBecomesTimeZoneWithItsWeekDaysAndExceptionDaysACalendar() {
		agent.addSchedule(schedule(true));

		assertEquals(Arrays.asList(CmdCommand.CMD_DEFINETIMEZONE, CmdCommand.CMD_DEFINECALENDAR), lock.received);
		TimeZone stored = repository.getTimeZonesForDoor(doorId).get(0);
		int position = stored.getPosition();
		// position, 08:00, 17:30, Monday (2) + Friday (32), exception group 0, normal mode with calendar (0x10)
		assertArrayEquals(new byte[] { (byte) position, 8, 0, 17, 30, 34, 0, (byte) (0x10 + TimeZoneMode.TIMEZONEMODE_NORMAL.ordinal()) },
				Arrays.copyOfRange(lock.frames.get(0), 2, 10));
		// The calendar is the second frame, following the order asserted on lock.received.
		byte[] calendarFrame = lock.frames.get(1);
		CalendarFieldParser calendar = new CalendarFieldParser();
		calendar.loadFromByteArray(Arrays.copyOfRange(calendarFrame, 2, calendarFrame.length));
		// The calendar number equals the time zone's position, which is how the two are linked.
		assertEquals(position, (int) calendar.getValue().getCalendarNumber());
		// getDay takes a zero-based month, so (11, 25) is 25 December: that day is off while 24
		// December stays on.
		assertFalse(calendar.getValue().getDay(11, 25));
		assertTrue(calendar.getValue().getDay(11, 24));
		// The schedule's week days are stored as the sargent WeekDay set.
		assertEquals(EnumSet.of(WeekDay.MONDAY, WeekDay.FRIDAY), stored.getWeekDays());
		assertFalse(stored.getCalendar().getDay(11, 25));
	}

	@Test
	void authorizationSendsItsUsersWithTheScheduleTimeZoneMask() {
		addUsers("u1", "u2");
		agent.addSchedule(schedule(false));
		// The time zone's position selects which bit of each user's time-zone mask is set.
		int timeZone = repository.getTimeZonesForDoor(doorId).get(0).getPosition();
		// Drops the frames from addUsers and addSchedule so only the authorization's frames are
		// counted.
		lock.frames.clear();

		agent.addAuthorization(new AuthorizationDto("auth-1", "schedule-1", new HashSet<>(Arrays.asList("u1", "u2")),
				Collections.singleton(doorId), EnumSet.of(AuthorizationType.ACCESS)));

		List<UserParamsFieldParser> sent = manageUserFrames();
		// Counts all frames, not just the filtered list, so exactly one frame per user was sent
		// and nothing else.
		assertEquals(2, lock.frames.size());
		assertEquals(new HashSet<>(Arrays.asList(position("u1"), position("u2"))),
				sent.stream().map(UserParamsFieldParser::getUserNo).collect(Collectors.toSet()));
		for (UserParamsFieldParser user : sent) {
			assertEquals(Disposition.DISPOSITION_REPLACE, user.getDisposition());
			// One bit per time zone: a zone at position 3 would give 1 << 3 = 8.
			assertEquals(Long.valueOf(1L << timeZone), user.getTimeZone());
		}
		assertEquals("schedule-1", repository.getAuthorizationByDoorAndId(doorId, "auth-1").getScheduleId());
		// After the REPLACE frames u2 reads SYNCHRONIZED, where the first test found a newly added
		// user still PENDING.
		assertEquals(SargentUserStatus.SYNCHRONIZED, repository.getUsersById(doorId, "u2").get(0).getStatus());
	}

	@Test
	void authorizationWithoutUsersTakesItsTimeZoneToTheNewSchedule() {
		agent.addSchedule(schedule(false));
		DayPeriod evenings = new DayPeriod();
		evenings.setWeekDays(Arrays.asList(com.assaabloy.shared.dsr.model.internal.schedule.WeekDay.MONDAY));
		evenings.addTimePeriod(new TimePeriod(new LocalTime(18, 0), new LocalTime(22, 0)));
		Schedule other = new Schedule("schedule-2");
		other.addDayPeriod(evenings);
		agent.addSchedule(other);
		agent.addAuthorization(new AuthorizationDto("auth-1", "schedule-1", new HashSet<>(), Collections.singleton(doorId),
				EnumSet.of(AuthorizationType.ACCESS)));
		// Position of schedule-1's zone, taken before the switch while both schedules' zones are
		// in the table.
		int old = repository.getTimeZonesForDoor(doorId).stream().filter(t -> "schedule-1".equals(t.getScheduleId()))
				.findFirst().get().getPosition();
		lock.frames.clear();
		lock.received.clear();

		agent.modifyAuthorization(new AuthorizationDto("auth-1", "schedule-2", new HashSet<>(), Collections.singleton(doorId),
				EnumSet.of(AuthorizationType.ACCESS)));

		// the lock loses the old time zone as the table does
		assertEquals(Arrays.asList(CmdCommand.CMD_DEFINETIMEZONE), lock.received);
		// The old slot is sent with every byte after the position zero, and no DEFINETIMEZONE goes
		// out for schedule-2, whose zone already existed.
		assertArrayEquals(new byte[] { (byte) old, 0, 0, 0, 0, 0, 0, 0 }, Arrays.copyOfRange(lock.frames.get(0), 2, 10));
		assertEquals(Arrays.asList("schedule-2"),
				repository.getTimeZonesForDoor(doorId).stream().map(TimeZone::getScheduleId).collect(Collectors.toList()));
	}

	@Test
	void unlockModeTurnsTheScheduleTimeZoneIntoAnAutoUnlockTimeZone() throws Exception {
		agent.addSchedule(schedule(false));
		int position = repository.getTimeZonesForDoor(doorId).get(0).getPosition();
		lock.frames.clear();

		// The boolean comes from FIRMWARE.isValidFirmwareForTimeZoneAMO on the same firmware
		// string the door carries.
		agent.addAccessPointMode(new AccessPointModeDto("mode-1", "schedule-1", Collections.singleton(doorId), AccessPointModeType.UNLOCK),
				FIRMWARE.isValidFirmwareForTimeZoneAMO(FIRMWARE_VERSION));

		// One frame only, and at the schedule's existing position: the time zone is redefined in
		// place rather than added.
		assertEquals(1, lock.frames.size());
		byte[] frame = lock.frames.get(0);
		assertEquals(CmdCommand.CMD_DEFINETIMEZONE.ordinal(), frame[1]);
		assertEquals(position, frame[2]);
		// The low nibble holds the mode; the high nibble carries flags such as the 0x10 calendar
		// bit checked in the schedule test.
		assertEquals(TimeZoneMode.TIMEZONEMODE_AUTOTIME.ordinal(), frame[9] & 0x0F);
		assertEquals(TimeZoneMode.TIMEZONEMODE_AUTOTIME, repository.getTimeZonesForDoor(doorId).get(0).getTimeZoneMode());
		assertEquals(AccessPointModeType.UNLOCK, repository.getAccessPointModeByDoorAndId(doorId, "mode-1").getAccessPointModeType());
	}

	@Test
	void clearingSendsClearNvramWithOrWithoutTheFullOptionsAndEmptiesTheTables() throws Exception {
		addUsers("u1");
		agent.addSchedule(schedule(true));
		agent.addAccessPointMode(new AccessPointModeDto("mode-1", "schedule-1", Collections.singleton(doorId), AccessPointModeType.UNLOCK),
				FIRMWARE.isValidFirmwareForTimeZoneAMO(FIRMWARE_VERSION));
		lock.frames.clear();

		// Even without the full options, the user, time-zone and mode tables for the door are
		// emptied.
		agent.clearDoorProvisioningData(false);
		assertFalse(repository.hasUser(doorId, "u1"));
		assertTrue(repository.getTimeZonesForDoor(doorId).isEmpty());
		assertTrue(repository.getAccessPointModesByDoorId(doorId).isEmpty());
		agent.clearDoorProvisioningData(true);

		// One CLEARNVRAM per clearDoorProvisioningData call, since setup frames were cleared.
		assertEquals(2, lock.frames.size());
		// user data, exceptions, exception groups, calendars, time zones, event, declined and alarm logs
		assertEquals(0x7BC, clearOptions(lock.frames.get(0)));
		// and installer and admin configuration and filters; the options above bit 15 do not fit the 16-bit field
		assertEquals(0x7FF, clearOptions(lock.frames.get(1)) & 0xFFFF);
	}

	/** The little-endian option bits of a CLEARNVRAM frame. */
	private static int clearOptions(byte[] frame) {
		assertEquals(CmdCommand.CMD_CLEARNVRAM.ordinal(), frame[1]);
		int options = 0;
		// Walks from the last byte down to index 2, shifting earlier bytes in below later ones, so
		// a payload of 0xBC, 0x07 yields 0x07BC.
		for (int i = frame.length - 1; i >= 2; i--) {
			// << binds tighter than &, and & tighter than |, so each byte is masked to 0..255
			// before it is ORed in and a negative byte adds no sign bits.
			options = options << 8 | frame[i] & 0xFF;
		}
		return options;
	}
}
