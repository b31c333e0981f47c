package com.dradanex.cloudt.constant;

/**
 * 业务设置公共常量
 *
 */
public interface YstSetting {

    /** 系统默认用户密码 */
    String SYS_DEFAULT_USER_PWD = "SYS_DEFAULT_USER_PWD";

    /** 密码周期提醒周期 */
    String PWD_NOTIFY_SETTING_NO = "SYS_PWD_NOTIFY_TYPE";

}
