/*
 * Serializable rule that pairs a condition expression with the users who handle a task node when
 * the condition holds; a TaskNodeConfigDTO carries a list of these.
 */
package com.dradanex.cloudt.workflow.params;

import java.io.Serializable;
import java.util.List;

/**
 * 任务节点配置-按照流程变量配置
 *
 */
public class TaskNodeConfigVariableConditionDTO implements Serializable {

    private static final long serialVersionUID = 814555175390656033L;

    /** 任务节点配置ID */
    private Long configId;

    /** 条件表达式 */
    private String condition;

    /** 处理人 */
    private List<String> assigneeUserIds;

    public Long getConfigId() {
        return configId;
    }

    public String getCondition() {
        return condition;
    }

    /**
     * Returns the stored list reference, or null when unset.
     */
    public List<String> getAssigneeUserIds() {
        return assigneeUserIds;
    }

    /**
     * configId links this rule back to a TaskNodeConfigDTO id, but nothing here checks that link.
     */
    public void setConfigId(final Long configId) {
        this.configId = configId;
    }

    public void setCondition(final String condition) {
        this.condition = condition;
    }

    public void setAssigneeUserIds(final List<String> assigneeUserIds) {
        this.assigneeUserIds = assigneeUserIds;
    }
}
