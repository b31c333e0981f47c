package com.dradanex.cloudt.system.common;

/**
 * 消息模板默认接收人的类型
 */
public enum MsgTemplateReceiverEnum {
    /**
     * 用户
     */
    USER,
    /**
     * 角色
     */
    ROLE,
    /**
     * 员工
     */
    EMPLOYEE
}
