package com.dradanex.cloudt.authorization.sdk.common;

/**
 * 业务服务端认证授权SDK常量接口
 *
 */
public interface SdkConstants {
    /**
     * 通过 cookie 传递 ticket 的键值
     */
    String COOKIE_SSO_TICKET = "cloudt_ticket";

    /**
     * 通过 http 参数传递 ticket 的键值
     */
    String PARAM_SSO_TICKET = "ticket";

    /**
     * 通过 http 参数传递 标记是否SSO传递ticket的键值
     */
    String PARAM_SSO_SERVER = "server";

    /**
     * 通过 http 参数单点登录传参时账号键值
     */
    String PARAM_SSO_ACCOUNT = "account";

    /**
     * 通过 http 参数单点登录传参时账号属性键值
     */
    String PARAM_SSO_ACCOUNT_TYPE = "account_type";

    /**
     * 通过 http 报文头传递 ticket 的键值
     */
    String HEADER_SSO_TICKET = "X-Auth-ticket";
}
