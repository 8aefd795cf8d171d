/*
 * Handles the SMS verification-code flow for a signed-in session: get and getDing send a code, and
 * check validates what the user typed. Both send methods first read openid, rannum and token from
 * the session, decrypt the token, and require its openid, rannum and secret to match the session
 * and server config within three minutes of the token's timestamp. They then enforce 30-second
 * throttles, send a four-digit code, and on success store bindMsgCode, bindMobileNo and
 * bindMsgTime in the session. check reads those keys later, so it only succeeds after a successful
 * send.
 */
package com.renretor.action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renretor.model.msg.AppConfig;
import com.renretor.model.msg.ConfigLoader;
import com.renretor.model.msg.MESSAGEXsend;
import com.renretor.model.page.Json;
import com.renretor.util.EncDecUtil;
import com.renretor.util.ServerConfig;

import java.security.SecureRandom;
import java.util.Calendar;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;

/**
 * Prototype scope gives each bean lookup its own instance, so the request-bound mno and mcode
 * fields are not shared between instances.
 */
@Controller("mobileCode")
@Scope("prototype")
public class MobileCodeAction extends BaseAction{
	private static final long serialVersionUID = 48218773554898256L;
	private static final Logger logger = LogManager.getLogger(MobileCodeAction.class);
	/** Wrong entries allowed for one sent code; the last one drops the code. */
	private static final int MAX_CODE_TRIES = 5;
	// 手机号
	private String mno;
	// 手机验证码
	private String mcode;
		
	public String getMno() {
		return mno;
	}

	public void setMno(String mno) {
		this.mno = mno;
	}

	public String getMcode() {
		return mcode;
	}

	public void setMcode(String mcode) {
		this.mcode = mcode;
	}

