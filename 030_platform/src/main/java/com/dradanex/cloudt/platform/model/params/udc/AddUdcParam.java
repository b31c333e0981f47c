/*
 * Request body for creating a UDC: bean validation rejects a blank or missing app code, code or
 * name, and the remaining fields are optional and may be null.
 */
package com.dradanex.cloudt.platform.model.params.udc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * Lombok generates public accessors, equals, hashCode and toString for every field.
 */
@Data
public class AddUdcParam implements Serializable {

    private static final long serialVersionUID = 2114523784477354177L;

    /**
     * 应用编码
     */
    @ApiModelProperty(value = "应用编码")
    @NotBlank(message = "应用编码不能为空")
    String appCode;

    /**
     * UDC编码
     */
    @ApiModelProperty(value = "编码")
    @NotBlank
    String udcCode;

    /**
     * UDC 名称
     */
    @ApiModelProperty(value = "名称")
    @NotBlank
    String udcName;

    /**
     * 允许编辑
     */
    @ApiModelProperty(value = "允许编辑")
    Boolean allowUpdate;

    /**
     * 允许新增值
     */
    @ApiModelProperty(value = "允许新增值")
    Boolean allowAddValue;

    /**
     * 描述
     */
    @ApiModelProperty(value = "描述")
    String udcDescribe;

    /**
     * This optional field may be left null.
     */
    @ApiModelProperty(value = "上级UDC编码")
    private String parentUdcCode;

}
