/*
 * Response view of a scheduled job: its codes, name, enabled flag, description and start and end
 * window. Field order in the API docs follows the position values 1 to 7, and the JSON property
 * for the start is named starDate, like the field.
 */
package com.dradanex.cloudt.system.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 系统定时任务
 */
@Data
@ApiModel(description = "系统定时任务")
public class SysQuartzJobRespDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "任务编码", position = 1)
    private String jobCode;

    @ApiModelProperty(value = "任务组编码", position = 2)
    private String groupCode;

    @ApiModelProperty(value = "任务名称", position = 3)
    private String jobName;

    @ApiModelProperty(value = "任务是否启用", position = 4)
    private Boolean enabled;

    @ApiModelProperty(value = "任务描述", position = 5)
    private String description;

    @ApiModelProperty(value = "任务开始时间", position = 6)
    private LocalDateTime starDate;

    @ApiModelProperty(value = "任务结束时间", position = 7)
    private LocalDateTime endDate;
}
