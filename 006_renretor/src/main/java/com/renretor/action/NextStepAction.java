/*
 * Handles the redirect from WeChat authorization and the account binding that follows it. execute
 * turns the authorization code into an openid, or reuses the uid already in the session. If the
 * openid has no bound account it sends the user to the bind page with an encrypted token in the
 * session. If it is bound, it loads the teacher's profile, study time and vocabulary-server token
 * into the session and picks the next page from state. bindAcc finishes a binding using the openid
 * that execute stored, a verification flag, and the password key that getRandomStr issued, so
 * execute and getRandomStr must run before bindAcc in the same session.
 */
package com.renretor.action;

import com.alibaba.fastjson.JSONObject;
import com.renretor.model.page.JsSignUtil;
import com.renretor.model.page.Json;
import com.renretor.model.teacher.BindAcc;
import com.renretor.model.teacher.QueryBind;
import com.renretor.service.UserInfoService;
import com.renretor.service.WeChatSendMessageService;
import com.renretor.util.CommonInfo;
import com.renretor.util.Des;
import com.renretor.util.EncDecUtil;
import com.renretor.util.OprerationProperties;
import com.renretor.util.ServerConfig;
import com.renretor.util.wechat.JsSign;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;

/**
 * 在微信获取到authorization_code之后跳转的action，集中处理。
 */
@Controller("nextStepAction")
@Scope("prototype")
public class NextStepAction extends BaseAction {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogManager
			.getLogger(NextStepAction.class);

	@Autowired
	private UserInfoService userInfoService;
	@Autowired
	private WeChatSendMessageService weChatSendMessageService;
	
	
	/**
	 * Filled only for the states that need a WeChat JS-API signature; otherwise it stays null for
	 * the page.
	 */
	private JsSignUtil jsSign;
	private BindAcc bacc;
	/**
	 * Used both as the key into the next-page map and to choose special handling such as bindAcc.
	 */
	private String state; // 跳转标识
	/**
	 * After execute runs this holds the session uid or the openid, not the authorization code it
	 * arrived as.
	 */
	private String code; // 微信返回的code,授权码

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	

	public BindAcc getBacc() {
		return bacc;
	}

	public void setBacc(BindAcc bacc) {
		this.bacc = bacc;
	}

	public JsSignUtil getJsSign() {
		return jsSign;
	}

