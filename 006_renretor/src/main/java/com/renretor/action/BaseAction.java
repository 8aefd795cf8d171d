/*
 * Base for Struts actions that gives them the current session map, writes fastjson output straight
 * to the servlet response, and holds the nextAction and errorMessage values that results and pages
 * read. writeJson and writeJsonNew differ only in how they handle circular references. Both format
 * dates as yyyy-MM-dd HH:mm:ss and both go through write.
 */
package com.renretor.action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts2.ActionContext;
import org.apache.struts2.ActionSupport;
import org.apache.struts2.ServletActionContext;

/**
 * 所有action的基类：会话、JSON输出、跳转页面与错误信息。
 */
public class BaseAction extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogManager.getLogger(BaseAction.class);

	// 返回"success"时跳转的页面，struts.xml中以${nextAction}引用
	private String nextAction;
	private String errorMessage;

	public Map<String, Object> getSession() {
		// Reads the session from the context of the request being handled on this thread.
		return ActionContext.getContext().getSession();
	}

	public void writeJson(Object object) {
		write(JSON.toJSONStringWithDateFormat(object, "yyyy-MM-dd HH:mm:ss"));
	}

	/**
	 * 同writeJson，但不输出$ref循环引用，重复出现的对象完整写出。
	 */
	public void writeJsonNew(Object object) {
		write(JSON.toJSONStringWithDateFormat(object, "yyyy-MM-dd HH:mm:ss", SerializerFeature.DisableCircularReferenceDetect));
	}

	private void write(String json) {
		try {
			// The content type and charset are set before getWriter is called, because a writer
			// that has already been obtained keeps the encoding it was created with.
			ServletActionContext.getResponse().setContentType("text/html;charset=utf-8");
			PrintWriter writer = ServletActionContext.getResponse().getWriter();
			writer.write(json);
			writer.flush();
		} catch (IOException e) {
			// A failed write is only logged; the caller gets no exception, and the response may be
			// left empty.
			logger.error(e.getMessage());
		}
	}

	public String getNextAction() {
		return nextAction;
	}

	public void setNextAction(String nextAction) {
		this.nextAction = nextAction;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
