/*
 * Lists the user source kinds as fixed constants of a SafeEnum subclass rather than a Java enum;
 * each is built from a short code and a Chinese description.
 */
package com.dradanex.cloudt.common.constant;

import com.dradanex.cloudt.common.base.common.SafeEnum;

/**
 * 描述：用户来源
 */
public final class UserSourceType extends SafeEnum<UserSourceType> {

    private static final long serialVersionUID = 707543390723559694L;

    /**
     * 系统初始化
     */
    public static final UserSourceType INIT = new UserSourceType("init", "系统初始化");

    /**
     * 系统创建
     */
    public static final UserSourceType SYS = new UserSourceType("sys", "系统创建");

    /**
     * 用户创建
     */
    public static final UserSourceType CREATE = new UserSourceType("crt", "用户创建");

    /**
     * 用户注册
     */
    public static final UserSourceType REGISTER = new UserSourceType("reg", "用户注册");

    /**
     * 微信注册
     */
    public static final UserSourceType WECHAT = new UserSourceType("wec", "微信注册");

    /**
     * 其它
     */
    public static final UserSourceType OTHER = new UserSourceType("oth", "其它");

    public UserSourceType() {
        super();
    }

    /**
     * Takes only a code, with no description; the six constants above all use the two-argument
     * form.
     */
    public UserSourceType(String name) {
        super(name);
    }

    /**
     * For example, REGISTER passes "reg" as the name and "用户注册" as the description; both go
     * straight to SafeEnum.
     */
    public UserSourceType(String name, String description) {
        super(name, description);
    }
}
