/*
 * Request body for creating a UDC entry. Bean Validation rejects a null, empty or whitespace-only
 * application code, code or name. Lombok's @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.dradanex.cloudt.platform.model.params.udc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * UDC基本信息添加请求参数
 */
@Data
public class AddUdcParam implements Serializable {

    private static final long serialVersionUID = 2114523784477354177L;

    @ApiModelProperty("应用编码")
    @NotBlank(message = "应用编码不能为空")
    String appCode;

    /**
     * No message is given, so a blank code reports the validator's default message.
     */
    @ApiModelProperty(value = "编码")
    @NotBlank
    String udcCode;

    @ApiModelProperty(value = "名称")
    @NotBlank
    String udcName;

    @ApiModelProperty(value = "允许编辑")
    Boolean allowUpdate;

    @ApiModelProperty(value = "允许新增值")
    Boolean allowAddValue;

    @ApiModelProperty(value = "描述")
    String udcDescribe;

    @ApiModelProperty(value = "上级UDC编码")
    private String parentUdcCode;
}
