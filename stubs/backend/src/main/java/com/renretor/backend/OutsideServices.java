// Stands in for the outside HTTP services that 006_renretor calls, each on 127.0.0.1 at the port of its
// server_config.properties setting (a JVM system property of the same name moves it): the WeChat API
// (WECHAT_API: web-auth code -> openid, access_token, jsapi ticket, template/custom messages, media download),
// the SMS platform (MSG_API: message/xsend), the word-test server (3E_WORD_DNS: login, pushV2), the composition
// server (3E_COMPOSITION_DNS: homework push), DingTalk (DING_API: gettoken, user/getuserinfo) and OSS object
// storage (OSS_HOST: PUT/GET of objects; a PUT needs an Expires not past and the URL signed with OSS_ACCESS_ID and
// OSS_ACCESS_KEY, by default server_config.properties' development pair). The word and composition pushes answer
// the data file's "practice" and "composition" items created within the asked window. State lives in memory; sent
// messages and SMS texts are printed to stdout, and WeChat media are the files named by their media_id in
// WECHAT_MEDIA (default /tmp/renretor/media).
package com.renretor.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Apart from the OSS PUT signature, no handler checks app ids, secrets or request signatures,
 * which the real WeChat, DingTalk, SMS and OSS services all verify before they answer.
 */
public class OutsideServices {

	private static final int EXPIRES_IN = 7200;

	private interface Handler {
		/** Returns the JSON reply, or null when the handler answered itself or the path is unknown (404). */
		JSONObject handle(HttpExchange ex, String path, Map<String, String> p, byte[] body) throws IOException;
	}

	private final Map<String, Long> tokens = new ConcurrentHashMap<>(); // WeChat/DingTalk access_token -> expiry
	private final Map<String, byte[]> objects = new ConcurrentHashMap<>(); // OSS key -> content
	private final AtomicLong ids = new AtomicLong(System.currentTimeMillis());
	private final File media = new File(System.getProperty("WECHAT_MEDIA", "/tmp/renretor/media"));
	private final JSONObject data;

	public OutsideServices(JSONObject data) {
		this.data = data;
	}

	public void start() throws IOException {
		serve("WECHAT_API", "http://127.0.0.1:8093", this::wechat);
		serve("MSG_API", "http://127.0.0.1:8094", this::sms);
		serve("3E_WORD_DNS", "http://127.0.0.1:8091", this::word);
		serve("3E_COMPOSITION_DNS", "http://127.0.0.1:8092", this::composition);
		serve("DING_API", "http://127.0.0.1:8096", this::ding);
		serve("OSS_HOST", "http://127.0.0.1:8095", this::oss);
	}

	private JSONObject wechat(HttpExchange ex, String path, Map<String, String> p, byte[] body) throws IOException {
		// Any non-empty code is accepted, as often as it is sent, and the same code always gives
		// the same openid; WeChat accepts a web-auth code only once and also checks appid and
		// secret.
		if (path.equals("/sns/oauth2/access_token")) {
			String code = p.get("code");
			if (code == null || code.isEmpty()) {
				return error(40029, "invalid code");
			}
			JSONObject r = issue("access_token", false);
			r.put("refresh_token", UUID.randomUUID().toString().replace("-", ""));
			r.put("openid", "o" + Base64.getUrlEncoder().withoutPadding().encodeToString(sha1("openid:" + code)));
			r.put("scope", "snsapi_base");
			return r;
		}
		if (path.equals("/cgi-bin/token")) {
			return issue("access_token", true);
		}
		if (!valid(p.get("access_token"))) {
			return error(40001, "invalid credential, access_token is invalid or not latest");
		}
		switch (path) {
		case "/cgi-bin/ticket/getticket":
			return ok(issue("ticket", false));
		case "/cgi-bin/message/template/send":
		case "/cgi-bin/message/custom/send":
			JSONObject msg;
			try {
				msg = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
			} catch (RuntimeException e) {
				msg = null;
			}
			// Only touser is checked here, while WeChat also refuses a template message whose
			// template_id the account does not have.
			if (msg == null || msg.getString("touser") == null) {
				return error(47001, "data format error");
			}
			long id = ids.incrementAndGet();
			System.out.println("WeChat " + path.substring(path.lastIndexOf("message/") + 8) + " #" + id + " to " + msg.getString("touser") + ": " + msg.toJSONString());
			JSONObject r = ok(new JSONObject());
			if (path.contains("template")) {
				r.put("msgid", id);
			}
			return r;
		case "/cgi-bin/media/get":
			String mediaId = p.getOrDefault("media_id", "");
			File f = new File(media, mediaId);
			if (!mediaId.matches("[\\w.-]+") || !f.isFile()) {
				return error(40007, "invalid media_id");
			}
			ex.getResponseHeaders().set("Content-disposition", "attachment; filename=\"" + mediaId + "\"");
			reply(ex, 200, "application/octet-stream", Files.readAllBytes(f.toPath()));
			return null;
		default:
			return null;
		}
	}

