/*
 * Organization-kind code value type on BaseUdc, with fixed app and code-set names and one
 * predefined value.
 */
package com.dradanex.cloudt.system.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * 组织类型
 */
public class OrgType extends BaseUdc<OrgType> {
    private static final long serialVersionUID = 1L;

    /**
     * This shared constant is created once, when the class loads, with both its value and its
     * label set.
     */
    public static final OrgType COMPANY = new OrgType("COMPANY", "公司");

    public OrgType() {
    }

    public OrgType(String value) {
        super(value);
    }

    public OrgType(String value, String description) {
        super(value, description);
    }

    @Override
    @NotBlank
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "orgType";
    }
}