	@SuppressWarnings("unchecked")
	public String execute() {
		logger.info("获取信息："+state+" "+code);
		
		// The original authorization code is kept because code is overwritten below, and the
		// signed page URL must carry the same query the browser used.
		String codebak=code;
		Object uid = super.getSession().get("uid");
		// A uid in the session skips the WeChat lookup, except for the bindAcc state, which always
		// resolves the openid again.
		if (uid!=null && !"bindAcc".equals(state)) {
			code=uid.toString();
		}else{
			//去微信中获取uid
			if (code!=null) {
				code = userInfoService.getUseridFromWechat(code);
				if(code==null){
					this.setNextAction("/app/wechatlogin.jsp");
					return "success";
				}
				super.getSession().put("openid",code);
				logger.info("微信获取的用户编号："+code);
				
				
				// Looks up the binding by openid; the 2 matches the user type that bindAcc writes
				// when it creates a binding.
				QueryBind qb = new QueryBind(0L, code, 2, "single");
				JSONObject acc = userInfoService.queryAcc(qb);
	
				// A missing reply or an empty items array both count as not bound.
				if (acc == null
						|| acc.getJSONArray("items").size() <= 0) {// 未绑定
					// 将openid加密
					if(super.getSession().get("token")==null){
						 String rannum=EncDecUtil.getRandomStr(6);
						 super.getSession().put("rannum", rannum);
						 String token=EncDecUtil.getXXTEAEncring(code, rannum);
						 super.getSession().put("token", token);
					 }
					
					this.setNextAction(OprerationProperties.getInstancei().getNextList()
							.get("bindAcc"));
					
					return "success";
				} else { // 已经绑定
					// Only the first binding item is used.
					JSONObject myBindInfo = acc.getJSONArray("items").getJSONObject(0);
					super.getSession().put("uid", myBindInfo.getString("uid"));
					logger.info("查询到绑定信息code："+myBindInfo.getString("uid"));
					JSONObject myinfo = userInfoService.queryUserInfo(myBindInfo.getLong("uid"));
					// On failure the whole session is cleared, including the uid stored just
					// above, so the next visit goes through WeChat again.
					if (myinfo == null || myinfo.isEmpty()) {
						super.getSession().clear();
						logger.info("2015调用失败");
						this.setErrorMessage("教师信息获取失败，请稍后重试。");
						return "error";
					} else {
						super.getSession().put("userName",
								myinfo.get("truename"));
						super.getSession().put("myPic", myinfo.get("avatar"));
						
						// Seconds become hours and leftover minutes, dropping seconds: 5025 gives
						// hour 1 and min (5025 % 3600) / 60 = 23, shown as "1h 23m".
						int sec=(int) myinfo.get("studyDuration");
						int min=(sec % 3600) / 60;
						int hour=sec / 3600;
						
						super.getSession().put("studyDuration", hour+"h "+min+"m");
						
						// 登录单词测试服务器
						String token=vocabularyLogin(myBindInfo.getLongValue("uid"));
						super.getSession().put("vocabularyToken", token);
						
					}
				}
			}else{
				// A missing code becomes empty so that the check below routes to the error page.
				code="";
			}
		}
		

		// The error page is used when neither the session nor WeChat gave an id, or when there is
		// no state.
		if (code == null || code.equals("") || state==null) {
			this.setNextAction(OprerationProperties.getInstancei().getNextList()
					.get("errorPath"));
		}else{
			if(state!=null && !state.equals("")){
				//绑定账号调向
				if (state.equals("bindAcc")){
					this.setErrorMessage("您已绑定账号。");
					return "binding";
				}
				
				// These pages call the WeChat JS API, so they receive a signature built for their
				// own URL.
				if(state.equals("chwork") || state.equals("goodvoice") 
						|| state.equals("chexam") || state.equals("xueba")
						|| state.equals("sctotal") || state.equals("chwordwork") 
						|| state.equals("qinxue") || state.equals("sctotal1") 
						|| state.equals("tcreport")){
					jsSign=JsSign.sign(weChatSendMessageService.getJsToken().getTicket(),
							  CommonInfo.getMyDNS()+"nextStepAction.action?code="+codebak+"&state="+state);
					jsSign.setJsapi_ticket(""+System.currentTimeMillis()+new Random().nextInt(3));
				}
				
				// A state with no configured page gives the error404 result instead of a page.
				String nextJsp=OprerationProperties.getInstancei().getNextList().get(state);
				if(nextJsp==null){
					return "error404";
				}else{
					this.setNextAction(nextJsp);
				}
			}
			
		}
			
		
		return "success";
	}

	
	/**
	 * 请求单词测试服务器登录，返回用户token。
	 * @param userId	用户id
	 * @return	token
	 */
	public String vocabularyLogin(Long userId){
		// Builds a new client on every call and POSTs the student id as a query parameter. It
		// returns the "data" field of the JSON reply, or null when there is no body or an I/O
		// error occurs. The abort in finally releases the request on every path.
		HttpClient httpclient = HttpClientBuilder.create().build(); 
		
		String value=ServerConfig.getValue("3E_WORD_DNS");
		HttpPost http = new HttpPost(value+"/user/app/login?studentId="+userId);
		String json=null;
		try {
			HttpResponse response = httpclient.execute(http);
			HttpEntity entity = response.getEntity();
			if(null != entity){
		    	json = EntityUtils.toString(entity, "UTF-8").trim();
		    	JSONObject jsonObject=JSONObject.parseObject(json);
		    	json=jsonObject.getString("data");
		    }
			
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			http.abort();
		}
		
		return json;
	}
	
