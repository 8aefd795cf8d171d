/*
 * Netty handler for one request and reply: it writes the message when the channel opens and copies
 * the first decoded reply frame into a buffer shared with the caller.
 */
package com.renretor.socket.client;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 连接建立后发送请求（以$_结尾），收到一帧应答后存入缓冲区并关闭连接。
 */
public class EchoClientHandler extends SimpleChannelInboundHandler<String> {
	private static final Logger logger = LogManager.getLogger(EchoClientHandler.class);

	private final String msg;
	private final StringBuffer out;

	public EchoClientHandler(String msg, StringBuffer out) {
		this.msg = msg;
		this.out = out;
	}

	@Override
	public void channelActive(ChannelHandlerContext ctx) {
		ctx.writeAndFlush(msg + "$_");
	}

	@Override
	protected void channelRead0(ChannelHandlerContext ctx, String frame) {
		// Closing after the first frame means later frames are not read. On an error the buffer
		// stays empty.
		out.append(frame);
		ctx.close();
	}

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
		logger.error(cause.getMessage());
		ctx.close();
	}
}
