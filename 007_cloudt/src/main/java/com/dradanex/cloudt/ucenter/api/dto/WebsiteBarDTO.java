/*
 * Holds one website bar configuration as a serializable bean, with accessors, equals, hashCode and
 * toString generated by Lombok @Data. Each of the four @SysCode code fields has a plain companion
 * field with a "Name" suffix, so a coded value and its readable label travel together. The pid
 * field points at a parent bar, which allows bars to form a tree.
 */
package com.dradanex.cloudt.ucenter.api.dto;

import com.dradanex.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @description 网站栏位
 */
@Data
@ApiModel(description = "网站栏位配置")
public class WebsiteBarDTO implements Serializable {

    /**
     * The UID is fixed so that serialized instances stay readable across builds, and changing it
     * breaks deserialization of existing data.
     */
    private static final long serialVersionUID = 60832006749926631L;

    private Long id;

    @ApiModelProperty(value = "栏位名称")
    private String barName;

    @ApiModelProperty(value = "栏位类型")
    @SysCode(sys = "cloudt-system", mod = "WEBSITE_BAR_TYPE")
    private String barType;

    private String barTypeName;

    @ApiModelProperty(value = "目标类型")
    @SysCode(sys = "cloudt-system", mod = "TARGET_TYPE")
    private String targetType;

    private String targetTypeName;

    @ApiModelProperty(value = "打开方式")
    @SysCode(sys = "cloudt-system", mod = "WINDOW_OPEN_MODE")
    private String windowOpenMode;

    private String windowOpenModeName;

    /**
     * This is a boxed Boolean, so null means unset and is distinct from false.
     */
    @ApiModelProperty(value = "是否为首页")
    private Boolean homePageFlag;

    @ApiModelProperty(value = "适用商城")
    @SysCode(sys = "cloudt-system", mod = "MALL_MODE")
    private String mallMode;

    private String mallModeName;

    @ApiModelProperty(value = "链接地址")
    private String linkAddress;

    @ApiModelProperty(value = "链接类型")
    @SysCode(sys = "cloudt-system", mod = "LINK_TYPE")
    private String linkType;

    private String linkTypeName;

    @ApiModelProperty(value = "是否显示")
    private Boolean showFlag;

    @ApiModelProperty(value = "排序")
    private Integer sortNo;

    @ApiModelProperty(value = "上级id")
    private Long pid;

}
