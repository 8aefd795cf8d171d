/*
 * Finds out who a user is and asks the backend about them. WeChat and DingTalk codes are exchanged
 * for user ids over HTTP. Binding, bind lookup and profile lookup each build a JSON request with
 * an apiCode, send it through a new EchoClient and read errorCode, errorText and items from the
 * JSON reply. No state is kept between calls, and the DingTalk path fetches a fresh access token
 * on every call.
 */
package com.renretor.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dingtalk.api.DefaultDingTalkClient;
import com.dingtalk.api.request.OapiGettokenRequest;
import com.dingtalk.api.request.OapiUserGetuserinfoRequest;
import com.dingtalk.api.response.OapiGettokenResponse;
import com.dingtalk.api.response.OapiUserGetuserinfoResponse;
import com.renretor.model.teacher.BindAcc;
import com.renretor.model.teacher.QueryBind;
import com.renretor.service.UserInfoService;
import com.renretor.socket.client.EchoClient;
import com.renretor.util.CommonInfo;
import com.renretor.util.ServerConfig;
import com.taobao.api.ApiException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 微信/钉钉用户识别与3E账号绑定、用户信息查询。
 */
@Service("userInfoService")
public class UserInfoServiceImpl implements UserInfoService {
	private static final Logger logger = LogManager.getLogger(UserInfoServiceImpl.class);

	/**
	 * 网页授权code换取openid，失败返回null。
	 */
	@Override
	public String getUseridFromWechat(String code) {
		// The shared helper turns a network failure or a non-JSON reply into null here; the code
		// is appended to the URL unchanged.
		JSONObject jo = WeChatSendMessageServiceImpl.request(CommonInfo.getUserInfoUrl() + code, null);
		if (jo == null || jo.getString("openid") == null) {
			logger.error("code换取openid失败：" + jo);
			return null;
		}
		return jo.getString("openid");
	}

	/**
	 * 绑定账号(103)：成功返回"0"，无应答返回"1"，否则返回服务器的错误信息。
	 */
	@Override
	public String bindAcc(BindAcc bindAcc) {
		// This sets the code on the caller's object, so the BindAcc passed in is changed.
		bindAcc.setApiCode(103);
		String recMsg = new EchoClient(JSON.toJSONString(bindAcc)).start();
		if (recMsg == null || recMsg.isEmpty()) {
			return "1";
		}
		// A reply that is not JSON makes parseObject throw out of this method.
		JSONObject jo = JSON.parseObject(recMsg);
		// A missing errorCode reads as 0 through getIntValue, so such a reply counts as success.
		if (jo.getIntValue("errorCode") == 0) {
			return "0";
		}
		String text = jo.getString("errorText");
		// Example: errorCode 5 with an empty errorText gives "1", the same result as no reply.
		return text == null || text.isEmpty() ? "1" : text;
	}

	/**
	 * 查询绑定信息(2103)，失败返回null；items为空表示未绑定。
	 */
	@Override
	public JSONObject queryAcc(QueryBind queryBind) {
		queryBind.setApiCode(2103);
		String recMsg = new EchoClient(JSON.toJSONString(queryBind)).start();
		if (recMsg == null || recMsg.isEmpty()) {
			return null;
		}
		JSONObject jo = JSON.parseObject(recMsg);
		// Success also needs an items array; the whole reply is returned so callers read items
		// from it.
		if (jo.getIntValue("errorCode") != 0 || jo.getJSONArray("items") == null) {
			logger.info("2103查询失败：" + jo.getString("errorText"));
			return null;
		}
		return jo;
	}

	/**
	 * 查询用户信息(2015)，返回第一条记录（truename、avatar、studyDuration等）；失败返回空对象。
	 */
	@Override
	public JSONObject queryUserInfo(long userid) {
		JSONObject req = new JSONObject();
		// The user id is sent twice, once as uid and once as userId.
		req.put("uid", userid);
		req.put("apiCode", 2015);
		req.put("userId", userid);
		req.put("queryType", "single");
		String recMsg = new EchoClient(req.toJSONString()).start();
		if (recMsg != null && !recMsg.isEmpty()) {
			JSONObject jo = JSON.parseObject(recMsg);
			JSONArray items = jo.getJSONArray("items");
			if (jo.getIntValue("errorCode") == 0 && items != null && !items.isEmpty()) {
				return items.getJSONObject(0);
			}
			logger.info("2015查询失败：" + jo.getString("errorText"));
		}
		// An empty object rather than null, so callers can read fields without a null check and
		// just get null values.
		return new JSONObject();
	}

	/**
	 * 钉钉免登授权码换取userid；地址与应用凭证取自ServerConfig的DING_API、DING_APP_KEY、DING_APP_SECRET。
	 */
	@Override
	public String getUseridFromDing(String code) throws ApiException {
		String api = ServerConfig.getValue("DING_API");
		OapiGettokenRequest tokenReq = new OapiGettokenRequest();
		tokenReq.setAppkey(ServerConfig.getValue("DING_APP_KEY"));
		tokenReq.setAppsecret(ServerConfig.getValue("DING_APP_SECRET"));
		tokenReq.setHttpMethod("GET");
		// The token is requested on every call and not cached. A failed answer is rethrown with
		// DingTalk's errcode as the error code.
		OapiGettokenResponse token = new DefaultDingTalkClient(api + "/gettoken").execute(tokenReq);
		if (!token.isSuccess()) {
			throw new ApiException(String.valueOf(token.getErrcode()), token.getErrmsg());
		}
		OapiUserGetuserinfoRequest userReq = new OapiUserGetuserinfoRequest();
		userReq.setCode(code);
		userReq.setHttpMethod("GET");
		// The token from the first call signs this request.
		OapiUserGetuserinfoResponse user = new DefaultDingTalkClient(api + "/user/getuserinfo").execute(userReq, token.getAccessToken());
		if (!user.isSuccess()) {
			throw new ApiException(String.valueOf(user.getErrcode()), user.getErrmsg());
		}
		return user.getUserid();
	}
}
