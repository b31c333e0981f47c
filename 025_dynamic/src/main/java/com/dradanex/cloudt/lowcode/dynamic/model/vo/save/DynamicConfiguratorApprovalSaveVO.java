/*
 * Carries the approval design of one function module: the module, the approval type, the workflow
 * engine, a process definition as ProcDefInfo, and an open map of extra settings. Only
 * configuratorId and approvalType carry constraints.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo.save;

import com.dradanex.cloudt.lowcode.dynamic.service.spi.common.ProcDefInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotNull;

@ApiModel(description = "功能模块的审批设计信息")
public class DynamicConfiguratorApprovalSaveVO implements Serializable {
    private static final long serialVersionUID = -1222373214860174185L;

    @NotNull(message = "功能模块ID为空")
    @ApiModelProperty(value = "功能模块ID", position = 1, required = true)
    private Long configuratorId;

    @NotNull(message = "流程审批类型为空")
    @ApiModelProperty(value = "流程审批类型，UDC[cloudt-system:approveType]", position = 2, required = true)
    private String approvalType;

    @ApiModelProperty(value = "工作流引擎", position = 3)
    private String approvalEngine;

    @ApiModelProperty(value = "流程定义信息", position = 4)
    private ProcDefInfo procDefInfo;

    /**
     * Untyped extension settings; keys and value types are not checked here.
     */
    @ApiModelProperty(value = "流程配置扩展信息", position = 11)
    private Map<String, Object> approvalJson;

    public Long getConfiguratorId() {
        return configuratorId;
    }

    public String getApprovalType() {
        return approvalType;
    }

    public String getApprovalEngine() {
        return approvalEngine;
    }

    public ProcDefInfo getProcDefInfo() {
        return procDefInfo;
    }

    public Map<String, Object> getApprovalJson() {
        return approvalJson;
    }

    public void setConfiguratorId(Long configuratorId) {
        this.configuratorId = configuratorId;
    }

    public void setApprovalType(String approvalType) {
        this.approvalType = approvalType;
    }

    public void setApprovalEngine(String approvalEngine) {
        this.approvalEngine = approvalEngine;
    }

    public void setProcDefInfo(ProcDefInfo procDefInfo) {
        this.procDefInfo = procDefInfo;
    }

    public void setApprovalJson(Map<String, Object> approvalJson) {
        this.approvalJson = approvalJson;
    }
}
