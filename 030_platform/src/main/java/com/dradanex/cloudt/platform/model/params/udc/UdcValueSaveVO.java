/*
 * Save payload for a single UDC value. It carries an optional id together with the app code, UDC
 * code, value code, value name, parent value code, order and enable flag. A blank app code, UDC
 * code, value code or value name fails bean validation with its own message. The position values
 * fix the order in which the API documentation lists the fields.
 */
package com.dradanex.cloudt.platform.model.params.udc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * UDC值保存参数
 */
@Data
@ApiModel(description = "UDC值保存信息")
public class UdcValueSaveVO implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable after compatible field changes,
     * instead of letting Java derive a new id from the class structure.
     */
    private static final long serialVersionUID = 5949350800158311752L;

    /**
     * 主键ID
     */
    @ApiModelProperty(value = "ID")
    private Long id;

    /**
     * 应用编码
     */
    @ApiModelProperty(value = "应用编码")
    @NotBlank(message = "应用编码不能为空")
    private String appCode;

    /**
     * UDC编码
     */
    @ApiModelProperty(value = "udc编码", position = 1)
    @NotBlank(message = "UDC编码不能为空")
    private String udcCode;

    /**
     * UDC值编码
     */
    @ApiModelProperty(value = "值编码", position = 2)
    @NotBlank(message = "值编码不能为空")
    private String udcValueCode;

    /**
     * UDC值名称
     */
    @ApiModelProperty(value = "值名称", position = 3)
    @NotBlank(message = "值名称不能为空")
    private String udcValueName;

    /**
     * 父编码
     */
    @ApiModelProperty(value = "上级UDC值编码", position = 4)
    private String parentUdcValueCode;

    /**
     * UDC值顺序
     */
    @ApiModelProperty(value = "排序", position = 5)
    private Integer udcOrder;

    /**
     * 是否启用
     */
    @ApiModelProperty(value = "是否启用", position = 6)
    private Boolean allowStart;
}
