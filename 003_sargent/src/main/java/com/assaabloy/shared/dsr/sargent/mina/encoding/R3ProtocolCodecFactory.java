/*
 * Supplies MINA with one encoder and one decoder, both built in the constructor. The same two
 * instances are returned for every session, whatever session is passed in.
 */
package com.assaabloy.shared.dsr.sargent.mina.encoding;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class R3ProtocolCodecFactory implements ProtocolCodecFactory {

	private Logger logger = LoggerFactory
			.getLogger(R3ProtocolCodecFactory.class);

	private ProtocolEncoder encoder;

	private ProtocolDecoder decoder;

	/**
	 * Each factory builds its encoder and decoder once, and every session shares them.
	 */
	public R3ProtocolCodecFactory() {
		encoder = new R3ProtocolEncoder();
		decoder = new R3ProtocolDecoder();
	}

	@Override
	public ProtocolEncoder getEncoder(IoSession session) throws Exception {
		logger.debug("get encoder");
		return encoder;
	}

	@Override
	public ProtocolDecoder getDecoder(IoSession session) throws Exception {
		logger.debug("get decoder");
		return decoder;
	}
}
