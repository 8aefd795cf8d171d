/*
 * Publishes, lists and deletes teacher notices for the session user. getData records each listed
 * classMessageId as a key in a session HashMap named myNotices. deleData calls the service only
 * when the requested notice id is among those keys, so a list must be fetched in the same session
 * before a delete can succeed. checkClass reads the myClasses string that SelectDataAction stores.
 */
package com.renretor.action;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renretor.model.page.Json;
import com.renretor.model.teacher.ClassNotices;
import com.renretor.model.teacher.DeleNotice;
import com.renretor.model.teacher.Notice;
import com.renretor.model.teacher.QueryNotice;
import com.renretor.service.TeacherNoticeService;
import com.renretor.util.DateManager;

import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;

@Controller("teacherNoticeAction")
@Scope("prototype")
public class TeacherNoticeAction extends BaseAction {
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogManager.getLogger(TeacherNoticeAction.class);
	@Autowired
	private TeacherNoticeService teacherNoticeService;

	private Notice notice;
	private QueryNotice qnotice;
	private DeleNotice dnotice;

	public Notice getNotice() {
		return notice;
	}

	public void setNotice(Notice notice) {
		this.notice = notice;
	}

	public QueryNotice getQnotice() {
		return qnotice;
	}

	public void setQnotice(QueryNotice qnotice) {
		this.qnotice = qnotice;
	}

	public DeleNotice getDnotice() {
		return dnotice;
	}

	public void setDnotice(DeleNotice dnotice) {
		this.dnotice = dnotice;
	}

	public void subData() {
		Json j = new Json();
		Object uid = getSession().get("uid");
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}
		// Straight double quotes in the content become the full-width “ before saving; null
		// content would throw here.
		notice.setContent(notice.getContent().replace("\"", "“"));
		// Both uid and teacherId come from the session and override any request values.
		notice.setUid(Long.parseLong(uid.toString()));
		notice.setTeacherId(Long.parseLong(uid.toString()));
		notice.setStartTime(DateManager.getCurrentTime(19, 0));
		// Start and end times come from the same DateManager helper, called with second argument 0
		// and 15.
		notice.setEndTime(DateManager.getCurrentTime(19, 15));
		if (teacherNoticeService.subNotice(notice)) {
			j.setSuccess(true);
			j.setMsg("发布成功");
		} else {
			j.setSuccess(false);
			j.setMsg("发布失败，请重试");
		}
		super.writeJson(j);
	}

	public void getData() {
		Json j = new Json();
		Object uid = getSession().get("uid");
		// A missing query or a classesId of 0 is rejected with the same no-user-info message.
		if (uid == null || qnotice == null || qnotice.getClassesId() == 0) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}

		qnotice.setUid(Long.parseLong(uid.toString()));
		/**
		 * 用classesid获取公告列表
		 */
		JSONObject reJson = teacherNoticeService.getNotice(qnotice);
		if (reJson != null) {
			JSONArray items = reJson.getJSONArray("items");
			Object myNotices = getSession().get("myNotices");// session缓存
			HashMap<String, String> qNotices = null;

			// The existing map is reused, so ids accumulate across calls in one session and are
			// never removed here.
			if (myNotices != null) {
				qNotices = (HashMap<String, String>) myNotices;
			} else {
				qNotices = new HashMap<>();
			}

			for (int i = 0; i < items.size(); i++) {
				JSONObject en = items.getJSONObject(i);
				// Only the keys matter and the values stay empty. Ids are stored as strings, for
				// example id 42 becomes key "42", matching the "" + id lookup in deleData.
				qNotices.put(en.getString("classMessageId"), "");
			}
			// The put is needed when the map was newly created in this call.
			getSession().put("myNotices", qNotices);
			j.setObj(reJson);
			j.setMsg("获取公告成功");
			j.setSuccess(true);
		} else {
			// A null reply from the service is reported as no notices, with success false.
			j.setMsg("无公告");
			j.setSuccess(false);
		}

		super.writeJson(j);
	}

	/**
	 * 只允许删除本会话中已获取过的公告
	 */
	public void deleData() {
		Json j = new Json();
		Object uid = getSession().get("uid");
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}

		Object myNotices = getSession().get("myNotices");
		// The flag folds the three failure paths into one failure message.
		boolean isSuccess = true;
		if (myNotices != null) {
			HashMap<String, String> qNotices = (HashMap<String, String>) myNotices;
			// Only the id of the first ClassNotices entry is looked up, although the whole dnotice
			// is passed to the service.
			if (qNotices.containsKey("" + ((ClassNotices) dnotice.getClassMessages().get(0)).getId())) {
				dnotice.setUid(Long.parseLong(uid.toString()));
				if (teacherNoticeService.deleNotice(dnotice)) {
					j.setSuccess(true);
					j.setMsg("删除成功");

				} else {
					isSuccess = false;
				}
			} else {
				isSuccess = false;
			}
		} else {
			isSuccess = false;
		}
		if (!isSuccess) {
			j.setSuccess(false);
			j.setMsg("删除失败，请重试");
		}

		super.writeJson(j);
	}

	public boolean checkClass(long classId) {
		Object myclass = getSession().get("myClasses");
		// Runs a substring search on the cached text, so classId 12 returns true if "12" appears
		// anywhere in it.
		if (myclass != null && myclass.toString().indexOf("" + classId) > -1) {
			return true;
		}
		return false;
	}

}
