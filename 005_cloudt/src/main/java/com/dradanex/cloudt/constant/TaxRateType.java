/*
 * Extensible code value for tax-rate types built on BaseUdc, with predefined OUTPUT and INPUT
 * constants; the overrides fix the application code and code-list name.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * 税率类型
 */
public class TaxRateType extends BaseUdc<TaxRateType> {
    private static final long serialVersionUID = 1L;

    public static final TaxRateType OUTPUT = new TaxRateType("OUTPUT", "销项");

    public static final TaxRateType INPUT = new TaxRateType("INPUT", "进项");

    public TaxRateType() {
    }

    public TaxRateType(String value) {
        super(value);
    }

    public TaxRateType(String value, String description) {
        super(value, description);
    }

    @Override
    @NotBlank
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "taxRateType";
    }
}
