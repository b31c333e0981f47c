/*
 * Declares the LANGUAGE_TYPE UDC class under app cloudt-system, with six predefined entries, each
 * pairing an uppercase value code with a Chinese description handed to BaseUdc.
 */
package com.dradanex.cloudt.platform.model.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

public class LanguageTypeEnum extends BaseUdc<LanguageTypeEnum> {

    private static final long serialVersionUID = 968875289740903243L;
    /**
     * UDC_CODE and getUdcCode repeat the same literal, so changing only one makes them disagree.
     */
    public final static String UDC_CODE = "LANGUAGE_TYPE";

    @NotBlank
    @Override
    public String getAppCode()  {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "LANGUAGE_TYPE";
    }

    /**
     * Each constant goes through the two-argument constructor, so both value and description reach
     * the BaseUdc superclass.
     */
    public static final LanguageTypeEnum ADMINISTRATIVE_DIVISION = new LanguageTypeEnum("ADMINISTRATIVE_DIVISION", "行政区划");

    public static final LanguageTypeEnum BACK_END_ELEMENTS = new LanguageTypeEnum("BACK_END_ELEMENTS", "后端元素");

    public static final LanguageTypeEnum CURRENCY = new LanguageTypeEnum("CURRENCY", "币种");

    public static final LanguageTypeEnum FRONT_END_ELEMENTS = new LanguageTypeEnum("FRONT_END_ELEMENTS", "前端元素");

    public static final LanguageTypeEnum MENU = new LanguageTypeEnum("MENU", "菜单");

    public static final LanguageTypeEnum UDC = new LanguageTypeEnum("UDC", "UDC");

    public LanguageTypeEnum() {
    }

    public LanguageTypeEnum(String value) {
        super(value);
    }

    public LanguageTypeEnum(String value, String description) {
        super(value, description);
    }
}
