/*
 * Backs a Struts share feature: a logged-in user turns the current query objects into an encrypted
 * querykey, and anyone opening the shared link gets a read-only page built from that key.
 * getShareAction packs uid, className, isAll, fileName and whichever query objects are set into
 * JSON and encrypts it with XXTEA under the SHARE_SECRET setting. Each display action that reads a
 * querykey returns ERROR when it is null; otherwise it decrypts the key and signs a WeChat JS URL
 * through getWeChat. It then loads the sharer's name and avatar through getUserInfo, fills fields
 * or jsonData from backend services, and picks a JSP with setNextAction. The Ajax methods
 * (getXueBaData, getScoreData and the like) read fields bound from request parameters and write a
 * Json reply. Class student lists are cached in the HTTP session under "classStus" plus the class
 * id and are reused across those flows.
 */
package com.renretor.action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.gson.Gson;
import com.renretor.model.page.JsSignUtil;
import com.renretor.model.page.Json;
import com.renretor.model.teacher.QinXue;
import com.renretor.model.teacher.QueryAssign;
import com.renretor.model.teacher.QueryCIncS;
import com.renretor.model.teacher.QueryDub;
import com.renretor.model.teacher.QueryEssay;
import com.renretor.model.teacher.QueryExam;
import com.renretor.model.teacher.QueryGoodSounds;
import com.renretor.model.teacher.QueryNotice;
import com.renretor.model.teacher.QuerySentenceVoice;
import com.renretor.model.teacher.QueryUrl;
import com.renretor.model.teacher.QueryXKWPractice;
import com.renretor.model.teacher.ScoreCheckTotal;
import com.renretor.model.teacher.ScoreTotal;
import com.renretor.model.teacher.XueBa;
import com.renretor.model.wechat.TitleData;
import com.renretor.service.ScoreTotalService;
import com.renretor.service.TeacherWorkService;
import com.renretor.service.UserInfoService;
import com.renretor.service.WeChatSendMessageService;
import com.renretor.socket.client.EchoClient;
import com.renretor.socket.client.LianaFile;
import com.renretor.util.AESUtil;
import com.renretor.util.CommonInfo;
import com.renretor.util.DateManager;
import com.renretor.util.JSONTransValueToString;
import com.renretor.util.OprerationProperties;
import com.renretor.util.ServerConfig;
import com.renretor.util.XXTEAUtil;
import com.renretor.util.file.W3EFile;
import com.renretor.util.wechat.JsSign;

import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts2.ServletActionContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;

/**
 * Prototype scope gives each request its own action instance, so the many fields here act as
 * per-request state. Struts fills them from request parameters through the setters, and the JSPs
 * read them back through the getters.
 */
@Controller("showShare")
@Scope("prototype")
public class ShowShareAction extends BaseAction{

	private static final long serialVersionUID = 4821877355489884793L;
	private static final Logger logger = LogManager.getLogger(ShowShareAction.class);
	@Autowired
	private UserInfoService userInfoService;
	@Autowired
	private ScoreTotalService scoreTotalService;
	@Autowired
	private TeacherWorkService  teacherWorkService;
	private QueryAssign queryAssign;
	@Autowired
	private WeChatSendMessageService weChatSendMessageService;
	private JsSignUtil jsSign;
	/**
	 * Produced by getShareAction, which encrypts it and writes it back to the caller. Every
	 * display action decrypts it with the same SHARE_SECRET key. A null value makes those actions
	 * return ERROR before any other work.
	 */
	private String querykey;//加密串
	private String userName;
	private String schoolName;
	private String className;
	private String gowhere;
	private String myLess;
	private String myScore;
	private String myPic;
	private ScoreCheckTotal scoreCheck;
	/**
	 * Holds the page payload as text. It is JSON on success, but on a backend error it is the
	 * plain errorText string.
	 */
	private String jsonData;//不加密使用
	/**
	 * Holds the raw JSON text of the query object taken from the decrypted payload (scoreCheck,
	 * qexam, qxkwpractice or qessay). The word and composition flows fall back to the whole
	 * payload.
	 */
	private String assignData;//用来区分不同页面
	private String token;
	private TitleData titleData;
	private QueryExam qexam;
	private QueryXKWPractice qXkwPractice;
	private QueryEssay qEssay;
	private XueBa xueba;
	private QinXue qinxue;
	/**
	 * In the display flows this is overwritten by getUserInfo from the payload's uid. In the Ajax
	 * flows and getShareAction it comes from the request parameter.
	 */
	private long uid;
	private ScoreTotal score;

	public QuerySentenceVoice getqSentenceVoice() {
		return qSentenceVoice;
	}

	public void setqSentenceVoice(QuerySentenceVoice qSentenceVoice) {
		this.qSentenceVoice = qSentenceVoice;
	}

	public QinXue getQinxue() {
		return qinxue;
	}

	public void setQinxue(QinXue qinxue) {
		this.qinxue = qinxue;
	}

	public void setLocationUrl(String locationUrl) {
		this.locationUrl = locationUrl;
	}

	public ScoreTotal getScore() {
		return score;
	}

	public void setScore(ScoreTotal score) {
		this.score = score;
	}

	public QueryUrl getQurl() {
		return qurl;
	}

	public void setQurl(QueryUrl qurl) {
		this.qurl = qurl;
	}

	public QueryDub getQueryDub() {
		return queryDub;
	}

	public void setQueryDub(QueryDub queryDub) {
		this.queryDub = queryDub;
	}

	public long getVoiceId() {
		return voiceId;
	}

