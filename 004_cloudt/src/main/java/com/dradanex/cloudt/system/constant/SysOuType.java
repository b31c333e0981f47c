/*
 * A UDC value type for organisation unit categories, bound to app code "cloudt-system" and UDC
 * code "ouType" through overrides of getAppCode and getUdcCode.
 */
package com.dradanex.cloudt.system.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * 组织单元类别
 *
 */
public class SysOuType extends BaseUdc<SysOuType> {

    private static final long serialVersionUID = 3826437859131252454L;

    public SysOuType(){}

    public SysOuType(String value) {
        super(value);
    }

    /**
     * Hands value and description straight to the BaseUdc constructor.
     */
    public SysOuType(String value, String description) {
        super(value, description);
    }

    @NotBlank
    @Override
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "ouType";
    }
}
