/*
 * Names the kinds of message that can be sent, each with a short Chinese label for display; unlike
 * the status enums it offers no parse by name.
 */
package com.dradanex.cloudt.messenger.common;

/**
 * 消息枚举
 * <p>
 *
 */
public enum MsgTypeEnum {

    /**
     * 站内消息
     */
    SITE("站内信"),

    /**
     * 邮件
     */
    EMAIL("邮件"),

    /**
     * 短信
     */
    SMS("短信"),

    /**
     * APP
     */
    APP("APP"),

    /**
     * 企业微信
     */
    WECOM("企微");

    private final String description;

    MsgTypeEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
