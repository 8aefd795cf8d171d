/*
 * Sends template push messages to teachers about items created within a recent time window. push()
 * works out that window from the clock and runs six senders in a fixed order. Four of them
 * (training, class notice, exam, daily practice) list items through EchoClient, then fetch each
 * item's detail and the recipients' open ids with getResult; the word and composition senders list
 * items over HTTP GET first. For each open id a JSON body is built by concatenation and passed to
 * WeChatSendMessageService. An exception inside one item is swallowed, but one thrown while
 * reading a whole list leaves push() and skips every later sender.
 */
package com.renretor.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renretor.model.teacher.PushMessageDetail;
import com.renretor.model.teacher.PushQueryMessage;
import com.renretor.service.PushService;
import com.renretor.service.WeChatSendMessageService;
import com.renretor.socket.client.EchoClient;
import com.renretor.util.CommonInfo;
import com.renretor.util.DateManager;
import com.renretor.util.ServerConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.apache.http.Consts;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as the "pushService" bean; the only mutable state is the PushQueryMessage that push()
 * creates and then lends to four senders in turn.
 */
@Service("pushService")
public class PushServiceImpl implements PushService {
	/**
	 * Shared logger that records item counts and every message body before it is sent.
	 */
	private static final Logger logger = LogManager.getLogger(PushServiceImpl.class);
	/**
	 * Injected sender that every push method hands its finished JSON body to, together with the
	 * send URL from CommonInfo.getsendmuban() and the method "POST".
	 */
	@Autowired
	private WeChatSendMessageService weChatSendMessageService;


	/**
	 * Builds one query window [startTime, now] and runs the six senders in order, so a later
	 * sender only runs if the earlier ones return normally.
	 */
	@Override
	public void push(){

		// The text is read by position: characters 11–12 as the hour and 14–15 as the minute, so
		// this value must keep that layout.
		String now =DateManager.getCurrentTime(19,0);
		// Compared as two-digit text, so "06" matches and a bare "6" would not.
		String nowhour = now.substring(11, 13);
		if(nowhour.equals("13")){ //13点这一小时内什么都不推送
			return;
		}

		// Default window: at 10:40 the start is 10:10.
		int dminute=-30;//半个小时前
		if(nowhour.equals("06")){  //6点时推送前8小时的数据
			dminute=-(60*8);
		}//14:00整点推送前一个半小时的数据
		else if(nowhour.equals("14")&&now.substring(14, 16).equals("00")){
			// At 14:00 the start becomes 12:30, so the window also covers the hour that the "13"
			// check above skips; at 14:01 or later the default 30 minutes applies again.
			dminute=-(60+30);
		}

		// Taken after now was read, so the start is measured from a slightly later instant than
		// the end time.
		Calendar calendar=Calendar.getInstance();

		// A negative amount moves the calendar back, e.g. -480 at 06:05 gives a start of 22:05 the
		// previous day.
		calendar.add(Calendar.MINUTE, dminute);

		// Formatted with DateManager.dataFormat19, so both ends of the window go out as text
		// rather than as time objects.
		String startTime= DateManager.dataFormat19.format(calendar.getTime());

		// A single query object shared by the four EchoClient senders; each one overwrites
		// pushType before serializing it, so the type from the previous sender never leaks into
		// the next request.
		PushQueryMessage qm=new PushQueryMessage();
		qm.setStartTime(startTime);
		qm.setEndTime(now);
		// 1091 is the code for the list queries; every per-item detail request in this class uses
		// 1093 instead.
		qm.setApiCode(1091);
		//推送训练
		pushAssignment(qm);
		//推送班级公告
		pushNotice(qm);
		//推送考试
		pushExam(qm);
		//推送日常练习
		pushPractice(qm);
		//单词训练推送
		pushWordwork(startTime,now);
		//作文训练推送
		pushCompositionWork(startTime,now);
	}


