/*
 * Answers page requests for score totals, reports, check data, xueba and qinxue rankings, and
 * URLs. Each method needs a uid in the session and copies it into the query bean bound from the
 * request. It then calls ScoreTotalService and writes a Json reply, carrying the service's
 * errorText whenever errorCode is non-zero. The ranking methods also attach the class's student
 * list, cached in the session under "classStus" plus the class id. getScoreCheckData always
 * refreshes that cache, while getXueBaData and getQinXueData reuse it when it is present.
 */
package com.renretor.action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renretor.model.page.Json;
import com.renretor.model.teacher.ClassNotices;
import com.renretor.model.teacher.QinXue;
import com.renretor.model.teacher.QueryCIncS;
import com.renretor.model.teacher.QueryNotice;
import com.renretor.model.teacher.QueryUrl;
import com.renretor.model.teacher.ScoreCheckTotal;
import com.renretor.model.teacher.ScoreTotal;
import com.renretor.model.teacher.XueBa;
import com.renretor.service.ScoreTotalService;
import com.renretor.socket.client.EchoClient;
import com.renretor.util.DateManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;

/**
 * 成绩统计、学霸、勤学等数据查询。
 */
@Controller("scoreDataAction")
@Scope("prototype")
public class ScoreDataAction extends BaseAction {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogManager
			.getLogger(ScoreDataAction.class);
	/**
	 * Start of the default query window when the request gives no start time.
	 */
	private static String defaultStime = "2015-01-01 00:00:00";
	// 绩效服务
	@Autowired
	private ScoreTotalService scoreTotalService;
	private ScoreTotal score;
	private ScoreCheckTotal scoreCheck;
	private XueBa xueba;
	private QueryUrl qurl;
	private String querykey;
	private QinXue qinxue;

	public String getQuerykey() {
		return querykey;
	}

	public void setQuerykey(String querykey) {
		this.querykey = querykey;
	}

	public ScoreTotal getScore() {
		return score;
	}

	public void setScore(ScoreTotal score) {
		this.score = score;
	}

	public ScoreCheckTotal getScoreCheck() {
		return scoreCheck;
	}

	public void setScoreCheck(ScoreCheckTotal scoreCheck) {
		this.scoreCheck = scoreCheck;
	}

	public XueBa getXueba() {
		return xueba;
	}

	public void setXueba(XueBa xueba) {
		this.xueba = xueba;
	}

	public QinXue getQinxue() {
		return qinxue;
	}

	public void setQinxue(QinXue qinxue) {
		this.qinxue = qinxue;
	}

	public QueryUrl getQurl() {
		return qurl;
	}

	public void setQurl(QueryUrl qurl) {
		this.qurl = qurl;
	}

