/*
 * Sends one message to a server over a Netty TCP connection and returns the text gathered in
 * response. start() builds a pipeline that cuts incoming bytes into frames at "$_", decodes and
 * encodes them as UTF-8 strings, and passes the outgoing message and the shared message buffer to
 * EchoClientHandler. It then waits up to 120 seconds for the channel to close and returns the
 * buffer's contents. Host and port default to ServerConfig values unless the three-argument
 * constructor replaces them.
 */
package com.renretor.socket.client;

import com.renretor.util.ServerConfig;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;
import io.netty.util.CharsetUtil;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 客户端初始化
 */
public class EchoClient {
	private static final Logger logger = LogManager.getLogger(EchoClient.class);
	
	// 服务器端返回的消息缓冲区
	StringBuffer message = new StringBuffer();

	/** 3E服务器IP . */
	private String host = ServerConfig.getValue("3E_IP");

	/** 3E服务器port . */
	private int port = Integer.valueOf(ServerConfig.getValue("3E_PORT"));

	/** 调取3E数据API的参数 . */
	private String sendmsg;

	/**
	 * 指定服务器地址和端口
	 * 
	 * @param host
	 *            服务器地址
	 * @param port
	 *            服务器端口
	 */
	public EchoClient(String host, int port, String msg) {
		// Field initializers run before this body, so ServerConfig is still read and 3E_PORT
		// parsed even when host and port are passed in.
		this.host = host;
		this.port = port;
		sendmsg = msg;
	}

	/**
	 * 指定消息
	 * 
	 * @param msg
	 */
	public EchoClient(String msg) {
		// Host and port keep the values read from ServerConfig, so a missing or non-numeric
		// 3E_PORT fails construction here.
		sendmsg = msg;
	}

	/**
	 * 启动客户端
	 */
	public String start() {
		// 线程组
		EventLoopGroup workerGroup = new NioEventLoopGroup();
		try {
			// 客户端辅助启动类
			Bootstrap b = new Bootstrap();
			b.group(workerGroup);
			b.channel(NioSocketChannel.class);
			// 设置过滤器
			b.handler(new ChannelInitializer<SocketChannel>() {
				@Override
				public void initChannel(SocketChannel ch) throws Exception {
					// 添加过滤器 设置自定义结束字符串是$_
					ByteBuf delimiter = Unpooled.copiedBuffer("$_".getBytes());
					// A frame may be at most 10485760 bytes (10 MiB) before a delimiter is seen;
					// the delimiter itself is stripped from each frame.
					ch.pipeline().addLast(new DelimiterBasedFrameDecoder(10485760, delimiter));
					// 字符串解码 和 编码
					ch.pipeline().addLast(new StringDecoder(CharsetUtil.UTF_8));
					ch.pipeline().addLast(new StringEncoder(CharsetUtil.UTF_8));
					// 客户端的逻辑
					ch.pipeline().addLast(new EchoClientHandler(sendmsg, message));
				}
			});
			// 连接服务器
			ChannelFuture f = b.connect(host, port).channel().closeFuture();

			// Waits for the channel to close rather than for the connect; on timeout await just
			// returns false, so whatever is in the buffer, possibly empty, is returned.
			f.await(120000);
			return message.toString();
		} catch (Exception e) {
			// Any failure, including an interrupted wait, is logged and reported to the caller as
			// null.
			logger.error(e.getMessage());
			return null;
		} finally {
			// Runs on every path and closes the event loop threads, which also closes a channel
			// still open after the timeout.
			workerGroup.shutdownGracefully();
		}
	}

	/**
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
		String sendMsg = "{\"uid\":0,\"userId\":5137210100000021,\"orderInfoId\":0,\"apiCode\":2037,\"pageSize\":20,\"pageNum\":1,\"queryType\":\"list\"}";
		System.out.println(new EchoClient(sendMsg).start());
	}
}
