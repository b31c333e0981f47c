/*
 * Request body for invalidating a process instance, sent through
 * ProcInstRpcService.invalidProcInst, with a required instance ID, an optional comment and
 * optional attached files described by FileInfoDTO.
 */
package com.dradanex.cloudt.workflow.params.req;

import com.dradanex.cloudt.workflow.params.FileInfoDTO;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

public class ProcInvalidDTO implements Serializable {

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

    /**
     * 可选：关联附件
     */
    private List<FileInfoDTO> fileInfoList;

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this request; it
     * is null when no attachments were set.
     */
    public List<FileInfoDTO> getFileInfoList() {
        return fileInfoList;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFileInfoList(List<FileInfoDTO> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }
}
