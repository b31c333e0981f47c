/*
 * Carries one website bar's settings between layers as a serializable Lombok data object; the bar
 * type, target type, open mode, mall mode and link type codes each sit beside a matching
 * plain-text Name field.
 */
package com.dradanex.cloudt.ucenter.api.dto;

import com.dradanex.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 网站栏位配置 WebsiteBarDTO
 */
@Data
@ApiModel(description = "网站栏位配置")
public class WebsiteBarDTO implements Serializable {
    /**
     * Kept fixed so serialized instances stay compatible as long as this number is unchanged.
     */
    private static final long serialVersionUID = 60832006749926631L;

    private Long id;
    @ApiModelProperty("栏位名称")
    private String barName;
    @ApiModelProperty("栏位类型")
    @SysCode(sys="yst-ucenter", mod="WEBSITE_BAR_TYPE")
    private String barType;
    /**
     * Display text paired with the barType code; only the code field carries the SysCode tag.
     */
    private String barTypeName;
    @ApiModelProperty("目标类型")
    @SysCode(sys="yst-ucenter", mod="TARGET_TYPE")
    private String targetType;
    private String targetTypeName;
    @ApiModelProperty("打开方式")
    @SysCode(sys="yst-ucenter", mod="WINDOW_OPEN_MODE")
    private String windowOpenMode;
    private String windowOpenModeName;
    @ApiModelProperty("是否为首页")
    private Boolean homePageFlag;
    @ApiModelProperty("适用商城")
    @SysCode(sys="yst-ucenter", mod="MALL_MODE")
    private String mallMode;
    private String mallModeName;
    @ApiModelProperty("链接地址")
    private String linkAddress;
    @ApiModelProperty("链接类型")
    @SysCode(sys="yst-ucenter", mod="LINK_TYPE")
    private String linkType;
    private String linkTypeName;
    @ApiModelProperty("是否显示")
    private Boolean showFlag;
    @ApiModelProperty("排序")
    private Integer sortNo;
    /**
     * Parent bar id, so bars can nest under one another.
     */
    @ApiModelProperty("上级id")
    private Long pid;
}
