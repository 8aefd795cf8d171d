/*
 * Runs the teachers' actions, taken from a Spring context scanned over com.renretor, against two
 * loopback peers. One is a socket back end that records each JSON request in `sent` and answers
 * with whatever the current `replies` function builds. The other is an HTTP server standing in for
 * the WeChat and word endpoints. Each test installs `replies`, invokes an action through `call`
 * with a session map, then checks both the recorded requests and the JSON the action wrote.
 */
package com.renretor;

import static java.nio.charset.StandardCharsets.UTF_16BE;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renretor.action.NextStepAction;
import com.renretor.action.OSSAction;
import com.renretor.action.ScoreDataAction;
import com.renretor.action.SelectDataAction;
import com.renretor.action.TeacherNoticeAction;
import com.renretor.action.TeacherWorkAction;
import com.renretor.model.teacher.BindAcc;
import com.renretor.model.teacher.DeleExam;
import com.renretor.model.teacher.Notice;
import com.renretor.model.teacher.QueryStudent;
import com.renretor.model.teacher.QueryWork;
import com.renretor.model.teacher.ScoreTotal;
import com.renretor.model.teacher.SelectDataSend;
import com.renretor.model.teacher.SubWork;
import com.renretor.model.teacher.WachatUploadTypes;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/** The teachers' actions, wired by Spring, against a loopback back end and loopback WeChat/word servers. */
class TeacherActionsTest {
	/**
	 * System property names, paired by index with the values built in `peers`; `stop` clears the
	 * same names.
	 */
	private static final String[] PROPS = { "3E_PORT", "WECHAT_API", "3E_WORD_DNS", "OSS_ACCESS_ID", "OSS_ACCESS_KEY" };
	private static ServerSocket backEnd;
	private static HttpServer outside;
	private static AnnotationConfigApplicationContext spring;
	/**
	 * Filled by the back-end thread and read by the test thread, so it is a copy-on-write list;
	 * cleared before each test so indexes start at 0.
	 */
	private static final List<JSONObject> sent = new CopyOnWriteArrayList<>();
	/**
	 * Set by each test and read on the back-end thread, hence volatile; a request arriving with no
	 * function set would throw inside the server loop.
	 */
	private static volatile Function<JSONObject, String> replies;

	/**
	 * Port 0 makes both peers take free ephemeral ports on the loopback address. The properties
	 * are set before the Spring context starts, so beans that read them while being created get
	 * these addresses.
	 */
	@BeforeAll
	static void peers() throws Exception {
		backEnd = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		Thread t = new Thread(() -> {
			// Ends once `stop` closes the socket, which makes `accept` throw; the exception is
			// caught and the loop condition then fails.
			while (!backEnd.isClosed()) {
				try (Socket s = backEnd.accept()) {
					InputStream in = s.getInputStream();
					ByteArrayOutputStream req = new ByteArrayOutputStream();
					// Reads one byte at a time until the text read so far ends with the "$_"
					// terminator or the stream ends, so one request is taken per connection.
					for (int b; !req.toString(UTF_8).endsWith("$_") && (b = in.read()) != -1;) {
						req.write(b);
					}
					// The terminator is stripped before parsing, since it is not part of the JSON.
					JSONObject r = JSON.parseObject(req.toString(UTF_8).replace("$_", ""));
					sent.add(r);
					s.getOutputStream().write((replies.apply(r) + "$_").getBytes(UTF_8));
					// Blocks until the client sends another byte or closes, so the socket is not
					// closed before the client has read the reply.
					in.read();
				} catch (IOException e) {
					// closed at the end
				}
			}
		});
		// Daemon, so a blocked `accept` cannot keep the JVM alive after the tests.
		t.setDaemon(true);
		t.start();
		outside = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// The openid echoes the code, so code "C1" yields openid "o-C1", which the login test then
		// finds in the back-end request.
		outside.createContext("/sns/oauth2/access_token", ex -> reply(ex, "{\"openid\":\"o-" + after(ex, "code=") + "\"}"));
		outside.createContext("/user/app/login", ex -> reply(ex, "{\"data\":\"vt-" + after(ex, "studentId=") + "\"}"));
		outside.start();
		String url = "http://127.0.0.1:" + outside.getAddress().getPort();
		// The WeChat and word properties both point at the one HTTP server; contexts are told
		// apart by path.
		String[] values = { "" + backEnd.getLocalPort(), url, url, "oss-id", "oss-secret" };
		for (int i = 0; i < PROPS.length; i++) {
			System.setProperty(PROPS[i], values[i]);
		}
		spring = new AnnotationConfigApplicationContext("com.renretor");
	}

