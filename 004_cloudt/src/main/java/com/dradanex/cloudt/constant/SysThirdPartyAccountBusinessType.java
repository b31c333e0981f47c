/*
 * A UDC value type for third-party account business types, bound to app code "cloudt-system" and
 * UDC code "thirdPartyAccountBusinessType", with one predefined default value.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * 第三方账号业务类型
 */
public class SysThirdPartyAccountBusinessType extends BaseUdc<SysThirdPartyAccountBusinessType> {

    private static final long serialVersionUID = -7745275593604598399L;

    public SysThirdPartyAccountBusinessType() {
    }

    public SysThirdPartyAccountBusinessType(String value) {
        super(value);
    }

    public SysThirdPartyAccountBusinessType(String value, String description) {
        super(value, description);
    }

    /**
     * A shared instance with value "default", built with the one-argument constructor, so no
     * description is passed to BaseUdc.
     */
    public static final SysThirdPartyAccountBusinessType DEFAULT = new SysThirdPartyAccountBusinessType("default");

    @NotBlank
    @Override
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "thirdPartyAccountBusinessType";
    }
}
