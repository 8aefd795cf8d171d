/*
 * Declares user-id resolution from a login code, account binding, and account and user-info
 * queries; only getUseridFromDing declares the checked ApiException.
 */
package com.renretor.service;

import com.alibaba.fastjson.JSONObject;
import com.taobao.api.ApiException;
import com.renretor.model.teacher.BindAcc;
import com.renretor.model.teacher.QueryBind;

public interface UserInfoService {
	
	String getUseridFromWechat(String code);
	String bindAcc(BindAcc bindAcc);
	JSONObject queryAcc(QueryBind queryBind);
	JSONObject queryUserInfo(long userid);
	String getUseridFromDing(String code) throws ApiException;
	
	

}
