/*
 * Handles a teacher's AJAX requests to publish, list, stop, delay and delete assignments and
 * exams, and to post and read comments, answering each one with a Json success/message/object
 * envelope. Most handlers first require a "uid" in the session and reuse that id as both the user
 * and the teacher id on the request model before calling TeacherWorkService. List handlers record
 * returned ids in session maps ("myworks", "examPapers", "myHistoryExam"), and deleData only
 * deletes an assignment already recorded there, so a listing must come first. Voice comments pass
 * through a WeChat download, an AMR-to-MP3 conversion and an upload before their storage key is
 * kept.
 */
package com.renretor.action;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renretor.model.Contants;
import com.renretor.model.page.Json;
import com.renretor.model.teacher.DeleExam;
import com.renretor.model.teacher.DeleWork;
import com.renretor.model.teacher.QueryAssign;
import com.renretor.model.teacher.QueryAssignComm;
import com.renretor.model.teacher.QueryCIncS;
import com.renretor.model.teacher.QueryExam;
import com.renretor.model.teacher.QueryWork;
import com.renretor.model.teacher.SubExam;
import com.renretor.model.teacher.SubWork;
import com.renretor.model.wechat.AccessToken;
import com.renretor.service.ScoreTotalService;
import com.renretor.service.TeacherWorkService;
import com.renretor.service.WeChatSendMessageService;
import com.renretor.util.CommonInfo;
import com.renretor.util.DateManager;
import com.renretor.util.FFmpegUtil;
import com.renretor.util.FileUpAndDown;
import com.renretor.util.PolicyUtil;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts2.ServletActionContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;

/**
 * Prototype scope gives each request its own action instance, so the request models bound through
 * the setters below are never shared between requests.
 */
@Controller("teacherWorkAction")
@Scope("prototype")
public class TeacherWorkAction extends BaseAction {

	private static final long serialVersionUID = -9087336943639189882L;
	private static final Logger logger = LogManager.getLogger(TeacherWorkAction.class);

	@Autowired
	private TeacherWorkService teacherWorkService;
	
	@Autowired
	private WeChatSendMessageService WeChatSendMessageService;
	
	@Autowired
	private ScoreTotalService scoreTotalService;
	
	/**
	 * Request models filled from request parameters through the setters; each handler reads only
	 * the one it needs and gets a NullPointerException if that model was not sent.
	 */
	private SubWork work;
	private QueryWork qwork;
	private DeleExam dexam;
	
	private DeleWork dwork;
	
	/**
	 * Bound through its getter and setter but not read by any handler here.
	 */
	private String fenlei;
	
	private SubExam subExam;
	private QueryExam qexam;
	private QueryAssignComm qcomm;
	private QueryAssign qassign;

	

	public void setQassign(QueryAssign qassign) {
		this.qassign = qassign;
	}

	public QueryAssign getQassign() {
		return qassign;
	}


	public DeleExam getDexam() {
		return dexam;
	}

	public void setDexam(DeleExam dexam) {
		this.dexam = dexam;
	}
	

	public QueryAssignComm getQcomm() {
		return qcomm;
	}

	public void setQcomm(QueryAssignComm qcomm) {
		this.qcomm = qcomm;
	}

	public QueryExam getQexam() {
		return qexam;
	}

	public void setQexam(QueryExam qexam) {
		this.qexam = qexam;
	}

	public SubExam getSubExam() {
		return subExam;
	}

	public void setSubExam(SubExam subExam) {
		this.subExam = subExam;
	}

	public String getFenlei() {
		return fenlei;
	}

	public void setFenlei(String fenlei) {
		this.fenlei = fenlei;
	}

	public SubWork getWork() {
		return work;
	}

	public void setWork(SubWork work) {
		this.work = work;
	}

	public QueryWork getQwork() {
		return qwork;
	}

	public void setQwork(QueryWork qwork) {
		this.qwork = qwork;
	}
	
	public DeleWork getDwork() {
		return dwork;
	}

	public void setDwork(DeleWork dwork) {
		this.dwork = dwork;
	}


	/**
	 * Holds the serialized Json envelope that getNewComm hands to the comment page instead of
	 * writing it to the response.
	 */
	private String jsonData;

	public String getJsonData() {
		return jsonData;
	}

