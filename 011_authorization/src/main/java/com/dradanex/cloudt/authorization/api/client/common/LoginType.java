/*
 * Serializable value type naming a login method by a string code, with predefined constants for
 * the built-in methods. Equality, hashing and toString all go through that code, so any instance
 * built from the same string matches the constant.
 */
package com.dradanex.cloudt.authorization.api.client.common;

import java.io.Serializable;

/**
 * 登录方式
 */
public class LoginType implements Serializable {

    private static final long serialVersionUID = 56733913036762215L;

    /**
     * 默认登录方式：用户名密码
     */
    public static final LoginType PASSWORD = new LoginType("password");
    /**
     * 手机号+密码
     */
    public static final LoginType MOBILE_PWD = new LoginType("mobile_pwd");
    /**
     * 账号+密码
     */
    public static final LoginType ACCOUNT_PWD = new LoginType("account_pwd");
    /**
     * 手机号+验证码
     */
    public static final LoginType MOBILE_SMS = new LoginType("mobile_sms");
    /**
     * 邮箱号+验证码
     */
    public static final LoginType EMAIL_CODE = new LoginType("email_code");
    /**
     * 微信APP
     */
    public static final LoginType WX_MINAPP = new LoginType("wx_minapp");
    /**
     * 微信手机
     */
    public static final LoginType WX_MOBILE = new LoginType("wx_mobile");
    /**
     * 内部服务调用
     */
    public static final LoginType INTERNAL = new LoginType("internal");
    /**
     * 面对客户管理的用户registeredClientRepository
     */
    public static final LoginType CLIENT_USER = new LoginType("client_user");

    private final String type;

    /**
     * Public, so codes beyond the constants can be created; new LoginType("password") equals
     * PASSWORD, and a HashSet holding one finds the other.
     */
    public LoginType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LoginType) {
            LoginType target = (LoginType) obj;
            // Two instances with null codes are equal, while a null code never equals a non-null
            // one.
            if (target.getType() == null) {
                return this.getType() == null;
            } else {
                return target.getType().equals(this.getType());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        // Prints just the code, e.g. "mobile_sms" for MOBILE_SMS.
        return getType();
    }
}
