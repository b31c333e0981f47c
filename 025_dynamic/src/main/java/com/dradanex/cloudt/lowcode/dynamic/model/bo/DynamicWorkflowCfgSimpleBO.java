/*
 * Describes a dynamic model's approval workflow setup as a serializable bean with plain accessors.
 * It records whether the flow has been created and deployed, its type, engine and key, and its
 * content as a string-keyed map.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.bo;

import java.io.Serializable;
import java.util.Map;

/**
 * 动态工作流配置模型业务对象(简单)
 *
 */
public class DynamicWorkflowCfgSimpleBO implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 914088790331048129L;

    /**
     * 流程创建状态;
     */
    private Boolean createdApproval;

    /**
     * 流程部署状态;
     */
    private Boolean deployedApproval;

    /**
     * 审批流类型;
     */
    private String approvalType;

    /**
     * 审批流引擎;
     */
    private String approvalEngine;

    /**
     * 流程key;
     */
    private String approvalKey;

    /**
     * 审批流内容;
     */
    private Map<String, Object> approvalJson;

    /**
     * Both status flags are boxed Boolean and null when unset, so unboxing them directly would
     * throw.
     */
    public Boolean getCreatedApproval() {
        return createdApproval;
    }

    public Boolean getDeployedApproval() {
        return deployedApproval;
    }

    public String getApprovalType() {
        return approvalType;
    }

    public String getApprovalEngine() {
        return approvalEngine;
    }

    public String getApprovalKey() {
        return approvalKey;
    }

    /**
     * Returns the stored map itself, not a copy, so edits made through it change this object's
     * content.
     */
    public Map<String, Object> getApprovalJson() {
        return approvalJson;
    }

    public void setCreatedApproval(final Boolean createdApproval) {
        this.createdApproval = createdApproval;
    }

    public void setDeployedApproval(final Boolean deployedApproval) {
        this.deployedApproval = deployedApproval;
    }

    public void setApprovalType(final String approvalType) {
        this.approvalType = approvalType;
    }

    public void setApprovalEngine(final String approvalEngine) {
        this.approvalEngine = approvalEngine;
    }

    public void setApprovalKey(final String approvalKey) {
        this.approvalKey = approvalKey;
    }

    /**
     * Keeps the given map reference; serializing this object also needs every value in the map to
     * be serializable.
     */
    public void setApprovalJson(final Map<String, Object> approvalJson) {
        this.approvalJson = approvalJson;
    }
}
