package com.dradanex.cloudt.authorization.api.client.common;

/**
 * OAuth2客户端常量接口
 * @see #SETTING_LOGIN_URL
 */
public interface OAuth2ClientConstant {

    // ************************************* 权限SDK设置键定义 ***************************************

    /**
     * 客户端登陆地址<br>
     *
     *     支持的类型：String
     */
    String SETTING_LOGIN_URL = "loginUrl";

}