	public void setVoiceId(long voiceId) {
		this.voiceId = voiceId;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public XueBa getXueba() {
		return xueba;
	}

	public void setXueba(XueBa xueba) {
		this.xueba = xueba;
	}

	public JsSignUtil getJsSign() {
		return jsSign;
	}
	public void setJsSign(JsSignUtil jsSign) {
		this.jsSign = jsSign;
	}
	public TitleData getTitleData() {
		return titleData;
	}
	public void setTitleData(TitleData titleData) {
		this.titleData = titleData;
	}
	public QueryExam getQexam() {
		return qexam;
	}
	public void setQexam(QueryExam qexam) {
		this.qexam = qexam;
	}
	public QueryXKWPractice getqXkwPractice() {
		return qXkwPractice;
	}
	public void setqXkwPractice(QueryXKWPractice qXkwPractice) {
		this.qXkwPractice = qXkwPractice;
	}
	public QueryEssay getqEssay() {
		return qEssay;
	}
	public void setqEssay(QueryEssay qEssay) {
		this.qEssay = qEssay;
	}
	public QueryAssign getQueryAssign() {
		return queryAssign;
	}
	public void setQueryAssign(QueryAssign queryAssign) {
		this.queryAssign = queryAssign;
	}
	public String getAssignData() {
		return assignData;
	}
	public void setAssignData(String assignData) {
		this.assignData = assignData;
	}
	public String getJsonData() {
		return jsonData;
	}

	public void setJsonData(String jsonData) {
		this.jsonData = jsonData;
	}

	public ScoreCheckTotal getScoreCheck() {
		return scoreCheck;
	}

	public void setScoreCheck(ScoreCheckTotal scoreCheck) {
		this.scoreCheck = scoreCheck;
	}

	public String getQuerykey() {
		return querykey;
	}

	public void setQuerykey(String querykey) {
		this.querykey = querykey;
	}

	public String getMyPic() {
		return myPic;
	}

	public void setMyPic(String myPic) {
		this.myPic = myPic;
	}

	public String getUserName() {
		return userName;
	}
	public String getSchoolName() {
		return schoolName;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public void setGowhere(String gowhere) {
		this.gowhere = gowhere;
	}
	public String getMyLess() {
		return myLess;
	}

	public void setMyLess(String myLess) {
		this.myLess = myLess;
	}

	public String getMyScore() {
		return myScore;
	}

	public void setMyScore(String myScore) {
		this.myScore = myScore;
	}

	/**
	 * Passes the request-bound queryAssign straight to the service. On errorCode 0 it returns the
	 * whole response object as Json.obj; on any other code it returns only the errorText as the
	 * message.
	 */
	@SuppressWarnings("unchecked")
	public void getAssigInfo() {//查询作业详情
		Json j = new Json();
		JSONObject reMsg = scoreTotalService.getAssignment(queryAssign);
		if (reMsg.getIntValue("errorCode") == 0) {
			j.setObj(reMsg);
			j.setSuccess(true);
		}else{
			j.setSuccess(false);
			j.setMsg(reMsg.getString("errorText"));
		}
		super.writeJson(j);
	} 

	/**
	 * Shows good-sounds results by passing flag 1 to handleGoodSoundsShareData. It renders the
	 * same JSP as smartRemark, which passes 0.
	 */
	public String goodSounds(){
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		handleGoodSoundsShareData(1);
		setNextAction("/app/goodSoundsShare.jsp");
		return SUCCESS;
	}

	/**查看句子好声音信息.
	 * @return
	 */
	public String sentenceGoodSounds(){
		// Identical to goodSounds apart from the JSP. Because the flag is 1, the signed WeChat URL
		// uses the goodSounds action name, not sentenceGoodSounds.
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		handleGoodSoundsShareData(1);
		setNextAction("/app/sentenceGoodSoundsShare.jsp");
		return SUCCESS;
	}
		
	/**
	 * Passing 0 makes handleGoodSoundsShareData sign the URL as smartRemark and ask the service
	 * for isGoodVoice 0.
	 */
	public String smartRemark(){
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		handleGoodSoundsShareData(0);
		setNextAction("/app/goodSoundsShare.jsp");
		return SUCCESS;
	}

	/**处理好声音、智能批阅数据
	 * @param isGoodSounds 1.goodSounds 0.smartRemark
	 */
	private void handleGoodSoundsShareData(int isGoodSounds){
		// Decrypts querykey, looks up the assignment named in the scoreCheck JSON, and fetches
		// good-voice items for the listed student ids. Matching entries from sentenceIds are
		// merged into those items. The result is then escaped into jsonData. Unlike the other
		// flows it does not call getUserInfo, so userName, uid and myPic stay as the request left
		// them.
		getWeChat(0 == isGoodSounds ? "smartRemark" : "goodSounds");
		String key = ServerConfig.getValue("SHARE_SECRET");
		String dec = XXTEAUtil.decrypt(querykey, key);
		JSONObject js = JSONObject.parseObject(dec);
		logger.debug("好声音分享：" + dec);
		this.className = js.getString("className");
		//从前台获取学生句子信息数组
		String sentenceIds = js.getString("sentenceIds");
		// The JSON array of the sentence list. The merge loop below checks it for null and empty
		// before using it.
		JSONArray sentenceIdArray = JSON.parseArray(sentenceIds);
		
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		this.assignData = js.getString("scoreCheck");
		// The scoreCheck JSON must carry assignmentId and an ids array. Both the assignment lookup
		// and the good-sounds query read them.
		JSONObject obj = JSONObject.parseObject(assignData);
		//按作业ID查询作业信息
		QueryAssign assignment = new QueryAssign();
		assignment.setAssignmentId(obj.getIntValue("assignmentId"));
		assignment.setQueryType("single");
		JSONObject resMsg = new JSONObject();
		JSONObject assignInfo = scoreTotalService.getAssignment(assignment);
		// Only the first returned item is kept as assignInfo. On a non-zero errorCode the key is
		// simply absent from the output.
		if (0 == assignInfo.getIntValue("errorCode")){
			resMsg.put("assignInfo", assignInfo.getJSONArray("items").get(0));
		}
		QueryGoodSounds queryGoodSounds = new QueryGoodSounds();
		queryGoodSounds.setAssignmentId(obj.getIntValue("assignmentId"));
		// The ids array is converted to a List<Long> of student uids, which limits the good-sounds
		// query to those students.
		queryGoodSounds.setUids(obj.getJSONArray("ids").toJavaList(Long.class));
		queryGoodSounds.setIsGoodVoice(isGoodSounds);
		JSONObject goodsSounds = scoreTotalService.getGoodsSounds(queryGoodSounds);
		if (0 == goodsSounds.getIntValue("errorCode")){
			JSONArray items = goodsSounds.getJSONArray("items");
			if(items != null && items.size()>0){
				for(int i =0;i<items.size();i++){
					if(sentenceIdArray != null && sentenceIdArray.size() > 0){
						for(int m =0;m<sentenceIdArray.size();m++){
							// The item's numeric uid is compared as a string with each entry's
							// studentid. For example, item uid 42 and entry {studentid:"42",
							// achivementId:"7"} gives the item achivementId "7". If several
							// entries match, the last one wins.
							if((String.valueOf(items.getJSONObject(i).getLongValue("uid"))).equals(sentenceIdArray.getJSONObject(m).getString("studentid"))){
								//将sentenceIdArray中的achivementId 添加到items中
								items.getJSONObject(i).put("achivementId", sentenceIdArray.getJSONObject(m).getString("achivementId"));
							}
						}
					}
					
				}

			}
			resMsg.put("items", items);
		}
		// Sent even when both service calls failed, so the page can always tell the two modes
		// apart.
		resMsg.put("isGoodSounds", isGoodSounds);
		// First replaceAll turns each ' into \'. Second matches a literal backslash followed by n
		// and doubles the backslash, so \n becomes \\n. The text therefore passes through one more
		// round of string-literal unescaping unchanged.
		this.jsonData = resMsg.toJSONString().replaceAll("\'", "\\\\'").replaceAll("\\\\n", "\\\\\\\\n");
	}

	/**
	 * Check-work share. The first id in scoreCheck.ids is used as the assignment id to learn its
	 * assignType. That type picks which score-check service call builds the result. Class students
	 * are then attached from the session cache or the backend.
	 */
	public String assignment(){
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		getWeChat("assignment");
		String data = "";
		String key = ServerConfig.getValue("SHARE_SECRET");
		String dec = XXTEAUtil.decrypt(querykey, key);
		JSONObject js = JSONObject.parseObject(dec);
		logger.info("训练分享："+dec);
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		this.assignData = js.getString("scoreCheck"); 
		scoreCheck = JSON.parseObject(js.getString("scoreCheck"), ScoreCheckTotal.class);
		QueryAssign queryAssign1 = new QueryAssign();
		// Expects scoreCheck to contain at least one id, and the assignment lookup to return at
		// least one item. Neither case is checked before indexing.
		queryAssign1.setAssignmentId(scoreCheck.getIds().get(0).getId());
		queryAssign1.setQueryType("single");
		String assignType;
		JSONObject assignment = scoreTotalService.getAssignment(queryAssign1);
		assignType = assignment.getJSONArray("items").getJSONObject(0).getString("assignType");
		JSONObject reMsg;
		// Assignments of type "D" use getScoreCheckData. Every other type, including a null type,
		// uses getScoreCheckData2.
		if("D".equals(assignType)){
			reMsg = scoreTotalService.getScoreCheckData(scoreCheck);
		}else{
			reMsg = scoreTotalService.getScoreCheckData2(scoreCheck);
		}
		reMsg.put("titleData", titleData);
		if (reMsg.getIntValue("errorCode") == 0) {
			JSONArray joa = reMsg.getJSONArray("items");
			for (int i = 0; i < joa.size(); i++) {
				JSONObject jdo = (JSONObject) joa.get(i);
				// Each studentId is rewritten as a string. Each item's jcontent is emptied, so
				// that content is not carried into jsonData.
				jdo.put("studentId", "" + jdo.get("studentId"));
				jdo.put("jcontent","");

			}
			// The cache key is only "classStus" plus the class id. A list stored by any flow in
			// this session, with or without classType, is reused here as is.
			Object mystus = getSession().get("classStus"+scoreCheck.getClassesId());
			if(mystus==null){
				QueryNotice qnt = new QueryNotice();
				qnt.setClassesId(scoreCheck.getClassesId()); 
				qnt.setQueryType("single");
				qnt.setApiCode(2019); 
				 //高级班级信息查询
				String rmsg = new EchoClient(JSON.toJSONString(qnt)).start();
				JSONObject rmg = JSON.parseObject(rmsg);
				JSONArray items = rmg.getJSONArray("items");
				JSONObject cl= (JSONObject)items.getObject(0, JSONObject.class);
				long teacherId =cl.getLongValue("teacherId");
				int classType =cl.getIntValue("classType");
				// Here the teacher id comes from the class record. The exam, practice, essay,
				// xueba and qinxue flows pass uid as the teacher id instead.
				QueryCIncS qstu = new QueryCIncS();
				qstu.setUid(uid);
				qstu.setTeacherId(teacherId);
				qstu.setListName("CIncS");
				qstu.setClassesId(scoreCheck.getClassesId());
				JSONObject reStus = scoreTotalService.getMyClsStu(qstu);
				if (reStus != null && reStus.size() > 0) {
					JSONArray stuar = reStus.getJSONArray("items");
					for (int i = 0; i < stuar.size(); i++) {
						JSONObject jdo = (JSONObject) stuar.get(i);
						jdo.put("studentId", "" + jdo.get("studentId"));
						jdo.put("classType",classType);
					}
					// The list is stored in the session only when the service returned a non-empty
					// object. Otherwise classStus is left out and the next request queries again.
					reMsg.put("classStus", stuar);
					getSession().put("classStus"+scoreCheck.getClassesId(), reStus.getJSONArray("items"));
				}
			}else {
				reMsg.put("classStus", mystus);
			}
			data = reMsg.toJSONString();	
		}else{
			// On error the page receives the plain errorText instead of JSON.
			data = reMsg.getString("errorText");
		}
		this.jsonData = data;
		setNextAction("/app/checkWorkShare.jsp");
		return SUCCESS;
	}
	
	/**
	 * Same flow as assignment, except that it always calls getScoreCheckData without looking up
	 * assignType, and it does not clear jcontent.
	 */
	public String customizeAssignment(){
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		getWeChat("assignment");
		String data = "";
		String key = ServerConfig.getValue("SHARE_SECRET");
		String dec = XXTEAUtil.decrypt(querykey, key);
		JSONObject js = JSONObject.parseObject(dec);
		logger.info("训练分享："+dec);
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		this.assignData = js.getString("scoreCheck"); 
		scoreCheck = JSON.parseObject(js.getString("scoreCheck"), ScoreCheckTotal.class);
		JSONObject reMsg = scoreTotalService.getScoreCheckData(scoreCheck);
		reMsg.put("titleData", titleData);
		if (reMsg.getIntValue("errorCode") == 0) {
			JSONArray joa = reMsg.getJSONArray("items");
			for (int i = 0; i < joa.size(); i++) {
				JSONObject jdo = (JSONObject) joa.get(i);
				jdo.put("studentId", "" + jdo.get("studentId"));
			}

			Object mystus = getSession().get("classStus"+scoreCheck.getClassesId());
			if(mystus==null){
				QueryNotice qnt = new QueryNotice();
				qnt.setClassesId(scoreCheck.getClassesId()); 
				qnt.setQueryType("single");
				qnt.setApiCode(2019); 
				 //高级班级信息查询
				String rmsg = new EchoClient(JSON.toJSONString(qnt)).start();
				JSONObject rmg = JSON.parseObject(rmsg);
				JSONArray items = rmg.getJSONArray("items");
				JSONObject cl= (JSONObject)items.getObject(0, JSONObject.class);
				long teacherId =cl.getLongValue("teacherId");
				int classType =cl.getIntValue("classType");
				QueryCIncS qstu = new QueryCIncS();
				qstu.setUid(uid);
				qstu.setTeacherId(teacherId);
				qstu.setListName("CIncS");
				qstu.setClassesId(scoreCheck.getClassesId());
				JSONObject reStus = scoreTotalService.getMyClsStu(qstu);
				if (reStus != null && reStus.size() > 0) {
					JSONArray stuar = reStus.getJSONArray("items");
					for (int i = 0; i < stuar.size(); i++) {
						JSONObject jdo = (JSONObject) stuar.get(i);
						jdo.put("studentId", "" + jdo.get("studentId"));
						jdo.put("classType",classType);
					}
					reMsg.put("classStus", stuar);
					getSession().put("classStus"+scoreCheck.getClassesId(), reStus.getJSONArray("items"));
				}
			}else {
				reMsg.put("classStus", mystus);
			}
			data = reMsg.toJSONString();	
		}else{
			data = reMsg.getString("errorText");
		}
		this.jsonData = data;
		setNextAction("/app/checkWorkShare.jsp");
		return SUCCESS;
	}

	/**
	 * Same as customizeAssignment but renders the Ding variant of the check-work page.
	 */
	public String assignmentDing(){
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		getWeChat("assignment");
		String data = "";
		String key = ServerConfig.getValue("SHARE_SECRET");
		String dec = XXTEAUtil.decrypt(querykey, key);
		JSONObject js = JSONObject.parseObject(dec);
		logger.info("训练分享："+dec);
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		this.assignData = js.getString("scoreCheck"); 
		scoreCheck = JSON.parseObject(js.getString("scoreCheck"), ScoreCheckTotal.class);
		JSONObject reMsg = scoreTotalService.getScoreCheckData(scoreCheck);
		reMsg.put("titleData", titleData);
		if (reMsg.getIntValue("errorCode") == 0) {
			JSONArray joa = reMsg.getJSONArray("items");
			for (int i = 0; i < joa.size(); i++) {
				JSONObject jdo = (JSONObject) joa.get(i);
				jdo.put("studentId", "" + jdo.get("studentId"));

			}

			Object mystus = getSession().get("classStus"+scoreCheck.getClassesId());
			if(mystus==null){
				QueryNotice qnt = new QueryNotice();
				qnt.setClassesId(scoreCheck.getClassesId()); 
				qnt.setQueryType("single");
				qnt.setApiCode(2019); 
				 //高级班级信息查询
				String rmsg = new EchoClient(JSON.toJSONString(qnt)).start();
				JSONObject rmg = JSON.parseObject(rmsg);
				JSONArray items = rmg.getJSONArray("items");
				JSONObject cl= (JSONObject)items.getObject(0, JSONObject.class);
				long teacherId =cl.getLongValue("teacherId");
				int classType =cl.getIntValue("classType");
				QueryCIncS qstu = new QueryCIncS();
				qstu.setUid(uid);
				qstu.setTeacherId(teacherId);
				qstu.setListName("CIncS");
				qstu.setClassesId(scoreCheck.getClassesId());
				JSONObject reStus = scoreTotalService.getMyClsStu(qstu);
				if (reStus != null && reStus.size() > 0) {
					JSONArray stuar = reStus.getJSONArray("items");
					for (int i = 0; i < stuar.size(); i++) {
						JSONObject jdo = (JSONObject) stuar.get(i);
						jdo.put("studentId", "" + jdo.get("studentId"));
						jdo.put("classType",classType);
					}
					reMsg.put("classStus", stuar);
					getSession().put("classStus"+scoreCheck.getClassesId(), reStus.getJSONArray("items"));
				}
			}else {
				reMsg.put("classStus", mystus);
			}
			data = reMsg.toJSONString();	
		}else{
			data = reMsg.getString("errorText");
		}
		this.jsonData = data;
		setNextAction("/app/checkWorkShareDing.jsp");
		return SUCCESS;
	}  
	
	/**
	 * 成绩统计
	 * @return
	 */
	public String achievementStatistics(){
		// Achievement statistics share. The service result gets the title data and display dates
		// added, and each item's totalTime is converted from seconds to text through
		// calculateHourBySec.
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		getWeChat("achievementStatistics");
		String data = "";
		String key = ServerConfig.getValue("SHARE_SECRET");
		String dec = XXTEAUtil.decrypt(querykey, key);
		JSONObject js = JSONObject.parseObject(dec);
		logger.info("训练分享："+dec);
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		this.assignData = js.getString("scoreCheck");
		scoreCheck = JSON.parseObject(js.getString("scoreCheck"), ScoreCheckTotal.class);
		JSONObject reMsg = scoreTotalService.getAchievementStatistics(scoreCheck);
		reMsg.put("titleData", titleData);
		// A start time such as yyyy-MM-dd 00:00:00 becomes yyyy/MM/dd, and an end time ending in
		// 23:59:59 is trimmed the same way. A null start or end time throws here, before errorCode
		// is checked.
		reMsg.put("startTime",(scoreCheck.getStartTime()).replaceAll("-","/").replace(" 00:00:00",""));
		reMsg.put("endTime", (scoreCheck.getEndTime()).replaceAll("-","/").replace(" 23:59:59",""));
		if (reMsg.getIntValue("errorCode") == 0) {
			JSONArray joa = reMsg.getJSONArray("items");
			for (int i = 0; i < joa.size(); i++) {
				JSONObject jdo = (JSONObject) joa.get(i);
				jdo.put("studentId", "" + jdo.get("studentId"));
				// fastjson's getIntValue yields 0 when totalTime is missing, so such items show
				// "0h0m0s".
				Integer  totalTime = jdo.getIntValue("totalTime");
				if(totalTime == null){
					totalTime = 0;
				}
				jdo.put("totalTime", calculateHourBySec(totalTime,true));
			}
			data = reMsg.toJSONString();
		}else{
			data = reMsg.getString("errorText");
		}
		this.jsonData = data;
		setNextAction("/app/checkAchievementStatisticsShare.jsp");
		return SUCCESS;
	}
	
	/**
	 * Splits a count of seconds into whole hours, minutes and seconds. Any negative input returns
	 * null.
	 */
	public static String calculateHourBySec(long time,boolean zhongwen){
			if(time<0){
					return null;
			}
			// For 3725 seconds: hour is 3725/3600 = 1, minute is (3725-3600)/60 = 2, and seconds
			// is 3725%60 = 5, giving "1h2m5s". Hours are not capped, so 90000 gives "25h0m0s".
			int hour = (int)(time/3600);
			int minute = (int)((time-hour*3600)/60);
			int seconds = (int)(time%60);
	
			return hour+"h"+minute+"m"+seconds+"s";
		
	}
	
	/**
	 * 处理单词场
	 * @return
	 */
	public String wordassignment(){
		// Word-check share. It loads no data here; it only sets user info, title data and
		// assignData, and the page fetches the rest.
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		JSONObject scoreCheck = new JSONObject();
		getWeChat("wordassignment"); //设置分享所带参数
		String data = "";
		String key = ServerConfig.getValue("SHARE_SECRET");
		String dec = XXTEAUtil.decrypt(querykey, key);
		JSONObject js = JSONObject.parseObject(dec);
		logger.info("单词场检查训练分享："+dec);
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		this.assignData = js.getString("scoreCheck"); 
		// When scoreCheck is missing, or is the literal text "null", the whole decrypted payload
		// is handed to the page as assignData.
		if(js.getString("scoreCheck") == null || js.getString("scoreCheck").equals("null")){
			this.assignData = js.toJSONString();
		}
		setNextAction("/app/checkWordShare.jsp");
		return SUCCESS;
	}
	
	/**
	 * 处理读读读
	 * @return
	 */
	public String readPlanAssignment(){
		// Read-plan share. Same steps as wordassignment, but it signs the URL with
		// readPlanassignment and renders the read-plan page.
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		JSONObject scoreCheck = new JSONObject();
		getWeChat("readPlanassignment"); //设置分享所带参数
		String data = "";
		String key = ServerConfig.getValue("SHARE_SECRET");
		String dec = XXTEAUtil.decrypt(querykey, key);
		JSONObject js = JSONObject.parseObject(dec);
		logger.info("单词场检查训练分享："+dec);
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		this.assignData = js.getString("scoreCheck"); 
		if(js.getString("scoreCheck") == null || js.getString("scoreCheck").equals("null")){
			this.assignData = js.toJSONString();
		}
		setNextAction("/app/checkReadPlanShare.jsp");
		return SUCCESS;
	}
	
	
	/**
	 * Same as wordassignment but renders the Ding variant of the word-check page.
	 */
	public String wordassignmentDing(){
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		JSONObject scoreCheck = new JSONObject();
		getWeChat("wordassignment"); //设置分享所带参数
		String data = "";
		String key = ServerConfig.getValue("SHARE_SECRET");
		String dec = XXTEAUtil.decrypt(querykey, key);
		JSONObject js = JSONObject.parseObject(dec);
		logger.info("单词场检查训练分享："+dec);
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		this.assignData = js.getString("scoreCheck"); 
		if(js.getString("scoreCheck") == null || js.getString("scoreCheck").equals("null")){
			this.assignData = js.toJSONString();
		}
		setNextAction("/app/checkWordShareDing.jsp");
		return SUCCESS;
	}
	
	/**
	 * Composition-check share. Besides the usual fields it issues an AES-encrypted token for the
	 * page.
	 */
	public String compositionAssignment(){
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		JSONObject scoreCheck = new JSONObject();
		getWeChat("compositionAssignment"); //设置分享所带参数
		String data = "";
		String key = ServerConfig.getValue("SHARE_SECRET");
		String dec = XXTEAUtil.decrypt(querykey, key);
		JSONObject js = JSONObject.parseObject(dec);
		logger.info("作文检查训练分享："+dec);
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		this.assignData = js.getString("scoreCheck"); 
		if(js.getString("scoreCheck") == null || js.getString("scoreCheck").equals("null")){
			this.assignData = js.toJSONString();
		}
		// The token JSON holds the payload's uid as userId and the current epoch milliseconds as
		// timestamp, and is encrypted with AESUtil.
		Map<String, Object> tokenMap  = new HashMap<String, Object>();
		tokenMap.put("userId", js.getLongValue("uid"));
		tokenMap.put("timestamp", new Date().getTime());
		this.token = AESUtil.encrypt(JSONObject.toJSONString(tokenMap));
		setNextAction("/app/checkCompositionShare.jsp");
		return SUCCESS;
	}

	/**
	 * 检查作业时的账号分享
	 * @return
	 */
	public String stuInfo(){
		// Account share for a homework check. For each id in scoreCheck.ids it looks up the
		// student's truename and recognizeCode and pairs them with the payload's className. The
		// list is returned as classStus.
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
			JSONObject reMsg = new JSONObject();
			Object mystus = null;
			JSONArray jsonArray = null;
		getWeChat("wordassignment"); //设置分享所带参数
		String data = "";
		String key = ServerConfig.getValue("SHARE_SECRET");
		String dec = XXTEAUtil.decrypt(querykey, key);
		JSONObject js = JSONObject.parseObject(dec);
		logger.info("训练分享："+dec);
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		this.assignData = js.getString("scoreCheck"); 
		if(js.getString("scoreCheck") == null || js.getString("scoreCheck").equals("null")){
			this.assignData = js.toJSONString();
		}		
		String scoreCheck = js.getString("scoreCheck");
		JSONObject obj = JSONObject.parseObject(scoreCheck);
		// A missing scoreCheck or ids gives an empty list, and then classStus is an empty array.
		Object  ids = obj == null ? null : obj.get("ids");
		JSONArray stuArr = ids == null ? new JSONArray() : JSONArray.parseArray(ids.toString());
		jsonArray = new JSONArray();
		for (Object o : stuArr) {
			JSONObject jObj = new JSONObject();
			JSONObject	stuObj	= JSONObject.parseObject(o.toString());
			// Each entry must have an id that parses as a long. The user info returned for it must
			// contain truename and recognizeCode, and the payload must contain className,
			// otherwise toString throws.
			long stuId = Long.parseLong(stuObj.get("id").toString())  ;
			JSONObject jsonObject = userInfoService.queryUserInfo(stuId);
			String truename = jsonObject.get("truename").toString();
			String recognizeCode = jsonObject.get("recognizeCode").toString();
			jObj.put("truename", truename);
			jObj.put("recognizeCode", recognizeCode);
			jObj.put("className", js.get("className").toString());
			jsonArray.add(jObj);
		}
		reMsg.put("titleData", titleData);
		// reMsg was created empty, so getIntValue returns 0 and this branch always runs. items is
		// absent, so the inner loop is skipped.
		if (reMsg.getIntValue("errorCode") == 0) {
			JSONArray joa = reMsg.getJSONArray("items");
			if(joa != null && joa.size() > 0){
				for (int i = 0; i < joa.size(); i++) {
					JSONObject jdo = (JSONObject) joa.get(i);
					jdo.put("studentId", "" + jdo.get("studentId"));
				}
			}
			reMsg.put("classStus", jsonArray);
			data = reMsg.toJSONString();
		}else{
			data = reMsg.getString("errorText");
		}
		this.jsonData = data;
		setNextAction("/app/checkAccountShare.jsp");
		return SUCCESS;		
	}
	
	/**
	 * 处理考试检查
	 * @return
	 */
	public String exam(){
		// Exam-check share. The payload's qexam is adjusted by fenlei, the apiCode is chosen, the
		// exam data is fetched, and class students are attached. The whole result is then passed
		// through JSONTransValueToString.
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		getWeChat("exam");
		String data = "";
		String key = ServerConfig.getValue("SHARE_SECRET");
		String dec = XXTEAUtil.decrypt(querykey, key);
		JSONObject js = JSONObject.parseObject(dec);
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		this.assignData = js.getString("qexam"); 
		qexam = JSON.parseObject(js.getString("qexam"), QueryExam.class);
		// R sets isOral 0, E sets 1, H sets -1. A null or other fenlei keeps the isOral that came
		// in qexam.
		String fenlei = js.getString("fenlei");//兼容口语、读读读、笔试 R-笔试 E-口语  H-读读读
		if(fenlei != null){
			if("R".equals(fenlei)){
				qexam.setIsOral(0);
			}
			if("E".equals(fenlei)){
				qexam.setIsOral(1);
			}
			if("H".equals(fenlei)){
				qexam.setIsOral(-1);
			}
		}
		// isOral -1 selects apiCode 2153; any other value selects 2085.
		if(qexam.getIsOral() == -1){
			qexam.setApiCode(2153);
		}else{
			qexam.setApiCode(2085);
		}
		JSONObject reMsg =teacherWorkService.getExam(qexam);
		reMsg.put("isOral", qexam.getIsOral());
		reMsg.put("titleData", titleData);
		if (reMsg.getIntValue("errorCode") == 0) {
			// Students are queried with uid as both uid and teacherId. The list shares its session
			// cache key with the assignment flows.
			Object mystus = getSession().get("classStus"+qexam.getClassesId());
			if(mystus==null){
				QueryCIncS qstu = new QueryCIncS();
				qstu.setUid(uid);
				qstu.setTeacherId(uid);
				qstu.setListName("CIncS");
				qstu.setClassesId(qexam.getClassesId());
				JSONObject reStus = scoreTotalService.getMyClsStu(qstu);
				if (reStus != null && reStus.size() > 0) {
					JSONArray stuar = reStus.getJSONArray("items");
					for (int i = 0; i < stuar.size(); i++) {
						JSONObject jdo = (JSONObject) stuar.get(i);
						jdo.put("studentId", "" + jdo.get("studentId"));
					}
					reMsg.put("classStus", stuar);
					getSession().put("classStus"+qexam.getClassesId(), reStus.getJSONArray("items"));
				}
			}else {
				reMsg.put("classStus", mystus);
			}
			data = reMsg.toJSONString();	
		}else{
			data = reMsg.getString("errorText");
		}
		JSONObject jsonObject = new JSONObject();
		// The output JSON is rebuilt by JSONTransValueToString from the data text into a new
		// object. That object's serialization is what reaches the page.
		JSONTransValueToString.parseJsonString(data, jsonObject);
		data = jsonObject.toJSONString();
		this.jsonData = data;
		setNextAction("/app/checkExamShare.jsp");
		return SUCCESS;
	}

	/**
	 * 处理xkwPractice检查
	 * @return
	 */
	public String xkwPractice(){
		// Practice-check share for qxkwpractice. It uses fixed apiCode 2457; the rest of the flow
		// matches exam, without the fenlei handling.
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		getWeChat("xkwPractice");
		String data = "";
		String key = ServerConfig.getValue("SHARE_SECRET");
		String dec = XXTEAUtil.decrypt(querykey, key);
		JSONObject js = JSONObject.parseObject(dec);
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		this.assignData = js.getString("qxkwpractice");
		qXkwPractice = JSON.parseObject(js.getString("qxkwpractice"), QueryXKWPractice.class);
		qXkwPractice.setApiCode(2457);	
		JSONObject reMsg =teacherWorkService.getXkwPractice(qXkwPractice);
		reMsg.put("titleData", titleData);
		if (reMsg.getIntValue("errorCode") == 0) {
			Object mystus = getSession().get("classStus"+qXkwPractice.getClassesId());
			if(mystus==null){
				QueryCIncS qstu = new QueryCIncS();
				qstu.setUid(uid);
				qstu.setTeacherId(uid);
				qstu.setListName("CIncS");
				qstu.setClassesId(qXkwPractice.getClassesId());
				JSONObject reStus = scoreTotalService.getMyClsStu(qstu);
				if (reStus != null && reStus.size() > 0) {
					JSONArray stuar = reStus.getJSONArray("items");
					for (int i = 0; i < stuar.size(); i++) {
						JSONObject jdo = (JSONObject) stuar.get(i);
						jdo.put("studentId", "" + jdo.get("studentId"));
					}
					reMsg.put("classStus", stuar);
					getSession().put("classStus"+qXkwPractice.getClassesId(), reStus.getJSONArray("items"));
				}
			}else {
				reMsg.put("classStus", mystus);
			}
			data = reMsg.toJSONString();	
		}else{
			data = reMsg.getString("errorText");
		}
		JSONObject jsonObject = new JSONObject();
		JSONTransValueToString.parseJsonString(data, jsonObject);
		data = jsonObject.toJSONString();
		this.jsonData = data;
		setNextAction("/app/checkXkwPracticeShare.jsp");
		return SUCCESS;
	}
	
	
	/**
	 * Essay-check share with fixed apiCode 2459. It signs the WeChat URL with the xkwPractice
	 * action name and renders the essay page.
	 */
	public String essay(){
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		getWeChat("xkwPractice");
		String data = "";
		String key = ServerConfig.getValue("SHARE_SECRET");
		String dec = XXTEAUtil.decrypt(querykey, key);
		JSONObject js = JSONObject.parseObject(dec);
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		this.assignData = js.getString("qessay");
	    qEssay = JSON.parseObject(js.getString("qessay"), QueryEssay.class);
		qEssay.setApiCode(2459);	
		JSONObject reMsg =teacherWorkService.getEssay(qEssay);
		reMsg.put("titleData", titleData);
		if (reMsg.getIntValue("errorCode") == 0) {
			Object mystus = getSession().get("classStus"+qEssay.getClassesId());
			if(mystus==null){
				QueryCIncS qstu = new QueryCIncS();
				qstu.setUid(uid);
				qstu.setTeacherId(uid);
				qstu.setListName("CIncS");
				qstu.setClassesId(qEssay.getClassesId());
				JSONObject reStus = scoreTotalService.getMyClsStu(qstu);
				if (reStus != null && reStus.size() > 0) {
					JSONArray stuar = reStus.getJSONArray("items");
					for (int i = 0; i < stuar.size(); i++) {
						JSONObject jdo = (JSONObject) stuar.get(i);
						jdo.put("studentId", "" + jdo.get("studentId"));
					}
					reMsg.put("classStus", stuar);
					getSession().put("classStus"+qEssay.getClassesId(), reStus.getJSONArray("items"));
				}
			}else {
				reMsg.put("classStus", mystus);
			}
			data = reMsg.toJSONString();	
		}else{
			data = reMsg.getString("errorText");
		}
		JSONObject jsonObject = new JSONObject();
		JSONTransValueToString.parseJsonString(data, jsonObject);
		data = jsonObject.toJSONString();
		this.jsonData = data;
		setNextAction("/app/checkEssayShare.jsp");
		return SUCCESS;
	}
	
	
	/**
	 * 处理作业检查--练习
	 * @return
	 */
	public String practice(){
		// Same steps as exam but calls the exam service with type 2 and renders the practice page.
		// It signs the URL with the exam action name.
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		getWeChat("exam");
		String data = "";
		String key = ServerConfig.getValue("SHARE_SECRET");
		String dec = XXTEAUtil.decrypt(querykey, key);
		JSONObject js = JSONObject.parseObject(dec);
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		this.assignData = js.getString("qexam");
		qexam = JSON.parseObject(js.getString("qexam"), QueryExam.class);
		String fenlei = js.getString("fenlei");//兼容口语、读读读、笔试 R-笔试 E-口语  H-读读读
		if(fenlei != null){
			if("R".equals(fenlei)){
				qexam.setIsOral(0);
			}
			if("E".equals(fenlei)){
				qexam.setIsOral(1);
			}
			if("H".equals(fenlei)){
				qexam.setIsOral(-1);
			}
		}
		if(qexam.getIsOral() == -1){
			qexam.setApiCode(2153);
		}else{
			qexam.setApiCode(2085);
		}
		// Set after apiCode, so both the 2153 and the 2085 paths send type 2.
		qexam.setType(2);
		JSONObject reMsg =teacherWorkService.getExam(qexam);
		reMsg.put("isOral", qexam.getIsOral());
		reMsg.put("titleData", titleData);
		if (reMsg.getIntValue("errorCode") == 0) {
			Object mystus = getSession().get("classStus"+qexam.getClassesId());
			if(mystus==null){
				QueryCIncS qstu = new QueryCIncS();
				qstu.setUid(uid);
				qstu.setTeacherId(uid);
				qstu.setListName("CIncS");
				qstu.setClassesId(qexam.getClassesId());
				JSONObject reStus = scoreTotalService.getMyClsStu(qstu);
				if (reStus != null && reStus.size() > 0) {
					JSONArray stuar = reStus.getJSONArray("items");
					for (int i = 0; i < stuar.size(); i++) {
						JSONObject jdo = (JSONObject) stuar.get(i);
						jdo.put("studentId", "" + jdo.get("studentId"));
					}
					reMsg.put("classStus", stuar);
					getSession().put("classStus"+qexam.getClassesId(), reStus.getJSONArray("items"));
				}
			}else {
				reMsg.put("classStus", mystus);
			}
			data = reMsg.toJSONString();	
		}else{
			data = reMsg.getString("errorText");
		}
		JSONObject jsonObject = new JSONObject();
		JSONTransValueToString.parseJsonString(data, jsonObject);
		data = jsonObject.toJSONString();
		this.jsonData = data;
		setNextAction("/app/checkPracticeShare.jsp");
		return SUCCESS;
	}

	
	/**
	 * 处理southExam检查
	 * @return
	 */
	public String southExam(){
		// Same as exam except that the apiCode is always 2429. The fenlei mapping therefore only
		// affects the isOral value echoed to the page.
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		getWeChat("southExam");
		String data = "";
		String key = ServerConfig.getValue("SHARE_SECRET");
		String dec = XXTEAUtil.decrypt(querykey, key);
		JSONObject js = JSONObject.parseObject(dec);
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		this.assignData = js.getString("qexam"); 
		qexam = JSON.parseObject(js.getString("qexam"), QueryExam.class);
		String fenlei = js.getString("fenlei");//兼容口语、读读读、笔试 R-笔试 E-口语  H-读读读
		if(fenlei != null){
			if("R".equals(fenlei)){
				qexam.setIsOral(0);
			}
			if("E".equals(fenlei)){
				qexam.setIsOral(1);
			}
			if("H".equals(fenlei)){
				qexam.setIsOral(-1);
			}
		}
		// This apiCode does not depend on isOral, unlike exam and practice.
		qexam.setApiCode(2429);
		JSONObject reMsg =teacherWorkService.getExam(qexam);
		reMsg.put("isOral", qexam.getIsOral());
		reMsg.put("titleData", titleData);
		if (reMsg.getIntValue("errorCode") == 0) {
			Object mystus = getSession().get("classStus"+qexam.getClassesId());
			if(mystus==null){
				QueryCIncS qstu = new QueryCIncS();
				qstu.setUid(uid);
				qstu.setTeacherId(uid);
				qstu.setListName("CIncS");
				qstu.setClassesId(qexam.getClassesId());
				JSONObject reStus = scoreTotalService.getMyClsStu(qstu);
				if (reStus != null && reStus.size() > 0) {
					JSONArray stuar = reStus.getJSONArray("items");
					for (int i = 0; i < stuar.size(); i++) {
						JSONObject jdo = (JSONObject) stuar.get(i);
						jdo.put("studentId", "" + jdo.get("studentId"));
					}
					reMsg.put("classStus", stuar);
					getSession().put("classStus"+qexam.getClassesId(), reStus.getJSONArray("items"));
				}
			}else {
				reMsg.put("classStus", mystus);
			}
			data = reMsg.toJSONString();	
		}else{
			data = reMsg.getString("errorText");
		}
		JSONObject jsonObject = new JSONObject();
		JSONTransValueToString.parseJsonString(data, jsonObject);
		data = jsonObject.toJSONString();
		this.jsonData = data;
		setNextAction("/app/checkSouthExamShare.jsp");
		return SUCCESS;
	}
	
	/**
	 * Good-voice share. It only prepares fields for the page: xueba is bound to the sharer's uid,
	 * and isAll and fileName are taken from the payload.
	 */
	public String goodVoice(){
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		getWeChat("goodVoice");
		JSONObject js = decryAction();
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		xueba = JSON.parseObject(js.getString("xueba"), XueBa.class);
		xueba.setUid(uid);
		xueba.setUserId(uid);
		// A missing isAll decodes as false, so fileName is read from the payload whenever isAll is
		// not explicitly true. getShareData later uses that fileName.
		setIsAll(js.getBooleanValue("isAll"));
		if(!this.isAll){
			setFileName(js.getString("fileName"));
		}
		setNextAction("/app/showShareGoodVoice.jsp");
		return SUCCESS;	
	}
	
	/**
	 * 学习报告分享
	 * @return
	 */
	public String tcreport(){
		// Study-report share. Besides loading score from the payload, it logs the sharer into the
		// vocabulary service and keeps the returned token in the session as vocabularyToken.
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		getWeChat("tcreport");
		JSONObject js = decryAction();
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		score = JSON.parseObject(js.getString("score"), ScoreTotal.class);
		score.setUid(uid);	
		// A failed login returns null, and null is then stored under vocabularyToken.
		String token = vocabularyLogin(uid);//登录
		getSession().put("vocabularyToken",token);
		setNextAction("/app/showShareTcReport.jsp");
		return SUCCESS;	
	}
	
	
	
	/**
	 * Same as tcreport but renders the Ding variant of the report page.
	 */
	public String tcreportDing(){
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		getWeChat("tcreport");
		JSONObject js = decryAction();
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		score = JSON.parseObject(js.getString("score"), ScoreTotal.class);
		score.setUid(uid);
		String token = vocabularyLogin(uid);//登录
		getSession().put("vocabularyToken",token);
		setNextAction("/app/showShareTcReportDing.jsp");
		return SUCCESS;	
	}
	
	/**
	 * 学霸分享
	 * @return
	 */
	public String xueba(){
		// Top-student share. It binds the payload's xueba object to the sharer's uid for the
		// page's later getXueBaData call.
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		getWeChat("xueba");
		JSONObject js = decryAction();
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		xueba = JSON.parseObject(js.getString("xueba"), XueBa.class);
		xueba.setUid(uid);
		xueba.setUserId(uid);
		setNextAction("/app/showShareXueBa.jsp");
		return SUCCESS;	
	}
	
	/**
	 * 勤学榜分享
	 * @return
	 */
	public String qinxue(){
		// Diligence-board share. It binds the payload's qinxue object to the sharer's uid for the
		// page's later getQinXueData call.
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		getWeChat("qinxue");
		JSONObject js = decryAction();
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		qinxue = JSON.parseObject(js.getString("qinxue"), QinXue.class);
		qinxue.setUid(uid);
		qinxue.setUserId(uid);
		setNextAction("/app/showShareQinXue.jsp");
		return SUCCESS;	
	}
	
	/**
	 * Ajax call that needs xueba and uid bound from request parameters; xueba null throws. Item
	 * studentId and uid are turned into strings. Class students come from the shared session cache
	 * or from getMyClsStu with uid as teacher.
	 */
	@SuppressWarnings("unchecked")
	public void getXueBaData() {//查询学霸数据
		Json j = new Json();
		long stuid= uid;//老师id
		xueba.setUserId(uid);
		xueba.setUid(uid);
		JSONObject reMsg = scoreTotalService.getXuebaData(xueba);
		if (reMsg.getIntValue("errorCode") == 0) {
			JSONArray joa = reMsg.getJSONArray("items");
			for (int i = 0; i < joa.size(); i++) {
				JSONObject jdo = (JSONObject) joa.get(i);
				jdo.put("studentId", "" + jdo.get("studentId"));
				jdo.put("uid", "" + jdo.get("uid"));
			}
			Object mystus = getSession().get("classStus"+xueba.getClassesId());
			if(mystus==null){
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
					getSession().put("classStus"+xueba.getClassesId(), reStus.getJSONArray("items"));
				}
			}else {
				reMsg.put("classStus", mystus);
			}
			j.setObj(reMsg);
			j.setSuccess(true);
		}else{
			j.setSuccess(false);
			j.setMsg(reMsg.getString("errorText"));
		}
		super.writeJson(j);
	}
	
	/**
	 * Same pattern as getXueBaData, with qinxue and getQinXueData. It shares the same session
	 * cache key, so a list cached by either flow is reused by the other.
	 */
	@SuppressWarnings("unchecked")
	public void getQinXueData() {//查询勤学数据
		Json j = new Json();
		long stuid= uid;//老师id
		qinxue.setUserId(uid);
		qinxue.setUid(uid);
		JSONObject reMsg = scoreTotalService.getQinXueData(qinxue);
		if (reMsg.getIntValue("errorCode") == 0) {
			JSONArray joa = reMsg.getJSONArray("items");
			for (int i = 0; i < joa.size(); i++) {
				JSONObject jdo = (JSONObject) joa.get(i);
				jdo.put("studentId", "" + jdo.get("studentId"));
				jdo.put("uid", "" + jdo.get("uid"));
			}
			Object mystus = getSession().get("classStus"+qinxue.getClassesId());
			if(mystus==null){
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
					getSession().put("classStus"+qinxue.getClassesId(), reStus.getJSONArray("items"));
				}
			}else {
				reMsg.put("classStus", mystus);
			}
			j.setObj(reMsg);
			j.setSuccess(true);
		}else{
			j.setSuccess(false);
			j.setMsg(reMsg.getString("errorText"));
		}
		super.writeJson(j);
	}
	/**
	 * Score-total share. It loads score from the payload and binds it to the sharer's uid for the
	 * page's later getScoreData call.
	 */
	public String sctotal(){
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		getWeChat("sctotal");
		JSONObject js = decryAction();
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		score = JSON.parseObject(js.getString("score"), ScoreTotal.class);
		score.setUid(uid);
		setNextAction("/app/showShareScoreTotal.jsp");
		return SUCCESS;	
	}
	