	private JSONObject sms(HttpExchange ex, String path, Map<String, String> p, byte[] body) {
		if (!path.equals("/message/xsend")) {
			return null;
		}
		JSONObject r = new JSONObject();
		String to = p.get("to");
		if (to == null || to.isEmpty()) {
			r.put("status", "error");
			r.put("code", 252);
			r.put("msg", "收件人号码不能为空");
			return r;
		}
		System.out.println("SMS to " + to + " (template " + p.get("project") + "): " + p.get("vars"));
		r.put("status", "success");
		r.put("send_id", Long.toHexString(ids.incrementAndGet()));
		r.put("fee", to.split(",").length);
		return r;
	}

	private JSONObject word(HttpExchange ex, String path, Map<String, String> p, byte[] body) {
		if (path.equals("/user/app/login")) {
			return data(UUID.randomUUID().toString().replace("-", ""));
		}
		return path.equals("/pushV2") ? data(created("practice", "creatTime", p)) : null;
	}

	private JSONObject composition(HttpExchange ex, String path, Map<String, String> p, byte[] body) {
		return path.equals("/composition/common/homework/push") ? data(created("composition", "createTime", p)) : null;
	}

	/** The data file's items of the list whose field lies in the startTime..endTime window of the parameters. */
	private JSONArray created(String list, String field, Map<String, String> p) {
		JSONObject window = new JSONObject(new HashMap<>(p));
		JSONArray items = new JSONArray();
		data.getJSONArray(list).stream().filter(o -> BackendServer.within(((JSONObject) o).getString(field), window)).forEach(items::add);
		return items;
	}

	private JSONObject ding(HttpExchange ex, String path, Map<String, String> p, byte[] body) {
		// DingTalk issues a token only for a valid appkey and appsecret, but here every request
		// gets one.
		if (path.equals("/gettoken")) {
			return ok(issue("access_token", true));
		}
		if (!path.equals("/user/getuserinfo")) {
			return null;
		}
		if (!valid(p.get("access_token"))) {
			return error(40014, "不合法的access_token");
		}
		String code = p.get("code");
		if (code == null || code.isEmpty()) {
			return error(40078, "不存在的临时授权码");
		}
		JSONObject r = ok(new JSONObject());
		r.put("userid", "u" + Base64.getUrlEncoder().withoutPadding().encodeToString(sha1("userid:" + code)).substring(0, 15));
		r.put("sys_level", 0);
		r.put("is_sys", false);
		return r;
	}