	/**
	 * Lists training items of type "assignment" in the window, then for each item asks for detail
	 * and the teachers' open ids and sends one message per open id.
	 */
	private void pushAssignment(PushQueryMessage qm) {
		logger.info("教师通=====开始推送训练");
		String pushType="assignment";
		qm.setPushType(pushType);
		// A null reply skips the whole method; a reply without "items" throws at mes.size()
		// outside the per-item try and ends push() here.
		String recMsg =new EchoClient(JSON.toJSONString(qm)).start();
		if(recMsg!=null){
			JSONObject jo= JSON.parseObject(recMsg);
			// fastjson's getIntValue yields 0 when the key is absent, so a reply without
			// "errorCode" is handled like a success.
			if(jo.getIntValue("errorCode")==0){
				JSONArray mes=jo.getJSONArray("items");
				logger.info("查到训练条数"+mes.size());
				for(int i=0;i<mes.size();i++){
					try{
						JSONObject me=mes.getJSONObject(i);
						// Read with getLongValue/getIntValue, so a missing id becomes 0 rather
						// than an exception.
						long classesId=me.getLongValue("classesId");
						int assignmentId=me.getIntValue("assignmentId");
						PushMessageDetail pd=new PushMessageDetail();
						// The detail request carries the class id and assignment id, and reuses
						// pushType "assignment".
						pd.setApiCode(1093);
						pd.setAssignmentid(assignmentId);
						pd.setClassesid(classesId);
						pd.setPushType(pushType);
						// Retried up to three times; null means every attempt came back empty, and
						// the item is then skipped silently.
						String zyMsg =getResult(pd);
						if(zyMsg !=null) {
							JSONObject zyo = JSON.parseObject(zyMsg);
							if(zyo.getIntValue("errorCode")==0){

								// Every open id in this array gets its own copy of the same
								// message.
								JSONArray teacherOpenId=zyo.getJSONArray("selfOpenId");
								String teacherName=zyo.getString("teacherName");
								String className =zyo.getString("className");
								// Only the first element of "assignment" is used; an empty array
								// throws and the item is dropped by the catch below.
								JSONObject assignment=zyo.getJSONArray("assignment").getJSONObject(0);
								// The first regex matches a literal backslash followed by r (the
								// two characters "\r" as text, not a carriage return) and turns it
								// into a space. Real line breaks are escaped with the other text
								// when the JSON string is built below.
								String ascontent=assignment.getString("content").replaceAll("\\\\r"," ");

								// Trimmed to 80 characters plus "...", so a 100-character
								// description is sent as 83 characters.
								String asdescription=assignment.getString("description");
								if(asdescription.length()>80){
									asdescription=asdescription.substring(0, 80)+"...";
								}
								// A 19-character timestamp ending "10:15:30" is cut to end
								// "10:15", dropping the seconds; any other length is sent
								// unchanged.
								String ascreated=assignment.getString("created");
								if(ascreated.length()==19){
									ascreated=ascreated.substring(0, 16);
								}
								String asendTime=assignment.getString("endTime");
								if(asendTime.length()==19){
									asendTime=asendTime.substring(0, 16);
								}
								// Zero open ids means nothing is sent for this item.
								for(int j=0;j<teacherOpenId.size();j++){

									logger.info("推送第"+(j+1)+"人");
									String openId=teacherOpenId.getString(j);
									// Text values are escaped as JSON string content before they
									// are concatenated into the JSON text.
									StringBuilder sb=new StringBuilder("{");
									// The open id, template id and URL go in unescaped; only the
									// text fields below pass through jsonText.
									sb.append("\"touser\":\""+openId+"\",");
									sb.append("\"template_id\":\""+CommonInfo.getpushZyTempId()+"\",");
									sb.append("\"url\":\""+CommonInfo.getpushZyUrl()+"\",");
									sb.append("\"topcolor\":\"#146eb5\",\"data\":{");
									// The "\\n" in the Java source puts the two characters \n into
									// the JSON text, which a JSON reader turns into a line break.
									sb.append("\"first\":{\"value\":\""+jsonText(teacherName)+"老师：\\n您好，您向"+jsonText(className)+"布置了新的训练！\\n\",\"color\":\"#146eb5\"},");
									sb.append("\"keyword1\":{\"value\":\""+jsonText(ascreated)+"\",\"color\":\"#146eb5\"},");
									sb.append("\"keyword2\":{\"value\":\""+jsonText(asdescription)+"\",\"color\":\"#000\"},");
									sb.append("\"keyword3\":{\"value\":\"\",\"color\":\"#000\"},");
									sb.append("\"keyword4\":{\"value\":\""+jsonText(ascontent)+"\\n截止时间："+jsonText(asendTime)+"\",\"color\":\"#000\"},");
									sb.append("\"remark\":{\"value\":\"\",\"color\":\"#000\"}}}");

									// The full body is logged before sending, one log line per
									// recipient.
									logger.info(sb);
									// Sent inside the item's try, so an exception from the sender
									// abandons the remaining open ids of this item and moves on to
									// the next item.
									weChatSendMessageService.sendMessageByTokenUrl(CommonInfo.getsendmuban(),"POST",sb.toString());

								}

							}
						}
					}catch(Exception e){
					}
				}
			}
		}
	}

