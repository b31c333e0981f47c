/*
 * Response body holding one record of a website's appearance settings, with Lombok getters,
 * setters, equals and toString. The logo fields hold ids as strings, while font size and menu
 * width are integers.
 */
package com.dradanex.cloudt.ucenter.api.vo.resp;

import java.io.Serializable;

import lombok.Data;

/**
 * Website appearance: title, logos, theme, font, language and menu layout.
 */
@Data
public class WebsiteAppearanceVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String title;
    private String type;
    private String browserLogoId;
    private String webpageLogoId;
    private String themeColor;
    private Integer fontSize;
    private String language;
    private Boolean multiLanguageFlag;
    private Boolean menuUnfoldFlag;
    private Integer menuWidth;
    private Boolean tableDoubleClickEdit;
    private String description;
}