	/**
	 * Same as sctotal but renders the Ding variant of the score-total page.
	 */
	public String sctotalDing(){
		if(querykey == null){
			setErrorMessage("用户参数错误");
			return ERROR;
		}
		getWeChat("sctotal");
		JSONObject js = decryAction();
		getUserInfo(js);
		this.titleData = JSON.parseObject(js.getString("titleData"), TitleData.class);
		score = JSON.parseObject(js.getString("score"), ScoreTotal.class);
		score.setUid(uid);
		setNextAction("/app/showShareScoreTotalDing.jsp");
		return SUCCESS;	
	}
		
	/**
	 * Ajax call that needs score bound from the request. Before querying it overwrites the uid
	 * with the request uid.
	 */
	public void getScoreData() {//查询成绩统计数据
		Json j = new Json();
		score.setUid(uid);
		// An empty or missing end time is filled from DateManager. An empty or missing start time
		// gets a fixed earliest start. An open range therefore covers everything up to the
		// present.
		if(score.getEndTime() == null || score.getEndTime().equals("")){
			score.setEndTime(DateManager.getCurrentTime(19, 0));
		}
		if(score.getStartTime() == null || score.getStartTime().equals("")){
			score.setStartTime("2015-01-01 00:00:00");
		}
		JSONObject reMsg = scoreTotalService.getScoreData(score);
		if (reMsg.getIntValue("errorCode") == 0) {
			j.setObj(reMsg);
			j.setSuccess(true);
		}else{
			j.setSuccess(false);
			j.setMsg(reMsg.getString("errorText"));
		}
		super.writeJson(j);
	}