	/**
	 * Same message layout as pushAssignment, but the list comes from the word service over HTTP
	 * and is expected under "data"; the class and teacher names come from the list item itself.
	 */
	private void pushWordwork(String startDate,String endDate){
		logger.info("教师通=====开始推送单词场训练");
        logger.info("strtTime"+startDate+"enddate"+endDate);
        // A null result (no body or an I/O error) ends this sender quietly, so composition pushing
        // still runs.
        String wordwork = getWordwork(startDate, endDate);
        if(wordwork==null){
            return;
        }
        // Parsing the reply and reading "data" sit outside the loop's try, so a reply without
        // "data" throws out of push() and composition pushing is skipped.
        JSONObject jsonObject = JSONObject.parseObject(wordwork);
        Object data = jsonObject.get("data");
        // The value is turned back into text and parsed again, so "data" may arrive as a JSON
        // array or as a string holding one.
        JSONArray jsonArray = JSONArray.parseArray(data.toString());
        logger.info("查到单词训练条数"+jsonArray.size());
        Iterator<Object> iterator = jsonArray.iterator();
        while(iterator.hasNext()){
            try {
                Object next = iterator.next();
                JSONObject jobj = JSONObject.parseObject(next.toString());
                String endTime = jobj.get("homeworkEndTime").toString();
                String creatTime = jobj.get("creatTime").toString();
                String teacherName = jobj.get("teacherName").toString();
                // Real newline characters become the two characters \n, which the JSON text reads
                // back as line breaks; other text fields here are concatenated as they come.
                String content=jobj.get("homeworkDescription").toString().replaceAll("\n", "\\\\n");
                String description = jobj.get("homeworkWords").toString();
                String className = jobj.get("classesName").toString();
                String classesId = jobj.get("classesId").toString();
                String teacherId = jobj.get("teacherId").toString();
                String pushType="word";

                // Here the 80-character cut applies to the word list (homeworkWords), not to the
                // description.
                if(description.length()>80){
                    description=description.substring(0, 80)+"...";
                }
                if(creatTime.length()==19){
                    creatTime=creatTime.substring(0,16);
                }
                if(endTime.length()==19){
                    endTime=endTime.substring(0,16);
                }
                // Detail is requested by class id and teacher id with pushType "word"; no homework
                // id is sent.
                PushMessageDetail pd=new PushMessageDetail();
                pd.setClassesid(Long.parseLong(classesId));
                pd.setPushType(pushType);
                pd.setTeacherId(Long.parseLong(teacherId));
                pd.setApiCode(1093);
                // Only the "selfOpenId" array of the reply is used; errorCode is not checked, and
                // a null reply makes the next lines throw into the catch, which drops the item.
                String zyMsg =getResult(pd);
                JSONObject teacherObj = JSONObject.parseObject(zyMsg);
                Object selfOpenId = teacherObj.get("selfOpenId");
                JSONArray teacherIds = JSONArray.parseArray(selfOpenId.toString());
                Iterator<Object> tIterator = teacherIds.iterator();
                while(tIterator.hasNext()){
                    Object tid = tIterator.next();
                    String teacherOpenId=tid.toString();
                    // Same field layout and template as the training message, so both arrive as
                    // the same template type.
                    StringBuilder sb=new StringBuilder("{");
                    sb.append("\"touser\":\""+teacherOpenId+"\",");
                    sb.append("\"template_id\":\""+CommonInfo.getpushZyTempId()+"\",");
                    sb.append("\"url\":\""+CommonInfo.getpushZyUrl()+"\",");
                    sb.append("\"topcolor\":\"#146eb5\",\"data\":{");
                    sb.append("\"first\":{\"value\":\""+teacherName+"老师：\\n您好，您向"+className+"布置了新的训练\\n\",\"color\":\"#146eb5\"},");
                    sb.append("\"keyword1\":{\"value\":\""+creatTime+"\",\"color\":\"#146eb5\"},");
                    sb.append("\"keyword2\":{\"value\":\""+description+"\",\"color\":\"#000\"},");
                    sb.append("\"keyword3\":{\"value\":\"\",\"color\":\"#000\"},");
                    sb.append("\"keyword4\":{\"value\":\""+content+"\\n截止时间："+endTime+"\",\"color\":\"#000\"},");
                    sb.append("\"remark\":{\"value\":\"\",\"color\":\"#000\"}}}");
                    logger.info(sb);
                    weChatSendMessageService.sendMessageByTokenUrl(CommonInfo.getsendmuban(),"POST",sb.toString());

                }

            }catch(Exception e){

            }
        }
        logger.info("单词训练推送结束！");
    }
	/**
	 * Mirrors pushWordwork for composition homework, but the class and teacher names are taken
	 * from the detail reply instead of the list item.
	 */
	private void pushCompositionWork(String startDate,String endDate){
		logger.info("教师通=====开始推送作文训练");
        logger.info("strtTime"+startDate+"enddate"+endDate);
        String compositionWork = getCompositionWork(startDate, endDate);
        logger.info(compositionWork);
        if(compositionWork==null){
            return;
        }
        JSONObject jsonObject = JSONObject.parseObject(compositionWork);
        Object data = jsonObject.get("data");
        // As in pushWordwork, a reply without "data" throws here outside the per-item try and
        // leaves push().
        JSONArray jsonArray = JSONArray.parseArray(data.toString());
        logger.info("查到作文训练条数"+jsonArray.size());
        Iterator<Object> iterator = jsonArray.iterator();
        while(iterator.hasNext()){
            try {
                Object next = iterator.next();
                JSONObject jobj = JSONObject.parseObject(next.toString());
                String endTime = jobj.get("endTime").toString();
                String creatTime = jobj.get("createTime").toString();
                // Starts empty so an item without "description" still sends, with an empty body
                // before the deadline line.
                String content="";
                if (jobj.get("description")!=null){
                     content=jobj.get("description").toString().replaceAll("\n", "\\\\n");
                }

                // The title fills keyword2 and has its newlines escaped; it is not shortened.
                String description = jobj.get("title").toString().replaceAll("\n", "\\\\n");
                String classesId = jobj.get("classesId").toString();
                String teacherId = jobj.get("creatorId").toString();
                // Reuses the "word" push type for the detail request.
                String pushType="word";

                // The 80-character cut applies to the description text that goes into keyword4.
                if(content.length()>80){
                    content=content.substring(0, 80)+"...";
                }
                if(creatTime.length()==19){
                    creatTime=creatTime.substring(0,16);
                }
                if(endTime.length()==19){
                    endTime=endTime.substring(0,16);
                }
                PushMessageDetail pd=new PushMessageDetail();
                pd.setClassesid(Long.parseLong(classesId));
                pd.setPushType(pushType);
                pd.setTeacherId(Long.parseLong(teacherId));
                pd.setApiCode(1093);
                // Any null along this path (reply, "selfOpenId", "className", "teacherName")
                // throws into the catch and drops the item.
                String zyMsg =getResult(pd);
                JSONObject teacherObj = JSONObject.parseObject(zyMsg);
                Object selfOpenId = teacherObj.get("selfOpenId");
                JSONArray teacherIds = JSONArray.parseArray(selfOpenId.toString());
                // Read from the detail reply, because composition list items carry no names.
                String className = teacherObj.get("className").toString();
                String teacherName = teacherObj.get("teacherName").toString();
                Iterator<Object> tIterator = teacherIds.iterator();
                while(tIterator.hasNext()){
                    Object tid = tIterator.next();
                    String teacherOpenId=tid.toString();
                    StringBuilder sb=new StringBuilder("{");
                    sb.append("\"touser\":\""+teacherOpenId+"\",");
                    sb.append("\"template_id\":\""+CommonInfo.getpushZyTempId()+"\",");
                    sb.append("\"url\":\""+CommonInfo.getpushZyUrl()+"\",");
                    sb.append("\"topcolor\":\"#146eb5\",\"data\":{");
                    sb.append("\"first\":{\"value\":\""+teacherName+"老师：\\n您好，您向"+className+"布置了新的训练\\n\",\"color\":\"#146eb5\"},");
                    sb.append("\"keyword1\":{\"value\":\""+creatTime+"\",\"color\":\"#146eb5\"},");
                    sb.append("\"keyword2\":{\"value\":\""+description+"\",\"color\":\"#000\"},");
                    sb.append("\"keyword3\":{\"value\":\"\",\"color\":\"#000\"},");
                    sb.append("\"keyword4\":{\"value\":\""+content+"\\n截止时间："+endTime+"\",\"color\":\"#000\"},");
                    sb.append("\"remark\":{\"value\":\"\",\"color\":\"#000\"}}}");
                    logger.info(sb);
                    weChatSendMessageService.sendMessageByTokenUrl(CommonInfo.getsendmuban(),"POST",sb.toString());

                }

            }catch(Exception e){

            }
        }
        logger.info("作文训练推送结束！");

    }

