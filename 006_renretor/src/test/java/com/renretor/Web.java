/*
 * Lets actions run outside a servlet container. bind() builds proxy request and response objects
 * and binds a Struts ActionContext holding them and the given session. The action under test then
 * reads that session and request method and writes into the returned StringWriter. The proxies
 * answer only getWriter and getMethod; every other call returns null, and one with a primitive
 * return type throws NullPointerException.
 */
package com.renretor;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.Map;

import org.apache.struts2.ActionContext;

/** Binds a Struts action context with the given session and request method; returns what the action writes. */
public final class Web {
	public static StringWriter bind(Map<String, Object> session, String method) {
		StringWriter out = new StringWriter();
		// A PrintWriter over a StringWriter adds no buffer, so whatever the action writes is
		// already in out when it returns.
		PrintWriter writer = new PrintWriter(out, true);
		HttpServletResponse resp = (HttpServletResponse) Proxy.newProxyInstance(Web.class.getClassLoader(),
				new Class<?>[] { HttpServletResponse.class }, (p, m, a) -> m.getName().equals("getWriter") ? writer : null);
		HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(Web.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getMethod") ? method : null);
		// Struts binds the context to the current thread, so the action must run on the same
		// thread that called bind.
		ActionContext.of().withSession(session).withServletRequest(req).withServletResponse(resp).bind();
		return out;
	}
}
