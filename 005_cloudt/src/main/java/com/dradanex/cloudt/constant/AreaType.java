/*
 * Extensible code value for area types built on BaseUdc, with three predefined constants;
 * getAppCode and getUdcCode fix the application code and code-list name, and the value
 * constructors allow values beyond the constants.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * 行政区域类型
 */
public class AreaType extends BaseUdc<AreaType> {
    private static final long serialVersionUID = 1L;

    public static final AreaType PROVINCE = new AreaType("PROVINCE", "省");

    public static final AreaType CITY = new AreaType("CITY", "市");

    public static final AreaType AREA = new AreaType("AREA", "区县");

    public AreaType() {
    }

    public AreaType(String value) {
        super(value);
    }

    public AreaType(String value, String description) {
        super(value, description);
    }

    @Override
    @NotBlank
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "areaType";
    }
}
