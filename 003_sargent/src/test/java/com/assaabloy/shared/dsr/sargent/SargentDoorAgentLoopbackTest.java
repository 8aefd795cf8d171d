/*
 * Wires a real R3ModeratorImpl and SargentDoorAgentFactory, with proxy stubs for the data
 * repository, endpoint lookup and door events, then connects a FakeLock that announces SERIAL so
 * the factory builds the agent for door-1. Each test scripts the lock's replies first, because a
 * reply is looked up as the command arrives. It then calls the agent and checks what the lock
 * received.
 */
package com.assaabloy.shared.dsr.sargent;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.assaabloy.shared.dsr.exception.DoorUnrecoverableErrorCommunicationException;
import com.assaabloy.shared.dsr.model.internal.endpoint.CryptoAlgorithm;
import com.assaabloy.shared.dsr.model.internal.endpoint.EndpointParam;
import com.assaabloy.shared.dsr.modules.CommunicationEndpointInterface;
import com.assaabloy.shared.dsr.modules.DoorEventInterface;
import com.assaabloy.shared.dsr.sargent.admin.R3ModeratorImpl;
import com.assaabloy.shared.dsr.sargent.admin.SessionExceedDisconnectHandler;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.EncryptionScheme;
import com.assaabloy.shared.dsr.sargent.r3.generated.ResponseType;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamField;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.DateTimeFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeError;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataFieldNormal;
import com.assaabloy.shared.dsr.sargent.repository.SargentDataModelRepository;
import com.assaabloy.shared.dsr.sargent.upstream.UnsolicitedEventHandler;
import com.assaabloy.shared.dsr.util.DsrProperties;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The door agent made by the factory on a loopback MINA session, against a fake lock.
 */
class SargentDoorAgentLoopbackTest {

	private static final String SERIAL = "0000000000SA00B1";

	/**
	 * Counted down when the host is told that door-1 connected.
	 */
	private final CountDownLatch online = new CountDownLatch(1);
	private final SargentDoorAgentRepository agents = new SargentDoorAgentRepository();
	/**
	 * Filled by the repository stub, which returns the saved row because add returns true.
	 */
	private final List<S2Door> recorded = new CopyOnWriteArrayList<>();
	private FakeLock lock;
	private SargentDoorAgent agent;

	@BeforeEach
	void connectLock() throws Exception {
		R3ModeratorImpl moderator = new R3ModeratorImpl();
		SargentDoorAgentFactory factory = new SargentDoorAgentFactory(moderator, agents,
				FakeLock.stub(SargentDataModelRepository.class, (m, a) -> "saveS2Door".equals(m) && recorded.add((S2Door) a[0]) ? a[0] : null),
				null, new SargentDoorAgentProperties(60000, 300, 300, 600, 2), new DsrProperties(), null, null,
				new UnsolicitedEventHandler(), new SessionExceedDisconnectHandler(3L), new OnlineMessageSender());
		factory.setCommunicationEndpointInterface(FakeLock.stub(CommunicationEndpointInterface.class,
				(m, a) -> "getAccessPointIdBySerialNumber".equals(m) && SERIAL.equals(a[0]) ? "door-1" : null));
		factory.setDoorEventInterface(FakeLock.stub(DoorEventInterface.class, (m, a) -> {
			if ("setDoorConnected".equals(m) && "door-1".equals(a[1])) {
				online.countDown();
			}
			return null;
		}));
		lock = FakeLock.connect(factory, moderator, SERIAL, "door-1");
		agent = agents.getDoorAgentByDsrId("door-1");
	}

	@AfterEach
	void close() throws Exception {
		// Also stops the listener the lock was connected to.
		lock.close();
	}

	@Test
	void lockNamedByHostGetsAgentAndS2DoorRowAndItsOkReplyIsMatched() throws Exception {
		assertTrue(online.await(3, TimeUnit.SECONDS));
		assertEquals("door-1", recorded.get(0).getMiddlewareDoorId());
		lock.ok(CmdCommand.CMD_SETDATETIME);
		agent.setDateTime(new Date());
		// The announce is sent by the lock rather than received by it, so the first command the
		// lock got is the date set.
		assertEquals(CmdCommand.CMD_SETDATETIME, lock.received.get(0));
	}

	@Test
	void errorReplyIsUnrecoverable() {
		// No ok reply is registered; the error response with a bad-parameter code must surface as
		// the unrecoverable exception.
		lock.replies.put(CmdCommand.CMD_RESET, seq -> new ResponseCommandTypeError(CmdCommand.CMD_RESET, ResponseType.RESPONSETYPE_BADPARAMETER, seq));
		assertThrows(DoorUnrecoverableErrorCommunicationException.class, agent::reset);
	}