	/**
	 * Same defaulting as getScoreData, then it queries the report data. The response has the same
	 * Json shape.
	 */
	public void getReportData() {//查询学习报告数据
		Json j = new Json();
		score.setUid(uid);
		if(score.getEndTime() == null || score.getEndTime().equals("")){
			score.setEndTime(DateManager.getCurrentTime(19, 0));
		}
		if(score.getStartTime() == null || score.getStartTime().equals("")){
			score.setStartTime("2015-01-01 00:00:00");
		}
		JSONObject reMsg = scoreTotalService.getReportData(score);

		if (reMsg.getIntValue("errorCode") == 0) {
			j.setObj(reMsg);
			j.setSuccess(true);
		}else{
			j.setSuccess(false);
			j.setMsg(reMsg.getString("errorText"));
		}
		super.writeJson(j);
	}
	
	private QueryDub queryDub;
	private long voiceId;
	/**
	 * The raw service response kept as an object, so the view can read fields directly besides the
	 * jsonData text.
	 */
	private JSONObject jsondata;
	
	/**
	 * Fetches one dub by the request-bound voiceId with uid 0. It does not use querykey, so it is
	 * the one display action here without the null guard.
	 */
	public String getDub() {
		Json j = new Json();
		QueryDub qDub = new QueryDub();
		qDub.setVoiceId(voiceId);
		qDub.setUid(0L);
		String data = "";
		JSONObject reMsg = scoreTotalService.getDub(qDub);
		if (reMsg.getIntValue("errorCode") == 0) {
			data = reMsg.toJSONString();
		}else{
			data = reMsg.getString("errorText");
		}
		this.jsonData = data;
		this.jsondata = reMsg;
		
		setNextAction("/app/shareDub.jsp");
		return SUCCESS;
	}
	
