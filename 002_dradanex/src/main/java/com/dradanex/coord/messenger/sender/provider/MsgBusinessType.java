package com.dradanex.coord.messenger.sender.provider;

/**
 * 需要额外处理的业务类型
 *
 */
public interface MsgBusinessType {

    /**
     * 默认业务类型
     */
    String BUSINESS_TYPE_DEFAULT = "default";

    /**
     * 更新密码业务类型
     */
    String BUSINESS_TYPE_UPDATE_PWD = "cloudt_system_update_pwd";
    /**
     * 找回密码业务类型
     */
    String BUSINESS_TYPE_RETRIEVE_PWD = "cloudt_system_retrieve_pwd";

    /**
     * 更新手机号业务类型
     */
    String BUSINESS_TYPE_UPDATE_MOBILE = "cloudt_system_update_mobile";
    /**
     * 更新邮箱业务类型
     */
    String BUSINESS_TYPE_UPDATE_EMAIL = "cloudt_system_update_email";
    /**
     * 登录消息推送类型
     */
    String BUSINESS_TYPE_AUTH_LOGIN = "cloudt_auth_login";

}
