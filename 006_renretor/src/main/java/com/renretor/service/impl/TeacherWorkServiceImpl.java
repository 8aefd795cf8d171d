/*
 * Carries out teacher homework and exam actions. Each sets an apiCode on a request model,
 * serializes it with fastjson and passes the text to EchoClient, whose start() returns the reply
 * text. Most methods share one reply rule: the reply counts as successful only when its errorCode
 * reads 0, which yields true or the whole JSONObject, and anything else yields false or null.
 * deleExam first looks up the exam's paper id with a separate query, then rewrites the exam as a
 * stopped record ending now and sends that update. getExam, getXkwPractice and getEssay set no
 * apiCode, so they send whatever apiCode the caller's object already carries.
 */
package com.renretor.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renretor.model.teacher.DeleExam;
import com.renretor.model.teacher.DeleWork;
import com.renretor.model.teacher.QueryAssign;
import com.renretor.model.teacher.QueryAssignComm;
import com.renretor.model.teacher.QueryEssay;
import com.renretor.model.teacher.QueryExam;
import com.renretor.model.teacher.QueryWork;
import com.renretor.model.teacher.QueryXKWPractice;
import com.renretor.model.teacher.SubExam;
import com.renretor.model.teacher.SubWork;
import com.renretor.service.TeacherWorkService;
import com.renretor.socket.client.EchoClient;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

@Service("teacherWorkService")
public class TeacherWorkServiceImpl implements TeacherWorkService {

	private static final Logger logger = LogManager.getLogger(TeacherWorkServiceImpl.class);

