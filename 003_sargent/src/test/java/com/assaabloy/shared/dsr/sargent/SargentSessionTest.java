/*
 * Loads the module from sargent-module-context.xml with a property source that puts the listener
 * on a free port and allows one session. The same source sets keep-alive interval and timeout to 1
 * and points the module's tables at the test database. Then FakeLocks connect to it over TCP. The
 * DoorEventInterface stub records connect and disconnect callbacks into online and offline, and
 * the tests wait on those lists because the callbacks arrive on other threads. Each test begins
 * with the first lock announced, and close closes that lock and then the context.
 */
package com.assaabloy.shared.dsr.sargent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.assaabloy.shared.dsr.modules.CommunicationEndpointInterface;
import com.assaabloy.shared.dsr.modules.DoorEventInterface;
import com.assaabloy.shared.dsr.modules.DoorModule;
import com.assaabloy.shared.dsr.modules.DoorRepository;
import com.assaabloy.shared.dsr.modules.mina.MinaRunner;
import com.assaabloy.shared.dsr.sargent.model.SargentPersistenceTest.Wiring;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.env.MapPropertySource;

/**
 * Sessions on the listener of the module's Spring context, loaded as the host loads it, with a
 * keep-alive probe after 1 second and room for one session (its tables in the test database).
 */
class SargentSessionTest {

	/**
	 * CopyOnWriteArrayList so appends made on the module's threads are visible to the test thread
	 * without extra locking.
	 */
	private final List<String> online = new CopyOnWriteArrayList<>();
	private final List<String> offline = new CopyOnWriteArrayList<>();
	private final GenericXmlApplicationContext context = new GenericXmlApplicationContext();
	private int port;
	private FakeLock first;

	@BeforeEach
	void connectFirstLock() throws Exception {
		port = FakeLock.freePort();
		// addFirst gives these values precedence over every other property source, and they are
		// added before load and refresh read them.
		context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test", Map.of("sargent.port", port,
				"sargent.session.max", 1, "sargent.keepalive.interval", 1, "sargent.keepalive.timeout", 1,
				"sargent.db.url", Wiring.setting("url", "jdbc:postgresql://127.0.0.1:5432/dsr_test"), "sargent.db.user", Wiring.setting("user", "dsr"),
				"sargent.db.password", Wiring.setting("password", "dsr"), "sargent.db.schema", "create-drop")));
		// Registered before the XML is loaded and refreshed, so a bean named doorRepository exists
		// when the module's beans are created; it returns null for every call.
		context.getBeanFactory().registerSingleton("doorRepository", FakeLock.stub(DoorRepository.class, (m, a) -> null));
		context.load("classpath:sargent-module-context.xml");
		context.refresh();
		DoorModule module = context.getBean(DoorModule.class);
		module.setCommunicationEndpointInterface(FakeLock.stub(CommunicationEndpointInterface.class,
				(m, a) -> "getAccessPointIdBySerialNumber".equals(m) ? "door-" + a[0] : null));
		module.setDoorEventInterface(FakeLock.stub(DoorEventInterface.class, (m, a) -> {
			if ("setDoorConnected".equals(m)) {
				// The second callback argument is the door id, as the assertions on online and
				// offline expect.
				online.add((String) a[1]);
			} else if ("setDoorDisconnected".equals(m)) {
				offline.add((String) a[1]);
			}
			return null;
		}));
		// Started only after both interfaces are set, so the first callbacks reach these stubs.
		module.start();
		first = new FakeLock(port).announce("0000000000SA00B1");
		first.runner = context.getBean(MinaRunner.class);
	}

	@AfterEach
	void close() throws Exception {
		first.close();
		context.close();
	}

	@Test
	void silentLockGetsItsKeepAliveProbeAndIsClosed() throws Exception {
		// The lock never answers, so with a 1-second interval and timeout the session must close
		// well inside 6 seconds.
		assertTrue(first.closed.await(6, TimeUnit.SECONDS));
		// The serial-number query is the only command the silent lock received.
		assertEquals(Collections.singletonList(CmdCommand.CMD_QUERYSERIALNUMBER), first.received);
		// The supplier returns null until offline has an entry, then the list itself.
		assertEquals(Collections.singletonList("door-0000000000SA00B1"), FakeLock.await(() -> offline.isEmpty() ? null : offline));
	}

	/** From another address it gets the call-back-later exchange; from the first lock's address it is closed at once. */
	@Test
	void lockOverTheLimitIsRefused() throws Exception {
		// Waits until the first lock is online, so the single session slot is taken.
		FakeLock.await(() -> online.isEmpty() ? null : online);
		assertTrue(new FakeLock(port).announce("0000000000SA00B3").closed.await(500, TimeUnit.MILLISECONDS));
		FakeLock second = new FakeLock(port, "127.0.0.2");
		second.ok(CmdCommand.CMD_HANDSHAKE, CmdCommand.CMD_SETCONFIG, CmdCommand.CMD_KILLSESSION);
		assertTrue(second.announce("0000000000SA00B2").closed.await(3, TimeUnit.SECONDS));
		assertEquals(Arrays.asList(CmdCommand.CMD_HANDSHAKE, CmdCommand.CMD_SETCONFIG, CmdCommand.CMD_KILLSESSION), second.received);
		byte[] callBackLater = second.frames.get(1);
		// Byte 3 of the SETCONFIG frame is the config item and byte 4 its value.
		assertEquals(ConfigItem.CONFIGITEM_CALLBACKLATER.ordinal(), callBackLater[3] & 0xFF);
		assertEquals(3, callBackLater[4]);
		// Neither refused lock is reported online.
		assertEquals(Collections.singletonList("door-0000000000SA00B1"), online);
	}
}
