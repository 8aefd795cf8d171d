/*
 * Plays the lock end of an R3 link over a plain socket for tests. A daemon reader thread parses
 * each frame from the server, picks the cipher from the frame's scheme byte, records the body,
 * scheme and command, and writes any scripted reply through send. Send numbers each packet and
 * encrypts it with whatever cipher the reader last chose. The test thread fills replies and key
 * before driving the agent and reads the shared lists afterwards, so those are concurrent
 * collections.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.modules.mina.MinaRunner;
import com.assaabloy.shared.dsr.sargent.admin.R3Moderator;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3Aes;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3Cleartext;
import com.assaabloy.shared.dsr.sargent.mina.R3IoHandler;
import com.assaabloy.shared.dsr.sargent.mina.encoding.R3ProtocolCodecFactory;
import com.assaabloy.shared.dsr.sargent.r3.PacketImpl;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.EncryptionScheme;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamField;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeOk;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataFieldNormal;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.IntFunction;
import java.util.function.Supplier;

import org.apache.mina.filter.codec.ProtocolCodecFilter;

/**
 * A lock on a plain socket: it answers each command with the reply set for it (none: it stays
 * silent) and notes the commands it got. A packet carries the command's sequence number as its
 * packet number, and the command ordinal follows the command length byte. An AESIV packet starts
 * AES with its IV and {@code key} (both ways) until a clear packet comes.
 */
final class FakeLock {
	final Socket socket;
	/**
	 * Keyed by command; the function gets the request's packet number, and a null result means the
	 * lock stays silent.
	 */
	final Map<CmdCommand, IntFunction<Command>> replies = new ConcurrentHashMap<>();
	final List<CmdCommand> received = new CopyOnWriteArrayList<>();
	/** The command frames got (length byte first), in order. */
	final List<byte[]> frames = new CopyOnWriteArrayList<>();
	/**
	 * Uses the same index as frames and received, with one entry per packet read.
	 */
	final List<EncryptionScheme> schemes = new CopyOnWriteArrayList<>();
	/** Counted down when the server closed the connection. */
	final CountDownLatch closed = new CountDownLatch(1);
	/**
	 * Read when an AESIV packet arrives, so it must be set before the server starts AES.
	 */
	byte[] key;
	/** The module's listener it connected to, if it started one. */
	MinaRunner runner;
	/** The lock's side of the session cipher: it encrypts lock to server packets. */
	CryptographerR3 crypto = CryptographerR3Cleartext.clearTextCryptographer();
	/**
	 * Masked to 0..255 on use, so after 255 the next packet goes out as 0.
	 */
	private int packetNumber;

	/**
	 * A lock that announced its serial to the module's listener (R3 codec, the handler for the
	 * factory) started on a free port, back once the factory has the door's agent.
	 */
	static FakeLock connect(SargentDoorAgentFactory factory, R3Moderator moderator, String serial, String doorId) throws Exception {
		MinaRunner runner = new MinaRunner();
		runner.setPort(freePort());
		runner.setCodecFilter(new ProtocolCodecFilter(new R3ProtocolCodecFactory()));
		runner.setIoHandler(new R3IoHandler(factory, moderator));
		runner.start();
		FakeLock lock = new FakeLock(runner.getPort()).announce(serial);
		lock.runner = runner;
		// Waits up to about 3 seconds for the agent and returns the lock even when none appeared.
		await(() -> factory.getDoorAgent(doorId));
		return lock;
	}

	static int freePort() throws Exception {
		// Port 0 lets the system pick a free port; closing the socket releases that port for the
		// listener.
		try (ServerSocket free = new ServerSocket(0)) {
			return free.getLocalPort();
		}
	}

	/** What the supplier gives once it is not null (or null after 3 seconds). */
	static <T> T await(Supplier<T> value) throws InterruptedException {
		T result = value.get();
		// 150 further tries 20 ms apart give the bound of roughly 3 seconds.
		for (int i = 0; i < 150 && result == null; i++) {
			Thread.sleep(20);
			result = value.get();
		}
		return result;
	}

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

	/** The CONNECTCOMMUSER a lock opens its session with. */
	FakeLock announce(String serial) throws Exception {
		send(new ResponseCommandTypeHasdata(UpstreamCommand.UPSTREAMCOMMAND_CONNECTCOMMUSER, Collections.singletonList(
				new UpstreamDataFieldNormal(UpstreamField.UPSTREAMFIELD_SERIALNUMBER, serial.getBytes())), -1));
		return this;
	}

	void ok(CmdCommand... commands) {
		for (CmdCommand command : commands) {
			replies.put(command, seq -> new ResponseCommandTypeOk(command, seq));
		}
	}

	void close() throws Exception {
		// Closing the socket makes the reader's read throw, which ends its loop and counts down
		// closed.
		socket.close();
		runner.stop();
	}

	/**
	 * Synchronized because the reader thread and the test thread both send; this keeps packet
	 * numbers and stream writes from interleaving.
	 */
	synchronized void send(Command command) throws Exception {
		PacketImpl packet = new PacketImpl();
		packet.setAddress(1);
		packet.setPacketNumber(packetNumber++ & 0xFF);
		// The scheme follows the cipher the reader set, so after an AESIV packet the lock answers
		// in AES.
		packet.setEncryptionScheme(crypto instanceof CryptographerR3Aes ? EncryptionScheme.ENCRYPTIONSCHEME_AES : EncryptionScheme.ENCRYPTIONSCHEME_NONE);
		packet.addCommand(command);
		OutputStream out = socket.getOutputStream();
		out.write(packet.toByteArray(crypto));
		out.flush();
	}

	private void read() {
		try {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			while (true) {
				byte[] header = new byte[4];
				in.readFully(header);
				// header[3] plus one is the whole frame length: a value of 10 means an 11-byte
				// frame, so 7 bytes follow the header.
				byte[] rest = new byte[(header[3] & 0xFF) + 1 - 4];
				in.readFully(rest);
				EncryptionScheme scheme = EncryptionScheme.intToEnum(rest[0]);
				// The cipher changes before the body is decrypted, so an AESIV body is read with
				// the new IV; an AES packet keeps the current cipher, and any other scheme drops
				// back to clear text.
				if (scheme == EncryptionScheme.ENCRYPTIONSCHEME_AESIV) {
					crypto = new CryptographerR3Aes(key, Arrays.copyOfRange(rest, 1, 17), false);
				} else if (scheme != EncryptionScheme.ENCRYPTIONSCHEME_AES) {
					crypto = CryptographerR3Cleartext.clearTextCryptographer();
				}
				// The body starts after the scheme byte (and after the 16-byte IV for AESIV) and
				// leaves out the last three bytes; header[2] is the packet number the cipher uses.
				byte[] body = crypto.decrypt(Arrays.copyOfRange(rest, scheme == EncryptionScheme.ENCRYPTIONSCHEME_AESIV ? 17 : 1, rest.length - 3),
						header[2] & 0xFF);
				// body[0] is the length byte, so the command ordinal is at index 1.
				CmdCommand command = CmdCommand.intToEnum(body[1] & 0xFF);
				frames.add(body);
				schemes.add(scheme);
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
			// When the answer is null for a primitive return type, boolean gets false, void gets
			// null and other types get 0, because a proxy cannot return null for a primitive.
			return result != null || !r.isPrimitive() ? result : r == boolean.class ? false : r == void.class ? null : 0;
		});
	}
}
