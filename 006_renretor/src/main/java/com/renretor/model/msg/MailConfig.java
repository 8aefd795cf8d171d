package com.renretor.model.msg;

/**
 * 邮件配置。
 */
public class MailConfig extends AppConfig {
}
