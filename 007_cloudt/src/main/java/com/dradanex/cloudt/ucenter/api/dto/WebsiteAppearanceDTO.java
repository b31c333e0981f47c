/*
 * Holds one website's appearance settings as a serializable transfer object: browser title,
 * browser and page logo ids, theme colour, font size, default language with a multi-language
 * switch, menu unfold flag and width, and description. Lombok @Data supplies accessors, equals,
 * hashCode and toString, and Swagger annotations document the fields. Logos are carried as string
 * ids, not image data.
 */
package com.dradanex.cloudt.ucenter.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @description: 网站外观配置信息表
 **/
@Data
@ApiModel(description = "网站外观配置信息表")
public class WebsiteAppearanceDTO implements Serializable {
    /**
     * Fixed serialization version; changing it breaks deserialization of older instances. Fields
     * use wrapper types, so any setting may be null.
     */
    private static final long serialVersionUID = -3338069957650787228L;
    /**
     * 网站id
     */
    @ApiModelProperty("网站id")
    private Long id;
    /**
     * 浏览器标题
     */
    @ApiModelProperty("浏览器标题")
    private String title;

    /**
     * 浏览器logo
     */
    @ApiModelProperty("浏览器logo")
    private String browserLogoId;

    /**
     * 网页logo
     */
    @ApiModelProperty("网页logo")
    private String webpageLogoId;

    /**
     * 网站主题色
     */
    @ApiModelProperty("网站主题色")
    private String themeColor;

    /**
     * 字体大小
     */
    @ApiModelProperty("字体大小")
    private Integer fontSize;

    /**
     * 默认语言
     */
    @ApiModelProperty("默认语言")
    private String language;

    /**
     * 是否支持多语言
     */
    @ApiModelProperty("是否支持多语言")
    private Boolean multiLanguageFlag;

    /**
     * 菜单是否展开
     */
    @ApiModelProperty("菜单是否展开")
    private Boolean menuUnfoldFlag;

    /**
     * 菜单区域宽度
     */
    @ApiModelProperty("菜单区域宽度")
    private Integer menuWidth;

    /**
     * 网站描述
     */
    @ApiModelProperty("网站描述")
    private String description;
}