	/**
	 * Lists class notices in the window and sends each one with the notice template
	 * (getpushGgTempId/getpushGgUrl) to the open ids from the detail reply.
	 */
	private void pushNotice(PushQueryMessage qm) {
		logger.info("教师通=====开始推送班级公告");
		// The list query uses type "classmessagenoexam", while the detail query below uses
		// "classmessage"; the two differ on purpose in the request and must stay paired this way.
		String pushType="classmessagenoexam";
		qm.setPushType(pushType);
		String recMsg =new EchoClient(JSON.toJSONString(qm)).start();
		if(recMsg!=null){
			JSONObject jo= JSON.parseObject(recMsg);
			if(jo.getIntValue("errorCode")==0){
				JSONArray mes=jo.getJSONArray("items");
				for(int i=0;i<mes.size();i++){
					try{
						JSONObject me=mes.getJSONObject(i);
						long classesId=me.getLongValue("classesId");
						int classMessageId=me.getIntValue("classMessageId");
						PushMessageDetail pd=new PushMessageDetail();
						pd.setApiCode(1093);
						pd.setClassmessageid(classMessageId);
						pd.setClassesid(classesId);
						// The detail request carries the notice id and class id rather than an
						// assignment id.
						pd.setPushType("classmessage");
						String ggMsg =getResult(pd);
						if(ggMsg !=null) {
							JSONObject ggo = JSON.parseObject(ggMsg);
							if(ggo.getIntValue("errorCode")==0){
								JSONArray teacherOpenId=ggo.getJSONArray("selfOpenId");
								String className = ggo.getString("className");
								String teacherName=ggo.getString("teacherName");
								JSONObject classmessage=ggo.getJSONArray("classmessage").getJSONObject(0);
								// A literal backslash followed by r becomes a space and real
								// newlines become \n, so a multi-line notice fits in one JSON
								// string value.
								String content=classmessage.getString("content").replaceAll("\\\\r"," ").replaceAll("\n","\\\\n");
								// Sent with its seconds, unlike the other senders, because no
								// 19-character cut is applied.
								String created=classmessage.getString("created");
								for(int j=0;j<teacherOpenId.size();j++){
									String OpenId=teacherOpenId.getString(j);
									StringBuilder sb=new StringBuilder("{");
									sb.append("\"touser\":\""+OpenId+"\",");
									sb.append("\"template_id\":\""+CommonInfo.getpushGgTempId()+"\",");
									sb.append("\"url\":\""+CommonInfo.getpushGgUrl()+"\",");
									sb.append("\"topcolor\":\"#000\",\"data\":{");
									sb.append("\"first\":{\"value\":\""+"我向"+className+"发布了新公告\",\"color\":\"#000\"},");
									sb.append("\"keyword1\":{\"value\":\""+className+"\",\"color\":\"#808080\"},");
									sb.append("\"keyword2\":{\"value\":\""+teacherName+"\",\"color\":\"#808080\"},");
									sb.append("\"keyword3\":{\"value\":\""+created+"\",\"color\":\"#808080\"},");
									sb.append("\"keyword4\":{\"value\":\""+content+"\",\"color\":\"#808080\"},");
									sb.append("\"remark\":{\"value\":\"\",\"color\":\"#000\"}}}");

									logger.info(sb);
									weChatSendMessageService.sendMessageByTokenUrl(CommonInfo.getsendmuban(),"POST",sb.toString());

								}

							}
						}
					}catch(Exception e){
					}
				}
			}
		}
	}

