/*
 * Declares teacher-side homework and exam operations: submitting, querying, removing or stopping,
 * commenting and extending deadlines. Submit and removal calls return a success flag, and lookups
 * return the JSON reply.
 */
package com.renretor.service;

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

public interface TeacherWorkService {
	
	boolean subWork(SubWork work);
	JSONObject getWork(QueryWork qwork);
	JSONObject getThreeTag(QueryWork qwork);
	boolean deleWork(DeleWork work);

	
	boolean deleExam(DeleExam exam);
	boolean subExam(SubExam exam);
	JSONObject getExamPaper(QueryWork qwork);
	JSONObject getExam(QueryExam qexam);
	JSONObject subComm(QueryAssignComm qcomm);
	JSONObject getComm(QueryAssignComm qcomm);
	/**
	 * Both delay methods return display text: a success message, the server's errorText, or a
	 * failure message.
	 */
	String getDelayWork(QueryAssign qassign);
	String getDelayExam(QueryExam qexam);
	JSONObject getXkwPractice(QueryXKWPractice queryXKWPractice);
	JSONObject getEssay(QueryEssay queryEssay);
	
	
}
