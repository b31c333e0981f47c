/*
 * A mutable holder for nine strings describing a finished workflow task: tenant, process instance,
 * process definition, task key and name, business document, the task handler, and two free-form
 * custom values. It is filled either by the static factory, which passes each argument to the
 * matching setter, or by the no-argument constructor followed by setters. The equals, hashCode and
 * toString methods all use the same nine fields through the getters, so value equality covers the
 * handler and the task name as well as the identifiers. Since every field can be reassigned,
 * changing one after the object is stored in a hash-based collection changes its hash, and lookups
 * can then miss it.
 */
package com.dortera.workflow.payload;

/**
 * 工作流-任务结束
 */
public class TaskCompletedPayload {

    /**
     * 租户编码
     */
    private String tenantId;
    /**
     * 流程实例ID
     */
    private String procInstId;
    /**
     * 流程定义key
     */
    private String procDefKey;
    /**
     * 任务key
     */
    private String taskKey;
    /**
     * 任务名称
     */
    private String taskName;
    /**
     * 业务单据ID
     */
    private String businessKey;
    /**
     * 任务处理人
     */
    private String taskHandler;
    /**
     * 自定义参数
     */
    private String customParams;
    /**
     * 自定义扩展字段2
     */
    private String customParams2;

    /**
     * Creates the instance and sets the nine fields one by one, in the same order as the parameter
     * list. Nothing is validated, so null or empty values are stored unchanged. All nine
     * parameters are strings, so an argument in the wrong position, for example taskName and
     * taskKey swapped, compiles and is only noticed when the data is read.
     */
    public static TaskCompletedPayload of(String tenantId
            , String procInstId
            , String procDefKey
            , String taskKey
            , String taskName
            , String businessKey
            , String taskHandler
            , String customParams
            , String customParams2) {
        TaskCompletedPayload info = new TaskCompletedPayload();
        info.setTenantId(tenantId);
        info.setProcInstId(procInstId);
        info.setProcDefKey(procDefKey);
        info.setTaskKey(taskKey);
        info.setTaskName(taskName);
        info.setBusinessKey(businessKey);
        info.setTaskHandler(taskHandler);
        info.setCustomParams(customParams);
        info.setCustomParams2(customParams2);
        return info;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getProcInstId() {
        return procInstId;
    }

    public String getProcDefKey() {
        return procDefKey;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public String getTaskHandler() {
        return taskHandler;
    }

    public String getCustomParams() {
        return customParams;
    }

    public String getCustomParams2() {
        return customParams2;
    }

    public void setTenantId(final String tenantId) {
        this.tenantId = tenantId;
    }

    public void setProcInstId(final String procInstId) {
        this.procInstId = procInstId;
    }

    public void setProcDefKey(final String procDefKey) {
        this.procDefKey = procDefKey;
    }

    public void setTaskKey(final String taskKey) {
        this.taskKey = taskKey;
    }

    public void setTaskName(final String taskName) {
        this.taskName = taskName;
    }

    public void setBusinessKey(final String businessKey) {
        this.businessKey = businessKey;
    }

    public void setTaskHandler(final String taskHandler) {
        this.taskHandler = taskHandler;
    }

    public void setCustomParams(final String customParams) {
        this.customParams = customParams;
    }

    public void setCustomParams2(final String customParams2) {
        this.customParams2 = customParams2;
    }

    /**
     * Returns true for the same reference and false for a different type. It then compares the
     * nine fields in declaration order and stops at the first mismatch. A null field matches only
     * another null field.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TaskCompletedPayload)) return false;
        final TaskCompletedPayload other = (TaskCompletedPayload) o;
        // Asking the other object whether it accepts this one lets a subclass that narrows
        // canEqual reject a base instance. That keeps equality symmetric in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId))
            return false;
        final Object this$procInstId = this.getProcInstId();
        final Object other$procInstId = other.getProcInstId();
        if (this$procInstId == null ? other$procInstId != null : !this$procInstId.equals(other$procInstId))
            return false;
        final Object this$procDefKey = this.getProcDefKey();
        final Object other$procDefKey = other.getProcDefKey();
        if (this$procDefKey == null ? other$procDefKey != null : !this$procDefKey.equals(other$procDefKey))
            return false;
        final Object this$taskKey = this.getTaskKey();
        final Object other$taskKey = other.getTaskKey();
        // The task key and the task name are compared separately. Two payloads with the same key
        // but different names, such as after a rename, are therefore not equal.
        if (this$taskKey == null ? other$taskKey != null : !this$taskKey.equals(other$taskKey)) return false;
        final Object this$taskName = this.getTaskName();
        final Object other$taskName = other.getTaskName();
        if (this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName)) return false;
        final Object this$businessKey = this.getBusinessKey();
        final Object other$businessKey = other.getBusinessKey();
        if (this$businessKey == null ? other$businessKey != null : !this$businessKey.equals(other$businessKey))
            return false;
        final Object this$taskHandler = this.getTaskHandler();
        final Object other$taskHandler = other.getTaskHandler();
        // The handler takes part in equality, so two completion payloads for the same task and
        // process instance, finished by different handlers, are different values.
        if (this$taskHandler == null ? other$taskHandler != null : !this$taskHandler.equals(other$taskHandler))
            return false;
        final Object this$customParams = this.getCustomParams();
        final Object other$customParams = other.getCustomParams();
        if (this$customParams == null ? other$customParams != null : !this$customParams.equals(other$customParams))
            return false;
        final Object this$customParams2 = this.getCustomParams2();
        final Object other$customParams2 = other.getCustomParams2();
        if (this$customParams2 == null ? other$customParams2 != null : !this$customParams2.equals(other$customParams2))
            return false;
        return true;
    }

    /**
     * Accepts any instance of this type or a subclass. A subclass that keeps this version is
     * compared with base instances field by field.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TaskCompletedPayload;
    }

    /**
     * Uses the 59-multiplier fold starting at 1, with 43 standing in for a null field. Each
     * field's weight depends on its position: tenantId ends up multiplied by 59 to the eighth
     * power, while customParams2 is simply added last. For example, with all fields null the first
     * steps give 102, then 6061, and the value wraps on int overflow in later steps. Swapping
     * values between two fields normally changes the hash, because the fields carry different
     * weights.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $procInstId = this.getProcInstId();
        result = result * PRIME + ($procInstId == null ? 43 : $procInstId.hashCode());
        final Object $procDefKey = this.getProcDefKey();
        result = result * PRIME + ($procDefKey == null ? 43 : $procDefKey.hashCode());
        final Object $taskKey = this.getTaskKey();
        result = result * PRIME + ($taskKey == null ? 43 : $taskKey.hashCode());
        final Object $taskName = this.getTaskName();
        result = result * PRIME + ($taskName == null ? 43 : $taskName.hashCode());
        final Object $businessKey = this.getBusinessKey();
        result = result * PRIME + ($businessKey == null ? 43 : $businessKey.hashCode());
        final Object $taskHandler = this.getTaskHandler();
        result = result * PRIME + ($taskHandler == null ? 43 : $taskHandler.hashCode());
        final Object $customParams = this.getCustomParams();
        result = result * PRIME + ($customParams == null ? 43 : $customParams.hashCode());
        final Object $customParams2 = this.getCustomParams2();
        result = result * PRIME + ($customParams2 == null ? 43 : $customParams2.hashCode());
        return result;
    }

    /**
     * Lists all nine fields in declaration order, with nulls printed as the text null. The handler
     * and the custom values are printed exactly as stored.
     */
    @Override
    public String toString() {
        return "TaskCompletedPayload(tenantId=" + this.getTenantId() + ", procInstId=" + this.getProcInstId() + ", procDefKey=" + this.getProcDefKey() + ", taskKey=" + this.getTaskKey() + ", taskName=" + this.getTaskName() + ", businessKey=" + this.getBusinessKey() + ", taskHandler=" + this.getTaskHandler() + ", customParams=" + this.getCustomParams() + ", customParams2=" + this.getCustomParams2() + ")";
    }
}
