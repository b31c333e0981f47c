/*
 * Reports a configurator's approval design: whether an approval flow exists, its approval type and
 * workflow engine each with a display name, the engine state and error message, the process
 * definition key and info, and an extension map. Each code field is paired with a separate name
 * field that nothing here derives from the code. Every accessor is a hand-written getter or setter
 * that returns or stores its field as is, with no checks.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo.resp;

import com.dradanex.cloudt.lowcode.dynamic.service.spi.common.ProcDefInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

@ApiModel(description = "审批设计信息")
public class DynamicConfiguratorApprovalRespVO implements Serializable {

    /**
     * Java serialization compares this value when reading, so changing it makes earlier serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = -7558555696108735541L;

    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null here throws
     * NullPointerException.
     */
    @ApiModelProperty(value = "是否已创建审批流程", position = 1)
    private Boolean createdApproval;

    @ApiModelProperty(value = "流程审批类型，UDC[cloudt-system:approveType]", position = 2)
    private String approvalType;

    @ApiModelProperty(value = "流程审批类型名称", position = 3)
    private String approvalTypeName;

    @ApiModelProperty(value = "工作流引擎", position = 4)
    private String approvalEngine;
    @ApiModelProperty(value = "工作流引擎名称", position = 5)
    private String approvalEngineName;

    @ApiModelProperty(value = "工作流引擎状态，UDC[cloudt-system:workflowEngineStatus]", position = 6)
    private String engineState;
    @ApiModelProperty(value = "工作流引擎状态名称", position = 7)
    private String engineStateName;

    @ApiModelProperty(value = "工作流引擎异常信息", position = 8)
    private String engineExpMsg;

    @ApiModelProperty(value = "流程定义Key", position = 9)
    private String approvalKey;

    /**
     * Serializing this object only succeeds if the ProcDefInfo instance, and the map below with
     * its values, are serializable too.
     */
    @ApiModelProperty(value = "流程定义信息", position = 11)
    private ProcDefInfo procDefInfo;

    @ApiModelProperty(value = "流程配置扩展信息", position = 21)
    private Map<String, Object> approvalJson;

    public Boolean getCreatedApproval() {
        return createdApproval;
    }

    public String getApprovalType() {
        return approvalType;
    }

    public String getApprovalTypeName() {
        return approvalTypeName;
    }

    public String getApprovalEngine() {
        return approvalEngine;
    }

    public String getApprovalEngineName() {
        return approvalEngineName;
    }

    public String getEngineState() {
        return engineState;
    }

    public String getEngineStateName() {
        return engineStateName;
    }

    public String getEngineExpMsg() {
        return engineExpMsg;
    }

    public String getApprovalKey() {
        return approvalKey;
    }

    public ProcDefInfo getProcDefInfo() {
        return procDefInfo;
    }

    public Map<String, Object> getApprovalJson() {
        return approvalJson;
    }

    public void setCreatedApproval(Boolean createdApproval) {
        this.createdApproval = createdApproval;
    }

    public void setApprovalType(String approvalType) {
        this.approvalType = approvalType;
    }

    public void setApprovalTypeName(String approvalTypeName) {
        this.approvalTypeName = approvalTypeName;
    }

    public void setApprovalEngine(String approvalEngine) {
        this.approvalEngine = approvalEngine;
    }

    public void setApprovalEngineName(String approvalEngineName) {
        this.approvalEngineName = approvalEngineName;
    }

    public void setEngineState(String engineState) {
        this.engineState = engineState;
    }

    public void setEngineStateName(String engineStateName) {
        this.engineStateName = engineStateName;
    }

    public void setEngineExpMsg(String engineExpMsg) {
        this.engineExpMsg = engineExpMsg;
    }

    public void setApprovalKey(String approvalKey) {
        this.approvalKey = approvalKey;
    }

    public void setProcDefInfo(ProcDefInfo procDefInfo) {
        this.procDefInfo = procDefInfo;
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes to that map show through
     * getApprovalJson.
     */
    public void setApprovalJson(Map<String, Object> approvalJson) {
        this.approvalJson = approvalJson;
    }
}
