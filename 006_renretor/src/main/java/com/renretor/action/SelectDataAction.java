/*
 * Serves dropdown data and student records as JSON to a logged-in user, whose id is read from the
 * session. getSelectData puts that id on the request object, and for three combo names also uses
 * it as the query parameter. It then writes the service's string result, and for ClassesByTeacher
 * also stores that result in the session under "myClasses". getUserInfo fetches the queried
 * students, then loads the teacher's classes again and returns the students only if every one
 * belongs to one of those classes. Both methods reply through writeJson and stop early with a
 * failure message when the session has no uid.
 */
package com.renretor.action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renretor.model.page.Json;
import com.renretor.model.teacher.QueryStudent;
import com.renretor.model.teacher.SelectDataSend;
import com.renretor.service.SelectDataService;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;

@Controller("selectDataAction")
@Scope("prototype")
public class SelectDataAction extends BaseAction {
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogManager.getLogger(SelectDataAction.class);
	@Autowired
	private SelectDataService selectDataService;

	private SelectDataSend reqdata;
	private QueryStudent qstudent;

	public QueryStudent getQstudent() {
		return qstudent;
	}

	public void setQstudent(QueryStudent qstudent) {
		this.qstudent = qstudent;
	}

	public SelectDataSend getReqdata() {
		return reqdata;
	}

	public void setReqdata(SelectDataSend reqdata) {
		this.reqdata = reqdata;
	}

	public void getSelectData() {
		Object uid = getSession().get("uid");
		Json j = new Json();
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}
		// The session value is an Object, so it is parsed through its string form; a non-numeric
		// value throws NumberFormatException.
		reqdata.setUid(Long.parseLong(uid.toString()));
		// 这几类下拉数据以当前用户id作为查询参数
		if (reqdata.getComboName().equals("ClassesByTeacher") || reqdata.getComboName().equals("userOwnLesson")
				|| reqdata.getComboName().equals("userOwnWord")) {
			reqdata.setParameter(Long.parseLong(uid.toString()));

		}
		String reMsg = selectDataService.getSelectData(reqdata);
		j.setObj(reMsg);
		j.setSuccess(true);

		// 缓存教师的班级列表，供权限校验使用
		if (reqdata.getComboName().equals("ClassesByTeacher")) {
			// The raw JSON string from the service is stored as it is, and only when the
			// ClassesByTeacher list was the one requested.
			getSession().put("myClasses", reMsg);
		}

		super.writeJson(j);
	}

	public void getUserInfo() {
		Object uid = getSession().get("uid");
		Json j = new Json();
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}
		String reMsg = selectDataService.getUserInfo(qstudent);
		// 只返回当前教师班级中的学生
		SelectDataSend mine = new SelectDataSend();
		mine.setComboName("ClassesByTeacher");
		// The request is built here from the session uid, so it does not depend on the reqdata
		// sent by the client.
		mine.setUid(Long.parseLong(uid.toString()));
		mine.setParameter(Long.parseLong(uid.toString()));
		// If this list parses to null, the check below rejects any student returned.
		JSONArray myClasses = JSON.parseArray(selectDataService.getSelectData(mine));
		// A null student result is iterated as an empty array, so it passes the check and null is
		// sent as obj with success true.
		for (Object stu : reMsg == null ? new JSONArray() : JSON.parseArray(reMsg)) {
			// For example, with teacher classes 3 and 7, a student in class 5 matches neither, so
			// the whole response fails even if every other student is allowed.
			if (myClasses == null || myClasses.stream().noneMatch(c -> ((JSONObject) c).getLongValue("classesId") == ((JSONObject) stu).getLongValue("classesId"))) {
				j.setSuccess(false);
				j.setMsg("无权查看该学生信息");
				super.writeJson(j);
				return;
			}
		}
		j.setObj(reMsg);
		j.setSuccess(true);
		super.writeJson(j);		
	}
}
