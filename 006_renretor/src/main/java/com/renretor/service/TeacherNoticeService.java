/*
 * Declares notice submit, query and delete operations; submit and delete report success as a
 * boolean, and query returns JSON.
 */
package com.renretor.service;

import com.alibaba.fastjson.JSONObject;
import com.renretor.model.teacher.DeleNotice;
import com.renretor.model.teacher.Notice;
import com.renretor.model.teacher.QueryNotice;

public interface TeacherNoticeService {
	
	boolean subNotice(Notice notice);
	JSONObject getNotice(QueryNotice notice);
	boolean deleNotice(DeleNotice notice);

}
