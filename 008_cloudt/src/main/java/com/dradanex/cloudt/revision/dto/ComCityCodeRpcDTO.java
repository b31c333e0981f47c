/*
 * Serializable data carrier for a region record: id, name, code, two type fields and dialling
 * prefix. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.revision.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 区域
 */

@ApiModel("区域DTO信息")
@Data
public class ComCityCodeRpcDTO implements Serializable {

    private static final long serialVersionUID = -85318492733267357L;

    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    @ApiModelProperty(value = "区域名称")
    private String areaName;

    @ApiModelProperty(value = "区域代码")
    private String areaCode;

    /**
     * Independent string from areaType. No relation between the two type fields is enforced here.
     */
    @ApiModelProperty(value = "区域类型2")
    private String areaType2;

    @ApiModelProperty(value = "区域类型")
    private String areaType;

    /**
     * Kept as a string, so leading zeros in a dialling prefix survive.
     */
    @ApiModelProperty(value = "区号")
    private String telHead;
}
