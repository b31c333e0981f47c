/*
 * Serializable bean reporting a workflow engine's state, returned by
 * DynamicWorkflowEngine.getEngineStatus: a status code, its display name and an exception message.
 * All three are plain nullable strings set through setters without checks.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.spi.common;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "流程状态")
public class WorkflowStatus implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible across recompiles.
     */
    private static final long serialVersionUID = -3338794553546190741L;

    @ApiModelProperty(value = "状态", position = 1)
    private String status;

    @ApiModelProperty(value = "状态名称", position = 2)
    private String statusName;

    /**
     * Text of an error, if any; nothing here ties it to a particular status value.
     */
    @ApiModelProperty(value = "异常信息", position = 3)
    private String expMsg;

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getExpMsg() {
        return expMsg;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setStatusName(final String statusName) {
        this.statusName = statusName;
    }

    public void setExpMsg(final String expMsg) {
        this.expMsg = expMsg;
    }
}