	/**
	 * Sends a code using the Message SMS configuration; the response JSON is always written
	 * exactly once, either on an early return or at the end.
	 */
	public void get() {
		Json j = new Json();
		// The flag gathers all three session checks so they share one failure response, and the
		// log lines show every value.
		boolean flag = true;
		// 未登录
		String openid = (String) this.getSession().get("openid");
		if (openid == null || openid.equals("")) {
			flag = false;
		}
		//随机数
		String rannum = (String) this.getSession().get("rannum");
		if (rannum == null || rannum.equals("")) {
			flag = false;
		}
		//令牌
		String token = (String) this.getSession().get("token");
		if (token == null || token.equals("")) {
			flag = false;
		}
		if (!flag) {
			logger.info("获取手机验证码的openid："+openid);
			logger.info("token:"+token);
			j.setSuccess(false);
			j.setMsg("验证码通道已关闭");
			this.writeJson(j);
			return;
		}
		//解密
		token = token + "12";
		// The decrypted JSON must carry openid, rannum, secret and timeStamp; a null result means
		// the token could not be decrypted.
		JSONObject json = EncDecUtil.XXTEADecrypt(token);
		if (json == null) {
			logger.info("获取手机验证码的openid："+openid);
			logger.info("token:"+token);
			j.setSuccess(false);
			j.setMsg("token错误");
			this.writeJson(j);
			return;
		}
		String openId = json.getString("openid");
		String ranNum = json.getString("rannum");
		String key = json.getString("secret");
		if (openId == null || openId.equals("")) {
			flag = false;
		}
		if (ranNum == null || ranNum.equals("")) {
			flag = false;
		}
		if (key == null || key.equals("")) {
			flag = false;
		}
		if (!flag) {
			logger.info("获取手机验证码的openid："+openid);
			logger.info("token:"+token);
			j.setSuccess(false);
			j.setMsg("token错误");
			this.writeJson(j);
			return;
		}
		//页面时间戳
		long timeStamp = json.getLongValue("timeStamp");
		// getLongValue yields 0 when timeStamp is absent, so a token without one is rejected here.
		if (timeStamp <= 0) {
			logger.info("获取手机验证码的openid："+openid);
			logger.info("token:"+token);
			j.setSuccess(false);
			j.setMsg("token错误");
			this.writeJson(j);
			return;
		}
		long now = Calendar.getInstance().getTimeInMillis();
		//是否过期
		if (now >= timeStamp) {
			// 180*1000 is three minutes: with timeStamp 1,000,000 and now 1,200,000 the gap
			// 200,000 exceeds 180,000, so the token expires. A timestamp later than now skips this
			// check. Removing rannum and token makes later calls fail at the first check until
			// they are set again.
			if (now - timeStamp > 180*1000) {
				logger.info("获取手机验证码的openid："+openid);
				logger.info("token:"+token);
				this.getSession().remove("rannum");
				this.getSession().remove("token");
				j.setSuccess(false);
				j.setMsg("页面已过期，请重新打开页面");
				this.writeJson(j);
				return;
			}
		}
		// openid comes from the session, openId from the token; both must match, and the token's
		// secret must equal the server value under 3E_SECRET.
		if (openid.equals(openId) && rannum.equals(ranNum) && key.equals(ServerConfig.getValue("3E_SECRET"))) {
			Object clickTime = this.getSession().get("clickTime");
			String oldsTime = "";
			// The first click has nothing to throttle against. A later click within 30 seconds is
			// refused, e.g. clicks at 100,000 and 120,000 differ by 20,000 < 30,000.
			if (clickTime == null) {
				oldsTime = "" + now;
			} else {
				oldsTime = "" + this.getSession().get("clickTime");
				if (System.currentTimeMillis() - Long.parseLong(oldsTime) < 30*1000) {
					j.setSuccess(false);
					j.setMsg("您的发送频率过高，请稍后再试");
					this.writeJson(j);
					return;
				}
			}
			if (clickTime != null) {
				this.getSession().remove("clickTime");
			}
			// clickTime is refreshed before the send-time check and before sending, so a refused
			// or failed send still restarts the 30-second click window.
			this.getSession().put("clickTime", ""+ now);
			
			// bindMsgTime is stored as a Long only after a successful send; an absent key
			// concatenates to "null", meaning no earlier send to throttle against.
			oldsTime = "" + this.getSession().get("bindMsgTime");
			if (!oldsTime.equals("null")) {
				if (System.currentTimeMillis() - Long.parseLong(oldsTime) < 30*1000) {
					j.setSuccess(false);
					j.setMsg("您的发送频率过高，请稍后再试");
					this.writeJson(j);
					return;
				}
			}
			
			// A four-digit code from getRandomStr, e.g. "0371".
			String ranStr = getRandomStr(4);
			
			logger.info("输入手机号："+ mno);
			
			AppConfig config = ConfigLoader.load(ConfigLoader.ConfigType.Message);
			MESSAGEXsend submail = new MESSAGEXsend(config);
			submail.addTo(mno);
			submail.setProject(config.getMessMUban());
			submail.addVar("mcode", ranStr);
			// A null reply from xsend is treated as a system failure and leaves the session
			// unchanged.
			String remsg = submail.xsend();
			if (remsg == null) {
				j.setSuccess(false);
				j.setMsg("系统异常，请稍后重试");
			} else {
				logger.info("短信返回报文："+ remsg);
				JSONObject rejo = JSON.parseObject(remsg);
				// On success, checkMcode and bindMsgTries are cleared so the new code must be
				// verified afresh with a full set of tries, and code, number and send time are
				// stored for check().
				if (rejo.getString("status").equals("success")) {
					j.setSuccess(true);
					j.setMsg("您的短信验证码已发送，请注意查收");
					this.getSession().remove("checkMcode");
					this.getSession().remove("bindMsgTries");
					this.getSession().put("bindMsgCode", ranStr);
					this.getSession().put("bindMobileNo", mno);
					this.getSession().put("bindMsgTime", System.currentTimeMillis());
				} else {
					j.setSuccess(false);
					// On provider failure, the provider's own msg text is passed back to the
					// client.
					j.setMsg(rejo.getString("msg"));
				}
			}
		} else {
			logger.info("获取手机验证码的openid："+openid);
			logger.info("token:"+token);
			j.setSuccess(false);
			j.setMsg("token错误");
		}
		
		
		this.writeJson(j);
	}
	
