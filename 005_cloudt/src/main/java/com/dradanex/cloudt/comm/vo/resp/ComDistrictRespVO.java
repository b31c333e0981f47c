/*
 * Response view of one administrative district, extending BaseViewModel with codes, names, types,
 * level, status, description, pinyin forms, the parent link, a path, enclosing country-to-street
 * names, and zip and phone area codes; equals and hashCode include inherited fields.
 */
package com.dradanex.cloudt.comm.vo.resp;

import com.dradanex.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 行政区域
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "行政区域")
public class ComDistrictRespVO extends BaseViewModel {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("区域编码")
    private String distCode;

    @ApiModelProperty("区域名称")
    private String distName;

    @ApiModelProperty("区域名称2")
    private String distName2;

    @ApiModelProperty("区域简称")
    private String abbrName;

    @ApiModelProperty("区域类型")
    private String distType;

    @ApiModelProperty("区域类型2")
    private String distType2;

    @ApiModelProperty("区域类型3")
    private String distType3;

    @ApiModelProperty("区域级别")
    private String distLevel;

    /**
     * Numeric level kept beside the text distLevel, as a boxed Integer that may be null.
     */
    @ApiModelProperty("区域级别数")
    private Integer distLevelNum;

    @ApiModelProperty("区域状态")
    private String distStatus;

    @ApiModelProperty("区域描述")
    private String distDesc;

    @ApiModelProperty("拼音")
    private String distPinyin;

    @ApiModelProperty("拼音首字母")
    private String distPinyinCaps;

    /**
     * The parent is given both by id here and by code below.
     */
    @ApiModelProperty("上级区域ID")
    private Long parentId;

    @ApiModelProperty("上级区域编码")
    private String parentCode;

    @ApiModelProperty("路径")
    private String path;

    @ApiModelProperty("国家")
    private String country;

    /**
     * Province through street hold the enclosing areas, per their Swagger labels.
     */
    @ApiModelProperty("省")
    private String province;

    @ApiModelProperty("市")
    private String city;

    @ApiModelProperty("区县")
    private String county;

    @ApiModelProperty("街道")
    private String street;

    @ApiModelProperty("邮编")
    private String zipCode;

    @ApiModelProperty("电话区号")
    private String telHead;
}
