/*
 * Account-kind code value type on BaseUdc. Its three shared constants cover tenant admin,
 * tenant-organization admin and employee, and its overrides return fixed app and code-set names.
 */
package com.dradanex.cloudt.system.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * 账号类型
 */
public class UserType extends BaseUdc<UserType> {
    private static final long serialVersionUID = 1L;

    /**
     * These static constants are built once, when the class loads, and every caller that reads
     * them gets the same instances.
     */
    public static final UserType ADMIN_TENANT = new UserType("ADMIN_TENANT", "租户管理员");

    public static final UserType ADMIN_ORG = new UserType("ADMIN_ORG", "租户组织管理员");

    public static final UserType EMPLOYEE = new UserType("EMPLOYEE", "员工");

    public UserType() {
    }

    public UserType(String value) {
        super(value);
    }

    public UserType(String value, String description) {
        super(value, description);
    }

    @Override
    @NotBlank
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "userType";
    }
}
