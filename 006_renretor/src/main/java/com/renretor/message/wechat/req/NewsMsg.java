/*
 * Holds one news article for a customer service send. Its getters give touser, a constant msgtype
 * of news, and a news map whose articles list holds a single article map.
 */
package com.renretor.message.wechat.req;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 客服消息：图文(news)消息，序列化后即为message/custom/send的请求体。
 */
public class NewsMsg {
	private String touser;
	private Map<String, List<Map<String, String>>> news;

	public NewsMsg(String touser, String title, String description, String url, String picurl) {
		this.touser = touser;
		// LinkedHashMap keeps title, description, url and picurl in insertion order for
		// serialization; the singleton wrappers fix the list at exactly one article.
		Map<String, String> article = new LinkedHashMap<String, String>();
		article.put("title", title);
		article.put("description", description);
		article.put("url", url);
		article.put("picurl", picurl);
		this.news = Collections.singletonMap("articles", Collections.singletonList(article));
	}

	public String getTouser() {
		return touser;
	}

	public String getMsgtype() {
		return "news";
	}

	public Map<String, List<Map<String, String>>> getNews() {
		return news;
	}
}
