/*
 * Owns one NIO socket acceptor. The setters store the port, filters and handler; start builds the
 * filter chain and binds, and stop unbinds and disposes. The acceptor field serves as the running
 * flag, and both lifecycle methods lock on the instance so they cannot interleave. Changes made
 * while running take effect only at the next start; port 0 would bind a random port, but getPort
 * would still return 0.
 */
package com.assaabloy.shared.dsr.modules.mina;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

/**
 * TCP listener of a door module: a MINA acceptor bound to the configured port, with the module's
 * codec filter, an optional keep-alive filter and the module's I/O handler.
 */
public class MinaRunner {

	private static final Log LOGGER = LogFactory.getLog(MinaRunner.class);

	private int port;
	private IoFilter codecFilter;
	private IoFilter keepAliveFilter;
	private IoHandler ioHandler;
	private NioSocketAcceptor acceptor;

	/**
	 * Binds the port on all interfaces. Calling it again while running does nothing.
	 */
	public synchronized void start() {
		if (acceptor != null) {
			return;
		}
		NioSocketAcceptor nioSocketAcceptor = new NioSocketAcceptor();
		// Reuse address lets a restart bind the port again while old connections linger in
		// TIME_WAIT.
		nioSocketAcceptor.setReuseAddress(true);
		nioSocketAcceptor.getFilterChain().addLast("codec", codecFilter);
		if (keepAliveFilter != null) {
			// Added after the codec, so on input the keep-alive filter sees decoded messages, and
			// its own outgoing messages pass back through the codec.
			nioSocketAcceptor.getFilterChain().addLast("keepAlive", keepAliveFilter);
		}
		nioSocketAcceptor.setHandler(ioHandler);
		try {
			nioSocketAcceptor.bind(new InetSocketAddress(port));
		} catch (IOException e) {
			// Releases the acceptor's threads on failure. The field stays null, so a later start
			// can try again.
			nioSocketAcceptor.dispose();
			throw new UncheckedIOException("Could not listen on port " + port, e);
		}
		acceptor = nioSocketAcceptor;
		LOGGER.info("Listening on port " + port);
	}

	/**
	 * Unbinds the port and closes the open sessions.
	 */
	public synchronized void stop() {
		if (acceptor != null) {
			acceptor.unbind();
			// dispose(true) waits for the I/O threads to end, so the port is free when stop
			// returns.
			acceptor.dispose(true);
			acceptor = null;
			LOGGER.info("Stopped listening on port " + port);
		}
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void setCodecFilter(IoFilter codecFilter) {
		this.codecFilter = codecFilter;
	}

	public void setKeepAliveFilter(IoFilter keepAliveFilter) {
		this.keepAliveFilter = keepAliveFilter;
	}

	public void setIoHandler(IoHandler ioHandler) {
		this.ioHandler = ioHandler;
	}
}