	@AfterAll
	static void stop() throws IOException {
		spring.close();
		outside.stop(0);
		backEnd.close();
		// Clears the properties so later tests in the same JVM do not inherit the loopback
		// addresses.
		Arrays.stream(PROPS).forEach(System::clearProperty);
	}

	@BeforeEach
	void clear() {
		sent.clear();
	}

	/**
	 * Returns everything after the last occurrence of `key` up to the end of the query, so `key`
	 * must be the last parameter: "appid=x&code=C1" with "code=" gives "C1".
	 */
	private static String after(HttpExchange ex, String key) {
		String q = ex.getRequestURI().getQuery();
		return q.substring(q.lastIndexOf(key) + key.length());
	}

	private static void reply(HttpExchange ex, String body) throws IOException {
		byte[] b = body.getBytes(UTF_8);
		// The exact body length is sent, so the response uses a fixed length rather than chunking.
		ex.sendResponseHeaders(200, b.length);
		ex.getResponseBody().write(b);
		ex.close();
	}

	/**
	 * `Web.bind` attaches the session and request method and returns the writer the action prints
	 * to; its text is parsed as the action's JSON answer.
	 */
	private static JSONObject call(Map<String, Object> session, Runnable method) {
		StringWriter out = Web.bind(session, "POST");
		method.run();
		return JSON.parseObject(out.toString());
	}

	/**
	 * The uid is a string here, while the tests expect it to reach the back end as the number
	 * 5001.
	 */
	private static Map<String, Object> teacher() {
		Map<String, Object> session = new HashMap<>();
		session.put("uid", "5001");
		return session;
	}