	/**
	 * Lists exams in the window and sends a one-line summary of each through the notice template,
	 * so exams arrive looking like class notices.
	 */
	public void pushExam(PushQueryMessage qm){
		logger.info("教师通=====开始推送考试训练");
		String pushType="exam";
		qm.setPushType(pushType);
		String recMsg =new EchoClient(JSON.toJSONString(qm)).start();
		if(recMsg!=null){
			JSONObject jo= JSON.parseObject(recMsg);
			if(jo.getIntValue("errorCode")==0){
				JSONArray mes=jo.getJSONArray("items");
				for(int i=0;i<mes.size();i++){
					try{
						JSONObject me=mes.getJSONObject(i);
						long classesId=me.getLongValue("classesId");
						int classMessageId=me.getIntValue("classMessageId");
						// Notice id, exam id and isOral are all forwarded; fields missing from the
						// item default to 0.
						int examId=me.getIntValue("examId");

						int isOral=me.getIntValue("isOral");
						PushMessageDetail pd=new PushMessageDetail();
						pd.setApiCode(1093);
						pd.setClassmessageid(classMessageId);
						pd.setClassesid(classesId);
						pd.setIsOral(isOral);
						pd.setExamId(examId);
						pd.setPushType(pushType);
						String ggMsg =getResult(pd);
						if(ggMsg !=null) {
							JSONObject ggo = JSON.parseObject(ggMsg);
							if(ggo.getIntValue("errorCode")==0){
								JSONArray teacherOpenId=ggo.getJSONArray("selfOpenId");
								String teacherName=ggo.getString("teacherName");
								String className = ggo.getString("className");
								// Only the first element of the "exam" array is read; the variable
								// name is reused from pushAssignment.
								JSONObject assignment=ggo.getJSONArray("exam").getJSONObject(0);
								String created=assignment.getString("created");
								String startTime = assignment.getString("startTime");
								String endTime=assignment.getString("endTime");
								if(startTime.length()==19){
									startTime=startTime.substring(0, 16);
								}
								if(endTime.length()==19){
									endTime=endTime.substring(0, 16);
								}
								String title=assignment.getString("title");
								// An examType other than "S" (including a missing one, which
								// throws on equals and drops the item) is not treated as mock.
								String examType=assignment.getString("examType");
								StringBuilder stringBuilder = new StringBuilder();
								// isOral 0, 1 and 3 have their own labels and any other value gets
								// the last one; e.g. examType "S", isOral 1, title "T" gives
								// "已布置模拟口语考试 T 时间为:" followed by start---end.
								stringBuilder.append("已布置").append(examType.equals("S")?"模拟":"正式").append((isOral==0?"听说":(isOral==1?"口语":(isOral==3?"同步":"听力")))+"考试 " +title)
										.append(" 时间为:"+startTime+"---"+endTime);
								if(created.length()==19){
									created=created.substring(0, 16);
								}

								// The summary built above goes into keyword4 unchanged, so it is
								// identical for every recipient.
								for(int j=0;j<teacherOpenId.size();j++){
									String OpenId=teacherOpenId.getString(j);
									StringBuilder sb=new StringBuilder("{");
									sb.append("\"touser\":\""+OpenId+"\",");
									sb.append("\"template_id\":\""+CommonInfo.getpushGgTempId()+"\",");
									sb.append("\"url\":\""+CommonInfo.getpushGgUrl()+"\",");
									sb.append("\"topcolor\":\"#000\",\"data\":{");
									sb.append("\"first\":{\"value\":\""+"我向"+className+"发布了新公告\",\"color\":\"#000\"},");
									sb.append("\"keyword1\":{\"value\":\""+className+"\",\"color\":\"#808080\"},");
									sb.append("\"keyword2\":{\"value\":\""+teacherName+"\",\"color\":\"#808080\"},");
									sb.append("\"keyword3\":{\"value\":\""+created+"\",\"color\":\"#808080\"},");
									sb.append("\"keyword4\":{\"value\":\""+stringBuilder+"\",\"color\":\"#808080\"},");
									sb.append("\"remark\":{\"value\":\"\",\"color\":\"#000\"}}}");

									logger.info(sb);
									weChatSendMessageService.sendMessageByTokenUrl(CommonInfo.getsendmuban(),"POST",sb.toString());

								}

							}
						}
					}catch(Exception e){
					}
				}
			}
		}
	}

