package com.dradanex.cloudt.authorization.sdk.sso.common;

/**
 * 单点登录 URI地址
 * <p>
 * 认证服务器端地址
 *
 */
public interface SdkSsoUriConstants {

    /**
     * 单点ticket到userinfo
     */
    String SSO_TICKET_TO_USER_INFO = "/oauth/sso/userInfo";

    /**
     * 单点ticket生成
     */
    String SSO_TICKET_GENERATE = "/oauth/sso/ticket";

    /**
     * 单点退出
     */
    String SSO_TICKET_REVOKE = "/oauth/sso/revoke";

}
