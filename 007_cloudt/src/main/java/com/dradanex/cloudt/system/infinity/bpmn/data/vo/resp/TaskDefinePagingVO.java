/*
 * One row of a task-definition page, carrying the definition's own fields and the audit fields for
 * creating and modifying user id, name and time. Unlike the instance and version views it has no
 * deleteFlag. Its status is labelled as the task's own status, not a version's publish status.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.time.LocalDateTime;
import lombok.Data;

/**
 * 任务流程定义 - 分页
 */
@Data
@ApiModel("任务流程定义 - 分页")
public class TaskDefinePagingVO implements Serializable {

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
    @ApiModelProperty("实例删除策略(天数)")
    private String deletionStrategy;
    @ApiModelProperty("备注")
    private String remark;
    private Long createUserId;
    @ApiModelProperty("创建人")
    private String creator;
    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;
    private Long modifyUserId;
    @ApiModelProperty("修改人")
    private String updater;
    @ApiModelProperty("修改时间")
    private LocalDateTime modifyTime;
}
