/*
 * Wraps one subordinate employee id in a serializable Lombok bean.
 */
package com.dradanex.cloudt.system.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 下属员工
 */
@Data
@ApiModel(description = "下属员工")
public class SysUnderlingDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("员工ID")
    private Long employeeId;
}