	/** What the binding page sends (des.js strEnc): the 4-character block encrypted by each 4-character part of each key. */
	private static String strEnc(String data, String... keys) throws Exception {
		// "pw12" in UTF-16BE is exactly 8 bytes, one DES block; longer data would be cut to 8
		// bytes and shorter data zero-padded.
		byte[] block = Arrays.copyOf(data.getBytes(UTF_16BE), 8);
		for (String key : keys) {
			// A 10-character key gives three rounds, from characters 0–3, 4–7 and 8–9, the last
			// key zero-padded to 8 bytes.
			for (int i = 0; i < key.length(); i += 4) {
				Cipher c = Cipher.getInstance("DES/ECB/NoPadding");
				byte[] k = Arrays.copyOf(key.substring(i, Math.min(i + 4, key.length())).getBytes(UTF_16BE), 8);
				c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "DES"));
				block = c.doFinal(block);
			}
		}
		return HexFormat.of().formatHex(block);
	}

	@Test
	void loginWithACodeShowsBindingThenBindingStoresTheAccountAndTheNextLoginFindsIt() throws Exception {
		Map<String, Long> bound = new HashMap<>();
		// Simulates three calls: 2103 looks up a binding by openId, 103 records one, and 2015
		// returns profile data.
		replies = r -> switch (r.getIntValue("apiCode")) {
			// Before binding, the items list is empty, which the first login must treat as "not
			// bound".
			case 2103 -> "{\"errorCode\":0,\"items\":[" + (bound.containsKey(r.getString("openId"))
					? "{\"uid\":" + bound.get(r.getString("openId")) + "}" : "") + "]}";
			case 103 -> {
				// 5001 is stored only for login "t1" with password "pw12", so the later assertion
				// passes only if the action trims " t1 " and decrypts the `strEnc` output back to
				// the plain password.
				bound.put(r.getString("openId"), "t1".equals(r.getString("loginNo")) && "pw12".equals(r.getString("password")) ? 5001L : 0L);
				yield "{\"errorCode\":0}";
			}
			// 3720 s is 1 h and 120 s, that is 2 m, which is why the session later holds "1h 2m".
			case 2015 -> "{\"errorCode\":0,\"items\":[{\"truename\":\"王老师\",\"avatar\":\"a.png\",\"studyDuration\":3720}]}";
			default -> "{\"errorCode\":1}";
		};
		Map<String, Object> session = new HashMap<>();
		NextStepAction login = spring.getBean(NextStepAction.class);
		login.setCode("C1");
		login.setState("mywork");
		Web.bind(session, "GET");
		assertEquals("success", login.execute());
		assertEquals("/app/bindAcc.jsp", login.getNextAction());
		assertEquals("o-C1", sent.get(0).getString("openId"));

		NextStepAction keys = spring.getBean(NextStepAction.class);
		// The keys come back as one comma-separated string and are applied to the password in that
		// order.
		String[] k = call(session, keys::getRandomStr).getString("obj").split(",");
		session.put("checkMcode", "1"); // as mobileCode's check leaves them
		session.put("bindMobileNo", "13800000000");
		NextStepAction bind = spring.getBean(NextStepAction.class);
		BindAcc acc = new BindAcc();
		acc.setLoginNo(" t1 ");
		acc.setPassword(strEnc("pw12", k));
		bind.setBacc(acc);
		assertEquals("绑定成功", call(session, bind::bindAcc).getString("msg"));
		// The second recorded request carries the mobile number placed in the session.
		assertEquals("13800000000", sent.get(1).getString("cellphone"));
		assertEquals(5001L, bound.get("o-C1"));

		// The same code maps again to "o-C1", which is now bound, so this login reaches the work
		// page and fills the session.
		NextStepAction again = spring.getBean(NextStepAction.class);
		again.setCode("C1");
		again.setState("mywork");
		Web.bind(session, "GET");
		assertEquals("success", again.execute());
		assertEquals("/app/mywork.jsp", again.getNextAction());
		assertEquals("5001", session.get("uid"));
		assertEquals("王老师", session.get("userName"));
		assertEquals("1h 2m", session.get("studyDuration"));
		assertEquals("vt-5001", session.get("vocabularyToken"));
	}

	@Test
	void assigningHomeworkSendsItsRequestAndTheListShowsWhatTheBackEndReturns() {
		// Only the list call (2039) gets items; every other request gets a plain success.
		replies = r -> r.getIntValue("apiCode") == 2039
				? "{\"errorCode\":0,\"total\":1,\"items\":[{\"assignmentId\":88,\"title\":\"读课文\"}]}" : "{\"errorCode\":0}";
		TeacherWorkAction assign = spring.getBean(TeacherWorkAction.class);
		SubWork work = new SubWork();
		// The expected content shows each ASCII double quote replaced by “, giving 读“课文“.
		work.setContent("读\"课文\"");
		// The start time is in the past, yet the request is expected to start today.
		work.setStartTime("2020-01-01 08:00:00");
		WachatUploadTypes type = new WachatUploadTypes();
		type.setWachatUploadType(3);
		work.setWachatUploadTypes(List.of(type));
		assign.setWork(work);
		assertEquals("发布成功", call(teacher(), assign::subData).getString("msg"));
		JSONObject req = sent.get(0);
		// The single upload type 3 is expected as the string "[3]".
		assertEquals(List.of(1017, 5001L, "读“课文“", "[3]"), List.of(req.getIntValue("apiCode"), req.getLongValue("teacherId"),
				req.getString("content"), req.getString("pointcasetypes")));
		assertTrue(req.getString("startTime").startsWith(LocalDate.now().toString()), req.getString("startTime"));

		TeacherWorkAction list = spring.getBean(TeacherWorkAction.class);
		QueryWork q = new QueryWork();
		q.setClassesId(9);
		list.setQwork(q);
		JSONObject shown = call(teacher(), list::getData);
		req = sent.get(1);
		assertEquals(List.of(2039, 9L, 5001L), List.of(req.getIntValue("apiCode"), req.getLongValue("classesId"), req.getLongValue("teacherId")));
		assertEquals("读课文", shown.getJSONObject("obj").getJSONArray("items").getJSONObject(0).getString("title"));
	}

	@Test
	void publishingANoticeSendsItForFifteenDays() {
		replies = r -> "{\"errorCode\":0}";
		TeacherNoticeAction publish = spring.getBean(TeacherNoticeAction.class);
		Notice notice = new Notice();
		notice.setContent("明天\"春游\"");
		publish.setNotice(notice);
		assertEquals("发布成功", call(teacher(), publish::subData).getString("msg"));
		JSONObject req = sent.get(0);
		assertEquals(List.of(1011, 5001L, "明天“春游“"), List.of(req.getIntValue("apiCode"), req.getLongValue("teacherId"), req.getString("content")));
		assertTrue(req.getString("startTime").startsWith(LocalDate.now().toString()), req.getString("startTime"));
		assertTrue(req.getString("endTime").startsWith(LocalDate.now().plusDays(15).toString()), req.getString("endTime"));

		// The back end's errorText is not passed on; the action answers with its own failure
		// message.
		replies = r -> "{\"errorCode\":7,\"errorText\":\"班级不存在\"}";
		assertEquals("发布失败，请重试", call(teacher(), publish::subData).getString("msg"));
	}

	@Test
	void selectionDataAsksForTheTeachersOwnClasses() {
		replies = r -> "{\"errorCode\":0,\"items\":[{\"classesId\":9,\"className\":\"三年级二班\"}]}";
		SelectDataAction select = spring.getBean(SelectDataAction.class);
		SelectDataSend data = new SelectDataSend();
		data.setComboName("ClassesByTeacher");
		select.setReqdata(data);
		JSONObject shown = call(teacher(), select::getSelectData);
		JSONObject req = sent.get(0);
		assertEquals(List.of(1051, "ClassesByTeacher", 5001L), List.of(req.getIntValue("apiCode"), req.getString("comboName"), req.getLongValue("parameter")));
		assertEquals("三年级二班", JSON.parseArray(shown.getString("obj")).getJSONObject(0).getString("className"));
	}

	@Test
	void userInfoShowsStudentsOfTheTeachersOwnClassesOnly() {
		// The teacher's classes (1051) hold only class 9; student 7 is in class 9 and any other
		// student in class 4, so 7 is shown and 8 is refused.
		replies = r -> r.getIntValue("apiCode") == 1051 ? "{\"errorCode\":0,\"items\":[{\"classesId\":9}]}"
				: "{\"errorCode\":0,\"items\":[{\"classesId\":" + (r.getLongValue("studentId") == 7 ? 9 : 4) + "}]}";
		SelectDataAction info = spring.getBean(SelectDataAction.class);
		QueryStudent q = new QueryStudent();
		q.setStudentId(7);
		info.setQstudent(q);
		assertTrue(call(teacher(), info::getUserInfo).getBooleanValue("success"));
		q.setStudentId(8);
		assertEquals(false, call(teacher(), info::getUserInfo).getBooleanValue("success"));
	}

	@Test
	void endingAListeningExamThatTheLookupDoesNotFindFails() {
		// Every lookup returns no items, so the end-exam request has nothing to act on and must
		// fail.
		replies = r -> "{\"errorCode\":0,\"items\":[]}";
		TeacherWorkAction end = spring.getBean(TeacherWorkAction.class);
		DeleExam exam = new DeleExam();
		exam.setTitle("听力");
		exam.setDescription("");
		exam.setStartTime("2020-01-01 08:00");
		// The end time lies two days ahead.
		exam.setEndTime(LocalDate.now().plusDays(2) + " 08:00");
		exam.setType(1);
		exam.setIsOral(-1);
		end.setDexam(exam);
		assertEquals("考试终止失败，请重试", call(teacher(), end::deleExam).getString("msg"));
	}

	@Test
	void scoreReportCoversFromTheDefaultStartUntilNow() {
		replies = r -> "{\"errorCode\":0,\"items\":[{\"className\":\"三年级二班\",\"avgScore\":87.5}]}";
		ScoreDataAction report = spring.getBean(ScoreDataAction.class);
		report.setScore(new ScoreTotal());
		JSONObject shown = call(teacher(), report::getReportData);
		JSONObject req = sent.get(0);
		// With an empty ScoreTotal, the start is expected to default to 2015-01-01 00:00:00 and
		// the end to be today.
		assertEquals(List.of(2399, 5001L, "2015-01-01 00:00:00"), List.of(req.getIntValue("apiCode"), req.getLongValue("uid"), req.getString("startTime")));
		assertTrue(req.getString("endTime").startsWith(LocalDate.now().toString()), req.getString("endTime"));
		assertEquals(87.5, shown.getJSONObject("obj").getJSONArray("items").getJSONObject(0).getDoubleValue("avgScore"));

		replies = r -> "{\"errorCode\":3,\"errorText\":\"无数据\"}";
		// Unlike the notice failure, here the back end's errorText is passed through as the
		// message.
		assertEquals("无数据", call(teacher(), report::getReportData).getString("msg"));
	}

	@Test
	void uploadPolicyIsSignedWithTheAccessKey() throws Exception {
		// An empty session is passed, so the policy is built without any login.
		JSONObject obj = call(new HashMap<>(), spring.getBean(OSSAction.class)::getOSSPolicy).getJSONObject("obj");
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec("oss-secret".getBytes(UTF_8), "HmacSHA1"));
		// The signature must be Base64 of HmacSHA1 over the Base64 policy text, keyed with the OSS
		// secret.
		assertEquals(Base64.getEncoder().encodeToString(mac.doFinal(obj.getString("policy").getBytes(UTF_8))), obj.getString("signature"));
		assertEquals("oss-id", obj.getString("accessid"));
		JSONObject policy = JSON.parseObject(new String(Base64.getDecoder().decode(obj.getString("policy")), UTF_8));
		// The second condition limits upload keys to the returned directory prefix.
		assertEquals("[\"starts-with\",\"$key\",\"" + obj.getString("dir") + "\"]", policy.getJSONArray("conditions").getString(1));
		// The expiry is in seconds since the epoch and must lie in the future.
		assertTrue(obj.getLongValue("expire") > System.currentTimeMillis() / 1000);
	}
}
