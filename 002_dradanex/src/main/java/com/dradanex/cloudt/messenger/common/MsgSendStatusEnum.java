/*
 * Lists the send states of a message, including CANCELED, each with a Chinese label, and maps a
 * stored name back to a constant through a lookup map built once at class load.
 */
package com.dradanex.cloudt.messenger.common;

import cn.hutool.core.text.CharSequenceUtil;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消息枚举
 * <p>
 */
public enum MsgSendStatusEnum {

    /**
     * 待发送
     */
    WAIT("待发送"),

    /**
     * 已取消
     */
    CANCELED("已取消"),

    /**
     * 发送中
     */
    SENDING("发送中"),

    /**
     * 已发送
     */
    SENT("已发送"),

    /**
     * 发送成功
     */
    SENT_SUC("发送成功"),

    /**
     * 发送失败
     */
    SENT_FAIL("发送失败"),

    /**
     * 已接收
     */
    RECEIVED("已接收");

    private static final Logger LOG = LoggerFactory.getLogger(MsgSendStatusEnum.class);

    private final String description;

    /**
     * The merge function keeps the first entry, though enum names never collide; lookup is
     * case-sensitive, so "WAIT" matches and "wait" does not.
     */
    private static final Map<String, MsgSendStatusEnum> MAP = Arrays
            .stream(MsgSendStatusEnum.values())
            .collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));

    MsgSendStatusEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public static MsgSendStatusEnum parse(String val) {
        // Null or blank gives null quietly; an unknown name also gives null, but logs an error
        // first.
        if (CharSequenceUtil.isBlank(val)) return null;
        MsgSendStatusEnum value = MAP.get(val);
        if(value == null) {
            LOG.error("不支持的枚举类型：{}，{}", MsgSendStatusEnum.class.getName(), val);
        }
        return value;
    }
}
