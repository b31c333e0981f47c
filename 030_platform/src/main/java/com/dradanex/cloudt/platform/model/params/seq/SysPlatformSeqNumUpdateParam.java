/*
 * Carries the values for updating a next-number sequence. Bean Validation requires name to be
 * non-blank and step and nextNumber to be non-null, while nnPeriod, enabled and internal may stay
 * null.
 */
package com.dradanex.cloudt.platform.model.params.seq;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class SysPlatformSeqNumUpdateParam {

    /**
     * 下一编号名称
     */
    @ApiModelProperty(value = "下一编号名称")
    @NotBlank
    String name;

    /**
     * 下一编号步长
     */
    @ApiModelProperty(value = "下一编号步长")
    @NotNull
    Integer step;

    /**
     * 下一编号取值
     */
    @ApiModelProperty(value = "下一编号取值")
    @NotNull
    Long nextNumber;

    /**
     * 下一编号周期[UDC]SYS:NNPERIOD
     */
    @ApiModelProperty(value = "下一编号周期[UDC]SYS:NNPERIOD")
    String nnPeriod;

    /**
     * 是否启用
     */
    @ApiModelProperty(value = "是否启用")
    Boolean enabled;

    /**
     * 是否系统内置
     */
    @ApiModelProperty(value = "是否系统内置", position = 6)
    private Boolean internal;
}
