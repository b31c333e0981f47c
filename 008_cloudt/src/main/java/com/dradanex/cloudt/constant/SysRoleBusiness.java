/*
 * A BaseUdc value type for role categories. It exposes one predefined instance for system roles,
 * and all instances report the "roleBusiness" code set.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;

/**
 * 角色类别
 *
 */
public class SysRoleBusiness extends BaseUdc<SysRoleBusiness> {

    private static final long serialVersionUID = -2686417153095585248L;

    /**
     * Shared constant for the system-role value "sys", built with its description so callers need
     * not construct it themselves.
     */
    public static final SysRoleBusiness SYS = new SysRoleBusiness("sys", "系统角色");

    public SysRoleBusiness() {
    }

    public SysRoleBusiness(final String value) {
        super(value);
    }

    public SysRoleBusiness(String value, String description) {
        super(value, description);
    }

    @Override
    public String getUdcCode() {
        return "roleBusiness";
    }

}
