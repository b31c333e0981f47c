/*
 * Carries an update to a next-number sequence. Name, step and nextNumber are required, while the
 * period, enabled flag and built-in flag may be left null.
 */
package com.dradanex.cloudt.platform.model.params.seq;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class SysPlatformSeqNumUpdateParam {

    @ApiModelProperty("下一编号名称")
    @NotBlank
    String name;

    @ApiModelProperty("下一编号步长")
    @NotNull
    Integer step;

    @ApiModelProperty("下一编号取值")
    @NotNull
    Long nextNumber;

    @ApiModelProperty("下一编号周期[UDC]SYS:NNPERIOD")
    String nnPeriod;

    @ApiModelProperty("是否启用")
    Boolean enabled;

    @ApiModelProperty(value = "是否系统内置", position = 6)
    private Boolean internal;
}