	/**
	 * Shared decrypt step for the later display actions. A null result from decrypt or parse
	 * leaves js null, and the caller then fails on its first getString.
	 */
	public JSONObject decryAction(){
		String key = ServerConfig.getValue("SHARE_SECRET");
		String dec = XXTEAUtil.decrypt(querykey, key);
		JSONObject js = JSONObject.parseObject(dec);
		System.out.println("dec="+dec);
		return js;
	}
	
	public JSONObject getJsondata() {
		return jsondata;
	}

	public void setJsondata(JSONObject jsondata) {
		this.jsondata = jsondata;
	}

	/**
	 * Only serves a caller whose session uid equals the request uid, compared as text. The
	 * payload's keys are the ones the display actions read back. scoreCheck is stored as a JSON
	 * string with teacherId set to uid, so those actions can read it with getString.
	 */
	public void getShareAction(){
		Object sessionUid = getSession().get("uid");
		// A missing session uid and a mismatched uid both give the same error reply, and no key is
		// produced.
		if(sessionUid == null || !String.valueOf(uid).equals(sessionUid.toString())){
			Json err = new Json();
			err.setSuccess(false);
			err.setMsg("未获取用户信息");
			super.writeJson(err);
			return;
		}
		JSONObject js = new JSONObject();
		if(scoreCheck != null){
			String data = JSON.toJSONString(scoreCheck);
			if(data != null&&!"".equals(data)){
				JSONObject scoreCheckObject = JSONObject.parseObject(data);
				scoreCheckObject.put("teacherId", uid);
				data =scoreCheckObject.toJSONString();
				js.put("scoreCheck", data);
			}
		}
		js.put("uid", uid);
		js.put("className", className);
		// isAll defaults to true, so it is false in the payload only when the request set it so.
		js.put("isAll", isAll);
		if(qexam != null&&!"".equals(qexam)){
			js.put("qexam", qexam);
		}
		if(qXkwPractice != null){
			js.put("qxkwpractice", qXkwPractice);
		}
		if(qEssay != null){
			js.put("qessay", qEssay);
		}
		if(titleData != null&&!"".equals(titleData)){
			js.put("titleData", titleData);
		}
		if(xueba != null&&!"".equals(xueba)){
			js.put("xueba", xueba);
		}
		if(qinxue != null&&!"".equals(qinxue)){
			js.put("qinxue", qinxue);
		}
		if(score != null&&!"".equals(score)){ 	
			js.put("score", score);
		}
		if(fileName != null&&!"".equals(fileName)){
			js.put("fileName", fileName);
		}
		String str = js.toJSONString();
		String key = ServerConfig.getValue("SHARE_SECRET");
		Json j = new Json();
		// The key is also stored in the querykey field, besides being returned as Json.obj.
		querykey = XXTEAUtil.encrypt(str, key);
		j.setSuccess(true);
		j.setMsg("加密成功");
		j.setObj(querykey);
		super.writeJson(j);
	}
		  
