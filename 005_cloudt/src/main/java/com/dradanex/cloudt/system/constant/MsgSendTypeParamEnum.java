/*
 * Four parameter keys for a recipient on a send channel: a primary account and name, and a second
 * pair, each with a display label.
 */
package com.dradanex.cloudt.system.constant;

/**
 * 接收人的发送渠道参数
 */
public enum MsgSendTypeParamEnum {
    /**
     * 接收账号
     */
    ACCOUNT("接收账号"),
    /**
     * 接收人名称
     */
    NICK_NAME("接收人名称"),
    /**
     * 备用接收账号
     */
    ACCOUNT2("备用接收账号"),
    /**
     * 备用接收人名称
     */
    NICK_NAME2("备用接收人名称");

    private final String description;

    MsgSendTypeParamEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