	/***************
	 * 使用MessageDing短信配置发送验证码
	 */
	public void getDing() {
		// Mirrors get() step for step; only the configuration type handed to ConfigLoader differs,
		// so changes to the checks or session keys must be made in both methods.
		Json j = new Json();
		boolean flag = true;
		// 未登录
		String openid = (String) this.getSession().get("openid");
		if (openid == null || openid.equals("")) {
			flag = false;
		}
		//随机数
		String rannum = (String) this.getSession().get("rannum");
		if (rannum == null || rannum.equals("")) {
			flag = false;
		}
		//令牌
		String token = (String) this.getSession().get("token");
		if (token == null || token.equals("")) {
			flag = false;
		}
		if (!flag) {
			logger.info("获取手机验证码的openid："+openid);
			logger.info("token:"+token);
			j.setSuccess(false);
			j.setMsg("验证码通道已关闭");
			this.writeJson(j);
			return;
		}
		//解密
		token = token + "12";
		JSONObject json = EncDecUtil.XXTEADecrypt(token);
		if (json == null) {
			logger.info("获取手机验证码的openid："+openid);
			logger.info("token:"+token);
			j.setSuccess(false);
			j.setMsg("token错误");
			this.writeJson(j);
			return;
		}
		String openId = json.getString("openid");
		String ranNum = json.getString("rannum");
		String key = json.getString("secret");
		if (openId == null || openId.equals("")) {
			flag = false;
		}
		if (ranNum == null || ranNum.equals("")) {
			flag = false;
		}
		if (key == null || key.equals("")) {
			flag = false;
		}
		if (!flag) {
			logger.info("获取手机验证码的openid："+openid);
			logger.info("token:"+token);
			j.setSuccess(false);
			j.setMsg("token错误");
			this.writeJson(j);
			return;
		}
		//页面时间戳
		long timeStamp = json.getLongValue("timeStamp");
		if (timeStamp <= 0) {
			logger.info("获取手机验证码的openid："+openid);
			logger.info("token:"+token);
			j.setSuccess(false);
			j.setMsg("token错误");
			this.writeJson(j);
			return;
		}
		long now = Calendar.getInstance().getTimeInMillis();
		//是否过期
		if (now >= timeStamp) {
			if (now - timeStamp > 180*1000) {
				logger.info("获取手机验证码的openid："+openid);
				logger.info("token:"+token);
				this.getSession().remove("rannum");
				this.getSession().remove("token");
				j.setSuccess(false);
				j.setMsg("页面已过期，请重新打开页面");
				this.writeJson(j);
				return;
			}
		}
		if (openid.equals(openId) && rannum.equals(ranNum) && key.equals(ServerConfig.getValue("3E_SECRET"))) {
			Object clickTime = this.getSession().get("clickTime");
			String oldsTime = "";
			if (clickTime == null) {
				oldsTime = "" + now;
			} else {
				oldsTime = "" + this.getSession().get("clickTime");
				if (System.currentTimeMillis() - Long.parseLong(oldsTime) < 30*1000) {
					j.setSuccess(false);
					j.setMsg("您的发送频率过高，请稍后再试");
					this.writeJson(j);
					return;
				}
			}
			if (clickTime != null) {
				this.getSession().remove("clickTime");
			}
			this.getSession().put("clickTime", ""+ now);
			
			oldsTime = "" + this.getSession().get("bindMsgTime");
			if (!oldsTime.equals("null")) {
				if (System.currentTimeMillis() - Long.parseLong(oldsTime) < 30*1000) {
					j.setSuccess(false);
					j.setMsg("您的发送频率过高，请稍后再试");
					this.writeJson(j);
					return;
				}
			}
			
			String ranStr = getRandomStr(4);
			
			logger.info("输入手机号："+ mno);
			
			// MessageDing selects a different SMS configuration and template from get().
			AppConfig config = ConfigLoader.load(ConfigLoader.ConfigType.MessageDing);
			MESSAGEXsend submail = new MESSAGEXsend(config);
			submail.addTo(mno);
			submail.setProject(config.getMessMUban());
			submail.addVar("mcode", ranStr);
			String remsg = submail.xsend();
			if (remsg == null) {
				j.setSuccess(false);
				j.setMsg("系统异常，请稍后重试");
			} else {
				logger.info("短信返回报文："+ remsg);
				JSONObject rejo = JSON.parseObject(remsg);
				if (rejo.getString("status").equals("success")) {
					j.setSuccess(true);
					j.setMsg("您的短信验证码已发送，请注意查收");
					this.getSession().remove("checkMcode");
					this.getSession().remove("bindMsgTries");
					this.getSession().put("bindMsgCode", ranStr);
					this.getSession().put("bindMobileNo", mno);
					this.getSession().put("bindMsgTime", System.currentTimeMillis());
				} else {
					j.setSuccess(false);
					j.setMsg(rejo.getString("msg"));
				}
			}
		} else {
			logger.info("获取手机验证码的openid："+openid);
			logger.info("token:"+token);
			j.setSuccess(false);
			j.setMsg("token错误");
		}
		
		
		this.writeJson(j);
	}
	
