package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3Cleartext;
import com.assaabloy.shared.dsr.sargent.r3.PacketImpl;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.IntFunction;

/**
 * A lock on a plain socket: it answers each command with the reply set for it (none: it stays
 * silent) and notes the commands it got. A packet carries the command's sequence number as its
 * packet number, and the command ordinal follows the command length byte.
 */
final class FakeLock {
	final Socket socket;
	final Map<CmdCommand, IntFunction<Command>> replies = new ConcurrentHashMap<>();
	final List<CmdCommand> received = new CopyOnWriteArrayList<>();
	/** The command frames got (length byte first), in order. */
	final List<byte[]> frames = new CopyOnWriteArrayList<>();
	/** Counted down when the server closed the connection. */
	final CountDownLatch closed = new CountDownLatch(1);
	private int packetNumber;

	FakeLock(int port) throws Exception {
		this(port, "127.0.0.1");
	}

	/** A lock connecting from the given loopback address. */
	FakeLock(int port, String localAddress) throws Exception {
		socket = new Socket();
		socket.bind(new InetSocketAddress(localAddress, 0));
		socket.connect(new InetSocketAddress("127.0.0.1", port));
		Thread reader = new Thread(this::read);
		reader.setDaemon(true);
		reader.start();
	}

	synchronized void send(Command command) throws Exception {
		PacketImpl packet = new PacketImpl();
		packet.setAddress(1);
		packet.setPacketNumber(packetNumber++ & 0xFF);
		packet.addCommand(command);
		OutputStream out = socket.getOutputStream();
		out.write(packet.toByteArray(CryptographerR3Cleartext.clearTextCryptographer()));
		out.flush();
	}

	private void read() {
		try {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			while (true) {
				byte[] header = new byte[4];
				in.readFully(header);
				byte[] rest = new byte[(header[3] & 0xFF) + 1 - 4];
				in.readFully(rest);
				CmdCommand command = CmdCommand.intToEnum(rest[2] & 0xFF);
				frames.add(Arrays.copyOfRange(rest, 1, rest.length - 3));
				received.add(command);
				IntFunction<Command> reply = replies.get(command);
				Command answer = reply == null ? null : reply.apply(header[2] & 0xFF);
				if (answer != null) {
					send(answer);
				}
			}
		} catch (Exception e) {
			// socket closed
			closed.countDown();
		}
	}

	/** A proxy of the type whose methods answer what {@code answer} gives for the method name and arguments. */
	@SuppressWarnings("unchecked")
	static <T> T stub(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
			Object result = answer.apply(m.getName(), a);
			Class<?> r = m.getReturnType();
			return result != null || !r.isPrimitive() ? result : r == boolean.class ? false : r == void.class ? null : 0;
		});
	}
}
