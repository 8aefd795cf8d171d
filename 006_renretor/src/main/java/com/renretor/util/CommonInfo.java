/*
 * Builds the WeChat API and OAuth URLs the application uses. The base domain MYDNS is read once
 * from ServerConfig when the class loads, while app id and secret come from OprerationProperties
 * on each call and so follow its cache reloads. Most URLs keep a literal ACCESS_TOKEN placeholder
 * that callers must replace. getAuthUrl ends with "state=", so the push URLs append a state name
 * and the wechat_redirect fragment.
 */
package com.renretor.util;

import java.net.URLEncoder;

public class CommonInfo {
    //微信配置项
    public static final String MYDNS = ServerConfig.getValue("weixin_DNS");
    //如果MYDNS末尾有"/"，请去掉！！

    public static String getNextUrl() {
        //这里可能会报错，用原URL查
        return URLEncoder.encode(MYDNS + "/we3e/nextStepAction.action");
    }

    /**
     * Ends with "code=", so the caller appends the authorization code received from the OAuth
     * redirect.
     */
    public static String getUserInfoUrl() {
        return "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" +
                OprerationProperties.getInstancei().getPropList().get("appId_wechat") +
                "&secret=" +
                OprerationProperties.getInstancei().getPropList().get("WECHAT_APP_SECRET") +
                "&grant_type=authorization_code&code=";
    }

    public static String access_token_url() {
        return "https://api.weixin.qq.com/cgi-bin/token?grant_type=client_credential&appid=APPID&secret=APPSECRET";
    }

    public static String getTicketUrl() {
        return "https://api.weixin.qq.com/cgi-bin/ticket/getticket?access_token=ACCESS_TOKEN&type=jsapi";
    }

    public static String getDownloadUrl() {
        return "https://api.weixin.qq.com/cgi-bin/media/get?access_token=ACCESS_TOKEN&media_id";
    }

    public static String send_message_url() {
        return "https://api.weixin.qq.com/cgi-bin/message/custom/send?access_token=ACCESS_TOKEN";
    }

    public static String createMenuUrl() {
        return "https://api.weixin.qq.com/cgi-bin/menu/create?access_token=ACCESS_TOKEN";
    }

    public static String getsendmuban() {
        return "https://api.weixin.qq.com/cgi-bin/message/template/send?access_token=ACCESS_TOKEN";
    }

    public static String getpushZyTempId() {
        return "YOUR_ZY_TEMPLATE_ID";
    }

    public static String getpushGgTempId() {
        return "YOUR_GG_TEMPLATE_ID";
    }

    public static String getAuthUrl() {
        String o = MYDNS;
        o = o.replace(":", "%3A");
        o = o.replace("/", "%2F");
        return "https://open.weixin.qq.com/connect/oauth2/authorize?appid=" +
                OprerationProperties.getInstancei().getPropList().get("appId_wechat") +
                "&redirect_uri=" +
                o +
                "%2Fwe3e%2FnextStepAction.action&response_type=code&scope=snsapi_base&state=";
    }

    /**
     * State is "mywork"; getpushGgUrl below differs only by using "mynotice".
     */
    public static String getpushZyUrl() {
        return getAuthUrl() + "mywork#wechat_redirect";
    }

    public static String getpushGgUrl() {
        return getAuthUrl() + "mynotice#wechat_redirect";
    }

    public static String getMyDNS() {
        return MYDNS + "/we3e/";
    }
}
