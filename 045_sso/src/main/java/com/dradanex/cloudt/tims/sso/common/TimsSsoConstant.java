/*
 * Holds shared constants for the single sign-on module: numeric result codes that match HTTP
 * status values, the header and JWT claim names used when redirecting to an application, user type
 * codes, open API paths and the Bearer token type. The user-exists and mobile-exists codes are
 * both 422, so a caller cannot tell those two cases apart by code alone.
 */
package com.dradanex.cloudt.tims.sso.common;

/**
 *
 * @description 存放接口访问路径、信息类型常量
 */
public class TimsSsoConstant {
    /**
     * The private constructor stops the class from being instantiated, so its members are only
     * reached statically.
     */
    private TimsSsoConstant() {
    }

    //成功统一返回编码
    public static final int CODE_SUCCESS = 200;
    //无权限返回编码
    public static final int CODE_NO_PERMISSION = 403;
    //用户存在返回编码
    public static final int CODE_USER_EXISTS = 422;
    //手机号码已存在
    public static final int CODE_MOBILE_EXISTS = 422;

    //用户不存在返回编码
    public static final int CODE_USER_NO_EXIST = 404;
    //登录密码错误编码
    public static final int CODE_LOGIN_PWD_ERROR = 401;

    //跳转到应用的授权码名称
    public static final String GATEWAY_HEADER_AUTHORIZATION = "TimsGateWayAuthorization";
    //跳转的应用ID的名称
    public static final String GATEWAY_HEADER_APPID = "TimsGateWayAppId";
    //jwt载体内访问应用ID的载体名称
    public static final String CLAIM_APP_ID = "TimsGateWayAppId";

    /**
     * 文中使用的用户类型（用户类型：1平台，6合伙人）
     */
    //平台用户
    public static final String USER_TYPE_HEADQUARTERS="1";
    //合伙人用户
    public static final String USER_TYPE_PARTNER="6";

    //用户相关接口路径
    //增加用户路径
    public static final String URI_USER_ADD = "/open/user";
    //用户登录路径
    public static final String URI_USER_TOKEN_LOGIN = "/open/authentication/login";
    //更新token有效期路径
    public static final String URI_USER_TOKEN_RENEW = "/open/user/tokenRenew";
    //密码重置
    public static final String URI_USER_PASSWORD_RESET = "/open/user/resetPw";

    //jwt认证信息类型
    //Token_type
    public static final String TOKEN_TYPE = "Bearer";

}
