/*
 * Declares the UDC class for code LANGUAGE under app cloudt-system; unlike LanguageTypeEnum, it
 * defines no predefined entries or constructors of its own.
 */
package com.dradanex.cloudt.platform.model.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

public class LanguageEnum extends BaseUdc<LanguageEnum> {

    private static final long serialVersionUID = 968875289740903243L;
    public final static String UDC_CODE = "LANGUAGE";

    @NotBlank
    @Override
    public String getAppCode()  {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "LANGUAGE";
    }



}
