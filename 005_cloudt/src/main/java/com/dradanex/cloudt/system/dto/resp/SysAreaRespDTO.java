/*
 * Administrative area record that nests its sub-areas in children, so a whole region tree can be
 * returned as one object graph. parentAreaCode links an area to its parent by code, not by id.
 */
package com.dradanex.cloudt.system.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 行政区域
 */
@Data
@ApiModel(description = "行政区域")
public class SysAreaRespDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("区域ID")
    private Long id;

    @ApiModelProperty("区域编码")
    private String areaCode;

    @ApiModelProperty("区域名称")
    private String areaName;

    @ApiModelProperty("区域简称")
    private String shortName;

    @ApiModelProperty("区域类型")
    private String areaType;

    @ApiModelProperty("上级区域编码")
    private String parentAreaCode;

    @ApiModelProperty("拼音")
    private String pinyin;

    @ApiModelProperty("邮编")
    private String zipCode;

    @ApiModelProperty("排序号")
    private Integer sortNo;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    /**
     * Recursive list of the same type; it stays null unless filled, since the class sets no
     * default.
     */
    @ApiModelProperty("下级区域")
    private List<SysAreaRespDTO> children;
}
