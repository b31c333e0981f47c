/*
 * A UDC type for warning conditions built on BaseUdc, with its app code fixed to "cloudt-system"
 * and its UDC code to WARNING_CONDITION. The constructors pass a value and an optional description
 * to the base class.
 */
package com.dradanex.cloudt.system.modules.warning.common;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

import lombok.NoArgsConstructor;

/**
 * <p>
 *    UDC - 告警条件
 *  保存待内部逻辑使用的UDC内容
 * </p>
 *
 */
@NoArgsConstructor
public class SysWarningSceneTermUdc extends BaseUdc<SysWarningSceneTermUdc> {

    /**
     * Public, so other code can name the same UDC code that getUdcCode returns.
     */
    public static final String UDC_NAME = "WARNING_CONDITION";

    public SysWarningSceneTermUdc(String udc) {
        super(udc);
    }

    public SysWarningSceneTermUdc(String udc, String desc) {
        super(udc, desc);
    }

    @NotBlank
    @Override
    public String getAppCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String getUdcCode() {
        return UDC_NAME;
    }

}