	/**
	 * Loads the sharer's identity from the payload for the page header: className and uid are
	 * copied, and the name and avatar key come from the user-info service. uid set here is what
	 * later queries use.
	 */
	public void getUserInfo(JSONObject js){
		this.className = js.getString("className");
		this.uid = js.getLongValue("uid");
		JSONObject myInfo = userInfoService.queryUserInfo(uid);
		this.userName = myInfo.getString("truename");//老师姓名
		QueryUrl purl = new QueryUrl();
		purl.setKey(myInfo.getString("avatar"));
		JSONObject picJson = scoreTotalService.getUrl(purl);
		// The avatar key is turned into a URL by the same getUrl service. A null or failed answer
		// leaves myPic empty rather than null.
		if(picJson != null && picJson.getIntValue("errorCode") == 0){
			this.myPic = picJson.getString("url");
		}else{
			this.myPic = "";
		}
	}
	

	//微信所需信息获取
	public void getWeChat(String type) {
		// Rebuilds the public URL of this request as showShare!<type>.action plus the current
		// query string. It then gets a JS-SDK signature for that URL, which the page needs to use
		// WeChat sharing. type must name the action the page was reached through, or the signature
		// will not match.
		HttpServletRequest request = ServletActionContext.getRequest();
		request.getRequestURL(); 	
		Map<String, String[]> map = ServletActionContext.getRequest().getParameterMap();
		Enumeration<String> en = ServletActionContext.getRequest().getParameterNames();
		StringBuffer action = new StringBuffer("");
		// Only the first value of each parameter is kept. For parameters a=1 and b=2 the loop
		// builds "a=1&b=2&", and the last character is then removed.
		while (en.hasMoreElements()) {
			String key = en.nextElement();
			action.append(key + "=");
			action.append(map.get(key)[0]);
			action.append("&");
		} 
		if(!"".equals(action.toString())){
			action.deleteCharAt(action.length()-1);
		}
		
		// CommonInfo.getMyDNS() supplies the host prefix; the parameters are appended as received,
		// without further encoding.
		String url = CommonInfo.getMyDNS() + "showShare!"+type+".action?"+action.toString();
		
		jsSign = JsSign.sign(weChatSendMessageService.getJsToken().getTicket(),url);
		// After signing, the ticket on the result is replaced by the current epoch milliseconds
		// followed by one digit from 0 to 2. The view and getConfigWeChat therefore expose that
		// value in place of the ticket.
		jsSign.setJsapi_ticket(""+System.currentTimeMillis()+new Random().nextInt(3));
	}
	
