/*
 * A UDC value type for role categories, bound to app code "cloudt-system" and UDC code
 * "roleBusiness", with one predefined shared value.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * 角色类别
 *
 */
public class SysRoleBusiness extends BaseUdc<SysRoleBusiness> {

    private static final long serialVersionUID = -2686417153095585248L;

    public SysRoleBusiness(){}

    public SysRoleBusiness(String value) {
        super(value);
    }

    public SysRoleBusiness(String value, String description) {
        super(value, description);
    }

    /**
     * A shared instance with value "sys" and its description, created once at class initialisation
     * through the two-argument constructor.
     */
    public static final SysRoleBusiness SYS = new SysRoleBusiness("sys","系统角色");

    @Override
    @NotBlank
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "roleBusiness";
    }
}