	private JSONObject oss(HttpExchange ex, String path, Map<String, String> p, byte[] body) throws IOException {
		String key = path.substring(1);
		if (ex.getRequestMethod().equals("PUT")) {
			// signed as 006's PolicyUtil signs: HMAC-SHA1 of "PUT\n\n" type "\n" Expires "\n/" bucket "/" key
			String expires = p.getOrDefault("Expires", ""), type = ex.getRequestHeaders().getFirst("Content-Type");
			String sts = "PUT\n\n" + (type == null ? "" : type) + "\n" + expires + "\n/" + System.getProperty("OSS_BUCKET", "renretor") + "/" + key;
			if (!expires.matches("\\d{1,18}") || Long.parseLong(expires) < System.currentTimeMillis() / 1000
					|| !System.getProperty("OSS_ACCESS_ID", "dev-only-oss-id").equals(p.get("OSSAccessKeyId")) || !ossSign(sts).equals(p.get("Signature"))) {
				System.out.println("OSS refused " + key + ": AccessKeyId, Expires or Signature does not match");
				reply(ex, 403, "application/xml", "<Error><Code>AccessDenied</Code></Error>".getBytes(StandardCharsets.UTF_8));
				return null;
			}
			objects.put(key, body);
			System.out.println("OSS stored " + key + " (" + body.length + " bytes)");
			// OSS answers a simple PUT with the MD5 of the content as ETag, while this stub sends
			// a counter value.
			ex.getResponseHeaders().set("ETag", "\"" + Long.toHexString(ids.incrementAndGet()) + "\"");
			reply(ex, 200, "text/plain", new byte[0]);
		} else if (objects.containsKey(key)) {
			// Every stored object comes back as audio/mpeg with no signature check, while OSS
			// returns the Content-Type given at upload and needs a signed request for a private
			// bucket.
			reply(ex, 200, "audio/mpeg", objects.get(key));
		} else {
			reply(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
		}
		return null;
	}

	/** A new value under field with expires_in; remembered ones are accepted as access_token until they expire. */
	private JSONObject issue(String field, boolean remember) {
		String value = UUID.randomUUID().toString().replace("-", "");
		if (remember) {
			tokens.put(value, System.currentTimeMillis() + EXPIRES_IN * 1000L);
		}
		JSONObject r = new JSONObject();
		r.put(field, value);
		r.put("expires_in", EXPIRES_IN);
		return r;
	}

	private boolean valid(String token) {
		Long expiry = token == null ? null : tokens.get(token);
		return expiry != null && expiry > System.currentTimeMillis();
	}

	private static JSONObject ok(JSONObject r) {
		r.put("errcode", 0);
		r.put("errmsg", "ok");
		return r;
	}

	private static JSONObject error(int code, String msg) {
		JSONObject r = new JSONObject();
		r.put("errcode", code);
		r.put("errmsg", msg);
		return r;
	}

	private static JSONObject data(Object data) {
		JSONObject r = new JSONObject();
		r.put("code", 0);
		r.put("msg", "success");
		r.put("data", data);
		return r;
	}

	/** Base64 HMAC-SHA1 with OSS_ACCESS_KEY (server_config.properties' development key by default). */
	private static String ossSign(String text) {
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(System.getProperty("OSS_ACCESS_KEY", "dev-only-oss-key").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
			return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] sha1(String text) {
		try {
			return MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Map<String, String> params(String query) {
		Map<String, String> p = new HashMap<>();
		for (String pair : query == null || query.isEmpty() ? new String[0] : query.split("&")) {
			int eq = pair.indexOf('=');
			p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
					eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return p;
	}

	private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		ex.getResponseBody().write(bytes);
	}

	/** Serves handler on the loopback port of the setting's URL; form-encoded bodies join the query parameters. */
	private void serve(String setting, String address, Handler handler) throws IOException {
		URI base = URI.create(System.getProperty(setting, address));
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), base.getPort()), 50);
		server.createContext("/", ex -> {
			try {
				byte[] body = ex.getRequestBody().readAllBytes();
				Map<String, String> p = params(ex.getRequestURI().getRawQuery());
				String type = ex.getRequestHeaders().getFirst("Content-Type");
				if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
					p.putAll(params(new String(body, StandardCharsets.UTF_8)));
				}
				JSONObject rep = handler.handle(ex, ex.getRequestURI().getPath(), p, body);
				if (rep != null) {
					reply(ex, 200, "application/json; charset=utf-8", rep.toJSONString().getBytes(StandardCharsets.UTF_8));
				} else if (ex.getResponseCode() == -1) {
					reply(ex, 404, "application/json; charset=utf-8", error(404, "no such path").toJSONString().getBytes(StandardCharsets.UTF_8));
				}
			} catch (IOException | RuntimeException e) {
				System.out.println(setting + " " + ex.getRequestURI() + ": " + e);
			} finally {
				ex.close();
			}
		});
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		System.out.println(setting + " stand-in on " + base.getHost() + ":" + base.getPort());
	}
}
