/*
 * Holds a single platform code parameter, with Lombok generating accessors, equals, hashCode and
 * toString.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

/** 
 * @Description 平台编码参数实体类
 */
@Data
@ApiModel(value = "接口定义")
public class ApiQueryParamVO  {
    /**
     * Rejects null, empty or whitespace-only codes, only when bean validation runs.
     */
    @ApiModelProperty("平台编码")
    @NotBlank(message = "平台编码必填")
    private String platformCode;
}
