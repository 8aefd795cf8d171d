/*
 * Exercises MobileCodeAction's SMS-code flow against a loopback HTTP server acting as the SMS
 * platform at MSG_API. The call helper binds a fresh Struts context with the given session, runs
 * get or check, and parses the JSON the action writes. The same session map is reused across
 * calls, so whatever get leaves there (the code, its send time, the token) carries into later
 * calls. One test walks through send, throttled resend, wrong code and right code. The other shows
 * that an old page token and a code older than ten minutes are refused.
 */
package com.renretor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renretor.action.MobileCodeAction;
import com.renretor.util.EncDecUtil;
import com.renretor.util.XXTEAUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MobileCodeActionTest {
	private static HttpServer sms;
	/**
	 * Holds the URL-decoded form body of the latest SMS request. Each request resets it, so
	 * assertions only ever see the most recent send.
	 */
	private static final StringBuilder posted = new StringBuilder();

	@BeforeAll
	static void smsPlatform() throws Exception {
		sms = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		sms.createContext("/message/xsend", ex -> {
			posted.setLength(0);
			// The whole body is decoded at once, so both the plain form fields and the JSON field
			// carrying the code can be matched as text.
			posted.append(URLDecoder.decode(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), StandardCharsets.UTF_8));
			byte[] reply = "{\"status\":\"success\"}".getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, reply.length);
			ex.getResponseBody().write(reply);
			ex.close();
		});
		sms.start();
		// MSG_API is what points the action at this server; the assertions on posted depend on it.
		System.setProperty("MSG_API", "http://127.0.0.1:" + sms.getAddress().getPort());
		System.setProperty("3E_SECRET", "s3cret");
	}

	@AfterAll
	static void stop() {
		sms.stop(0);
		System.clearProperty("MSG_API");
		System.clearProperty("3E_SECRET");
	}

	private static JSONObject call(Map<String, Object> session, String mcode, Consumer<MobileCodeAction> method) {
		MobileCodeAction action = new MobileCodeAction();
		action.setMno("13800000000");
		action.setMcode(mcode);
		// Binding must come before the method runs, because the action writes its reply to the
		// writer of the bound response.
		StringWriter out = Web.bind(session, "POST");
		method.accept(action);
		return JSON.parseObject(out.toString());
	}

	/**
	 * Builds a session as the page would leave it: openid, rannum and a page token. The first test
	 * makes the token with EncDecUtil from openid and rannum. The second makes it with XXTEAUtil
	 * from a JSON holding an old timeStamp.
	 */
	private static Map<String, Object> channel(String token) {
		Map<String, Object> session = new HashMap<>();
		session.put("openid", "o1");
		session.put("rannum", "123456");
		session.put("token", token);
		return session;
	}

	@Test
	void sendsCodeThenThrottlesResendAndChecksTheCode() {
		Map<String, Object> session = channel(EncDecUtil.getXXTEAEncring("o1", "123456"));
		assertTrue(call(session, null, MobileCodeAction::get).getBooleanValue("success"));
		String code = (String) session.get("bindMsgCode");
		// The code that get generates is four digits and is kept in the session under bindMsgCode.
		// This session value is what check compares against.
		assertTrue(code.matches("\\d{4}"));
		assertTrue(posted.toString().contains("\"mcode\":\"" + code + "\""), posted.toString());
		assertTrue(posted.toString().contains("project=tpl1") && posted.toString().contains("to=13800000000"));

		// A second get made straight away is refused with the throttling message. This shows that
		// get records its send time in the session.
		assertEquals("您的发送频率过高，请稍后再试", call(session, null, MobileCodeAction::get).getString("msg"));

		assertEquals("您输入的验证码错误，请重新输入", call(session, "x", MobileCodeAction::check).getString("msg"));
		assertTrue(call(session, code, MobileCodeAction::check).getBooleanValue("success"));
		assertEquals("1", session.get("checkMcode"));
	}

	@Test
	void expiredPageTokenAndExpiredCodeAreRefused() {
		// 181000 ms is 181 seconds, just over three minutes. The refusal shows that a page token
		// of that age is already expired.
		String old = "{\"openid\":\"o1\",\"rannum\":\"123456\",\"secret\":\"s3cret\",\"timeStamp\":"
				+ (System.currentTimeMillis() - 181000) + "}";
		Map<String, Object> session = channel(XXTEAUtil.encrypt(old, "s3cret"));
		assertEquals("页面已过期，请重新打开页面", call(session, null, MobileCodeAction::get).getString("msg"));
		// A refused token is also removed from the session.
		assertEquals(null, session.get("token"));

		session.put("bindMsgCode", "1234");
		// The value is ten minutes plus one second ago. The code itself matches, so the refusal
		// comes only from its age.
		session.put("bindMsgTime", System.currentTimeMillis() - 10 * 60000 - 1000);
		assertEquals("您的验证码已过期，请重新获取", call(session, "1234", MobileCodeAction::check).getString("msg"));
	}
}
