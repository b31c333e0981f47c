/*
 * Request body for adding one value under a UDC, identified by application code plus UDC code. The
 * four @NotBlank fields must hold non-whitespace text when validation runs. The alias, order,
 * flags, description and parent code are optional and may arrive null.
 */
package com.dradanex.cloudt.platform.model.params.udc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * UDC值添加请求参数
 */
@Data
public class AddUdcValueParam implements Serializable {


    @ApiModelProperty("应用编码")
    @NotBlank(message = "应用编码为空")
    private String appCode;

    @ApiModelProperty(value = "udc编码")
    @NotBlank(message = "UDC编码为空")
    private String udcCode;

    @ApiModelProperty(value = "值编码")
    @NotBlank(message = "值编码为空")
    private String udcValueCode;

    @ApiModelProperty(value = "值名称")
    @NotBlank(message = "值名称为空")
    private String udcValueName;

    @ApiModelProperty(value = "值别名")
    private String valueAliasName;

    /**
     * Integer wrapper, so an omitted sort order stays null rather than defaulting to zero.
     */
    @ApiModelProperty(value = "排序")
    private Integer udcOrder;

    @ApiModelProperty(value = "是否启用")
    private Boolean allowStart;

    @ApiModelProperty(value = "描述")
    private String udcValueDescribe;

    @ApiModelProperty(value = "是否内置")
    private Boolean allowDefault;

    @ApiModelProperty(value = "上级值编码")
    private String parentUdcValueCode;
}
