// Stands in for the teachers' back-end data server at 3E_IP:3E_PORT that 006_renretor's EchoClient talks to:
// one UTF-8 JSON request ending in "$_" per connection, answered by {errorCode,errorText,items[],total}
// followed by "$_", then the connection is closed. It answers every apiCode 006 sends from its data file
// (backend-data.json: teachers, classes, students, lessons, papers, students' results, orders, ...) and from
// what the teachers submit (homework, notices, exams, comments, account bindings), kept in memory.
package com.renretor.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class BackendServer {

	private static final String TIME = "yyyy-MM-dd HH:mm:ss";
	/** Kind of stored item -> its id field. */
	private static final Map<String, String> ID = Map.of("work", "assignmentId", "notice", "classMessageId", "exam", "examId", "comment", "assignCommId");

	private interface Handler {
		/** Adds the answer's rows to items and other reply fields to rep; fail(rep, text) refuses the request. */
		void handle(JSONObject q, JSONObject rep, JSONArray items);
	}

	private final Map<Integer, Handler> handlers = new HashMap<>();
	private final JSONObject data;
	private final Map<String, List<JSONObject>> store = new HashMap<>(); // kind -> items, newest first
	private final Map<String, JSONObject> bindings = new HashMap<>(); // openId -> binding
	private int nextId;

	public BackendServer(JSONObject data) {
		this.data = data;
		ID.forEach((kind, id) -> {
			store.put(kind, new ArrayList<>(rows(kind)));
			rows(kind).forEach(i -> nextId = Math.max(nextId, i.getIntValue(id)));
		});
		on((q, r, i) -> add(q, r, "work"), 1017);
		on((q, r, i) -> add(q, r, "notice"), 1011);
		on((q, r, i) -> add(q, r, "exam"), 1183, 1761);
		on((q, r, i) -> add(q, r, "comment"), 279);
		on((q, r, i) -> i.addAll(stored("work", q)), 2039);
		on((q, r, i) -> i.addAll(stored("notice", q)), 2063);
		on((q, r, i) -> i.addAll(stored("exam", q)), 2291, 2429, 2151, 2083);
		on((q, r, i) -> stored("exam", q).stream().filter(e -> String.valueOf(e.getString("endTime")).compareTo(now()) < 0).forEach(i::add), 2293);
		on((q, r, i) -> i.addAll(stored("comment", q)), 2279);
		on((q, r, i) -> delete(q, r, "work", "assignments"), 1019);
		on((q, r, i) -> delete(q, r, "notice", "classMessages"), 1013);
		on((q, r, i) -> update(q, r, "work", true, "endTime"), 39);
		on((q, r, i) -> update(q, r, "exam", true, "endTime"), 1223);
		on((q, r, i) -> update(q, r, "exam", false, "endTime", "status", "title", "description"), 151, 83);
		on(this::bind, 103);
		on((q, r, i) -> bindings.values().stream().filter(b -> b.getString("openId").equals(q.getString("openId"))
				&& b.getIntValue("userType") == q.getIntValue("userType")).forEach(i::add), 2103);
		on((q, r, i) -> person(q.getLongValue("userId"), i), 2015);
		on((q, r, i) -> person(q.getLongValue("studentId"), i), 2017);
		on((q, r, i) -> i.addAll(where("classes", "classesId", q.getLongValue("classesId"))), 2019);
		on((q, r, i) -> i.addAll(students(q.getLongValue("classesId"), q.getLongValue("teacherId"))), 1055);
		on(this::combo, 1051);
		on(this::url, 13);
		on((q, r, i) -> where("orders", "userId", q.getLongValue("userId")).stream().filter(o -> same(o, q, "orderInfoId")).forEach(i::add), 2037);
		on(this::stats, 1057);
		on(this::report, 2399);
		on((q, r, i) -> answers(q.getLongValue("classesId"), "work", ids(q), q, i), 1063, 2473);
		on((q, r, i) -> answers(q.getLongValue("classesId"), "exam", List.of(q.getLongValue("examId")), q, i), 2085, 2153);
		on(this::rank, 1065);
		on(this::papers, 2415);
		on(this::areas, 2417);
		on((q, r, i) -> tasks("xkw", "practiceId", "xkw", q, i), 2457);
		on((q, r, i) -> tasks("composition", "homeworkId", "essay", q, i), 2459);
		on((q, r, i) -> where("results", "id", q.getLongValue("voiceId")).stream().filter(x -> "dub".equals(x.getString("kind")))
				.forEach(x -> i.add(withStudent(x))), 1181);
		on((q, r, i) -> where("results", "achivementId", q.getLongValue("achivementId")).forEach(x -> i.addAll(list(x.getJSONArray("sentences")))), 2041);
		on(this::goodSounds, 2333);
		on(this::pushQuery, 1091);
		on(this::pushDetail, 1093);
	}

	private void on(Handler h, int... codes) {
		for (int code : codes) {
			handlers.put(code, h);
		}
	}

	public synchronized JSONObject handle(JSONObject req) {
		int code = req.getIntValue("apiCode");
		JSONObject rep = new JSONObject();
		rep.put("apiCode", code);
		rep.put("errorCode", 0);
		rep.put("errorText", "");
		JSONArray items = new JSONArray();
		Handler h = handlers.get(code);
		if (h == null) {
			fail(rep, "不支持的apiCode " + code);
		} else {
			h.handle(req, rep, items);
		}
		rep.put("total", items.size());
		int size = req.getIntValue("pageSize"), from = Math.max(req.getIntValue("pageNum") - 1, 0) * size;
		rep.put("items", size <= 0 ? items : new JSONArray(items.subList(Math.min(from, items.size()), Math.min(from + size, items.size()))));
		return rep;
	}

	// ---- what the teachers submit

	private void add(JSONObject q, JSONObject rep, String kind) {
		JSONObject item = (JSONObject) q.clone();
		item.remove("apiCode");
		item.put(ID.get(kind), ++nextId);
		item.put("created", now());
		if (kind.equals("work")) {
			String start = item.getString("startTime") != null ? item.getString("startTime") : item.getString("created");
			item.putIfAbsent("endTime", plusDays(start, data.getIntValue("homeworkDays")));
			item.putIfAbsent("description", item.getString("content"));
		} else if (kind.equals("exam")) {
			JSONArray papers = item.getJSONArray("exams");
			item.put("isOral", q.getIntValue("apiCode") == 1183 ? 1 : 0);
			item.put("hearPaperId", papers == null || papers.isEmpty() ? 0 : papers.getJSONObject(0).getIntValue("paperId"));
			item.put("status", 1);
		}
		store.get(kind).add(0, item);
		rep.put(ID.get(kind), nextId);
	}

	/** Stored items of the request's teacher and class, narrowed by the ids and type the request gives. */
	private List<JSONObject> stored(String kind, JSONObject q) {
		long teacher = teacher(q), classesId = q.getLongValue("classesId");
		return store.get(kind).stream().filter(i -> (teacher == 0 || owner(i) == teacher) && (classesId == 0 || classesOf(i).contains(classesId))
				&& same(i, q, "assignmentId", "classMessageId", "examId", "assignCommId", "type")).collect(Collectors.toList());
	}

	private void delete(JSONObject q, JSONObject rep, String kind, String idList) {
		JSONArray ids = q.getJSONArray(idList);
		List<Integer> wanted = ids == null ? List.of() : list(ids).stream().map(o -> o.getIntValue("id")).collect(Collectors.toList());
		long teacher = teacher(q);
		if (!store.get(kind).removeIf(i -> wanted.contains(i.getIntValue(ID.get(kind))) && (teacher == 0 || owner(i) == teacher))) {
			fail(rep, "记录不存在");
		}
	}

	/** Copies the given fields of the request onto the teacher's item; an extension must end later than the item does now. */
	private void update(JSONObject q, JSONObject rep, String kind, boolean extend, String... fields) {
		long teacher = teacher(q);
		JSONObject item = store.get(kind).stream().filter(i -> i.getIntValue(ID.get(kind)) == q.getIntValue(ID.get(kind))
				&& (teacher == 0 || owner(i) == teacher)).findFirst().orElse(null);
		String end = q.getString("endTime");
		if (item == null) {
			fail(rep, "记录不存在");
		} else if (extend && (end == null || !end.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")
				|| end.compareTo(Objects.toString(item.getString("endTime"), "")) <= 0)) {
			fail(rep, "延期时间须晚于原截止时间 " + item.getString("endTime"));
		} else {
			Stream.of(fields).filter(q::containsKey).forEach(f -> item.put(f, q.get(f)));
		}
	}

	// ---- accounts and the data file

	/** 103: binds the openId to the data file's teacher whose loginNo and password are given. */
	private void bind(JSONObject q, JSONObject rep, JSONArray items) {
		JSONObject t = rows("teachers").stream().filter(a -> Objects.equals(a.getString("loginNo"), q.getString("loginNo"))).findFirst().orElse(null);
		if (t == null || q.getString("openId") == null || !t.getString("password").equals(q.getString("password"))) {
			fail(rep, "账号或密码错误");
			return;
		}
		JSONObject b = new JSONObject();
		b.put("uid", t.get("uid"));
		b.put("loginNo", t.get("loginNo"));
		b.put("openId", q.getString("openId"));
		b.put("userType", q.getIntValue("userType"));
		bindings.put(q.getString("openId"), b);
	}

	private void person(long id, JSONArray items) {
		rows("teachers").stream().filter(t -> t.getLongValue("uid") == id).forEach(t -> {
			JSONObject user = (JSONObject) t.clone();
			user.remove("password");
			user.put("userId", id);
			items.add(user);
		});
		where("students", "studentId", id).forEach(s -> items.add(withClass(s)));
	}

	/** 1051: ClassesByTeacher, userOwnLesson and userOwnWord (parameter: the teacher), Grade, LessonByGrade (parameter: the grade). */
	private void combo(JSONObject q, JSONObject rep, JSONArray items) {
		long p = q.getLongValue("parameter");
		List<Long> grades = classesOf(p).stream().map(c -> where("classes", "classesId", c).get(0).getLong("gradeId")).collect(Collectors.toList());
		switch (String.valueOf(q.getString("comboName"))) {
		case "ClassesByTeacher":
			where("classes", "teacherId", p).stream().filter(c -> same(c, q, "classType")).forEach(items::add);
			break;
		case "userOwnLesson":
		case "userOwnWord":
			String kind = q.getString("comboName").endsWith("Word") ? "word" : "lesson";
			rows("lessons").stream().filter(l -> kind.equals(l.getString("kind")) && grades.contains(l.getLong("gradeId"))).forEach(items::add);
			break;
		case "Grade":
			items.addAll(rows("grades"));
			break;
		case "LessonByGrade":
			items.addAll(where("lessons", "gradeId", p));
			break;
		default:
			fail(rep, "无此下拉数据");
		}
	}

	/** 13: the download address of a file the data or a comment names (avatars, recordings, voice comments). */
	private void url(JSONObject q, JSONObject rep, JSONArray items) {
		String key = q.getString("key");
		boolean known = key != null && !key.isEmpty() && Stream.of(rows("teachers"), rows("students"), rows("results"), store.get("comment"),
				rows("results").stream().flatMap(x -> list(x.getJSONArray("sentences")).stream()).collect(Collectors.toList()))
				.flatMap(List::stream).anyMatch(o -> key.equals(o.getString("avatar")) || key.equals(o.getString("voice")));
		if (known) {
			rep.put("url", System.getProperty("OSS_HOST", "http://127.0.0.1:8095") + "/" + key);
		} else {
			fail(rep, "文件不存在");
		}
	}

	// ---- results: checks, statistics, rankings

	/** One row per student of the class and task id: the student, and the student's result when the data file has one. */
	private void answers(long classesId, String kind, List<Long> ids, JSONObject q, JSONArray items) {
		for (JSONObject s : students(classesId, teacher(q))) {
			for (long id : ids) {
				JSONObject row = withClass(s);
				row.put("taskId", id);
				List<JSONObject> res = results(q, kind, id, List.of(s));
				row.put("finished", !res.isEmpty());
				res.forEach(row::putAll);
				items.add(row);
			}
		}
	}

	/** 1057: per student of the teacher's classes (or the class asked), totals of the results in the window (of the ids asked). */
	private void stats(JSONObject q, JSONObject rep, JSONArray items) {
		List<Long> ids = ids(q);
		for (JSONObject s : classStudents(q)) {
			List<JSONObject> res = results(q, ids.isEmpty() ? null : "work", 0, List.of(s)).stream()
					.filter(x -> ids.isEmpty() || ids.contains(x.getLong("id"))).collect(Collectors.toList());
			JSONObject row = withClass(s);
			row.putAll(totals(res));
			items.add(row);
		}
	}

	/** 2399: per class of the teacher, its students, homework given and the totals of the results in the window. */
	private void report(JSONObject q, JSONObject rep, JSONArray items) {
		for (long c : classesOf(teacher(q))) {
			JSONObject row = (JSONObject) where("classes", "classesId", c).get(0).clone();
			List<JSONObject> studs = students(c, 0);
			row.put("students", studs.size());
			row.put("homework", store.get("work").stream().filter(w -> classesOf(w).contains(c) && within(w.getString("created"), q)).count());
			row.putAll(totals(results(q, null, 0, studs)));
			items.add(row);
		}
	}

	/** 1065: the class ranked by average score (listType 0) or by time spent (listType 1), over a week, a month or all time. */
	private void rank(JSONObject q, JSONObject rep, JSONArray items) {
		JSONObject w = new JSONObject();
		int days = "week".equals(q.getString("timeType")) ? 7 : "month".equals(q.getString("timeType")) ? 30 : 0;
		w.put("startTime", days == 0 ? null : plusDays(now(), -days));
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject s : students(q.getLongValue("classesId"), q.getLongValue("userId"))) {
			JSONObject row = withClass(s);
			row.put("uid", s.get("studentId"));
			row.putAll(totals(results(w, null, 0, List.of(s))));
			rows.add(row);
		}
		rows.sort(Comparator.comparingDouble((JSONObject r) -> r.getDoubleValue(q.getIntValue("listType") == 1 ? "totalTime" : "avgScore")).reversed());
		for (JSONObject row : rows) {
			row.put("rank", items.size() + 1);
			items.add(row);
		}
	}

	/** 2333: the results of the students asked on the homework, only those at goodVoiceScore or above when isGoodVoice is 1. */
	private void goodSounds(JSONObject q, JSONObject rep, JSONArray items) {
		JSONArray uids = q.getJSONArray("uids");
		results(q, "work", q.getLongValue("assignmentId"), rows("students")).stream()
				.filter(x -> (uids == null || uids.isEmpty() || uids.contains(x.getLong("studentId")) || uids.contains(x.getInteger("studentId")))
						&& (q.getIntValue("isGoodVoice") != 1 || x.getIntValue("score") >= data.getIntValue("goodVoiceScore")))
				.forEach(x -> {
					JSONObject row = withStudent(x);
					row.put("uid", x.get("studentId"));
					items.add(row);
				});
	}

	private void papers(JSONObject q, JSONObject rep, JSONArray items) {
		long area = q.getLongValue("cityAreaId");
		JSONArray allClasses = new JSONArray();
		for (long c : classesOf(teacher(q))) {
			JSONObject cls = new JSONObject();
			cls.put("classId", c);
			cls.put("className", where("classes", "classesId", c).get(0).get("className"));
			allClasses.add(cls);
		}
		rows("papers").stream().filter(p -> same(p, q, "type") && (area == 0 || p.getLongValue("areaId") == area || p.getLongValue("areaId") == 0)).forEach(p -> {
			JSONObject row = (JSONObject) p.clone();
			row.put("allClasses", allClasses.clone());
			items.add(row);
		});
	}

	/** 2417: the areas (with their cities) that hold papers of the type asked. */
	private void areas(JSONObject q, JSONObject rep, JSONArray items) {
		List<Long> used = rows("papers").stream().filter(p -> same(p, q, "type")).map(p -> p.getLong("areaId")).collect(Collectors.toList());
		rep.put("areas", new JSONArray(rows("areas").stream().filter(a -> used.contains(a.getLong("areaid"))
				|| list(a.getJSONArray("cityList")).stream().anyMatch(c -> used.contains(c.getLong("areaid")))).collect(Collectors.toList())));
	}

	/** 2457, 2459: the class's practices or compositions, each with its students' results. */
	private void tasks(String name, String idField, String kind, JSONObject q, JSONArray items) {
		long c = q.getLongValue("classesId");
		where(name, "classesId", c).forEach(t -> {
			JSONObject row = (JSONObject) t.clone();
			JSONArray studs = new JSONArray();
			answers(c, kind, List.of(t.getLong(idField)), new JSONObject(), studs);
			row.put("students", studs);
			items.add(row);
		});
	}

	// ---- push: what was stored in the window, and the detail of one item with the teacher's openIds

	private void pushQuery(JSONObject q, JSONObject rep, JSONArray items) {
		String type = q.getString("pushType");
		String kind = "assignment".equals(type) ? "work" : "classmessagenoexam".equals(type) ? "notice" : "exam";
		store.get(kind).stream().filter(i -> within(i.getString("created"), q)
				&& (!kind.equals("exam") || i.getIntValue("type") == ("practice".equals(type) ? 2 : 1)))
				.forEach(i -> classesOf(i).forEach(c -> {
					JSONObject row = new JSONObject();
					Stream.of(ID.get(kind), "isOral").filter(i::containsKey).forEach(f -> row.put(f, i.get(f)));
					row.put("classesId", c);
					items.add(row);
				}));
	}

	private void pushDetail(JSONObject q, JSONObject rep, JSONArray items) {
		List<JSONObject> cls = where("classes", "classesId", q.getLongValue("classesid"));
		if (cls.isEmpty()) {
			fail(rep, "班级不存在");
			return;
		}
		long teacher = cls.get(0).getLongValue("teacherId");
		rep.put("className", cls.get(0).get("className"));
		rep.put("teacherName", rows("teachers").stream().filter(t -> t.getLongValue("uid") == teacher).map(t -> t.get("truename")).findFirst().orElse(""));
		rep.put("selfOpenId", bindings.values().stream().filter(b -> b.getLongValue("uid") == teacher).map(b -> b.get("openId")).collect(Collectors.toList()));
		String type = String.valueOf(q.getString("pushType"));
		String[] detail = type.equals("assignment") ? new String[] { "work", "assignment", "assignmentid" }
				: type.equals("classmessage") ? new String[] { "notice", "classmessage", "classmessageid" }
				: type.equals("exam") || type.equals("practice") ? new String[] { "exam", "exam", "examId" } : null;
		if (detail != null) {
			rep.put(detail[1], store.get(detail[0]).stream().filter(i -> i.getIntValue(ID.get(detail[0])) == q.getIntValue(detail[2])).collect(Collectors.toList()));
		}
	}

	// ---- shared look-ups and filters

	private List<JSONObject> rows(String name) {
		return list(data.getJSONArray(name));
	}

	private static List<JSONObject> list(JSONArray a) {
		return a == null ? List.of() : a.stream().map(o -> (JSONObject) o).collect(Collectors.toList());
	}

	private List<JSONObject> where(String name, String field, long value) {
		return rows(name).stream().filter(o -> o.getLongValue(field) == value).collect(Collectors.toList());
	}

	/** True when each field the request gives (non-zero) is absent from the item or equal in it. */
	private static boolean same(JSONObject item, JSONObject q, String... fields) {
		return Stream.of(fields).allMatch(f -> q.getLongValue(f) == 0 || !item.containsKey(f) || item.getLongValue(f) == q.getLongValue(f));
	}

	private static long teacher(JSONObject q) {
		return q.getLongValue("teacherId") != 0 ? q.getLongValue("teacherId") : q.getLongValue("uid");
	}

	private static long owner(JSONObject item) {
		return item.getLongValue("teacherId") != 0 ? item.getLongValue("teacherId") : item.getLongValue("uid");
	}

	private List<Long> classesOf(long teacher) {
		return where("classes", "teacherId", teacher).stream().map(c -> c.getLong("classesId")).collect(Collectors.toList());
	}

	/** The item's class, or every class of its teacher when it names none (the app sends no class with homework, notices, exams). */
	private List<Long> classesOf(JSONObject item) {
		return item.getLongValue("classesId") != 0 ? List.of(item.getLongValue("classesId")) : classesOf(owner(item));
	}

	/** Students of the class; when a teacher is given, only if the class is theirs. */
	private List<JSONObject> students(long classesId, long teacher) {
		return teacher != 0 && !classesOf(teacher).contains(classesId) ? List.of() : where("students", "classesId", classesId);
	}

	private List<JSONObject> classStudents(JSONObject q) {
		long c = q.getLongValue("classesId");
		return (c != 0 ? List.of(c) : classesOf(teacher(q))).stream().flatMap(x -> students(x, 0).stream()).collect(Collectors.toList());
	}

	private List<Long> ids(JSONObject q) {
		return list(q.getJSONArray("ids")).stream().map(o -> o.getLong("id")).collect(Collectors.toList());
	}

	/** Results of the students (of the kind and id, when given) whose time falls in the request's window. */
	private List<JSONObject> results(JSONObject q, String kind, long id, List<JSONObject> studs) {
		List<Long> sids = studs.stream().map(s -> s.getLong("studentId")).collect(Collectors.toList());
		return rows("results").stream().filter(x -> sids.contains(x.getLong("studentId")) && (kind == null || kind.equals(x.getString("kind")))
				&& (id == 0 || x.getLongValue("id") == id) && within(x.getString("time"), q)).collect(Collectors.toList());
	}

	private static JSONObject totals(List<JSONObject> res) {
		JSONObject t = new JSONObject();
		t.put("count", res.size());
		t.put("avgScore", res.stream().mapToInt(x -> x.getIntValue("score")).average().orElse(0));
		t.put("maxScore", res.stream().mapToInt(x -> x.getIntValue("score")).max().orElse(0));
		t.put("totalTime", res.stream().mapToInt(x -> x.getIntValue("seconds")).sum());
		return t;
	}

	private JSONObject withClass(JSONObject student) {
		JSONObject row = (JSONObject) student.clone();
		where("classes", "classesId", student.getLongValue("classesId")).forEach(c -> row.put("className", c.get("className")));
		return row;
	}

	private JSONObject withStudent(JSONObject result) {
		JSONObject row = (JSONObject) result.clone();
		where("students", "studentId", result.getLongValue("studentId")).forEach(s -> {
			row.put("truename", s.get("truename"));
			row.put("avatar", s.get("avatar"));
		});
		return row;
	}

	/** True when time lies in [startTime, endTime] of the window; a missing or empty bound leaves that side open. */
	static boolean within(String time, JSONObject window) {
		String from = window.getString("startTime"), to = window.getString("endTime");
		return time != null && (from == null || from.isEmpty() || time.compareTo(from) >= 0) && (to == null || to.isEmpty() || time.compareTo(to) <= 0);
	}

	static String now() {
		return new SimpleDateFormat(TIME).format(new Date());
	}

	private static String plusDays(String time, int days) {
		try {
			return new SimpleDateFormat(TIME).format(new Date(new SimpleDateFormat(TIME).parse(time).getTime() + days * 86400000L));
		} catch (ParseException e) {
			return time;
		}
	}

	private static void fail(JSONObject rep, String text) {
		rep.put("errorCode", 1);
		rep.put("errorText", text);
	}

	/** Reads a JSON resource; a date written as an offset from now ("-10m", "+2h", "-3d") becomes that time. */
	static JSONObject load(String resource) throws IOException {
		try (InputStream in = BackendServer.class.getResourceAsStream(resource)) {
			return (JSONObject) dates(JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)), System.currentTimeMillis());
		}
	}

	private static Object dates(Object o, long now) {
		if (o instanceof JSONObject) {
			((JSONObject) o).replaceAll((k, v) -> dates(v, now));
		} else if (o instanceof JSONArray) {
			((JSONArray) o).replaceAll(v -> dates(v, now));
		} else if (o instanceof String && ((String) o).matches("[+-]\\d+[mhd]")) {
			String s = (String) o;
			long unit = s.endsWith("m") ? 60000L : s.endsWith("h") ? 3600000L : 86400000L;
			return new SimpleDateFormat(TIME).format(new Date(now + Long.parseLong(s.substring(0, s.length() - 1)) * unit));
		}
		return o;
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
			s.getOutputStream().write((JSON.toJSONString(rep, SerializerFeature.DisableCircularReferenceDetect) + "$_").getBytes(StandardCharsets.UTF_8));
			s.getOutputStream().flush();
		} catch (IOException e) {
			System.out.println(e);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 9527;
		JSONObject data = load("/backend-data.json");
		BackendServer backend = new BackendServer(data);
		new OutsideServices(data).start();
		try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
			System.out.println("back-end stand-in on 127.0.0.1:" + port);
			while (true) {
				Socket s = server.accept();
				new Thread(() -> backend.serve(s)).start();
			}
		}
	}
}
