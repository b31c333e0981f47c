/*
 * Filter for listing task definitions without paging, adding version and version-status filters to
 * the paging fields. BpmnInitialize sets only status and versionStatus, leaving the rest null, to
 * find the active tasks' effective versions at startup.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

/**
 * 任务流程定义 - 查询参数
 */
@Data
@ApiModel("任务流程定义 - 查询参数")
public class TaskDefineQueryParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    @ApiModelProperty("任务编码")
    private String taskCode;
    @ApiModelProperty("任务名称")
    private String taskName;
    @ApiModelProperty("任务类型")
    private String taskType;
    @ApiModelProperty("任务状态")
    private Integer status;
    @ApiModelProperty("版本号")
    private Integer version;
    @ApiModelProperty("版本状态")
    private Integer versionStatus;
    @ApiModelProperty("备注")
    private String remark;
}
