/*
 * Queries class notices published in a recent time window and builds a news message for each
 * teacher open id, which it prints and logs. test picks the window start from the current hour and
 * ends the window at now. pushNotice sends one query through EchoClient, then sends a detail
 * request for each returned notice.
 */
package com.renretor.action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renretor.message.wechat.req.NewsMsg;
import com.renretor.model.teacher.PushMessageDetail;
import com.renretor.model.teacher.PushQueryMessage;
import com.renretor.service.PushService;
import com.renretor.socket.client.EchoClient;
import com.renretor.util.CommonInfo;
import com.renretor.util.DateManager;

import java.util.Calendar;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;

@Controller("test")
@Scope("prototype")
public class Test extends BaseAction {


	private static final long serialVersionUID = -3617535721910152311L;

	private static final Logger logger = LogManager.getLogger(TeacherWorkAction.class);

	@Autowired
	private PushService push;

	public void test(){
		System.out.println("hello");
		String now=DateManager.getCurrentTime(19, 0);
		// Characters 11–12 of the timestamp are compared with two-digit hour strings.
		String nowhour=now.substring(11, 13);
		// At hour 13 nothing runs.
		if(nowhour.equals("13")){
			return;
		}
		// The default look-back is one hour. At hour 08 it is twelve hours and at hour 14 it is
		// two, so at 14:30 the start is 12:30 and at 08:00 the start is 20:00 the previous day,
		// because Calendar.add rolls the date.
		int dhour=-1;
		if(nowhour.equals("08")){
			dhour=-12;
		}else if(nowhour.equals("14")){
			dhour=-2;
		}
		
		Calendar calendar =Calendar.getInstance();
		calendar.add(Calendar.HOUR_OF_DAY, dhour);
		String startTime=DateManager.dataFormat19.format(calendar.getTime());
		System.out.println(startTime);		
		
		PushQueryMessage qm=new PushQueryMessage();
		qm.setStartTime(startTime);
		qm.setEndTime(now);
		qm.setApiCode(1091);
		this.pushNotice(qm);
		
	} 
	
	private void pushNotice(PushQueryMessage qm){
		String pushType="classmessage";
		qm.setPushType(pushType);
		// A null reply or a non-zero errorCode on this first query stops the whole run.
		String recMsg = new EchoClient(JSON.toJSONString(qm)).start();
		if(recMsg==null)return;
		JSONObject jo=JSON.parseObject(recMsg);
		if(jo.getIntValue("errorCode")!=0)return;
		JSONArray mes=jo.getJSONArray("items");
		
		// Each notice gets its own detail request, and a failed detail reply only skips that
		// notice.
		for(int i=0;i<mes.size();i++){
			JSONObject me=mes.getJSONObject(i);
			long classesId=me.getLongValue("classesId");
			int classMessageId=me.getIntValue("classMessageId");
			
			PushMessageDetail pd=new PushMessageDetail();
			pd.setApiCode(1093);
			pd.setClassmessageid(classMessageId);
			pd.setClassesid(classesId);
			pd.setPushType(pushType);
			String ggMsg = new EchoClient(JSON.toJSONString(pd)).start();
			System.out.println("GGMSG=>"+ggMsg);
			if(ggMsg==null)continue;
			JSONObject ggo=JSON.parseObject(ggMsg);
			if(ggo.getIntValue("errorCode")!=0)continue;
			
			JSONArray teacherOpenId=ggo.getJSONArray("selfOpenId");
			String className=ggo.getString("className");
			// Only the first element of the classmessage array supplies the content text.
			JSONObject assignment=ggo.getJSONArray("classmessage").getJSONObject(0);
			String ascontent=assignment.getString("content");
			for(int j=0;j<teacherOpenId.size();j++){
				String OpenId=teacherOpenId.getString(j);
				// Each message is serialized and logged only; nothing here sends it anywhere.
				NewsMsg nm=new NewsMsg(OpenId,"我的新公告。","我向"+className+"发布的新公告："+ascontent,CommonInfo.getpushGgUrl(),"");
				String sendm=JSON.toJSONString(nm);
				System.out.println(OpenId);
				logger.info(sendm);
			}
			
		}		
		
	}
	
}
