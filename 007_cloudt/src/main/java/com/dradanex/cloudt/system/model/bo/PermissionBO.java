/*
 * One role permission entry as three strings, with Lombok-generated accessors, equals and
 * hashCode.
 */
package com.dradanex.cloudt.system.model.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 角色权限BO
 */
@Data
public class PermissionBO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 应用编码
     */
    private String appCode;

    /**
     * 权限编码
     */
    private String permissionCode;

    /**
     * 权限类型
     */
    private String permissionType;
}
