package com.assaabloy.shared.dsr.sargent;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.assaabloy.shared.dsr.exception.DoorUnrecoverableErrorCommunicationException;
import com.assaabloy.shared.dsr.modules.CommunicationEndpointInterface;
import com.assaabloy.shared.dsr.modules.DoorEventInterface;
import com.assaabloy.shared.dsr.sargent.admin.R3ModeratorImpl;
import com.assaabloy.shared.dsr.sargent.admin.SessionExceedDisconnectHandler;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3Aes;
import com.assaabloy.shared.dsr.sargent.mina.R3IoHandler;
import com.assaabloy.shared.dsr.sargent.mina.encoding.R3ProtocolCodecFactory;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.ResponseType;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamField;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.DateTimeFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeError;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeOk;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataFieldNormal;
import com.assaabloy.shared.dsr.sargent.repository.SargentDataModelRepository;
import com.assaabloy.shared.dsr.sargent.upstream.UnsolicitedEventHandler;
import com.assaabloy.shared.dsr.util.DsrProperties;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The door agent made by the factory on a loopback MINA session, against a fake lock.
 */
class SargentDoorAgentLoopbackTest {

	private static final String SERIAL = "0000000000SA00B1";

	private final CountDownLatch online = new CountDownLatch(1);
	private final SargentDoorAgentRepository agents = new SargentDoorAgentRepository();
	private final List<S2Door> recorded = new CopyOnWriteArrayList<>();
	private NioSocketAcceptor acceptor;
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
		acceptor = new NioSocketAcceptor();
		acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(new R3ProtocolCodecFactory()));
		acceptor.setHandler(new R3IoHandler(factory, moderator));
		acceptor.bind(new InetSocketAddress("127.0.0.1", 0));
		lock = new FakeLock(acceptor.getLocalAddress().getPort());
		lock.send(new ResponseCommandTypeHasdata(UpstreamCommand.UPSTREAMCOMMAND_CONNECTCOMMUSER, Collections.singletonList(
				new UpstreamDataFieldNormal(UpstreamField.UPSTREAMFIELD_SERIALNUMBER, SERIAL.getBytes())), -1));
		for (int i = 0; i < 100 && (agent = agents.getDoorAgentByDsrId("door-1")) == null; i++) {
			Thread.sleep(20);
		}
	}

	@AfterEach
	void close() throws Exception {
		lock.socket.close();
		acceptor.dispose(true);
	}

	@Test
	void lockNamedByHostGetsAgentAndS2DoorRowAndItsOkReplyIsMatched() throws Exception {
		assertTrue(online.await(3, TimeUnit.SECONDS));
		assertEquals("door-1", recorded.get(0).getMiddlewareDoorId());
		lock.replies.put(CmdCommand.CMD_SETDATETIME, seq -> new ResponseCommandTypeOk(CmdCommand.CMD_SETDATETIME, seq));
		agent.setDateTime(new Date());
		assertEquals(CmdCommand.CMD_SETDATETIME, lock.received.get(0));
	}

	@Test
	void errorReplyIsUnrecoverable() {
		lock.replies.put(CmdCommand.CMD_RESET, seq -> new ResponseCommandTypeError(CmdCommand.CMD_RESET, ResponseType.RESPONSETYPE_BADPARAMETER, seq));
		assertThrows(DoorUnrecoverableErrorCommunicationException.class, agent::reset);
	}

	@Test
	void grantSendsTheMfgRemoteUnlockAndMatchesItsOk() {
		lock.replies.put(CmdCommand.CMD_MFGCOMMAND, seq -> new ResponseCommandTypeOk(CmdCommand.CMD_MFGCOMMAND, seq));
		agent.grant();
		assertEquals(Collections.singletonList(CmdCommand.CMD_MFGCOMMAND), lock.received);
	}

	@Test
	void dateTimeIsReadFromHasDataAndResentAfterTimeout() throws Exception {
		Date date = new Date(1700000000000L / 1000 * 1000);
		byte[] field = new DateTimeFieldParser(date).toByteArray();
		lock.replies.put(CmdCommand.CMD_QUERYDATETIME, seq -> lock.received.size() < 2 ? null
				: new ResponseCommandTypeHasdata(UpstreamCommand.UPSTREAMCOMMAND_QUERYDATETIME,
						Collections.singletonList(new UpstreamDataFieldNormal(UpstreamField.UPSTREAMFIELD_DATETIME, field)), seq));
		assertEquals(date, agent.getDateTime());
		assertEquals(2, lock.received.size());
	}

	@Test
	void aesKeyStreamDependsOnPacketAndDirection() throws Exception {
		byte[] key = new byte[16], iv = new byte[16], clear = "twenty bytes of it!!".getBytes();
		iv[3] = 7;
		byte[] sent = new CryptographerR3Aes(key, iv, true).encrypt(clear, 5);
		assertArrayEquals(clear, new CryptographerR3Aes(key, iv, false).decrypt(sent, 5));
		assertFalse(Arrays.equals(sent, new CryptographerR3Aes(key, iv, true).encrypt(clear, 6)));
		assertFalse(Arrays.equals(sent, new CryptographerR3Aes(key, iv, false).encrypt(clear, 5)));
	}
}
