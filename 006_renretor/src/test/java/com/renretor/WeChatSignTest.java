/*
 * Checks WeChatAction's callback check. With a signature equal to the SHA-1 of the sorted
 * timestamp, token and nonce, it writes back echostr. With the first character changed, it writes
 * a fixed message instead.
 */
package com.renretor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renretor.action.WeChatAction;
import com.renretor.util.wechat.WeChatSignUtil;

import java.io.StringWriter;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

class WeChatSignTest {

	@Test
	void callbackEchoesOnlyWhenSignatureMatches() {
		// token "cbtoken" from the test common_wechat.properties; sorted: timestamp, token, nonce
		String valid = WeChatSignUtil.sha1("1700000000cbtokenn1");
		for (String[] c : new String[][] { { valid, "echo-42" }, { "0" + valid.substring(1), "感谢您使用3e口语" } }) {
			WeChatAction action = new WeChatAction();
			action.getModel().setSignature(c[0]);
			action.getModel().setTimestamp("1700000000");
			action.getModel().setNonce("n1");
			action.getModel().setEchostr("echo-42");
			StringWriter out = Web.bind(new HashMap<>(), "GET");
			action.execute();
			assertEquals(c[1], out.toString());
		}
	}
}