	/**
	 * Same flow as pushExam with pushType "practice": the detail reply still carries its data
	 * under "exam", and the summary says practice instead of exam with no mock/formal label.
	 */
	public void pushPractice(PushQueryMessage qm){
		logger.info("教师通=====开始推送日常训练");
		String pushType="practice";
		qm.setPushType(pushType);
		String recMsg =new EchoClient(JSON.toJSONString(qm)).start();
		if(recMsg!=null){
			JSONObject jo= JSON.parseObject(recMsg);
			if(jo.getIntValue("errorCode")==0){
				JSONArray mes=jo.getJSONArray("items");
				for(int i=0;i<mes.size();i++){
					try{
						JSONObject me=mes.getJSONObject(i);
						long classesId=me.getLongValue("classesId");
						int classMessageId=me.getIntValue("classMessageId");
						int examId=me.getIntValue("examId");

						int isOral=me.getIntValue("isOral");
						PushMessageDetail pd=new PushMessageDetail();
						pd.setApiCode(1093);
						pd.setClassmessageid(classMessageId);
						pd.setClassesid(classesId);
						pd.setIsOral(isOral);
						pd.setExamId(examId);
						pd.setPushType(pushType);
						String ggMsg =getResult(pd);
						if(ggMsg !=null) {
							JSONObject ggo = JSON.parseObject(ggMsg);
							if(ggo.getIntValue("errorCode")==0){
								JSONArray teacherOpenId=ggo.getJSONArray("selfOpenId");
								String teacherName=ggo.getString("teacherName");
								String className = ggo.getString("className");
								// Read from the "exam" array because the practice reply uses that
								// key as well.
								JSONObject assignment=ggo.getJSONArray("exam").getJSONObject(0);
								String created=assignment.getString("created");
								String startTime = assignment.getString("startTime");
								String endTime=assignment.getString("endTime");
								if(startTime.length()==19){
									startTime=startTime.substring(0, 16);
								}
								if(endTime.length()==19){
									endTime=endTime.substring(0, 16);
								}
								String title=assignment.getString("title");
								assignment.getString("examType");
								StringBuilder stringBuilder = new StringBuilder();

								// Same isOral mapping as pushExam; e.g. isOral 0 with title "T"
								// gives "已布置听说练习 T" followed by the time range.
								stringBuilder.append("已布置").append((isOral==0?"听说":(isOral==1?"口语":(isOral==3?"同步":"听力")))+"练习 " +title)
										.append(" 时间为:"+startTime+"---"+endTime);
								if(created.length()==19){
									created=created.substring(0, 16);
								}

								// Sent through the notice template and URL, the same as exams.
								for(int j=0;j<teacherOpenId.size();j++){
									String OpenId=teacherOpenId.getString(j);
									StringBuilder sb=new StringBuilder("{");
									sb.append("\"touser\":\""+OpenId+"\",");
									sb.append("\"template_id\":\""+CommonInfo.getpushGgTempId()+"\",");
									sb.append("\"url\":\""+CommonInfo.getpushGgUrl()+"\",");
									sb.append("\"topcolor\":\"#000\",\"data\":{");
									sb.append("\"first\":{\"value\":\""+"我向"+className+"发布了新公告\",\"color\":\"#000\"},");
									sb.append("\"keyword1\":{\"value\":\""+className+"\",\"color\":\"#808080\"},");
									sb.append("\"keyword2\":{\"value\":\""+teacherName+"\",\"color\":\"#808080\"},");
									sb.append("\"keyword3\":{\"value\":\""+created+"\",\"color\":\"#808080\"},");
									sb.append("\"keyword4\":{\"value\":\""+stringBuilder+"\",\"color\":\"#808080\"},");
									sb.append("\"remark\":{\"value\":\"\",\"color\":\"#000\"}}}");

									logger.info(sb);
									weChatSendMessageService.sendMessageByTokenUrl(CommonInfo.getsendmuban(),"POST",sb.toString());

								}

							}
						}
					}catch(Exception e){
					}
				}
			}
		}
	}

