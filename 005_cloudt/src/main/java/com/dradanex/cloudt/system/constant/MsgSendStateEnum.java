/*
 * Three send states, each with a display label, plus a lookup that maps a constant name back to
 * its state.
 */
package com.dradanex.cloudt.system.constant;

/**
 * 消息发送状态
 */
public enum MsgSendStateEnum {
    /**
     * 发送中
     */
    SENDING("发送中"),
    /**
     * 发送成功
     */
    OK("发送成功"),
    /**
     * 发送失败
     */
    FAILED("发送失败");

    private final String description;

    MsgSendStateEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 按名称解析，未知时返回null
     *
     * @param value 名称
     * @return 枚举值
     */
    public static MsgSendStateEnum parse(String value) {
        // The match on name() is exact and case-sensitive. "OK" returns OK, while "ok" or null
        // falls through and returns null, where valueOf would throw instead.
        for (MsgSendStateEnum t : values()) {
            if (t.name().equals(value)) {
                return t;
            }
        }
        return null;
    }
}
