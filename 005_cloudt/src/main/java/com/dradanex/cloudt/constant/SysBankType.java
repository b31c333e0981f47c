/*
 * Extensible code value for bank types built on BaseUdc, with predefined BANK and BANK_BRANCH
 * constants; the overrides fix the application code and code-list name.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * 银行类型
 */
public class SysBankType extends BaseUdc<SysBankType> {
    private static final long serialVersionUID = 1L;

    public static final SysBankType BANK = new SysBankType("BANK", "银行");

    public static final SysBankType BANK_BRANCH = new SysBankType("BANK_BRANCH", "支行");

    public SysBankType() {
    }

    public SysBankType(String value) {
        super(value);
    }

    public SysBankType(String value, String description) {
        super(value, description);
    }

    @Override
    @NotBlank
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "bankType";
    }
}