	/**
	 * Fetches word homework created in the window with a GET to the host configured under
	 * "3E_WORD_DNS"; returns the trimmed body, or null when there is no body or the request fails.
	 */
	private String getWordwork(String startDate, String endDate) {
        // A new client is built on each call and nothing here closes it.
        HttpClient httpclient = HttpClientBuilder.create().build();
        String value = ServerConfig.getValue("3E_WORD_DNS");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("startTime", startDate));
        params.add(new BasicNameValuePair("endTime", endDate));
        String s = "";
        try {
            // Form encoding supplies the query text, so a space becomes "+" and ":" becomes "%3A"
            // (e.g. "10:15" is sent as "10%3A15"); if this fails, s stays empty and the request
            // goes out without parameters.
            s = EntityUtils.toString(new UrlEncodedFormEntity(params, Consts.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The configured value is used as the URL prefix directly, so it must include the scheme
        // and must not end with a slash.
        HttpGet httpget = new HttpGet(value + "/pushV2?" + s);
        String json=null;
        try {
            HttpResponse response = httpclient.execute(httpget);
            HttpEntity entity = response.getEntity();
            if (entity != null) {
                // Read as UTF-8 no matter what the response headers say, and it is not checked
                // against the HTTP status code.
                json = EntityUtils.toString(entity, "UTF-8").trim();
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            return json;
        } catch (IOException e) {
            e.printStackTrace();
            return json;
        }finally {
            // Runs on every path, releasing the connection after the body has been read or the
            // request has failed.
            httpget.abort();
        }
        return json;
    }

	/**
	 * Same as getWordwork, but for the "3E_COMPOSITION_DNS" host and the composition push path.
	 */
	private String getCompositionWork(String startDate, String endDate) {
        HttpClient httpclient = HttpClientBuilder.create().build();
        String value = ServerConfig.getValue("3E_COMPOSITION_DNS");
        List<NameValuePair> params = new ArrayList<>();

        params.add(new BasicNameValuePair("startTime", startDate));
        params.add(new BasicNameValuePair("endTime", endDate));
        String s = "";
        try {
            s = EntityUtils.toString(new UrlEncodedFormEntity(params, Consts.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Parameters are the same startTime/endTime pair, encoded the same way.
        HttpGet httpget = new HttpGet(value + "/composition/common/homework/push?"+s);
        String json=null;
        try {
            HttpResponse response = httpclient.execute(httpget);
            HttpEntity entity = response.getEntity();
            if (entity != null) {
                json = EntityUtils.toString(entity, "UTF-8").trim();
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            return json;
        } catch (IOException e) {
            e.printStackTrace();
            return json;
        }finally {
            httpget.abort();
        }
        return json;
    }


	/**
	 * Escapes text so it can be placed between quotes in a JSON string; null stays null, which
	 * string concatenation then writes as the word null.
	 */
	private static String jsonText(String s){
		if(s==null){
			return null;
		}
		// fastjson writes the text as a quoted JSON string literal, e.g. the input a"b followed by
		// a line break becomes "a\"b\n" with its escapes.
		String q=JSON.toJSONString(s);
		// Removing the first and last characters strips only the surrounding quotes, so the
		// example above becomes a\"b\n.
		return q.substring(1, q.length()-1);
	}

	/**
	 * 获取一条data数据
	 * 未获取到数据时重试，最多3次，均失败返回null。
	 * */
	private String getResult(PushMessageDetail pd){
		// Each attempt opens a fresh EchoClient; an empty string counts as a failure the same way
		// null does, so retries stop at the first reply that has content.
		for(int i=0;i<3;i++){
			String result=new EchoClient(JSON.toJSONString(pd)).start();
			if(result!=null&&result.length()>0){
				return result;
			}
		}
		return null;
	}
}