	//布置作业
	@Override
	public boolean subWork(SubWork work) {
		// The apiCode must be set before toJSONString, which serializes the field values as they
		// are at that moment.
		work.setApiCode(1017);
		String recMsg = new EchoClient(JSON.toJSONString(work)).start();
	
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			// getIntValue returns 0 when errorCode is missing, so a reply without it also counts
			// as success, here and in the methods below.
			if(jo != null && jo.getIntValue("errorCode") == 0){
				return true;
			}
		}
		return false;
	}

	//查询作业
	@Override
	public JSONObject getWork(QueryWork qwork) {
		qwork.setApiCode(2039);
		System.out.println(qwork);
		String recMsg = new EchoClient(JSON.toJSONString(qwork)).start();
		
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			if(jo != null && jo.getIntValue("errorCode") == 0){
				logger.info("QueryWork-total:" + jo.getString("total"));
				return jo;
			}
		}
		return null;
	}

	@Override
	public boolean deleWork(DeleWork work) {
		work.setApiCode(1019);
		String recMsg = new EchoClient(JSON.toJSONString(work)).start();
		
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			if(jo != null && jo.getIntValue("errorCode") == 0){
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean deleExam(DeleExam exam) {
		// isOral picks the branch. -1 takes the hearPaperId path (lookup 2151, update 151); any
		// other value takes the examPapers path (lookup 2083, update 83).
		int isOral = exam.getIsOral();
		// The marker text in title and description is turned back into "%". The title then gets
		// one of two fixed suffixes, chosen by whether type equals 2.
		String tileStr = exam.getTitle().replace("百分之一百cetengMark", "%");
		exam.setDescription(exam.getDescription().replace("百分之一百cetengMark", "%"));
		if(exam.getType() ==2){
			exam.setTitle(tileStr + "  练习已终止");
		}else{
			exam.setTitle(tileStr + "  考试已终止");
		}
		
		// endTime is filled with the current time in this pattern, seconds included. startTime
		// only has ":00" appended, so a start value given to the minute ends up in the same shape
		// as endTime.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		//查询试卷id
		JSONObject jsonObj = new JSONObject();
		if(-1 ==isOral) {
			Integer hearPaperId = 0;
			jsonObj.put("apiCode", 2151);
			jsonObj.put("queryType", "single");
			jsonObj.put("examId", exam.getExamId());
			jsonObj.put("type", exam.getType());
			String recMsg = new EchoClient(jsonObj.toString()).start();
			// A null lookup reply leaves the id at 0 and the update is still sent; a reply without
			// an item returns false.
			if(null != recMsg) {
				JSONObject jo = JSON.parseObject(recMsg);
				Object items = jo == null ? null : jo.get("items");
				JSONArray array = items == null ? null : JSON.parseArray(items.toString());
				if(array == null || array.isEmpty()) {
					return false;
				}
				// Only the first item's hearPaperId is used. It is converted through its string
				// form, so a numeric id and a string id both parse.
				Object hpid = JSON.parseObject(array.get(0).toString()).get("hearPaperId");
				hearPaperId = Integer.valueOf(hpid.toString());
			}
			//听力试卷id
			exam.setIsRecommend(0);
			exam.setHearPaperId(hearPaperId);
			String now = dateFormat.format(new Date());
			exam.setStartTime(exam.getStartTime()+":00");
			exam.setEndTime(now);
			exam.setStatus(0);
			exam.setApiCode(151);
		}else{
			Integer paperId = 0;
			jsonObj.put("apiCode", 2083);
			jsonObj.put("queryType", "single");
			jsonObj.put("examId", exam.getExamId());
			jsonObj.put("type", exam.getType());
			String recMsg = new EchoClient(jsonObj.toString()).start();
			// A null lookup reply leaves the id at 0; a reply without a paper returns false. Only
			// the first paper of the first item is used.
			if(null != recMsg) {
				JSONObject jo = JSON.parseObject(recMsg);
				Object items = jo == null ? null : jo.get("items");
				JSONArray array = items == null ? null : JSON.parseArray(items.toString());
				if(array == null || array.isEmpty()) {
					return false;
				}
				Object examPapers = JSON.parseObject(array.get(0).toString()).get("examPapers");
				JSONArray papers = examPapers == null ? null : JSON.parseArray(examPapers.toString());
				if(papers == null || papers.isEmpty()) {
					return false;
				}
				System.out.println(examPapers.toString());
				Object pId = JSON.parseObject(papers.get(0).toString()).get("paperId");
				paperId = Integer.valueOf(pId.toString());
			}
			//试卷id
			JSONObject json = new JSONObject();
			json.put("paperId", paperId);
			JSONArray jsonArray = new JSONArray();
			jsonArray.add(json);
			exam.setEndTime(dateFormat.format(new Date()));
			exam.setStartTime(exam.getStartTime()+":00");
			exam.setExamPapers(jsonArray.toString());
			exam.setStatus(0);
			exam.setApiCode(83);
		}
		// One request sends the rewritten exam for either branch, and its apiCode is 151 or 83
		// depending on which branch ran.
		String recMsg = new EchoClient(JSON.toJSONString(exam)).start();
	
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			if(jo != null && jo.getIntValue("errorCode") == 0){
				return true;
			}
		}
		return false;
	}

	@Override
	public JSONObject getExamPaper(QueryWork qwork) {
		qwork.setApiCode(2415);
		String recMsg = new EchoClient(JSON.toJSONString(qwork)).start();
		
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			if(jo != null && jo.getIntValue("errorCode") == 0){
				logger.info("QueryWork-total:" + jo.getString("total"));
				return jo;
			}
		}
		return null;
	}
	
	@Override
	public JSONObject getThreeTag(QueryWork qwork) {
		qwork.setApiCode(2417);
		String recMsg = new EchoClient(JSON.toJSONString(qwork)).start();
		
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			if(jo != null && jo.getIntValue("errorCode") == 0){
				logger.info("QueryWork-total:" + jo.getString("total"));
				return jo;
			}
		}
		return null;
	}
	
	//听说：apiCode 1183 ,读写：apiCode 1761
	@Override
	public boolean subExam(SubExam subExam) {
		//将标记还原为%
		subExam.setDescription(subExam.getDescription().replace("百分之一百cetengMark","%"));
		subExam.setTitle(subExam.getTitle().replace("百分之一百cetengMark","%"));
	
		// examPapers arrives as JSON text. Parsing it into exams before serialization makes the
		// request carry a nested array, and text that is not a JSON array makes parseArray throw.
		subExam.setExams(JSONArray.parseArray(subExam.getExamPapers()));
		
		String examType = subExam.getExamType();
		// Only the exact string "O" selects 1183; any other value, including lowercase, selects
		// 1761. examType must be non-null or equals throws before anything is sent.
		if(examType.equals("O")) {
			subExam.setApiCode(1183);
		}else {
			subExam.setApiCode(1761);
		}
		String recMsg = new EchoClient(JSON.toJSONString(subExam)).start();
	
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			if(jo != null && jo.getIntValue("errorCode") == 0){
				return true;
			}
		}
		return false;
	}

	@Override
	public JSONObject getExam(QueryExam qexam) {
		String recMsg = new EchoClient(JSON.toJSONString(qexam)).start();
		
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			if(jo != null && jo.getIntValue("errorCode") == 0){
				logger.info("QueryWork-total:" + jo.getString("total"));
				return jo;
			}
		}
		return null;
	}

	@Override
	public JSONObject subComm(QueryAssignComm qcomm) {
		// Unlike subWork, success returns the full reply rather than a boolean, so the caller can
		// read the fields the server sends back.
		qcomm.setApiCode(279);
		String recMsg = new EchoClient(JSON.toJSONString(qcomm)).start();
		
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			if(jo != null && jo.getIntValue("errorCode") == 0){
				return jo;
			}
		}
		return null;
	}

	@Override
	public JSONObject getComm(QueryAssignComm qcomm) {
		qcomm.setApiCode(2279);
		String recMsg = new EchoClient(JSON.toJSONString(qcomm)).start();
		
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			if(jo != null && jo.getIntValue("errorCode") == 0){
				logger.info("QueryWork-total:" + jo.getString("total"));
				return jo;
			}
		}
		return null;
	}

	@Override
	public String getDelayWork(QueryAssign qassign) {
		qassign.setApiCode(39);
		String recMsg = new EchoClient(JSON.toJSONString(qassign)).start();
		
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			// The reply maps to one of three texts. errorCode 0 gives the fixed success text;
			// otherwise a non-empty errorText is passed through; a null reply or a missing or
			// empty errorText gives the fixed failure text.
			if(jo != null && jo.getIntValue("errorCode") == 0){
				return "延期成功";
			}else if(jo != null && jo.getString("errorText") != null && jo.getString("errorText").length() > 0){
				return jo.getString("errorText");
			}
		}
		return "延期失败";
	}

	@Override
	public String getDelayExam(QueryExam qexam) {
		// Uses the same three-way text mapping as getDelayWork, sent with apiCode 1223.
		qexam.setApiCode(1223);
		String recMsg = new EchoClient(JSON.toJSONString(qexam)).start();
		
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			if(jo != null && jo.getIntValue("errorCode") == 0){
				return "延期成功";
			}else if(jo != null && jo.getString("errorText") != null && jo.getString("errorText").length() > 0){
				return jo.getString("errorText");
			}
		}
		return "延期失败";
	}

	@Override
	public JSONObject getXkwPractice(QueryXKWPractice queryXKWPractice) {
		String recMsg = new EchoClient(JSON.toJSONString(queryXKWPractice)).start();
		
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			if(jo != null && jo.getIntValue("errorCode") == 0){
				logger.info("QueryWork-total:" + jo.getString("total"));
				return jo;
			}
		}
		return null;
	}

	@Override
	public JSONObject getEssay(QueryEssay queryEssay) {
		String recMsg = new EchoClient(JSON.toJSONString(queryEssay)).start();
		
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			if(jo != null && jo.getIntValue("errorCode") == 0){
				logger.info("QueryWork-total:" + jo.getString("total"));
				return jo;
			}
		}
		return null;
	}

}
