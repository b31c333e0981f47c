/*
 * Lombok-generated data holder for one value of a UDC, with chained setters and
 * BaseModel-inclusive equality.
 */
package com.dradanex.cloudt.platform.model.vo;

import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * @description: 平台udc值
 **/
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "sys_platform_udc_value", description = "udc值")
public class SysPlatformUdcValueVO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "应用编码")
    String appCode;

    /**
     * Together with appCode, ties this value to its UDC by matching codes only, since no object
     * reference is held.
     */
    @ApiModelProperty(value = "udc编码")
    String udcCode;

    @ApiModelProperty(value = "值编码")
    String udcValueCode;

    @ApiModelProperty(value = "值名称")
    String udcValueName;

    /**
     * Nullable Integer, so any sort on it must decide where unset entries go.
     */
    @ApiModelProperty(value = "排序")
    Integer udcOrder;

    @ApiModelProperty(value = "是否启用")
    Boolean allowStart;

    @ApiModelProperty(value = "描述")
    String udcValueDescribe;

    @ApiModelProperty(value = "是否内置")
    Boolean allowDefault;

    /**
     * Private, like the parent code on the UDC class, yet still given generated accessors.
     */
    @ApiModelProperty(value = "上级UDC值编码")
    private String parentUdcValueCode;
}
