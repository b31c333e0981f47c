/*
 * Employee-kind code value type built on BaseUdc. Its overrides return fixed strings, so every
 * instance reports the same app code and code-set name whatever value it holds.
 */
package com.dradanex.cloudt.system.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * 员工类型
 */
public class EmployeeType extends BaseUdc<EmployeeType> {
    private static final long serialVersionUID = 1L;


    public EmployeeType() {
    }

    public EmployeeType(String value) {
        super(value);
    }

    public EmployeeType(String value, String description) {
        super(value, description);
    }

    @Override
    @NotBlank
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "employeeType";
    }
}