	private String locationUrl;
	/**
	 * Ajax form of getWeChat for a page that supplies its own locationUrl. It signs that URL
	 * directly and writes the result as JSON.
	 */
	public void getConfigWeChat() {
		jsSign = JsSign.sign(weChatSendMessageService.getJsToken().getTicket(),locationUrl);
		jsSign.setJsapi_ticket(""+System.currentTimeMillis()+new Random().nextInt(3));	
		super.writeJson(jsSign);
	}

	private QueryUrl qurl;
	
	/**
	 * Resolves the request-bound qurl through the service. On success only the url value is
	 * returned as Json.obj.
	 */
	public void getUrl() {
		Json j = new Json();
		JSONObject reMsg = scoreTotalService.getUrl(qurl);
		if (reMsg.getIntValue("errorCode") == 0) {
			j.setObj(reMsg.get("url"));
			j.setSuccess(true);
		}else{
			j.setSuccess(false);
			j.setMsg(reMsg.getString("errorText"));
		}
		super.writeJson(j);
	}
		
	private QuerySentenceVoice qSentenceVoice;//根据句子id返回多个句子
	/**
	 * Writes the service answer as JSON with Gson and returns null, so Struts renders no result
	 * page after this call.
	 */
	public String getSentenceBySentenceVoice() throws IOException {
		qSentenceVoice.setQueryType("single");
		JSONObject reMsg = scoreTotalService.getSentenceBySentenceVoice(qSentenceVoice);
		ServletActionContext.getResponse().setContentType("application/json");
		ServletActionContext.getResponse().getWriter().write(new Gson().toJson(reMsg));
		return null;
	}
	
