/*
 * Declares score, report, query-page and media lookups for teacher views. Each takes a request
 * model and returns the parsed reply as a JSONObject, and server errors stay inside that object
 * for the caller to read.
 */
package com.renretor.service;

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

public interface ScoreTotalService {
	
	//普通成绩查询
	JSONObject getScoreData(ScoreTotal total);
	
	JSONObject getScoreCheckData(ScoreCheckTotal checkTotal);
	//学霸
	JSONObject getXuebaData(XueBa xueBa);
	//勤学
	JSONObject getQinXueData(QinXue qinXue);
	
	//查询页面
	JSONObject getMyClsStu(QueryCIncS cIncS);
	//链接
	JSONObject getUrl(QueryUrl queryUrl);
	
	JSONObject getAssignment(QueryAssign assign);

	JSONObject getDub(QueryDub queryDub);

	JSONObject getGoodsSounds(QueryGoodSounds queryDub);
	
	JSONObject getReportData(ScoreTotal total);
	
	JSONObject getAchievementStatistics(ScoreCheckTotal checkTotal);
	
	/**
	 * getSentenceBySentenceVoice, like getUrl, can answer with a locally built error object when
	 * its required id or key is missing.
	 */
	JSONObject getSentenceBySentenceVoice(QuerySentenceVoice querySentenceVoice);

	JSONObject getScoreCheckData2(ScoreCheckTotal checkTotal);
}
