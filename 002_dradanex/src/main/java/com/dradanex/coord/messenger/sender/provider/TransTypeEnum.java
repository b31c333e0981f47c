package com.dradanex.coord.messenger.sender.provider;

/**
 * 发送方式 枚举
 *
 */
public enum TransTypeEnum {

    /**
     * 邮件
     */
    MAIL,
    /**
     * 短信
     */
    SMS,

    /**
     * 站内信
     */
    SITE
}