	@Test
	void grantSendsTheMfgRemoteUnlockAndMatchesItsOk() throws Exception {
		lock.ok(CmdCommand.CMD_MFGCOMMAND);
		agent.grant();
		assertEquals(Collections.singletonList(CmdCommand.CMD_MFGCOMMAND), lock.received);

		// timed grants unlock and lock again once the time is up; a later, longer grant keeps the door open
		agent.grant(300L);
		agent.grant(1500L);
		Thread.sleep(800);
		assertEquals(3, lock.received.size());
		Thread.sleep(1200);
		assertEquals(4, lock.received.size());
	}

	@Test
	void dateTimeIsReadFromHasDataAndResentAfterTimeout() throws Exception {
		// Dividing and then multiplying drops any millisecond part, so the date can equal the
		// value read back.
		Date date = new Date(1700000000000L / 1000 * 1000);
		byte[] field = new DateTimeFieldParser(date).toByteArray();
		// received already holds the request when its reply is built, so the first query sees size
		// 1 and gets no answer; the agent's resend sees size 2 and gets the date.
		lock.replies.put(CmdCommand.CMD_QUERYDATETIME, seq -> lock.received.size() < 2 ? null
				: new ResponseCommandTypeHasdata(UpstreamCommand.UPSTREAMCOMMAND_QUERYDATETIME,
						Collections.singletonList(new UpstreamDataFieldNormal(UpstreamField.UPSTREAMFIELD_DATETIME, field)), seq));
		assertEquals(date, agent.getDateTime());
		assertEquals(2, lock.received.size());
	}

	/**
	 * The key goes in clear, then a handshake starts AES; reset goes back to clear; AES on radio sets RADIO_AES_ONLY
	 * on under AES, whose key stream differs by packet number and by direction.
	 */
	@Test
	void endpointKeyTurnsTheSessionToAesAndBack() throws Exception {
		EndpointParam aes = new EndpointParam(CryptoAlgorithm.AES_CTR_R_3, "000102030405060708090A0B0C0D0E0F", 0L, true);
		// Must be set before the first AESIV packet reaches the lock.
		lock.key = aes.getSharedSecretKey();
		// All three commands get ok replies, so each agent step can complete.
		lock.ok(CmdCommand.CMD_MFGCOMMAND, CmdCommand.CMD_HANDSHAKE, CmdCommand.CMD_SETCONFIG);
		agent.updateEndpointParams(aes);
		agent.resetEndpointParams(new EndpointParam(CryptoAlgorithm.CLEARTEXT));
		agent.applyAESOnRadio(aes, true, new EndpointParam(CryptoAlgorithm.CLEARTEXT));
		// updateEndpointParams sends an MFGCOMMAND and then a handshake, the reset sends one
		// handshake, and applyAESOnRadio sends an MFGCOMMAND, a handshake and the SETCONFIG.
		assertEquals(Arrays.asList(CmdCommand.CMD_MFGCOMMAND, CmdCommand.CMD_HANDSHAKE, CmdCommand.CMD_HANDSHAKE, CmdCommand.CMD_MFGCOMMAND,
				CmdCommand.CMD_HANDSHAKE, CmdCommand.CMD_SETCONFIG), lock.received);
		// Index by index: both MFGCOMMANDs and the reset handshake go in clear, the other two
		// handshakes carry an IV, and SETCONFIG rides the AES they started.
		assertEquals(Arrays.asList(EncryptionScheme.ENCRYPTIONSCHEME_NONE, EncryptionScheme.ENCRYPTIONSCHEME_AESIV, EncryptionScheme.ENCRYPTIONSCHEME_NONE,
				EncryptionScheme.ENCRYPTIONSCHEME_NONE, EncryptionScheme.ENCRYPTIONSCHEME_AESIV, EncryptionScheme.ENCRYPTIONSCHEME_AES), lock.schemes);
		byte[] key = lock.frames.get(0);
		// The key frame ends with the 16 key bytes.
		assertArrayEquals(lock.key, Arrays.copyOfRange(key, key.length - 16, key.length));
		byte[] aesOnly = lock.frames.get(5);
		// In a SETCONFIG body, byte 3 is the config item and byte 4 its value, here 1, matching
		// the true passed in.
		assertEquals(ConfigItem.CONFIGITEM_RADIO_AES_ONLY.ordinal(), aesOnly[3] & 0xFF);
		assertEquals(1, aesOnly[4]);
		byte[] zeros = new byte[16];
		// The same plaintext at packet numbers 5 and 6 must give different output; the next line
		// compares the two directions at the same number.
		assertFalse(Arrays.equals(lock.crypto.encrypt(zeros, 5), lock.crypto.encrypt(zeros, 6)));
		assertFalse(Arrays.equals(lock.crypto.encrypt(zeros, 5), lock.crypto.decrypt(zeros, 5)));
	}
}
