/*
 * Carries one value of a UDC list: its app and UDC codes, value code, name, alias, order, enabled
 * and built-in flags, description and parent value code. Lombok generates getters, setters,
 * equals, hashCode and toString, and the setters return this so calls can chain.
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
 * Equality and hash code also cover the fields inherited from BaseModel, so two values with the
 * same codes but different inherited fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "sys_platform_udc_value", description = "udc值")
public class SysPlatformUdcValueVO extends BaseModel implements Serializable {

    /**
     * Only valueAliasName sets a Swagger position, so the other properties keep the documentation
     * tool's default order.
     */
    @ApiModelProperty(value = "应用编码")
    private String appCode;

    /**
     * udc编码
     */
    @ApiModelProperty(value = "udc编码")
    private String udcCode;

    /**
     * 值编码
     */
    @ApiModelProperty(value = "值编码")
    private String udcValueCode;

    /**
     * 值名称
     */
    @ApiModelProperty(value = "值名称")
    private String udcValueName;
    /**
     * 值别名
     */
    @ApiModelProperty(value = "值别名", position = 4)
    private String valueAliasName;

    /**
     * 排序
     */
    @ApiModelProperty(value = "排序")
    private Integer udcOrder;

    /**
     * 是否启用
     */
    @ApiModelProperty(value = "是否启用")
    private Boolean allowStart;

    @ApiModelProperty(value = "描述")
    private String udcValueDescribe;

    /**
     * 是否内置
     */
    @ApiModelProperty(value = "是否内置")
    private Boolean allowDefault;

    /**
     * Links this value to a parent value by code rather than by id.
     */
    @ApiModelProperty(value = "上级UDC值编码")
    private String parentUdcValueCode;

}