	/***
	 * 验证手机验证码
	 */
	public void check() {
		// The user's entry arrives in mcode. The stored code, its send time and the verified
		// marker are read as strings, so missing keys become the text "null".
		Json j = new Json();
		//验证存放于session中的消息码mcode
		String msendcode = (""+this.getSession().get("bindMsgCode"));
		String oldsTime = "" + this.getSession().get("bindMsgTime");
		String checkMcode = "" + this.getSession().get("checkMcode");
		//允许本次会话期间多次验证和修改，（如果每次修改都要每次输入验证码，体验不好）
		if (checkMcode.equals("1")) {
			// Once a code has been verified, checkMcode is "1" and every later check in the
			// session passes without a code. Only a new successful send clears it.
			j.setSuccess(true);
		} else {
			if (msendcode.equals("null") || oldsTime.equals("null")) {
				j.setSuccess(false);
				j.setMsg("您还未获取短信验证码");
			} else {
				//短信10分钟失效
				if (System.currentTimeMillis() - Long.parseLong(oldsTime) > 10*60000) {
					// Codes expire after 10*60000 = 600,000 ms, ten minutes after bindMsgTime. An
					// expired code stays stored until a new send replaces it.
					j.setSuccess(false);
					j.setMsg("您的验证码已过期，请重新获取");
				} else {
					// A null mcode never matches. On a match, code and time are removed so the
					// same code cannot be checked again, and checkMcode marks the session
					// verified.
					if (msendcode.equals(mcode)) {
						j.setSuccess(true);
						this.getSession().put("checkMcode", "1");
						this.getSession().remove("bindMsgTime");
						this.getSession().remove("bindMsgCode");
					} else {
						j.setSuccess(false);
						Object tries = this.getSession().get("bindMsgTries");
						// The tries counter is stored as an Integer at the put below. With
						// MAX_CODE_TRIES 5, the first four wrong entries store counts 1 to 4; the
						// fifth computes 5, which is not less than 5, so the code is dropped.
						int wrong = tries == null ? 1 : (Integer) tries + 1;
						if (wrong < MAX_CODE_TRIES) {
							this.getSession().put("bindMsgTries", wrong);
							j.setMsg("您输入的验证码错误，请重新输入");
						} else {
							// After the code is dropped, later checks report that no code has been
							// obtained until a new send succeeds.
							this.getSession().remove("bindMsgTime");
							this.getSession().remove("bindMsgCode");
							j.setMsg("您输入的验证码错误，请重新获取");
						}
					}
				}
			}
		}

		this.writeJson(j);
	}
	
	/**
	 * 获取num位随机数字串
	 */
	private String getRandomStr(int num) {
		// Each loop appends one digit from 0 to 9, so leading zeros are kept and the length always
		// equals num.
		SecureRandom random = new SecureRandom();
		String str = "";
		for (int i= 0; i<num; i++) {
			str += random.nextInt(10);
		}
		return str;
	}
	
}