	public void setJsonData(String jsonData) {
		this.jsonData = jsonData;
	}

	public void subData() {
		Json j = new Json();
		Object uid = this.getSession().get("uid");
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}
		// Every ASCII double quote in the content becomes the typographic quote “, so the stored
		// text carries no bare ASCII quote characters.
		work.setContent(work.getContent().replace("\"", "“"));
		work.setUid(Long.parseLong(uid.toString()));
		work.setTeacherId(Long.parseLong(uid.toString()));
		String startTime = work.getStartTime();
		// A start time already in the past is replaced by the current time, so a published
		// assignment never begins before it is submitted.
		if(DateManager.beforeNow19(startTime)) {
			work.setStartTime(DateManager.getCurrentTime(19, 0));
		}
		// Flattens the list of upload-type entries into an int array in the same order, e.g.
		// entries with types 1 and 3 give {1, 3}; when the list is null or empty, pointcasetypes
		// is left as it was bound.
		if(work.getWachatUploadTypes() != null && work.getWachatUploadTypes().size() > 0) {
			int []ints = new int[work.getWachatUploadTypes().size()];
			for(int i=0; i < work.getWachatUploadTypes().size(); i++) {
				ints[i] = work.getWachatUploadTypes().get(i).getWachatUploadType();
			}
			work.setPointcasetypes(ints);
		}
		if (teacherWorkService.subWork(work)) {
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
		Object uid = this.getSession().get("uid");
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}
		// Forces the list query type whatever the client sent.
		qwork.setQueryType("list");
		qwork.setUid(Long.parseLong(uid.toString()));
		qwork.setTeacherId(Long.parseLong(uid.toString()));
		JSONObject reJson = teacherWorkService.getWork(qwork);
		if (reJson != null) {
			JSONArray items = reJson.getJSONArray("items");

			// The "myworks" map keeps growing across calls in one session and is never cleared
			// here; deleData uses it as the set of assignment ids this session has seen.
			Object myworks = this.getSession().get("myworks");
			HashMap<String, String> qworks = null;
			if (myworks != null) {
				qworks = (HashMap<String, String>) myworks;
			} else {
				qworks = new HashMap<String, String>();
			}

			for (int i = 0; i < items.size(); i++) {
				JSONObject en = items.getJSONObject(i);
				// Only the keys matter; the value is always an empty string.
				qworks.put(en.getString("assignmentId"), "");
			}

			this.getSession().put("myworks", qworks);

			j.setObj(reJson);
			j.setMsg("获取训练成功");
			j.setSuccess(true);
		} else {
			j.setMsg("无训练");
			j.setSuccess(false);
		}
		// Uses writeJsonNew, unlike every other handler in this class, which uses writeJson.
		super.writeJsonNew(j);
	}

	public void deleData() {
		Json j = new Json();
		boolean isSuccess = false;
		Object uid = this.getSession().get("uid");
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}
		// The flag starts true and is cleared by any failed check, so any path that does not reach
		// a successful service call ends in the single "delete failed" reply below.
		isSuccess = true;
		Object myworks = this.getSession().get("myworks");
		if (myworks != null) {
			HashMap<String, String> qworks = (HashMap<String, String>) myworks;

			// Only the first assignment in the request is checked; for example, id 42 passes only
			// if "42" was stored by an earlier getData or getExam in the same session.
			if (qworks.containsKey("" + dwork.getAssignments().get(0).getId())) {
				dwork.setUid(Long.parseLong(uid.toString()));
				if (teacherWorkService.deleWork(dwork)) {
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

		if (isSuccess == false) {
			j.setSuccess(false);
			j.setMsg("删除失败，请重试");
		}

		super.writeJson(j);
	}

	public void deleExam() {
		Json j = new Json();
		Object uid = this.getSession().get("uid");
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}
		this.getSession().get("myworks");
		boolean isSuccess = true;
		dexam.setUid(Long.parseLong(uid.toString()));
		dexam.setTeacherId(Long.parseLong(uid.toString()));
		
		// The end time must be in "yyyy-MM-dd HH:mm" form; seconds are not accepted by this
		// pattern.
		SimpleDateFormat dateFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date date=null;
		try {
			date = dateFormat.parse(dexam.getEndTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// An exam whose end time has already passed cannot be stopped; type 2 is reported as a
		// practice and any other type as an exam.
		if(date.getTime() < (new Date().getTime())) {
			isSuccess = false;
			if (dexam.getType() == 2) {
				if (isSuccess == false) {
					j.setSuccess(false);
					j.setMsg("练习已过期");
				}
			} else {
				if (isSuccess == false) {
					j.setSuccess(false);
					j.setMsg("考试已过期");
				}
			}
			
		}
		else {
		
			// The service call both stops the item and decides success; on a false result the
			// block below replaces the message with the failure text matching the type.
			if (teacherWorkService.deleExam(dexam)) {
				j.setSuccess(true);
				if (dexam.getType() == 2) {
					j.setMsg("练习终止成功");
				}
				else {
					j.setMsg("考试终止成功");
				}
			} else {
				isSuccess = false;
			}
			
			if (dexam.getType() == 2) {
				if (isSuccess == false) {
					j.setSuccess(false);
					j.setMsg("练习终止失败，请重试");
				}
			} else {
				if (isSuccess == false) {
					j.setSuccess(false);
					j.setMsg("考试终止失败，请重试");
				}
			}
			
		}

		super.writeJson(j);
	}

	/**
	 * Turns a media id into a single file name by replacing '/', '\\' and the platform separator
	 * with '_', e.g. "a/b\\c" becomes "a_b_c".
	 */
	private static String toLocalFileName(String name) {
		return name.replace('/', '_').replace('\\', '_').replace(File.separatorChar, '_');
	}

	/**
	 * Returns true when the decimal text of classId appears anywhere in the string form of the
	 * session's "myClasses" value, and false when that value is absent; nothing else in this class
	 * calls it.
	 */
	public boolean checkClass(long classId) {
		Object myclass = this.getSession().get("myClasses");
		if (myclass != null) {
			if (myclass.toString().indexOf("" + classId) > -1) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The token is requested from the WeChat service before the session check, and its string is
	 * returned in obj once a uid is present.
	 */
	public void getAccessToken() {
		AccessToken acc = WeChatSendMessageService.getToken();
		String accessToken = acc.getToken();
		Json j = new Json();
		Object uid = this.getSession().get("uid");
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}
		j.setSuccess(true);
		j.setObj(accessToken);
		super.writeJson(j);
		
	}
	
	public void getExamPaper() {
		Json j = new Json();
		Object uid = this.getSession().get("uid");
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}

		qwork.setUid(Long.parseLong(uid.toString()));
		// The same uid fills the student, user and teacher ids of the query.
		qwork.setStudentId(Long.parseLong(uid.toString()));
		qwork.setTeacherId(Long.parseLong(uid.toString()));
		// A very large page size so that all papers come back in a single page.
		qwork.setPageSize(10000000);
		JSONObject reJson = teacherWorkService.getExamPaper(qwork);
		if (reJson != null) {
			
			
			JSONArray items = reJson.getJSONArray("items");

			Object myworks = this.getSession().get("examPapers");
			HashMap<String, String> qworks = null;
			if (myworks != null) {
				qworks = (HashMap<String, String>) myworks;
			} else {
				qworks = new HashMap<String, String>();
			}

			for (int i = 0; i < items.size(); i++) {
				JSONObject en = items.getJSONObject(i);
				qworks.put(en.getString("assignmentId"), "");
				
				// Each class's classId is rewritten in place as a string, so the returned JSON
				// carries it as text rather than a number.
				JSONArray allClasses = en.getJSONArray("allClasses");
				for (int i1 = 0; i1 < allClasses.size(); i1++) {
					allClasses.getJSONObject(i1).put("classId", String.valueOf(allClasses.getJSONObject(i1).get("classId")));
				}
			}

			// Paper assignment ids gather in their own "examPapers" map, separate from "myworks".
			this.getSession().put("examPapers", qworks);

			j.setObj(reJson);
			j.setMsg("获取试卷成功");
			j.setSuccess(true);
		} else {
			j.setMsg("无试卷");
			j.setSuccess(false);
		}
		super.writeJson(j);
	}
		
	
	public void getThreeTag() {
		Json j = new Json();
		Object uid = this.getSession().get("uid");
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}

		qwork.setUid(Long.parseLong(uid.toString()));
		qwork.setTeacherId(Long.parseLong(uid.toString()));
		qwork.setPageSize(10000000);
		JSONObject reJson = teacherWorkService.getThreeTag(qwork);
		if (reJson != null) {
			
			JSONArray areas = reJson.getJSONArray("areas");
			for(int i=0; i < areas.size(); i++) {
				JSONObject pv = areas.getJSONObject(i);
				// The region with this exact name gets a single child entry with areaid 0 and an
				// empty name, so it has a cityList like the other regions.
				if("全国通用".equals(pv.getString("name"))) {
					JSONArray array = new JSONArray();
					JSONObject area = new JSONObject();
					area.put("areaid", 0);
					area.put("name", "");
					array.add(area);
					pv.put("cityList", array);
				}
			}
			
			// Keys are renamed by plain text replacement over the serialized array:
			// {"areaid":5,"name":"x","cityList":[...]} becomes
			// {"value":5,"label":"x","children":[...]}. Any value containing those words changes
			// too, and "areas" in the reply becomes a string, not an array.
			String areasStr = areas.toString();
			areasStr = areasStr.replaceAll("areaid", "value");
			areasStr = areasStr.replaceAll("name", "label");
			areasStr = areasStr.replaceAll("cityList", "children");
			reJson.put("areas", areasStr);

			// The "threeTags" map is created or kept, but nothing is ever added to it here.
			Object myworks = this.getSession().get("threeTags");
			HashMap<String, String> qworks = null;
			if (myworks != null) {
				qworks = (HashMap<String, String>) myworks;
			} else {
				qworks = new HashMap<String, String>();
			}

			this.getSession().put("threeTags", qworks);

			j.setObj(reJson);
			j.setMsg("获取试卷成功");
			j.setSuccess(true);
		} else {
			j.setMsg("无试卷");
			j.setSuccess(false);
		}
		super.writeJson(j);
	}
	
	public void subExam() {
		Json j = new Json();
		Object uid = this.getSession().get("uid");
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}
		subExam.setUid(Long.parseLong(uid.toString()));
		subExam.setTeacherId(Long.parseLong(uid.toString()));
		// The thresholds below read compareTime19 as the first time minus the second in
		// milliseconds: a start of 10:00:00 with now at 10:05:00 gives -300000, which is at most
		// -60000, so the start moves to now, while a start less than a minute in the past is kept.
		String now = DateManager.getCurrentTime(19, 0);
		if (DateManager.compareTime19(subExam.getStartTime(), now) <= -60 * 1000) {
			subExam.setStartTime(now);
		}
		
		// This check runs after any move of the start time, so an end time before the current time
		// also fails here.
		if (DateManager.compareTime19(subExam.getEndTime(), subExam.getStartTime()) <= 0) {
			j.setSuccess(false);
			j.setMsg("结束时间不能在开始时间之前");
			super.writeJson(j);
			return;
		}
		
		// Type 1 is an exam and any other type a training; both need at least 30 minutes (1800000
		// ms) between start and end and differ only in the message, e.g. 10:00 to 10:29 fails and
		// 10:00 to 10:30 passes.
		if (subExam.getType()==1) {
			if (DateManager.compareTime19(subExam.getEndTime(), subExam.getStartTime()) < 1800*1000) {
				j.setSuccess(false);
				j.setMsg("考试开始和结束时间间隔不能少于30分钟");
				super.writeJson(j);
				return;
			}
		}
		else {
			if (DateManager.compareTime19(subExam.getEndTime(), subExam.getStartTime()) < 1800*1000) {
				j.setSuccess(false);
				j.setMsg("训练开始和结束时间间隔不能少于30分钟");
				super.writeJson(j);
				return;
			}
		}

		if (teacherWorkService.subExam(subExam)) {
			j.setSuccess(true);
			j.setMsg("布置成功");
		} else {
			j.setSuccess(false);
			j.setMsg("布置失败，请重试");
		}

		super.writeJson(j);
	}
	
	/**
	 * No session check is made; the query is sent with whatever user fields were bound, and the
	 * returned assignment ids are added to the same "myworks" map that deleData checks.
	 */
	public void getExam() {
		Json j = new Json();
		
		qexam.setApiCode(2291);
		JSONObject reJson = teacherWorkService.getExam(qexam);
		if (reJson != null) {
			JSONArray items = reJson.getJSONArray("items");

			Object myworks = this.getSession().get("myworks");
			HashMap<String, String> qworks = null;
			if (myworks != null) {
				qworks = (HashMap<String, String>) myworks;
			} else {
				qworks = new HashMap<String, String>();
			}

			for (int i = 0; i < items.size(); i++) {
				JSONObject en = items.getJSONObject(i);
				qworks.put(en.getString("assignmentId"), "");
			}

			this.getSession().put("myworks", qworks);

			j.setObj(reJson);
			j.setMsg("获取试卷成功");
			j.setSuccess(true);
		} else {
			j.setMsg("无试卷");
			j.setSuccess(false);
		}
		super.writeJson(j);
	}
	
	/**
	 * Always queries with type 2, overriding any bound type.
	 */
	public void getSouthExam() {
		Json j = new Json();
		
		qexam.setType(2);
		qexam.setApiCode(2429);
		JSONObject reJson = teacherWorkService.getExam(qexam);
		if (reJson != null) {

			j.setObj(reJson);
			j.setMsg("获取试卷成功");
			j.setSuccess(true);
		} else {
			j.setMsg("无试卷");
			j.setSuccess(false);
		}
		super.writeJson(j);
	}
	
	public void getHistoryExam() {
		Json j = new Json();
		Object uid = this.getSession().get("uid");
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}
		// Unlike the other handlers, this cast requires the session uid to be stored as a String;
		// any other type throws ClassCastException.
		long userId = Long.parseLong((String) uid);
		qexam.setUid(userId);
		qexam.setApiCode(2293);
		JSONObject reJson = teacherWorkService.getExam(qexam);
		if (reJson != null) {
			JSONArray items = reJson.getJSONArray("items");

			Object myHistoryExam = this.getSession().get("myHistoryExam");
			HashMap<String, String> qworks = null;
			if (myHistoryExam != null) {
				qworks = (HashMap<String, String>) myHistoryExam;
			} else {
				qworks = new HashMap<String, String>();
			}

			for (int i = 0; i < items.size(); i++) {
				JSONObject en = items.getJSONObject(i);
				// History entries are keyed by examId, not assignmentId.
				qworks.put(en.getString("examId"), "");
			}

			this.getSession().put("myHistoryExam", qworks);

			j.setObj(reJson);
			j.setMsg("获取试卷成功");
			j.setSuccess(true);
		} else {
			j.setMsg("无试卷");
			j.setSuccess(false);
		}
		super.writeJson(j);
	}

	public void getExamAnswer() {
		Json j = new Json();
		Object uid = this.getSession().get("uid");
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}
		
		// An isOral value of -1 selects one API code and any other value selects the other.
		if (qexam.getIsOral()==-1) {
			qexam.setApiCode(2153);
		}
		else {
			qexam.setApiCode(2085);
		}
		
		JSONObject reJson = teacherWorkService.getExam(qexam);
		// Success depends only on errorCode 0 in the reply, not on a null check as in the other
		// handlers.
		if (reJson.getIntValue("errorCode") == 0) {
			
			// The class roster is cached in the session under "classStus" plus the class id, so
			// only the first request for a class calls the score service.
			Object mystus = getSession().get("classStus"+qexam.getClassesId());
			if (mystus==null) {
				QueryCIncS qstu = new QueryCIncS();
				qstu.setUid(Long.parseLong((String)uid));
				qstu.setTeacherId(Long.parseLong((String)uid));
				qstu.setListName("CIncS");
				qstu.setClassesId(qexam.getClassesId());
				
				JSONObject reStus = scoreTotalService.getMyClsStu(qstu);
				// When the roster reply is null or empty, no "classStus" is added and nothing is
				// cached, so the next request tries again.
				if (reStus!=null && reStus.size()>0) {
					JSONArray stuar = reStus.getJSONArray("items");
					for (int i=0; i < stuar.size(); i++) {
						JSONObject jdo = (JSONObject)stuar.get(i);
						// studentId is turned into a string in place; because the cached array is
						// the same object, later requests get the string form too.
						jdo.put("studentId", jdo.get("studentId")+"");
					}
					reJson.put("classStus", stuar);
					this.getSession().put("classStus"+qexam.getClassesId(), reStus.getJSONArray("items"));
				}
			}
			else {
				reJson.put("classStus", mystus);
			}
			
			j.setObj(reJson);
			j.setMsg("获取考试详情成功");
			j.setSuccess(true);
		} else {
			j.setMsg("无人参与考试");
			j.setSuccess(false);
		}
		super.writeJson(j);
	}
	
	public void subComm() throws IOException {
		String oldFileName = "";
		Json j = new Json();
		Object uid = this.getSession().get("uid");
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}
		
		try {
			// A blank or absent voice skips the audio steps, and the comment is submitted without
			// a voice.
			if (this.qcomm.getVoice() != null && !"".equals(this.qcomm.getVoice())) {
				
				AccessToken acc = WeChatSendMessageService.getToken();
				String accessToken = acc.getToken();
				
				FileUpAndDown fileter = new FileUpAndDown();
				String title = qcomm.getVoice();

				// The download URL is the configured template with ACCESS_TOKEN replaced by a
				// fresh token and "=" plus the media id appended.
				String path = CommonInfo.getDownloadUrl().replace("ACCESS_TOKEN", accessToken) + "=" + title;
				oldFileName = fileter.downloadNet(path, toLocalFileName(title));
				// downloadNet signals failure by returning an empty file name.
				if("".equals(oldFileName)) {
					j.setSuccess(false);
					j.setMsg("微信保存语音失败，请重试");
					super.writeJson(j);
					return;
				}

				// 得到新的文件名用于保存mp3格式文件
				UUID uuid = UUID.randomUUID();
				// A random UUID keeps converted files from colliding in the target folder.
				String newFileName = Contants.targetfolder + "/" + uuid.toString() + "_weixin.mp3";

				File mp3file = FFmpegUtil.amr2mp3(oldFileName, newFileName);

				if (mp3file == null) {
					j.setSuccess(false);
					j.setMsg("文件转码失败");
					super.writeJson(j);
					return;
				} else {
					// 删除旧文件
					File oldFile = new File(oldFileName);
					// The downloaded AMR file is deleted once the MP3 exists; if conversion fails
					// the AMR file is not deleted.
					oldFile.delete();

				}

				// 生成上传地址
				String key = "review/" + uid.toString() + "/" + mp3file.getName();
				String upUrl = PolicyUtil.getUploadUrl(key, 0);
				// 上传文件
				String message = PolicyUtil.put(upUrl, mp3file);
				// PolicyUtil.put returns an empty string on success and an error message
				// otherwise, and that message is sent to the client unchanged.
				if ("".equals(message)) {
					this.qcomm.setVoice(key);
					// 文件上传成功，删除服务器上生成的文件。
					mp3file.delete();
				} else {
					j.setSuccess(false);
					j.setMsg(message);
					super.writeJson(j);
					return;
				}
				

			}
			
			qcomm.setTeacherId(Long.parseLong(uid.toString()));
			JSONObject jsonObj = teacherWorkService.subComm(qcomm);
			if (jsonObj != null && jsonObj.getIntValue("errorCode") == 0) {
				j.setSuccess(true);
				// On success the message field carries the new assignCommId rather than readable
				// text.
				j.setMsg(jsonObj.getString("assignCommId"));
			} else {
				j.setSuccess(false);
				j.setMsg("点评失败，请重试");
			}

			super.writeJson(j);
		}catch (MalformedURLException e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg("微信保存语音失败，请重试");
			super.writeJson(j);
			return;
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
			super.writeJson(j);
			return;
		}
	}
	
	
	/**
	 * Runs the same download, conversion and upload steps as subComm but only returns the storage
	 * key in obj as "voice", without submitting a comment. No session check is made. When the
	 * voice parameter is absent, or an exception is caught and logged, nothing is written to the
	 * response.
	 */
	public void parseVoice() {
		String oldFileName = "";
		Json j = new Json();
		Object uid = this.getSession().get("uid");
		// Reads the raw request parameter directly, since this handler does not use the bound
		// qcomm model.
		String voice = ServletActionContext.getRequest().getParameter("qcomm.voice");
		logger.info("声音voice名"+voice);
		try {
			if (voice != null && !"".equals(voice)) {
				
				AccessToken acc = WeChatSendMessageService.getToken();
				String accessToken = acc.getToken();
				
				FileUpAndDown fileter = new FileUpAndDown();
				String title = voice;

				String path = CommonInfo.getDownloadUrl().replace("ACCESS_TOKEN", accessToken) + "=" + title;
				logger.info("path"+CommonInfo.getDownloadUrl() + "=" + title);
				oldFileName = fileter.downloadNet(path, toLocalFileName(title));
				if("".equals(oldFileName)) {
					j.setSuccess(false);
					j.setMsg("微信保存语音失败，请重试");
					super.writeJson(j);
					return;
				}

				// 得到新的文件名用于保存mp3格式文件
				UUID uuid = UUID.randomUUID();
				String newFileName = Contants.targetfolder + "/" + uuid.toString() + "_weixin.mp3";
				logger.info("newFileName"+newFileName);
				File mp3file = FFmpegUtil.amr2mp3(oldFileName, newFileName);

				if (mp3file == null) {
					j.setSuccess(false);
					j.setMsg("文件转码失败");
					super.writeJson(j);
					return;
				} else {
					// 删除旧文件
					File oldFile = new File(oldFileName);
					logger.info("oldFile"+oldFile);
					oldFile.delete();

				}

				// 生成上传地址
				String key = "review/" + uid.toString() + "/" + mp3file.getName();
				logger.info("key"+key);
				String upUrl = PolicyUtil.getUploadUrl(key, 0);
				// 上传文件
				String message = PolicyUtil.put(upUrl, mp3file);
				if ("".equals(message)) {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("voice", key);
					logger.info("jsonObject"+jsonObject);
					// 文件上传成功，删除服务器上生成的文件。
					mp3file.delete();
					j.setObj(jsonObject);
					j.setSuccess(true);
					logger.info("j"+j);
					super.writeJson(j);
					return;
				} else {
					j.setSuccess(false);
					j.setMsg(message);
					super.writeJson(j);
					return;
				}
			}
		}catch(Exception e){
			logger.info(e.getMessage());
		}
	}

	
	public void getComm() {
		Json j = new Json();
		Object uid = this.getSession().get("uid");
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}

		// The bound qcomm is passed as is; the session uid is checked but not copied onto the
		// query.
		JSONObject reJson = teacherWorkService.getComm(qcomm);
		if (reJson != null) {
			j.setObj(reJson);
			j.setMsg("获取点评成功");
			j.setSuccess(true);
		} else {
			j.setMsg("无点评");
			j.setSuccess(false);
		}

		super.writeJson(j);
	}
	
	/**
	 * Returns Struts results instead of writing JSON: "error" without a session uid, otherwise
	 * "success" with the envelope serialized into jsonData for the comment page.
	 */
	public String getNewComm() {
		Json j = new Json();
		Object uid = this.getSession().get("uid");
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			return "error";
		}
		JSONObject reJson = teacherWorkService.getComm(qcomm);
		if (reJson != null) {

			j.setObj(reJson);
			j.setMsg("获取点评成功");
			j.setSuccess(true);
		} else {
			j.setMsg("无点评");
			j.setSuccess(false);
		}

		jsonData = j.toString();
		this.setNextAction("/app/comment.jsp");
		return "success";
	}
	
	
	/**
	 * The service returns a message string; only an exact match of the success text counts as
	 * success, and any other string is passed to the client as the error message.
	 */
	public void getDelayWork() {
		Json j = new Json();
		
		Object uid = this.getSession().get("uid");
		// Reads the session uid with no null check, so a request without a session uid throws
		// here.
		this.qassign.setUid(Long.parseLong(uid.toString()));
		String str = teacherWorkService.getDelayWork(this.qassign);
		if ("延期成功".equals(str)) {
			j.setMsg("延期成功");
			j.setSuccess(true);
		} else {
			j.setMsg(str);
			j.setSuccess(false);
		}

		super.writeJson(j);
	}
	
	/**
	 * Same rule as getDelayWork, applied to the bound exam query.
	 */
	public void getDelayExam() {
		Json j = new Json();
		
		Object uid = this.getSession().get("uid");
		this.qexam.setUid(Long.parseLong(uid.toString()));
		String str = teacherWorkService.getDelayExam(this.qexam);
		if ("延期成功".equals(str)) {
			j.setMsg("延期成功");
			j.setSuccess(true);
		} else {
			j.setMsg(str);
			j.setSuccess(false);
		}

		super.writeJson(j);
	}
}
