/*
 * Serializable bean carrying an area's record ID, name and code; Lombok @Data generates its
 * accessors, equals, hashCode and toString, and the Swagger annotations describe it in API
 * documentation.
 */
package com.dradanex.cloudt.comm.consumer.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "区域DTO信息")
public class ComCityCodeRpcDTO implements Serializable {

    private static final long serialVersionUID = -85318492733267357L;
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    @ApiModelProperty(value = "区域名称")
    private String areaName;

    @ApiModelProperty(value = "区域代码")
    private String areaCode;
}
