/*
 * A UDC value type for function types, bound to app code "cloudt-system" and UDC code
 * "functionType" through its two overridden getters.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

public class SysFunctionType extends BaseUdc<SysFunctionType> {

    private static final long serialVersionUID = -3484226640855768848L;

    @NotBlank
    @Override
    public String getAppCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String getUdcCode() {
        return "functionType";
    }

    public SysFunctionType(){}

    public SysFunctionType(String value) {
        super(value);
    }

    public SysFunctionType(String value,String description){super(value,description);};

}
