package com.renretor.model.msg;

/**
 * 短信配置。
 */
public class MessageConfig extends AppConfig {
}
