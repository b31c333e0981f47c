/*
 * A UDC value type for profit centres, bound to app code "cloudt-system" and UDC code
 * "profitablyCenter" through overrides of getAppCode and getUdcCode.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * 盈利中心
 */
public class SysProfitablyCenter extends BaseUdc<SysProfitablyCenter> {

    private static final long serialVersionUID = -7843125751878231264L;

    @NotBlank
    @Override
    public String getAppCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String getUdcCode() {
        return "profitablyCenter";
    }

    public SysProfitablyCenter(){}

    public SysProfitablyCenter(String value) {
        super(value);
    }

    /**
     * Hands value and description straight to the BaseUdc constructor.
     */
    public SysProfitablyCenter(String value,String description){super(value,description);};
}