	/**
	 * Score totals for the session user over the requested window, with the window's gaps filled
	 * by defaults.
	 */
	public void getScoreData() {
		Object uid = super.getSession().get("uid");
		Json j = new Json();
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
		} else {
			// The session uid replaces whatever uid the request carried.
			score.setUid(Long.parseLong(uid.toString()));
			// A missing or empty end time is filled from DateManager and a missing start time from
			// defaultStime, so the service always receives both bounds.
			if (score.getEndTime() == null || score.getEndTime().equals("")) {
				score.setEndTime(DateManager.getCurrentTime(19, 0));
			}
			if (score.getStartTime() == null || score.getStartTime().equals("")) {
				score.setStartTime(defaultStime);
			}
			JSONObject reMsg = scoreTotalService.getScoreData(score);
			// fastjson's getIntValue gives 0 for an absent key, so a reply without errorCode
			// counts as success.
			if (reMsg.getIntValue("errorCode") == 0) {
				j.setObj(reMsg);
				j.setSuccess(true);
			} else {
				j.setSuccess(false);
				j.setMsg(reMsg.getString("errorText"));
			}
			super.writeJson(j);
		}
	}

	/**
	 * Same flow as getScoreData, but it asks the service for report data.
	 */
	public void getReportData() {
		Object uid = super.getSession().get("uid");
		Json j = new Json();
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
		} else {
			score.setUid(Long.parseLong(uid.toString()));
			if (score.getEndTime() == null || score.getEndTime().equals("")) {
				score.setEndTime(DateManager.getCurrentTime(19, 0));
			}
			if (score.getStartTime() == null || score.getStartTime().equals("")) {
				score.setStartTime(defaultStime);
			}
			JSONObject reMsg = scoreTotalService.getReportData(score);
			if (reMsg.getIntValue("errorCode") == 0) {
				j.setObj(reMsg);
				j.setSuccess(true);
			} else {
				j.setSuccess(false);
				j.setMsg(reMsg.getString("errorText"));
			}
			super.writeJson(j);
		}
	}

	public void getScoreCheckData() {
		Object uid = super.getSession().get("uid");
		Json j = new Json();
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
		} else {
			long stuid = Long.parseLong(uid.toString());
			scoreCheck.setUid(stuid);
			// Takes the first id from the request and fails if the list is empty. That id and the
			// request's end time are kept in the session under the keys shown.
			ClassNotices id = (ClassNotices) scoreCheck.getIds().get(0);
			String starTime = scoreCheck.getStartTime();
			String endTime = scoreCheck.getEndTime();
			super.getSession().put("assignmenId", id);
			super.getSession().put("startTime", endTime);
			JSONObject reMsg = scoreTotalService.getScoreCheckData(scoreCheck);
			if (reMsg.getIntValue("errorCode") == 0) {

				JSONArray joa = reMsg.getJSONArray("items");
				// studentId in every item becomes a string, the same conversion the class student
				// list gets below, so both lists in the reply use text ids.
				for (int i = 0; i < joa.size(); i++) {
					JSONObject jdo = (JSONObject) joa.get(i);
					jdo.put("studentId", "" + jdo.get("studentId"));
				}
				// mystus is always null here, so this method always fetches the class list again
				// and overwrites the cache.
				Object mystus = null;
				if (mystus == null) {
					QueryNotice qnt = new QueryNotice();
					qnt.setClassesId(scoreCheck.getClassesId());
					qnt.setQueryType("single");
					qnt.setApiCode(2019);
					// Sends a single-class query with api code 2019 through EchoClient; only
					// classType of the first returned item is used.
					String rmsg = new EchoClient(JSON.toJSONString(qnt)).start();
					JSONObject rmg = JSON.parseObject(rmsg);
					JSONArray items = rmg.getJSONArray("items");
					JSONObject cl = items.getObject(0, JSONObject.class);
					int classType = cl.getIntValue("classType");

					QueryCIncS qstu = new QueryCIncS();
					qstu.setUid(stuid);
					// The teacher id is the same session uid.
					qstu.setTeacherId(stuid);
					qstu.setListName("CIncS");
					qstu.setClassesId(scoreCheck.getClassesId());
					JSONObject reStus = scoreTotalService.getMyClsStu(qstu);
					// When the class list is null or empty, the reply has no classStus and the
					// cache is left as it was.
					if (reStus != null && reStus.size() > 0) {
						JSONArray stuar = reStus.getJSONArray("items");
						for (int i = 0; i < stuar.size(); i++) {
							JSONObject jdo = (JSONObject) stuar.get(i);
							jdo.put("studentId", "" + jdo.get("studentId"));
							// Every student item is stamped with the class's classType.
							jdo.put("classType", classType);
						}
						reMsg.put("classStus", stuar);
						// The cached list is the one read later by getXueBaData and getQinXueData
						// for the same class.
						super.getSession().put(
								"classStus" + scoreCheck.getClassesId(),
								reStus.getJSONArray("items"));
					}
				} else {
					reMsg.put("classStus", mystus);
				}
				j.setObj(reMsg);
				j.setSuccess(true);
			} else {
				j.setSuccess(false);
				j.setMsg(reMsg.getString("errorText"));
			}
			super.writeJson(j);
		}
	}

	/**
	 * Xueba ranking for a class. Ids become strings, and the class student list comes from the
	 * session cache, fetched and cached if absent.
	 */
	public void getXueBaData() {
		Object uid = super.getSession().get("uid");
		Json j = new Json();
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
		} else {
			long stuid = Long.parseLong(uid.toString());
			xueba.setUid(stuid);
			xueba.setUserId(stuid);
			JSONObject reMsg = scoreTotalService.getXuebaData(xueba);
			if (reMsg.getIntValue("errorCode") == 0) {
				JSONArray joa = reMsg.getJSONArray("items");
				for (int i = 0; i < joa.size(); i++) {
					JSONObject jdo = (JSONObject) joa.get(i);
					jdo.put("studentId", "" + jdo.get("studentId"));
					jdo.put("uid", "" + jdo.get("uid"));
				}
				// A list cached by any earlier call for the same class is reused without asking
				// the service.
				Object mystus = super.getSession().get(
						"classStus" + xueba.getClassesId());
				if (mystus == null) {
					QueryCIncS qstu = new QueryCIncS();
					qstu.setUid(stuid);
					qstu.setTeacherId(stuid);
					qstu.setListName("CIncS");
					qstu.setClassesId(xueba.getClassesId());
					JSONObject reStus = scoreTotalService.getMyClsStu(qstu);
					if (reStus != null && reStus.size() > 0) {
						JSONArray stuar = reStus.getJSONArray("items");
						for (int i = 0; i < stuar.size(); i++) {
							JSONObject jdo = (JSONObject) stuar.get(i);
							jdo.put("studentId", "" + jdo.get("studentId"));
						}
						reMsg.put("classStus", stuar);
						super.getSession().put(
								"classStus" + xueba.getClassesId(),
								reStus.getJSONArray("items"));
					}
				} else {
					reMsg.put("classStus", mystus);
				}
				j.setObj(reMsg);
				j.setSuccess(true);
			} else {
				j.setSuccess(false);
				j.setMsg(reMsg.getString("errorText"));
			}
			super.writeJson(j);
		}
	}

	/**
	 * Same flow as getXueBaData, using the qinxue query and service call.
	 */
	public void getQinXueData() {
		Object uid = super.getSession().get("uid");
		Json j = new Json();
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
		} else {
			long stuid = Long.parseLong(uid.toString());
			qinxue.setUid(stuid);
			qinxue.setUserId(stuid);
			JSONObject reMsg = scoreTotalService.getQinXueData(qinxue);
			if (reMsg.getIntValue("errorCode") == 0) {
				JSONArray joa = reMsg.getJSONArray("items");
				for (int i = 0; i < joa.size(); i++) {
					JSONObject jdo = (JSONObject) joa.get(i);
					jdo.put("studentId", "" + jdo.get("studentId"));
					jdo.put("uid", "" + jdo.get("uid"));
				}
				Object mystus = super.getSession().get(
						"classStus" + qinxue.getClassesId());
				if (mystus == null) {
					QueryCIncS qstu = new QueryCIncS();
					qstu.setUid(stuid);
					qstu.setTeacherId(stuid);
					qstu.setListName("CIncS");
					qstu.setClassesId(qinxue.getClassesId());
					JSONObject reStus = scoreTotalService.getMyClsStu(qstu);
					if (reStus != null && reStus.size() > 0) {
						JSONArray stuar = reStus.getJSONArray("items");
						for (int i = 0; i < stuar.size(); i++) {
							JSONObject jdo = (JSONObject) stuar.get(i);
							jdo.put("studentId", "" + jdo.get("studentId"));
						}
						reMsg.put("classStus", stuar);
						super.getSession().put(
								"classStus" + qinxue.getClassesId(),
								reStus.getJSONArray("items"));
					}
				} else {
					reMsg.put("classStus", mystus);
				}
				j.setObj(reMsg);
				j.setSuccess(true);
			} else {
				j.setSuccess(false);
				j.setMsg(reMsg.getString("errorText"));
			}
			super.writeJson(j);
		}
	}

	public void getUrl() {
		Json j = new Json();
		// A missing query bean or an empty key fails before any service call.
		if (qurl == null || qurl.getKey().equals("")) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
		} else {
			JSONObject reMsg = scoreTotalService.getUrl(qurl);
			if (reMsg.getIntValue("errorCode") == 0) {
				// Only the url field of the service reply is returned to the client.
				j.setObj(reMsg.get("url"));
				j.setSuccess(true);
			} else {
				j.setSuccess(false);
				j.setMsg(reMsg.getString("errorText"));
			}
			super.writeJson(j);
		}
	}

}