	/**
	 * 请求阅读计划服务器登录，返回用户token。
	 * @param userId	用户id
	 * @return	token
	 */
	public String readPlanLogin(Long userId){
		HttpClient httpclient = HttpClientBuilder.create().build(); 
		
		String value=ServerConfig.getValue("3E_COMPOSITION_DNS");
		// Unlike vocabularyLogin, no slash is added before the path, so the configured base for
		// this key must end with one.
		HttpPost http = new HttpPost(value+"readplan/user/kouyu/login?studentId="+userId);
		String json=null;
		try {
			HttpResponse response = httpclient.execute(http);
			HttpEntity entity = response.getEntity();
			if(null != entity){
		    	json = EntityUtils.toString(entity, "UTF-8").trim();
		    	JSONObject jsonObject=JSONObject.parseObject(json);
		    	json=jsonObject.getString("data");
		    }
			
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			http.abort();
		}
		
		return json;
	}
	
	

	
	
	public void bindAcc(){
		Json j = new Json();
		Object openid = super.getSession().get("openid");
		// openid exists only after execute has resolved it in this session.
		if (openid==null || bacc.getLoginNo()==null) {
			j.setSuccess(false);
			j.setMsg("未获取用户Openid");
			super.writeJson(j);
		}else{
			// Concatenating with an empty string turns a missing flag into "null", so only an
			// exact "1" passes.
			String checkMcode = ""+super.getSession().get("checkMcode");
			if(!checkMcode.equals("1")){
				j.setSuccess(false);
				j.setMsg("您的验证码错误，请重新输入");
				super.writeJson(j);
				return;
			}
			
			// The cellphone comes from the number stored in the session during verification, not
			// from the submitted form.
			bacc.setCellphone(""+super.getSession().get("bindMobileNo"));
			bacc.setLoginNo(bacc.getLoginNo().trim());
			bacc.setOpenId(openid.toString());
			bacc.setUserType(2);
			
			// The client sends the password encrypted with the key from getRandomStr; getmima
			// decrypts it here.
			bacc.setPassword(getmima(bacc.getPassword()));
			
			String res = userInfoService.bindAcc(bacc);
			// The service replies "0" on success and "1" on a generic failure; any other text is
			// shown to the user as the message.
			if(res.equals("0")){
				// Clearing the session drops openid, token and verification state, so a later
				// visit starts again from a WeChat code.
				super.getSession().clear();
				j.setSuccess(true);
				j.setMsg("绑定成功");
				super.getSession().remove("checkMcode");
				super.getSession().remove("bindMobileNo");
				
			}else if(res.equals("1")){
				j.setSuccess(false);
				j.setMsg("绑定失败，请重试");
			}else{
				j.setSuccess(false);
				j.setMsg(res);
			}
			
			super.writeJson(j);
		}
		
		
	}
	
	
	
	
	/**
	 * Builds a key of three comma-separated groups, stores it in the session as mimamiyao and
	 * returns it to the client. Each group has 1–7 characters because nextInt(7) gives 0–6 and the
	 * inner loop runs num + 1 times. For example, draws of 2, 0 and 6 give groups of 3, 1 and 7
	 * characters.
	 */
	public void getRandomStr(){
		char[] michar={
				 '0','1','2','3','4','5','6','7','8','9',
				 'a','b','c','d','e','f','g','h','i','g','k','l','m','n','o','p','q','r','s','t','u','v','w','x','y','z'
		};
		
		Random ran=new SecureRandom();
		String ranStr="";
		for (int i = 0; i <= 2; i++) {
			int num=ran.nextInt(7);
			for (int j = 0; j <= num; j++) {
				// nextInt(36) spans the whole 36-entry array.
				ranStr+=michar[ran.nextInt(36)];
			}
			if(i<2){
				ranStr+=",";
			}
		}
		super.getSession().put("mimamiyao", ranStr);
		Json j = new Json();
		j.setSuccess(true);
		j.setObj(ranStr);
		super.writeJson(j);
	}
	
	
	/**
	 * Splits the session key into the three parts that Des.strDec takes. It returns null when no
	 * key is stored. The key is removed after one use, so a second bind attempt needs a new
	 * getRandomStr call.
	 */
	private String getmima(String ymi){
		Des desObj=new Des();
		String ranmi=""+super.getSession().get("mimamiyao");
		String mi=null;
		if(!ranmi.equals("null")){
			String[] mis= ranmi.split(",");
			mi=desObj.strDec(ymi, mis[0], mis[1], mis[2]);
			super.getSession().remove("mimamiyao");
		}
		return mi;
	}

}
