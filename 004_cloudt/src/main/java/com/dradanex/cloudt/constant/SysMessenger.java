/*
 * Holds the two message template codes for password initialisation and reset.
 */
package com.dradanex.cloudt.constant;

public interface SysMessenger {

    /** 初始化密码 */
    String TEMPLATE_CODE_PWD_INIT = "sms-init-pwd";

    /** 重置密码 */
    String TEMPLATE_CODE_PWD_RESET = "sms-reset-pwd";
}
