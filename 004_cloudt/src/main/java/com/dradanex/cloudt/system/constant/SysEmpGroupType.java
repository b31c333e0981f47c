/*
 * A UDC value type for employee group categories, bound to app code "cloudt-system" and UDC code
 * "empGroupType" by overriding the two code getters of BaseUdc.
 */
package com.dradanex.cloudt.system.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * 员工组类别
 *
 */
public class SysEmpGroupType extends BaseUdc<SysEmpGroupType> {

    private static final long serialVersionUID = 187800302986086480L;

    public SysEmpGroupType(){}

    public SysEmpGroupType(String value) {
        super(value);
    }

    /**
     * Passes value and description unchanged to the BaseUdc constructor.
     */
    public SysEmpGroupType(String value, String description) {
        super(value, description);
    }

    @NotBlank
    @Override
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "empGroupType";
    }
}
