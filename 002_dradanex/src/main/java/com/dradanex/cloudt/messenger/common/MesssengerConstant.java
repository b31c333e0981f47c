package com.dradanex.cloudt.messenger.common;

/**
 * 消息服务常量
 *
 */
public interface MesssengerConstant {

    /**
     * 邮件属性 - 安全协议开启
     */
    String EMAIL_PROP_SSL = "mail.smtp.ssl.enable";
    /**
     * 邮件属性 - 验证开启
     */
    String EMAIL_PROP_AUTH = "mail.smtp.auth";
}
