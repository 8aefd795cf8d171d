/*
 * Checks EchoClient's framing against a one-shot loopback server. The client must send its request
 * followed by the "$_" delimiter. It must return the reply without the delimiter, even though that
 * reply arrives in two separate writes.
 */
package com.renretor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renretor.socket.client.EchoClient;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;

class EchoClientTest {

	@Test
	void sendsDelimitedRequestAndReturnsTheReplyFrame() throws Exception {
		// Port 0 lets the system pick a free port. A backlog of 1 is enough because exactly one
		// client connects.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			CompletableFuture<String> received = CompletableFuture.supplyAsync(() -> {
				try (Socket s = server.accept()) {
					InputStream in = s.getInputStream();
					ByteArrayOutputStream req = new ByteArrayOutputStream();
					// The loop reads byte by byte until the text so far ends with "$_" or the
					// stream ends. The captured request therefore keeps the delimiter, which the
					// last assertion expects.
					for (int b; !req.toString(StandardCharsets.UTF_8).endsWith("$_") && (b = in.read()) != -1;) {
						req.write(b);
					}
					OutputStream out = s.getOutputStream();
					// one reply frame split across two writes; the server waits for the client to close
					out.write("{\"errorCode\":0,\"errorText\":\"成".getBytes(StandardCharsets.UTF_8));
					out.flush();
					out.write("功\"}$_".getBytes(StandardCharsets.UTF_8));
					out.flush();
					// The socket stays open until the client closes it. The client can therefore
					// only know the reply is complete by seeing "$_"; a client that read to end of
					// stream would block here.
					in.read();
					return req.toString(StandardCharsets.UTF_8);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			});
			// start() runs on the test thread while the supplyAsync task serves. It connects,
			// sends the request and returns the reply text.
			String reply = new EchoClient("127.0.0.1", server.getLocalPort(), "{\"apiCode\":2037}").start();
			assertEquals("{\"errorCode\":0,\"errorText\":\"成功\"}", reply);
			assertEquals("{\"apiCode\":2037}$_", received.get());
		}
	}
}
