package com.dradanex.cloudt.authorization.sdk.common;

/**
 * 认证服务端 URI 常量接口
 *
 */
public interface SdkUriConstants {
    /**
     * 票据换用户信息 URI 路径
     */
    String SSO_TICKET_TO_USER_INFO = "/oauth/sso/userInfo";

    /**
     * SSO票据生成 URI 路径
     */
    String SSO_TICKET_GENERATE = "/oauth/sso/ticket";

    /**
     * SSO票据注销地址
     */
    String SSO_TICKET_REVOKE = "/oauth/sso/revoke";
}
