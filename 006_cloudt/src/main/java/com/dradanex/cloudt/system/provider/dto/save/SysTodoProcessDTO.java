/*
 * Request body for processing a work item. The task type and business key identify the item, and
 * an optional processed flag and comment travel with it. It is Serializable so it can pass between
 * services.
 */
package com.dradanex.cloudt.system.provider.dto.save;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 工单处理入参<br>
 */
public class SysTodoProcessDTO implements Serializable {
    private static final long serialVersionUID = -1802865770156698931L;

    @ApiModelProperty(value = "任务类型, [UDC]cloudt-system:todoType", required = true)
    @NotBlank(message = "任务类型为空")
    private String taskType;

    @ApiModelProperty(value = "业务key", required = true)
    @NotBlank(message = "业务key为空")
    private String businessKey;

    /**
     * Boxed Boolean, so an unset value arrives as null, which is distinct from false.
     */
    @ApiModelProperty("是否已处理")
    private Boolean done;

    @ApiModelProperty("评论内容")
    private String comment;

    public String getTaskType() {
        return taskType;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public Boolean getDone() {
        return done;
    }

    public String getComment() {
        return comment;
    }

    public void setTaskType(final String taskType) {
        this.taskType = taskType;
    }

    public void setBusinessKey(final String businessKey) {
        this.businessKey = businessKey;
    }

    public void setDone(final Boolean done) {
        this.done = done;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }
}
