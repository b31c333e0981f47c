/*
 * Enum of three account kinds, login name, email and mobile number, each with a display
 * description.
 */
package com.dradanex.cloudt.constant;

/**
 * 账号类型
 */
public enum AccountType {
    /**
     * 登录账号
     */
    USERNAME("登录账号"),
    /**
     * 邮箱
     */
    EMAIL("邮箱"),
    /**
     * 手机号
     */
    MOBILE("手机号");

    private final String description;

    AccountType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
