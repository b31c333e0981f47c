/*
 * Lists the receive states a message moves through, each with a Chinese label, and turns a stored
 * name back into a constant through a name-keyed lookup map built once when the class loads.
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
public enum MsgReceiveStatusEnum {

    /**
     * 待发送
     */
    WAIT("待发送"),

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
    RECEIVED("已接收"),

    /**
     * 已读
     */
    VIEWED("已读");

    private static final Logger LOG = LoggerFactory.getLogger(MsgReceiveStatusEnum.class);

    private final String description;

    /**
     * Keyed by name(), so parse matches exact case only; for example "SENT" finds SENT but "sent"
     * gives null.
     */
    private static final Map<String, MsgReceiveStatusEnum> MAP = Arrays
            .stream(MsgReceiveStatusEnum.values())
            .collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));

    MsgReceiveStatusEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public static MsgReceiveStatusEnum parse(String val) {
        // Null or blank input returns null without logging; only a non-blank unknown name is
        // logged as an error before null is returned.
        if (CharSequenceUtil.isBlank(val)) return null;
        MsgReceiveStatusEnum value = MAP.get(val);
        if(value == null) {
            LOG.error("不支持的枚举类型：{}，{}", MsgReceiveStatusEnum.class.getName(), val);
        }
        return value;
    }
}
