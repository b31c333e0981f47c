/*
 * Two message kinds, template-based or custom, each with a display label from getDescription.
 */
package com.dradanex.cloudt.system.constant;

/**
 * 消息类型
 */
public enum MsgTypeEnum {
    /**
     * 模板消息
     */
    TEMPLATE("模板消息"),
    /**
     * 自定义消息
     */
    CUSTOM("自定义消息");

    private final String description;

    MsgTypeEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
