package com.dradanex.cloudt.authorization.sdk.sso.common;

/**
 * 单点常量
 *
 */
public interface SdkSsoConstants {

    /**
     * 单点TICKET SESSION名称
     */
    String COOKIE_SSO_TICKET = "cloudt_ticket";

    /**
     * 单点URL参数Key
     */
    String PARAM_SSO_TICKET = "ticket";

    /**
     * 单点URL参数Key，认证服务器请求使用，标识是否认证中心
     */
    String PARAM_SSO_SERVER = "server";

    /**
     * 单点TICKET URL查询参数
     */
    String PARAM_SSO_ACCOUNT = "account";

    /**
     * 单点TICKET URL查询参数属于标志
     *
     * @see SsoAccountType
     */
    String PARAM_SSO_ACCOUNT_TYPE = "account_type";

    /**
     * 单点TICKET HEADERS请求头名称
     */
    String HEADER_SSO_TICKET = "X-Auth-ticket";

}
