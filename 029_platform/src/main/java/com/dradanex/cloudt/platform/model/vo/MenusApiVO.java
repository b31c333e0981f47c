/*
 * Describes one API record by id, name, code, request type and path; Lombok generates accessors,
 * equals, hashCode and toString. The id is written to JSON as a string, so JavaScript clients,
 * whose numbers lose precision beyond 2^53, still receive large 64-bit values exactly.
 */
package com.dradanex.cloudt.platform.model.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class MenusApiVO implements Serializable {

    /**
     * 记录ID
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using= ToStringSerializer.class)
    Long id;

    /**
     * 接口名称
     */
    @ApiModelProperty("接口名称")
    String apiName;

    /**
     * 接口编码
     */
    @ApiModelProperty("接口编码")
    String apiCode;

    /**
     * 接口请求类型
     */
    @ApiModelProperty("接口请求类型")
    String requestType;

    /**
     * 接口请求路径
     */
    @ApiModelProperty("接口请求路径")
    String apiPath;
}
