package com.dradanex.cloudt.core.security.dataauth;

import java.util.Set;

import lombok.Data;

/**
 * 数据权限表达式权限范围
 **/
@Data
public class AuthScope {
    /**
     * 业务单元标识
     */
    private Set<Long> buIds;
    /**
     * 业务单元权限Code路径
     * -- 可根据该路径查询
     */
    private Set<String> buCodePath;

    /**
     * 子业务单元标识
     */
    private Set<Long> childBuIds;

    /**
     * 自定义业务单元标识
     */
    private Set<Long> customizedBuIds;
    /**
     * 员工标识
     */
    private Set<Long> empIds;

    /**
     * 员工标识路径
     * -- 可根据该路径查询
     */
    private Set<String> empCodePath;

    /**
     * 员工的子员工标识
     */
    private Set<Long> childEmpIds;
    /**
     * 自定义员工标识(包含员工路径)
     * -- 可用于员工路径查询
     */
    private Set<Long> customizedEmpIds;

    /**
     * OU标识
     */
    private Set<Long> ouIds;
}
