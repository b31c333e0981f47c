/*
 * A UDC type for warning scenes built on BaseUdc, fixing the app code "cloudt-system" and the UDC
 * code WARNING_SCENE. Both constructors only forward the value and optional description to the
 * base class.
 */
package com.dradanex.cloudt.system.modules.warning.common;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

import lombok.NoArgsConstructor;

/**
 * <p>
 *   UDC - 告警场景
 * </p>
 *
 */
@NoArgsConstructor
public class SysWarningSceneUdc extends BaseUdc<SysWarningSceneUdc> {
    public static final String UDC_NAME = "WARNING_SCENE";

    public SysWarningSceneUdc(String udc) {
        super(udc);
    }

    public SysWarningSceneUdc(String udc, String desc) {
        super(udc, desc);
    }

    @NotBlank
    @Override
    public String getAppCode() {
        // This is the same app code as the warning-condition UDC, so the two types differ only by
        // UDC code.
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String getUdcCode() {
        return UDC_NAME;
    }
}
