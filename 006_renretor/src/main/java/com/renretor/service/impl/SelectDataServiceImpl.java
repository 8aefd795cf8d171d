/*
 * Sends a request model through EchoClient with a fixed apiCode and unwraps the reply. When the
 * parsed reply's errorCode is 0, the items value is logged and returned as JSON text; otherwise
 * null is returned. A null reply from EchoClient also yields null.
 */
package com.renretor.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renretor.model.teacher.QueryStudent;
import com.renretor.model.teacher.SelectDataSend;
import com.renretor.service.SelectDataService;
import com.renretor.socket.client.EchoClient;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

@Service("selectDataService")  
public class SelectDataServiceImpl implements SelectDataService {
	private static final Logger logger = LogManager.getLogger(SelectDataServiceImpl.class);

	@Override
	public String getSelectData(SelectDataSend sendData) {
		sendData.setApiCode(1051);
		String recMsg = new EchoClient(JSON.toJSONString(sendData)).start();
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			// fastjson's getIntValue gives 0 when errorCode is absent, so a reply without that key
			// counts as success; getString then returns null if items is also absent.
			if(jo.getIntValue("errorCode") == 0){
				logger.info("items:" + jo.getString("items"));
				return jo.getString("items");
			}
		}
		return null;
	}

	@Override
	public String getUserInfo(QueryStudent qsend) {
		qsend.setApiCode(2017);
		String recMsg = new EchoClient(JSON.toJSONString(qsend)).start();
		JSONObject jo = null;
		if(recMsg != null ) {
			jo = JSON.parseObject(recMsg);
			if(jo.getIntValue("errorCode") == 0){
				logger.info("items:" + jo.getString("items"));
				return jo.getString("items");
			}
		}
		return null;
	}
	
}
