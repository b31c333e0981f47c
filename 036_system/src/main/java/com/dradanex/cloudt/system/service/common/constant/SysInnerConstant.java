package com.dradanex.cloudt.system.service.common.constant;

/**
 * @description : Sys内部转换常量
 */
public interface SysInnerConstant {

    /**
     * 角色组织关联类型-组织
     */
    String ROLE_RELATED_TYPE_ORG = "org";

    /**
     * 角色组织关联类型-岗位
     */
    String ROLE_RELATED_TYPE_POST = "post";
}
