/*
 * Runs PushServiceImpl end to end inside a small Spring context. A loopback socket peer acts as
 * the back end: it answers apiCode 1091 with the items created inside the asked window, and every
 * other request with the detail of one homework. A loopback HTTP server acts as WeChat and the
 * word and composition hosts, and records each template message. The test shifts the zone of
 * DateManager.dataFormat19 so the current instant reads first as 10 o'clock, then as 13 o'clock,
 * and checks that only the first push sends a message. The zone and the properties are JVM-wide,
 * so they are restored in finally.
 */
package com.renretor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renretor.service.PushService;
import com.renretor.service.impl.PushServiceImpl;
import com.renretor.service.impl.WeChatSendMessageServiceImpl;
import com.renretor.util.DateManager;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class PushServiceTest {

	/** The back end holds one homework created 5 minutes ago; 1091 lists it when it lies in the asked window. */
	private static String answer(JSONObject q) {
		// Formatting in the same zone as the code under test keeps created on the same clock as
		// startTime and endTime. Since all three use yyyy-MM-dd HH:mm:ss, comparing them as
		// strings is the same as comparing them as times.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		format.setTimeZone(DateManager.dataFormat19.getTimeZone());
		String created = format.format(new Date(System.currentTimeMillis() - 300000));
		if (q.getIntValue("apiCode") == 1091) {
			// The homework is five minutes old. It is listed only for an assignment window that
			// contains that moment.
			boolean inWindow = "assignment".equals(q.getString("pushType")) && created.compareTo(q.getString("startTime")) >= 0
					&& created.compareTo(q.getString("endTime")) <= 0;
			return "{\"errorCode\":0,\"items\":" + (inWindow ? "[{\"assignmentId\":7,\"classesId\":3001}]" : "[]") + "}";
		}
		// Every other apiCode gets the detail reply: the teacher's openId, the names and one
		// homework. Its description holds escaped quotes, which the last assertion expects
		// unescaped in keyword2.
		return "{\"errorCode\":0,\"selfOpenId\":[\"o-teacher\"],\"teacherName\":\"王丽\",\"className\":\"三年级一班\",\"assignment\":[{\"content\":\"朗读课文\","
				+ "\"description\":\"Unit 1 \\\"Hello\\\"\",\"created\":\"" + created + "\",\"endTime\":\"2099-01-01 08:00:00\"}]}";
	}

	/** A zone whose clock now shows the given hour. */
	private static TimeZone zoneAtHour(int hour) {
		// The offset is the wanted hour minus the current UTC hour, taken mod 24 and then folded
		// into -11..12. For example, wanting 10 at 15 UTC gives floorMod(-5, 24) = 19, which folds
		// to -5, and UTC-5 then shows 10. Only whole hours shift, so the minutes stay those of the
		// real time.
		int offset = Math.floorMod(hour - ZonedDateTime.now(ZoneOffset.UTC).getHour(), 24);
		return TimeZone.getTimeZone(ZoneOffset.ofHours(offset > 12 ? offset - 24 : offset));
	}

	@Test
	void pushSendsOneTemplateMessageForTheItemInTheWindow() throws Exception {
		List<JSONObject> sent = new CopyOnWriteArrayList<>();
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// A single handler serves every path. Template sends are recorded; /cgi-bin/token gives an
		// access token; other /cgi-bin calls succeed; any other path (the word and composition
		// hosts) gets an empty data list.
		http.createContext("/", ex -> {
			String path = ex.getRequestURI().getPath(), body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			if (path.endsWith("/template/send")) {
				sent.add(JSON.parseObject(body));
			}
			byte[] reply = (path.equals("/cgi-bin/token") ? "{\"access_token\":\"tk\",\"expires_in\":7200}"
					: path.startsWith("/cgi-bin") ? "{\"errcode\":0}" : "{\"code\":0,\"data\":[]}").getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, reply.length);
			ex.getResponseBody().write(reply);
			ex.close();
		});
		http.start();
		// The peer answers one request per connection, and a push can open several connections to
		// the back end.
		try (ServerSocket backend = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
				AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext(PushServiceImpl.class, WeChatSendMessageServiceImpl.class)) {
			Thread peer = new Thread(() -> {
				// Closing backend at the end of the try makes accept throw. The exception is
				// caught, the loop sees the socket is closed, and the thread ends.
				while (!backend.isClosed()) {
					try (Socket s = backend.accept()) {
						InputStream in = s.getInputStream();
						ByteArrayOutputStream req = new ByteArrayOutputStream();
						for (int b; !req.toString(StandardCharsets.UTF_8).endsWith("$_") && (b = in.read()) != -1;) {
							req.write(b);
						}
						String text = req.toString(StandardCharsets.UTF_8);
						// The trailing "$_" is cut off before parsing and added again after the
						// reply. The socket closes right after the write.
						s.getOutputStream().write((answer(JSON.parseObject(text.substring(0, text.length() - 2))) + "$_").getBytes(StandardCharsets.UTF_8));
					} catch (Exception e) {
						// the test closed the socket
					}
				}
			});
			peer.start();
			String base = "http://127.0.0.1:" + http.getAddress().getPort();
			// The context already exists at this point. These addresses can only take effect if
			// the beans look them up while push() runs.
			System.setProperty("3E_IP", "127.0.0.1");
			System.setProperty("3E_PORT", String.valueOf(backend.getLocalPort()));
			System.setProperty("WECHAT_API", base);
			System.setProperty("3E_WORD_DNS", base);
			System.setProperty("3E_COMPOSITION_DNS", base);

			// push() at 10 o'clock sends the item; in the 13 o'clock hour it sends nothing
			DateManager.dataFormat19.setTimeZone(zoneAtHour(10));
			ctx.getBean(PushService.class).push();
			assertEquals(1, sent.size(), sent.toString());
			assertEquals("o-teacher", sent.get(0).getString("touser"));
			assertTrue(sent.get(0).getJSONObject("data").toJSONString().contains("三年级一班"), sent.toString());
			assertTrue(sent.get(0).getJSONObject("data").getJSONObject("keyword4").getString("value").startsWith("朗读课文"), sent.toString());
			assertEquals("Unit 1 \"Hello\"", sent.get(0).getJSONObject("data").getJSONObject("keyword2").getString("value"));

			// Only the formatter's zone changes between the two pushes; the system clock and the
			// peer's data stay the same.
			DateManager.dataFormat19.setTimeZone(zoneAtHour(13));
			ctx.getBean(PushService.class).push();
			// The count is still one, so the second push sent nothing new.
			assertEquals(1, sent.size(), sent.toString());
		} finally {
			// Resets the shared static formatter so that later tests see the default zone.
			DateManager.dataFormat19.setTimeZone(TimeZone.getDefault());
			http.stop(0);
			for (String key : new String[] { "3E_IP", "3E_PORT", "WECHAT_API", "3E_WORD_DNS", "3E_COMPOSITION_DNS" }) {
				System.clearProperty(key);
			}
		}
	}
}
