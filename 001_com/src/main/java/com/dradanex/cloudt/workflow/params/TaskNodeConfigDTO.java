/*
 * Serializable carrier for the settings of one task node in a process definition, returned by
 * ProcDefRpcService.getNodeConfig. It holds who handles the task and which actions are allowed,
 * such as withdraw, reject, add-sign, delegation and transfer. It also holds optional per-variable
 * assignee rules. There is no logic: each field has a plain getter and setter that store and
 * return values as given.
 */
package com.dradanex.cloudt.workflow.params;

import java.io.Serializable;
import java.util.List;

/**
 * 流程定义任务节点配置
 *
 */
public class TaskNodeConfigDTO implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized earlier unreadable by
     * this class.
     */
    private static final long serialVersionUID = 2784386766292646295L;


    /**
     * 任务节点配置id
     */
    private Long id;

    /**
     * 任务节点配置 - 流程定义KEY
     */
    private String procDefKey;

    /**
     * 任务节点配置 - 任务定义ID
     */
    private String taskDefId;

    /**
     * 任务节点配置 - 任务执行人类型
     */
    private String assigneeType;

    /**
     * 自定义参数，根据assigneeType字段取值
     */
    private String customParams;

    /**
     * 自定义参数2
     */
    private String customParams2;

    /**
     * 任务节点配置 - 任务执行人
     */
    private List<String> assigneeUserIds;

    /**
     * 任务节点配置 - 是否允许撤回
     */
    private boolean supportWithdraw;

    /**
     * 任务节点配置 - 是否支持退回（从后续节点退回到此处）
     */
    private boolean supportRejectedFrom;

    /**
     * 任务节点配置 - 是否支持退回（此处退回到之前的节点）
     */
    private boolean supportRejectedTo;

    /**
     * 任务节点配置 - 是否支持向前加签
     */
    private boolean supportAddSignBefore;

    /**
     * 任务节点配置 - 是否支持向后加签
     */
    private boolean supportAddSignAfter;

    /**
     * 任务节点配置 - 是否支持委托
     */
    private boolean supportDelegation;

    /**
     * 任务节点配置 - 是否支持转办
     */
    private boolean supportTransfer;

    /** 连续审批处理。在下个节点时，如果处理人为当前人，不再查询本人代办，直接进行处理 */
    private Integer supportContinuousComplete;

    /**
     * 任务节点配置 - 按照流程变量配置。一个任务节点配置可以配置多个流程变量的执行人。
     */
    private List<TaskNodeConfigVariableConditionDTO> variableConditionList;

    /**
     * es1 to es5 are free strings that nothing in this class checks or reads; they travel along
     * with the rest of the config.
     */
    private String es1;

    private String es2;

    private String es3;

    private String es4;

    private String es5;

    public Long getId() {
        return id;
    }

    public String getProcDefKey() {
        return procDefKey;
    }

    public String getTaskDefId() {
        return taskDefId;
    }

    public String getAssigneeType() {
        return assigneeType;
    }

    /**
     * How this string is read depends on assigneeType; the class itself never interprets it.
     */
    public String getCustomParams() {
        return customParams;
    }

    public String getCustomParams2() {
        return customParams2;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller alter this object;
     * it is null until set.
     */
    public List<String> getAssigneeUserIds() {
        return assigneeUserIds;
    }

    /**
     * The is-prefixed getters follow the bean convention for primitive booleans, so mappers see
     * properties such as supportWithdraw; each flag reads false unless set.
     */
    public boolean isSupportWithdraw() {
        return supportWithdraw;
    }

    public boolean isSupportRejectedFrom() {
        return supportRejectedFrom;
    }

    public boolean isSupportRejectedTo() {
        return supportRejectedTo;
    }

    public boolean isSupportAddSignBefore() {
        return supportAddSignBefore;
    }

    public boolean isSupportAddSignAfter() {
        return supportAddSignAfter;
    }

    public boolean isSupportDelegation() {
        return supportDelegation;
    }

    public boolean isSupportTransfer() {
        return supportTransfer;
    }

    /**
     * Unlike the other flags this is an Integer, so it is null when never set and callers must
     * check before unboxing.
     */
    public Integer getSupportContinuousComplete() {
        return supportContinuousComplete;
    }

    /**
     * Returns the live list of variable-based assignee rules, or null when none were set.
     */
    public List<TaskNodeConfigVariableConditionDTO> getVariableConditionList() {
        return variableConditionList;
    }

    public String getEs1() {
        return es1;
    }

    public String getEs2() {
        return es2;
    }

    public String getEs3() {
        return es3;
    }

    public String getEs4() {
        return es4;
    }

    public String getEs5() {
        return es5;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setProcDefKey(final String procDefKey) {
        this.procDefKey = procDefKey;
    }

    public void setTaskDefId(final String taskDefId) {
        this.taskDefId = taskDefId;
    }

    public void setAssigneeType(final String assigneeType) {
        this.assigneeType = assigneeType;
    }

    public void setCustomParams(final String customParams) {
        this.customParams = customParams;
    }

    public void setCustomParams2(final String customParams2) {
        this.customParams2 = customParams2;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through this object.
     */
    public void setAssigneeUserIds(final List<String> assigneeUserIds) {
        this.assigneeUserIds = assigneeUserIds;
    }

    /**
     * Setting a flag to false is the same as never setting it, since primitive booleans default to
     * false.
     */
    public void setSupportWithdraw(final boolean supportWithdraw) {
        this.supportWithdraw = supportWithdraw;
    }

    public void setSupportRejectedFrom(final boolean supportRejectedFrom) {
        this.supportRejectedFrom = supportRejectedFrom;
    }

    public void setSupportRejectedTo(final boolean supportRejectedTo) {
        this.supportRejectedTo = supportRejectedTo;
    }

    public void setSupportAddSignBefore(final boolean supportAddSignBefore) {
        this.supportAddSignBefore = supportAddSignBefore;
    }

    public void setSupportAddSignAfter(final boolean supportAddSignAfter) {
        this.supportAddSignAfter = supportAddSignAfter;
    }

    public void setSupportDelegation(final boolean supportDelegation) {
        this.supportDelegation = supportDelegation;
    }

    public void setSupportTransfer(final boolean supportTransfer) {
        this.supportTransfer = supportTransfer;
    }

    /**
     * Accepts null, which stays distinct from any number.
     */
    public void setSupportContinuousComplete(final Integer supportContinuousComplete) {
        this.supportContinuousComplete = supportContinuousComplete;
    }

    /**
     * Stores the reference as given; each element carries its own condition and assignee list.
     */
    public void setVariableConditionList(final List<TaskNodeConfigVariableConditionDTO> variableConditionList) {
        this.variableConditionList = variableConditionList;
    }

    public void setEs1(final String es1) {
        this.es1 = es1;
    }

    public void setEs2(final String es2) {
        this.es2 = es2;
    }

    public void setEs3(final String es3) {
        this.es3 = es3;
    }

    public void setEs4(final String es4) {
        this.es4 = es4;
    }

    public void setEs5(final String es5) {
        this.es5 = es5;
    }
}
