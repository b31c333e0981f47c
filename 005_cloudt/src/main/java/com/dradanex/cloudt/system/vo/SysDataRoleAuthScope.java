package com.dradanex.cloudt.system.vo;

/**
 *  数据范围
 */
public enum SysDataRoleAuthScope {

    /**
     * 数据范围，全量
     */
    ALL,

    /**
     * 数据范围，仅限本人
     */
    SELF,

    /**
     * 数据范围，本人及下级
     */
    SELF_CHILDES;
}
