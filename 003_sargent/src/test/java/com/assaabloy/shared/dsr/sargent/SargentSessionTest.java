package com.assaabloy.shared.dsr.sargent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.assaabloy.shared.dsr.modules.CommunicationEndpointInterface;
import com.assaabloy.shared.dsr.modules.DoorEventInterface;
import com.assaabloy.shared.dsr.sargent.admin.SessionExceedDisconnectHandler;
import com.assaabloy.shared.dsr.sargent.admin.SessionThrottlingR3Moderator;
import com.assaabloy.shared.dsr.sargent.mina.HandShakeKeepAliveMessageFactory;
import com.assaabloy.shared.dsr.sargent.mina.R3IoHandler;
import com.assaabloy.shared.dsr.sargent.mina.encoding.R3ProtocolCodecFactory;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamField;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeOk;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataFieldNormal;
import com.assaabloy.shared.dsr.sargent.repository.SargentDataModelRepository;
import com.assaabloy.shared.dsr.sargent.upstream.UnsolicitedEventHandler;
import com.assaabloy.shared.dsr.util.DsrProperties;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.keepalive.KeepAliveFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Sessions on the module's listener chain (codec, keep-alive filter as the module context sets it,
 * handler) with a throttling moderator that admits one session.
 */
class SargentSessionTest {

	private final List<String> online = new CopyOnWriteArrayList<>();
	private final List<String> offline = new CopyOnWriteArrayList<>();
	private NioSocketAcceptor acceptor;
	private FakeLock first;

	@BeforeEach
	void connectFirstLock() throws Exception {
		SessionThrottlingR3Moderator moderator = new SessionThrottlingR3Moderator(1L);
		SargentDoorAgentFactory factory = new SargentDoorAgentFactory(moderator, new SargentDoorAgentRepository(),
				FakeLock.stub(SargentDataModelRepository.class, (m, a) -> null), null, new SargentDoorAgentProperties(60000, 300, 300, 600, 2),
				new DsrProperties(), null, null, new UnsolicitedEventHandler(), new SessionExceedDisconnectHandler(3L), new OnlineMessageSender());
		factory.setCommunicationEndpointInterface(FakeLock.stub(CommunicationEndpointInterface.class,
				(m, a) -> "getAccessPointIdBySerialNumber".equals(m) ? "door-" + a[0] : null));
		factory.setDoorEventInterface(FakeLock.stub(DoorEventInterface.class, (m, a) -> {
			if ("setDoorConnected".equals(m)) {
				online.add((String) a[1]);
			} else if ("setDoorDisconnected".equals(m)) {
				offline.add((String) a[1]);
			}
			return null;
		}));
		KeepAliveFilter keepAlive = new KeepAliveFilter(new HandShakeKeepAliveMessageFactory(), IdleStatus.BOTH_IDLE);
		keepAlive.setRequestInterval(1);
		keepAlive.setRequestTimeout(1);
		keepAlive.setForwardEvent(true);
		acceptor = new NioSocketAcceptor();
		acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(new R3ProtocolCodecFactory()));
		acceptor.getFilterChain().addLast("keepAlive", keepAlive);
		acceptor.setHandler(new R3IoHandler(factory, moderator));
		acceptor.bind(new InetSocketAddress("127.0.0.1", 0));
		first = announce(new FakeLock(acceptor.getLocalAddress().getPort()), "0000000000SA00B1");
	}

	@AfterEach
	void close() throws Exception {
		first.socket.close();
		acceptor.dispose(true);
	}

	private static FakeLock announce(FakeLock lock, String serial) throws Exception {
		lock.send(new ResponseCommandTypeHasdata(UpstreamCommand.UPSTREAMCOMMAND_CONNECTCOMMUSER, Collections.singletonList(
				new UpstreamDataFieldNormal(UpstreamField.UPSTREAMFIELD_SERIALNUMBER, serial.getBytes())), -1));
		return lock;
	}

	@Test
	void silentLockGetsItsKeepAliveProbeAndIsClosed() throws Exception {
		assertTrue(first.closed.await(6, TimeUnit.SECONDS));
		assertEquals(Collections.singletonList(CmdCommand.CMD_QUERYSERIALNUMBER), first.received);
		for (int i = 0; i < 100 && offline.isEmpty(); i++) {
			Thread.sleep(20);
		}
		assertEquals(Collections.singletonList("door-0000000000SA00B1"), offline);
	}

	/** From another address it gets the call-back-later exchange; from the first lock's address it is closed at once. */
	@Test
	void lockOverTheLimitIsRefused() throws Exception {
		int port = acceptor.getLocalAddress().getPort();
		for (int i = 0; i < 100 && online.isEmpty(); i++) {
			Thread.sleep(20);
		}
		assertTrue(announce(new FakeLock(port), "0000000000SA00B3").closed.await(500, TimeUnit.MILLISECONDS));
		FakeLock second = new FakeLock(port, "127.0.0.2");
		for (CmdCommand command : Arrays.asList(CmdCommand.CMD_HANDSHAKE, CmdCommand.CMD_SETCONFIG, CmdCommand.CMD_KILLSESSION)) {
			second.replies.put(command, seq -> new ResponseCommandTypeOk(command, seq));
		}
		assertTrue(announce(second, "0000000000SA00B2").closed.await(3, TimeUnit.SECONDS));
		assertEquals(Arrays.asList(CmdCommand.CMD_HANDSHAKE, CmdCommand.CMD_SETCONFIG, CmdCommand.CMD_KILLSESSION), second.received);
		byte[] callBackLater = second.frames.get(1);
		assertEquals(ConfigItem.CONFIGITEM_CALLBACKLATER.ordinal(), callBackLater[3] & 0xFF);
		assertEquals(3, callBackLater[4]);
		assertEquals(Collections.singletonList("door-0000000000SA00B1"), online);
	}
}
