// Stands in for the teachers' back-end data server at 3E_IP:3E_PORT that 006_renretor's EchoClient talks to:
// one UTF-8 JSON request ending in "$_" per connection, answered by {errorCode,errorText,items[],total}
// followed by "$_", then the connection is closed. Data lives in memory only: what the teachers submit
// (homework, notices, exams, comments), account bindings, and the classes seen in their requests.
package com.renretor.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BackendServer {

	/** apiCode -> {operation, kind, id field, list of ids to delete (null: the id field itself)}. */
	private static final Map<Integer, String[]> OPS = new HashMap<>();
	/** Request fields that, when non-zero, narrow a list to the stored items carrying the same value. */
	private static final String[] KEYS = { "assignmentId", "classMessageId", "examId", "assignCommId", "teacherId", "uid" };

	private final Map<String, List<JSONObject>> store = new HashMap<>();
	private final Map<String, JSONObject> accounts = new HashMap<>(); // loginNo -> account
	private final Map<String, JSONObject> bindings = new HashMap<>(); // openId -> binding
	private final Map<Long, Long> classes = new HashMap<>(); // classesId -> teacher, as seen in the teachers' requests
	private int nextId;

	static {
		op("add", "work", "assignmentId", null, 1017);
		op("list", "work", "assignmentId", null, 2039);
		op("del", "work", "assignmentId", "assignments", 1019);
		op("add", "notice", "classMessageId", null, 1011);
		op("list", "notice", "classMessageId", null, 2063);
		op("del", "notice", "classMessageId", "classMessages", 1013);
		op("add", "exam", "examId", null, 1183, 1761);
		op("list", "exam", "examId", null, 2291, 2151, 2083);
		op("del", "exam", "examId", null, 151, 83);
		op("add", "comment", "assignCommId", null, 279);
		op("list", "comment", "assignCommId", null, 2279);
	}

	private static void op(String operation, String kind, String idField, String idList, int... codes) {
		for (int code : codes) {
			OPS.put(code, new String[] { operation, kind, idField, idList });
		}
	}

	public synchronized JSONObject handle(JSONObject req) {
		int code = req.getIntValue("apiCode");
		JSONObject rep = new JSONObject();
		rep.put("apiCode", code);
		rep.put("errorCode", 0);
		rep.put("errorText", "");
		JSONArray items = new JSONArray();
		long classesId = req.getLongValue("classesId"), teacher = req.getLongValue("teacherId") != 0 ? req.getLongValue("teacherId") : req.getLongValue("uid");
		if (classesId != 0 && teacher != 0) {
			classes.putIfAbsent(classesId, teacher);
		}
		String[] op = OPS.get(code);
		if (op != null) {
			List<JSONObject> list = store.computeIfAbsent(op[1], k -> new ArrayList<>());
			if (op[0].equals("add")) {
				JSONObject item = (JSONObject) req.clone();
				item.remove("apiCode");
				item.put(op[2], ++nextId);
				item.put("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
				if (op[1].equals("exam")) {
					JSONArray papers = item.getJSONArray("exams");
					item.put("isOral", code == 1183 ? 1 : 0);
					item.put("hearPaperId", papers == null || papers.isEmpty() ? 0 : papers.getJSONObject(0).getIntValue("paperId"));
				}
				list.add(0, item);
				rep.put(op[2], nextId);
			} else if (op[0].equals("list")) {
				list.stream().filter(i -> matches(i, req)).forEach(items::add);
			} else {
				Set<Integer> ids = new HashSet<>();
				if (op[3] == null) {
					ids.add(req.getIntValue(op[2]));
				} else if (req.getJSONArray(op[3]) != null) {
					req.getJSONArray(op[3]).forEach(o -> ids.add(((JSONObject) o).getIntValue("id")));
				}
				if (!list.removeIf(i -> ids.contains(i.getIntValue(op[2])) && (req.getLongValue("uid") == 0 || req.getLongValue("uid") == i.getLongValue("uid")))) {
					fail(rep, "记录不存在");
				}
			}
		} else if (code == 103) {
			bind(req, rep);
		} else if (code == 2103) {
			JSONObject b = bindings.get(req.getString("openId"));
			if (b != null && b.getIntValue("userType") == req.getIntValue("userType")) {
				items.add(b);
			}
		} else if (code == 2019 && classes.containsKey(classesId)) {
			JSONObject c = new JSONObject();
			c.put("classesId", classesId);
			c.put("teacherId", classes.get(classesId));
			items.add(c);
		} else if (code == 2015 || code == 2017) {
			long id = req.getLongValue(code == 2015 ? "userId" : "studentId");
			accounts.values().stream().filter(a -> a.getLongValue("uid") == id).forEach(a -> {
				JSONObject user = (JSONObject) a.clone();
				user.remove("password");
				items.add(user);
			});
		}
		rep.put("total", items.size());
		int size = req.getIntValue("pageSize"), from = Math.max(req.getIntValue("pageNum") - 1, 0) * size;
		rep.put("items", size <= 0 ? items : new JSONArray(items.subList(Math.min(from, items.size()), Math.min(from + size, items.size()))));
		return rep;
	}

	/** 103: the first binding of a loginNo opens the account with that password; later ones must give the same password. */
	private void bind(JSONObject req, JSONObject rep) {
		String loginNo = req.getString("loginNo"), password = req.getString("password");
		JSONObject acc = loginNo == null ? null : accounts.get(loginNo);
		if (loginNo == null || password == null || (acc != null && !password.equals(acc.getString("password")))) {
			fail(rep, "账号或密码错误");
			return;
		}
		if (acc == null) {
			acc = new JSONObject();
			acc.put("uid", 100000L + accounts.size() + 1);
			acc.put("userId", acc.get("uid"));
			acc.put("loginNo", loginNo);
			acc.put("password", password);
			acc.put("truename", loginNo);
			acc.put("recognizeCode", loginNo);
			acc.put("cellphone", req.getString("cellphone"));
			acc.put("avatar", "");
			acc.put("studyDuration", 0);
			accounts.put(loginNo, acc);
		}
		JSONObject b = new JSONObject();
		b.put("uid", acc.get("uid"));
		b.put("loginNo", loginNo);
		b.put("openId", req.getString("openId"));
		b.put("userType", req.getIntValue("userType"));
		bindings.put(req.getString("openId"), b);
	}

	private static boolean matches(JSONObject item, JSONObject req) {
		for (String k : KEYS) {
			long v = req.getLongValue(k);
			if (v != 0 && item.containsKey(k) && item.getLongValue(k) != v) {
				return false;
			}
		}
		return true;
	}

	private static void fail(JSONObject rep, String text) {
		rep.put("errorCode", 1);
		rep.put("errorText", text);
	}

	/** Reads one request up to "$_", writes the reply with "$_" and closes. */
	void serve(Socket s) {
		try (s) {
			InputStream in = new BufferedInputStream(s.getInputStream());
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			for (int b, prev = -1; (b = in.read()) != -1 && !(prev == '$' && b == '_'); prev = b) {
				buf.write(b);
			}
			String text = buf.toString(StandardCharsets.UTF_8);
			text = text.endsWith("$") ? text.substring(0, text.length() - 1) : text;
			JSONObject rep;
			try {
				rep = handle(JSON.parseObject(text));
			} catch (RuntimeException e) {
				rep = new JSONObject();
				fail(rep, "请求格式错误");
			}
			System.out.println(rep.get("apiCode") + " -> errorCode " + rep.get("errorCode") + ", total " + rep.get("total"));
			s.getOutputStream().write((rep.toJSONString() + "$_").getBytes(StandardCharsets.UTF_8));
			s.getOutputStream().flush();
		} catch (IOException e) {
			System.out.println(e);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 9527;
		BackendServer backend = new BackendServer();
		new OutsideServices().start();
		try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
			System.out.println("back-end stand-in on 127.0.0.1:" + port);
			while (true) {
				Socket s = server.accept();
				new Thread(() -> backend.serve(s)).start();
			}
		}
	}
}
