/*
 * A UDC value type for regions, bound to app code "cloudt-system" and UDC code "region"; its three
 * constructors simply pass their arguments to BaseUdc.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * @description 地区
 */
public class SysRegion extends BaseUdc<SysRegion> {

    private static final long serialVersionUID = 7137869039042888344L;

    public SysRegion(){}

    public SysRegion(String value) {
        super(value);
    }

    public SysRegion(String value, String description) {
        super(value, description);
    }

    @Override
    @NotBlank
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "region";
    }
}
