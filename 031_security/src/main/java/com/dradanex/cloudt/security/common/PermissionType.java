/*
 * Defines the permission categories menu, action and api as shared constants of a class built on
 * SafeEnum, each holding a value string and a description; the public constructors also allow
 * values beyond these three.
 */
package com.dradanex.cloudt.security.common;

import com.dradanex.cloudt.common.base.common.SafeEnum;

/**
 * <p>
 * 权限类型
 *
 * @Description :  PermissionType
 */
public class PermissionType extends SafeEnum<PermissionType> {

    /**
     * A fixed serialization id keeps serialized instances readable after the class is recompiled.
     */
    private static final long serialVersionUID = -1984590889895151082L;

    public PermissionType() {
    }

    public PermissionType(String value) {
        super(value);
    }

    public PermissionType(String value, String description) {
        super(value, description);
    }

    /**
     * 菜单权限
     */
    public static final PermissionType MENU = new PermissionType("menu", "菜单权限");

    /**
     * 操作权限
     */
    public static final PermissionType ACTION = new PermissionType("action", "操作权限");

    /**
     * 接口权限
     */
    public static final PermissionType API = new PermissionType("api", "接口权限");

}
