/*
 * Request body for interrupting a process instance, sent through
 * ProcInstRpcService.interruptProcInst, with a required instance ID and an optional comment.
 */
package com.dradanex.cloudt.workflow.params.req;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

public class ProcInterruptDTO implements Serializable {

    private static final long serialVersionUID = 3411177922577646189L;

    /**
     * 必须：流程实例ID
     */
    @NotBlank
    private String processInstanceId;

    /**
     * 可选：评论
     */
    private String comment;

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public String getComment() {
        return comment;
    }

    /**
     * No check happens here; the non-blank rule applies only when the object is validated.
     */
    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
