/*
 * Third-party account types, three WeChat kinds and WeCom, stored by constant name; getValue
 * returns that name and getDescription the display text.
 */
package com.dradanex.cloudt.system.service.common.constant;

/**
 * 三方平台账号类型，value为账号表中保存的accountType
 */
public enum ThirdPartAccountType {
    WECHAT_MINI_APP("微信小程序"),
    WECHAT_SERVICE("微信服务号"),
    WECHAT_SUBSCRIPTION("微信订阅号"),
    WECOM("企业微信");

    private final String description;

    ThirdPartAccountType(String description) {
        this.description = description;
    }

    public String getValue() {
        return name();
    }

    public String getDescription() {
        return description;
    }
}
