/*
 * Carries one website column (bar) entry as a serializable transfer object: its name, bar and
 * target types, open mode, link, display and home-page flags, sort order and parent column id.
 * Lombok @Data generates accessors, equals, hashCode and toString, and the Swagger annotations
 * document each field for the API. Nesting exists only through upperBarId.
 */
package com.dradanex.cloudt.ucenter.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @description: 网站栏目信息表
 **/
@Data
@ApiModel(description = "网站栏目信息表")
public class PcBarDTO implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1109608191069609670L;
    /**
     * 栏目名称
     */
    @ApiModelProperty("栏目名称")
    private String name;

    /**
     * 栏位类型
     */
    @ApiModelProperty("栏位类型")
    private String barType;

    /**
     * 目标类型
     */
    @ApiModelProperty("目标类型")
    private String targetType;

    /**
     * 打开方式
     */
    @ApiModelProperty("打开方式")
    private String windowOpenMode;

    /**
     * 是否为首页
     */
    @ApiModelProperty("是否为首页")
    private Boolean homePageFlag;

    /**
     * 适用商城
     */
    @ApiModelProperty("适用商城")
    private String mallMode;

    /**
     * 链接地址
     */
    @ApiModelProperty("链接地址")
    private String linkAddress;

    /**
     * 链接类型
     */
    @ApiModelProperty("链接类型")
    private String linkType;

    /**
     * 是否显示
     */
    @ApiModelProperty("是否显示")
    private Boolean showFlag;

    /**
     * 排序
     */
    @ApiModelProperty("排序")
    private Integer sortNo;
    /**
     * 上级栏目
     */
    @ApiModelProperty("上级栏目")
    private Long upperBarId;
}
