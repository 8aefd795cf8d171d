/*
 * Sends notice submit, query and delete requests through EchoClient, each stamped with its own
 * apiCode before serialization. Submit and delete reduce the reply to a boolean that is true only
 * when the reply parses to an object whose errorCode reads 0. Query returns the whole parsed reply
 * on success and null otherwise.
 */
package com.renretor.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renretor.model.teacher.DeleNotice;
import com.renretor.model.teacher.Notice;
import com.renretor.model.teacher.QueryNotice;
import com.renretor.service.TeacherNoticeService;
import com.renretor.socket.client.EchoClient;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

@Service("teacherNoticeService")  
public class TeacherNoticeServiceImpl implements TeacherNoticeService {
	
	private static final Logger logger = LogManager.getLogger(TeacherNoticeServiceImpl.class);

	@Override
	public boolean subNotice(Notice notice) {
		notice.setApiCode(1011);
		String recMsg = new EchoClient(JSON.toJSONString(notice)).start();
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			// A null reply or any non-zero errorCode maps to false; a reply with no errorCode
			// reads as 0 through getIntValue and counts as success.
			if(jo != null && jo.getIntValue("errorCode") == 0){
				return true;
			}
		}
		return false;
	}

	@Override
	public JSONObject getNotice(QueryNotice qnotice) {
		qnotice.setApiCode(2063);
		String recMsg = new EchoClient(JSON.toJSONString(qnotice)).start();
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			// The whole reply object is returned rather than just its items, so callers read total
			// and the rows themselves; total is only logged here.
			if(jo.getIntValue("errorCode") == 0){
				logger.info("QueryNotice-total:" + jo.getString("total"));
				return jo;
			}
		}
		return null;
	}

	@Override
	public boolean deleNotice(DeleNotice notice) {
		notice.setApiCode(1013);
		String recMsg = new EchoClient(JSON.toJSONString(notice)).start();
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			if(jo != null && jo.getIntValue("errorCode") == 0){
				return true;
			}
		}
		return false;
	}

}
