/*
 * A UDC value type for business units, bound to app code "cloudt-system" and UDC code
 * "businessUnit" by overriding getAppCode and getUdcCode of BaseUdc.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

public class SysBusinessUnit extends BaseUdc<SysBusinessUnit> {

    private static final long serialVersionUID = -3643760630795184775L;

    @NotBlank
    @Override
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "businessUnit";
    }

    public SysBusinessUnit(){}
    public SysBusinessUnit(String value) {
        super(value);
    }
    /**
     * Passes value and description unchanged to the BaseUdc constructor.
     */
    public SysBusinessUnit(String value,String description){super(value,description);};
}
