/*
 * Holds the setting key for the mapping from login client to user type.
 */
package com.dradanex.cloudt.system.common;

public interface SettingNameConstant {
    /**
     * 登录客户端和用户类型的映射配置
     */
    String USER_TYPE_LOGIN_CLIENT = "sys_userType_loginClient";
}