	/**
	 * Defaults to true; goodVoice and getShareAction pass it between the share link and the page.
	 */
	private boolean isAll = true;
	public boolean getIsAll() {
		return isAll;
	}
	public void setIsAll(boolean isAll) {
		this.isAll = isAll;
	}


	private String showInArray;
	//将分享页面数据上传服务器
	public void uploadShareData() {
		// Needs a logged-in session uid. Stores the request's showInArray text in gdvoice under
		// the request's fileName, beneath the directory from getSharePath. No reply is written
		// when the write goes ahead.
		Map<String, Object> session = getSession();
		Object uid = session.get("uid");
		Json j = new Json();
		if(uid == null){
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}
		this.fileName = fileName;
		// fileName is joined under gdvoice, and isInShareFolder must accept the result before any
		// file is touched.
		String key = "gdvoice/" + this.fileName;
		if(!isInShareFolder(key)){
			j.setSuccess(false);
			j.setMsg("文件名错误");
			super.writeJson(j);
			return;
		}
		// The last argument is false, passed as given to LianaFile.writeStringToFile.
		LianaFile.writeStringToFile(getSharePath()+key, this.showInArray, W3EFile.dutf, false);
	}

	public String getShowInArray() {
		return showInArray;
	}
	public void setShowInArray(String showInArray) {
		this.showInArray = showInArray;
	}
	private String fileName;
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	/**
	 * Reads the gdvoice file named by fileName and writes it out. The text is serialized with
	 * fastjson, so the client gets it as one quoted JSON string: a file holding {"a":1} is sent as
	 * "{\"a\":1}". A name outside gdvoice returns with no reply at all.
	 */
	public void getShareData() {
		String key = "gdvoice/" + this.fileName;
		if(!isInShareFolder(key)){
			return;
		}
		String getData = LianaFile.readTextFileToString(getSharePath()+key, W3EFile.dutf);
		try {
			String json = JSON.toJSONStringWithDateFormat(getData, "yyyy-MM-dd HH:mm:ss", new SerializerFeature[0]);
			ServletActionContext.getResponse().setContentType("text/html;charset=utf-8"); 
			ServletActionContext.getResponse().getWriter().write(json);
			ServletActionContext.getResponse().getWriter().flush();
			ServletActionContext.getResponse().getWriter().close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Accepts only relative paths that stay inside gdvoice after normalizing and name something
	 * below it. "gdvoice/a.json" passes. "gdvoice/../x" normalizes to "x" and fails. "gdvoice"
	 * alone fails because it has 1 name part, not more than 1. An invalid path string also returns
	 * false.
	 */
	private boolean isInShareFolder(String key) {
		try {
			Path base = Paths.get("gdvoice");
			Path target = Paths.get(key).normalize();
			return target.getRoot() == null && target.startsWith(base) && target.getNameCount() > base.getNameCount();
		} catch (InvalidPathException e) {
			return false;
		}
	}

	/**
	 * Cuts the classes root path at the first occurrence of the Tomcat_Name property and appends
	 * "/". With root "/srv/tc1/webapps/app/WEB-INF/classes/" and name "tc1" this gives "/srv/"
	 * plus "/". If the name does not occur, the whole root path is kept.
	 */
	private String getSharePath() {
		@SuppressWarnings("rawtypes")
		String tomcatName = (String) OprerationProperties.getInstancei().getPropList().get("Tomcat_Name");
		String path = OprerationProperties.classesRoot();
		String tomcat_prePath = StringUtils.substringBefore(path, tomcatName)+"/";
		return tomcat_prePath;
	}
	
	private int homeworkId;
	private int homeworkType;

	
	public int getHomeworkId() {
		return homeworkId;
	}
	public void setHomeworkId(int homeworkId) {
		this.homeworkId = homeworkId;
	}
	public int getHomeworkType() {
		return homeworkType;
	}
	public void setHomeworkType(int homeworkType) {
		this.homeworkType = homeworkType;
	}
	
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	} 

	/**
	 * 登录生词本
	 * 
	 * @param userId
	 * @return
	 */
	public String vocabularyLogin(Long userId) {
		// Posts the student id to the vocabulary service's login endpoint under the 3E_WORD_DNS
		// setting and returns the response's data field. Any protocol or IO error is printed, and
		// null is returned.
		HttpClient httpclient = HttpClientBuilder.create().build();
		String value = ServerConfig.getValue("3E_WORD_DNS");
		HttpPost http = new HttpPost(value + "/user/app/login?studentId=" + userId);
		String json = null;
		try {
			HttpResponse response = httpclient.execute(http);
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				// The body must be a JSON object; a response with no entity leaves json null.
				json = EntityUtils.toString(entity, "UTF-8").trim();
				JSONObject jsonObject = JSONObject.parseObject(json);
				json = jsonObject.getString("data");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Runs on every path, so the request is released whether the call succeeded or threw.
			http.abort();
		}
		return json;
	}
}
