/*
 * Builds AppConfig objects for mail, SMS and DingTalk SMS from one Properties set. The set is
 * loaded once from app_config.properties under the classes root, in the static initializer. load
 * selects a builder by ConfigType, and each builder returns a new, separately filled config.
 */
package com.renretor.model.msg;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import com.renretor.util.OprerationProperties;

public class ConfigLoader {
	private static Properties pros =null;
	static{
		// If the file cannot be read, the exception is only printed and pros stays empty, so every
		// getProperty call below returns null.
		String filep = OprerationProperties.classesRoot()+"app_config.properties";	
		pros = new Properties();
		try {
			InputStream  in = new BufferedInputStream(new FileInputStream(filep));
			if(in!=null)pros.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}	
	}	
	public enum ConfigType {Mail,Message,MessageDing};	
	/**
	 * Each enum constant has its own case. A null type throws NullPointerException at the switch
	 * rather than reaching the final return.
	 */
	public static AppConfig load(ConfigType type){
		switch(type){
			case MessageDing:return createMessageDingConfig();
			case Mail:return createMailConfig();
			case Message:
				AppConfig messageConf;
				messageConf = createMessageConfig();
				return messageConf;
			default:break;			
		}		
		return null;
	}	
	/**
	 * 邮件配置
	 */
	private static AppConfig createMailConfig(){
		AppConfig appConfig=new MailConfig();
		appConfig.setAppId(pros.getProperty("mail_appid"));
		appConfig.setAppKey(pros.getProperty("mail_appkey"));
		// The sign type is read from the property key "normal".
		appConfig.setSignType(pros.getProperty("normal"));
		return appConfig;
	}
	
	/**
	 * 短信配置
	 */
	private static AppConfig createMessageConfig() {
		AppConfig msgConf=new MessageConfig();
		msgConf.setAppId(pros.getProperty("msg_appid"));
		msgConf.setAppKey(pros.getProperty("msg_appkey"));
		msgConf.setSignType(pros.getProperty("msg_signtype"));
        msgConf.setMessMUban(pros.getProperty("msg_muban"));
		return msgConf;
	}	
	/**
	 * 钉钉短信配置
	 */
	private static AppConfig createMessageDingConfig() {
		AppConfig msgConf=new MessageConfig();
		msgConf.setAppId(pros.getProperty("msg_appid"));
		msgConf.setAppKey(pros.getProperty("msg_appkey"));
		msgConf.setSignType(pros.getProperty("msg_signtype"));
        msgConf.setMessMUban(pros.getProperty("msg_ding_muban"));
		return msgConf;
	}
}
