/*
 * Lists the target kinds for customized data-role authorization: employee or user, business unit,
 * or organization.
 */
package com.dradanex.cloudt.system.util;

public enum SysDataRoleAuthCustomizeTypeEnum {
    /**
     * 员工/用户类型
     */
    EMP,
    /**
     * 事业部
     */
    BU,
    /**
     * 组织类型
     */
    OU
}
