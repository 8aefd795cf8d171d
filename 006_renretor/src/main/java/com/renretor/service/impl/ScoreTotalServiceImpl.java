/*
 * Sets a fixed apiCode on each incoming request model, serializes it with fastjson, hands the text
 * to EchoClient and parses whatever its start() returns into a JSONObject. No method here checks
 * errorCode, so server errors reach the caller inside the returned object.
 * getSentenceBySentenceVoice and getUrl first check a required id or key. When it is missing they
 * return a fixed error object with errorCode 1301 and never call EchoClient. Request objects are
 * changed in place, so the caller's object still holds the apiCode afterwards.
 */
package com.renretor.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renretor.model.teacher.QinXue;
import com.renretor.model.teacher.QueryAssign;
import com.renretor.model.teacher.QueryCIncS;
import com.renretor.model.teacher.QueryDub;
import com.renretor.model.teacher.QueryGoodSounds;
import com.renretor.model.teacher.QuerySentenceVoice;
import com.renretor.model.teacher.QueryUrl;
import com.renretor.model.teacher.ScoreCheckTotal;
import com.renretor.model.teacher.ScoreTotal;
import com.renretor.model.teacher.XueBa;
import com.renretor.service.ScoreTotalService;
import com.renretor.socket.client.EchoClient;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

@Service("scoreTotalService")  
public class ScoreTotalServiceImpl implements ScoreTotalService {
	
	private static final Logger logger = LogManager.getLogger(ScoreTotalServiceImpl.class);

	@Override
	public JSONObject getScoreData(ScoreTotal reqData) {
		// The apiCode has to be set before toJSONString, because serialization captures the field
		// values at that moment; setting it later would send the old value.
		reqData.setApiCode(1057);
		String recMsg = new EchoClient(JSON.toJSONString(reqData)).start();
		return JSON.parseObject(recMsg);
	}

	@Override
	public JSONObject getReportData(ScoreTotal reqData) {
		reqData.setApiCode(2399);
		String recMsg = new EchoClient(JSON.toJSONString(reqData)).start();
		return JSON.parseObject(recMsg);
	}
	
	@Override
	public JSONObject getScoreCheckData(ScoreCheckTotal reqData) {
		reqData.setApiCode(1063);
		String recMsg = new EchoClient(JSON.toJSONString(reqData)).start();
		return JSON.parseObject(recMsg);
	}
	
	@Override
	public JSONObject getScoreCheckData2(ScoreCheckTotal reqData) {
		reqData.setApiCode(2473);
		String recMsg = new EchoClient(JSON.toJSONString(reqData)).start();
		return JSON.parseObject(recMsg);
	}

	@Override
	public JSONObject getAchievementStatistics(ScoreCheckTotal reqData) {
		reqData.setApiCode(1057);
		String recMsg = new EchoClient(JSON.toJSONString(reqData)).start();
		return JSON.parseObject(recMsg);
	}

	@Override
	public JSONObject getSentenceBySentenceVoice(QuerySentenceVoice reqData) {
		reqData.setApiCode(2041);
		// A null or zero achievement id short-circuits. The method returns a fixed error object
		// (apiCode 14, errorCode 1301) without calling EchoClient, even though apiCode 2041 is
		// already set on the request.
		if(reqData.getAchivementId() == null || reqData.getAchivementId() == 0){
			String recMsg = "{\"apiCode\":14,\"errorText\":\"缺少下载键值\",\"errorCode\":1301}";
			return JSON.parseObject(recMsg);
		}
		String recMsg = new EchoClient(JSON.toJSONString(reqData)).start();
		return JSON.parseObject(recMsg);
	}
	
	//学霸
	public JSONObject getXuebaData(XueBa reqData){
		reqData.setApiCode(1065);
		String recMsg = new EchoClient(JSON.toJSONString(reqData)).start();
		return JSON.parseObject(recMsg);
	}
	
	//勤学
	public JSONObject getQinXueData(QinXue reqData){
		reqData.setApiCode(1065);
		String recMsg = new EchoClient(JSON.toJSONString(reqData)).start();
		return JSON.parseObject(recMsg);
	}

	//获取链接
	public JSONObject getUrl(QueryUrl reqData){
		reqData.setApiCode(13);
		//判断是否包含key值
		if(reqData.getKey() == null){
			// Only a null key is rejected; an empty key string is still sent on. The fixed reply
			// has the same fields as the one in getSentenceBySentenceVoice.
			String recMsg = "{\"apiCode\":14,\"errorText\":\"缺少下载键值\",\"errorCode\":1301}";
			return JSON.parseObject(recMsg);
		}
		String recMsg = new EchoClient(JSON.toJSONString(reqData)).start();
		return JSON.parseObject(recMsg);
	}
	
	//查询条件页面
	public JSONObject getMyClsStu(QueryCIncS reqData){
		reqData.setApiCode(1055);
		String recMsg = new EchoClient(JSON.toJSONString(reqData)).start();
		return JSON.parseObject(recMsg);
	}

	
	public JSONObject getAssignment(QueryAssign reqData){
		reqData.setApiCode(2039);
		String recMsg = new EchoClient(JSON.toJSONString(reqData)).start();
		return JSON.parseObject(recMsg);
	}

	@Override
	public JSONObject getDub(QueryDub queryDub) {
		queryDub.setApiCode(1181);
		String recMsg = new EchoClient(JSON.toJSONString(queryDub)).start();
		return JSON.parseObject(recMsg);
	}

	@Override
	public JSONObject getGoodsSounds(QueryGoodSounds queryGoodSounds) {
		queryGoodSounds.setApiCode(2333);
		String recMsg = new EchoClient(JSON.toJSONString(queryGoodSounds)).start();
		return JSON.parseObject(recMsg);
	}

	
}
