/*
 * Request body for adding one value to a UDC: bean validation rejects a blank app code, UDC code,
 * value code or value name. The order, enable flag, description, default flag and parent value
 * code are optional.
 */
package com.dradanex.cloudt.platform.model.params.udc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure, and
 * adding or removing fields changes it.
 */
@Data
public class AddUdcValueParam implements Serializable {

    /**
     * 应用编码
     */
    @ApiModelProperty(value = "应用编码")
    @NotBlank
    String appCode;

    /**
     * UDC编码
     */
    @ApiModelProperty(value = "udc编码")
    @NotBlank
    String udcCode;

    /**
     * UDC值编码
     */
    @ApiModelProperty(value = "值编码")
    @NotBlank
    String udcValueCode;

    /**
     * UDC值名称
     */
    @ApiModelProperty(value = "值名称")
    @NotBlank
    String udcValueName;

    /**
     * UDC值顺序
     */
    @ApiModelProperty(value = "排序")
    Integer udcOrder;

    /**
     * 是否启用
     */
    @ApiModelProperty(value = "是否启用")
    Boolean allowStart;

    /**
     * 描述
     */
    @ApiModelProperty(value = "描述")
    String udcValueDescribe;

    /**
     * 是否内置
     */
    @ApiModelProperty(value = "是否内置")
    Boolean allowDefault;

    /**
     * 上级值编码
     */
    @ApiModelProperty(value = "上级值编码")
    String parentUdcValueCode;

}
