/*
 * Runs MinaRunner end to end on loopback with a text line codec and an echo handler, then checks
 * that the port is released after stop.
 */
package com.assaabloy.shared.dsr.modules.mina;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.junit.jupiter.api.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.*;

class MinaRunnerTest {

    @Test
    void acceptsLoopbackConnectionThroughGivenFilterAndHandlerUntilStopped() throws Exception {
        int port;
        // Binding port 0 and closing the socket yields a port that was free a moment ago.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        MinaRunner runner = new MinaRunner();
        runner.setPort(port);
        runner.setCodecFilter(new ProtocolCodecFilter(new TextLineCodecFactory(StandardCharsets.US_ASCII)));
        runner.setIoHandler(new IoHandlerAdapter() {
            @Override
            public void messageReceived(IoSession session, Object message) {
                session.write("echo " + message);
            }
        });
        runner.start();
        try (Socket socket = new Socket("127.0.0.1", port)) {
            // A five-second read timeout makes a silent server fail the test instead of hanging
            // it.
            socket.setSoTimeout(5000);
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.US_ASCII);
            out.write("hello\r\n");
            out.flush();
            // The codec strips the line end, so the handler sees hello and replies echo hello.
            assertEquals("echo hello", new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII)).readLine());
        } finally {
            runner.stop();
        }
        // A refused connection after stop shows that the acceptor was unbound before stop
        // returned.
        assertThrows(ConnectException.class, () -> new Socket("127.0.0.1", port).close());
    }
}
