/*
 * A mutable holder for the seven strings that identify a workflow task when an assignee is
 * notified: tenant, process instance, process definition, task, business document and two
 * free-form custom values. Callers can fill it in one call through the static factory, or build it
 * step by step with the no-argument constructor and the setters. The equals, hashCode and toString
 * methods all read the same seven fields through the getters. As a result, instances with equal
 * field values compare equal and hash alike. Every field stays settable, so changing one after the
 * object is used as a hash key changes its hash, and lookups can then miss it.
 */
package com.dortera.workflow.payload;

/**
 * 任务分配人通知参数
 */
public class TaskAssigneePayload {

    /** 租户编码 */
    private String tenantId;
    /** 流程实例ID */
    private String procInstId;
    /** 流程定义key */
    private String procDefKey;
    /** 任务key */
    private String taskKey;
    /** 业务单据ID */
    private String businessKey;
    /** 自定义参数 */
    private String customParams;
    /** 自定义扩展字段2 */
    private String customParams2;

    /**
     * Builds an instance with the default constructor and assigns each argument through its
     * setter, in field declaration order. No argument is checked, trimmed or defaulted, so nulls
     * and empty strings are stored as given. All parameters are strings, so swapping two arguments
     * still compiles and silently puts values in the wrong fields.
     */
    public static TaskAssigneePayload of(String tenantId
            , String procInstId
            , String procDefKey
            , String taskKey
            , String businessKey
            , String customParams
            , String customParams2) {
        TaskAssigneePayload info = new TaskAssigneePayload();
        info.setTenantId(tenantId);
        info.setProcInstId(procInstId);
        info.setProcDefKey(procDefKey);
        info.setTaskKey(taskKey);
        info.setBusinessKey(businessKey);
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

    public String getBusinessKey() {
        return businessKey;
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

    public void setBusinessKey(final String businessKey) {
        this.businessKey = businessKey;
    }

    public void setCustomParams(final String customParams) {
        this.customParams = customParams;
    }

    public void setCustomParams2(final String customParams2) {
        this.customParams2 = customParams2;
    }

    /**
     * Returns true at once for the same reference and false for any object that is not this type.
     * After that it compares fields in declaration order and returns false at the first mismatch.
     * Two nulls count as equal; a null against a non-null does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TaskAssigneePayload)) return false;
        final TaskAssigneePayload other = (TaskAssigneePayload) o;
        // The check is made on the other object, so a subclass that overrides canEqual to accept
        // only its own type can reject a base instance. That keeps a.equals(b) and b.equals(a)
        // giving the same answer.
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
        if (this$taskKey == null ? other$taskKey != null : !this$taskKey.equals(other$taskKey)) return false;
        final Object this$businessKey = this.getBusinessKey();
        final Object other$businessKey = other.getBusinessKey();
        if (this$businessKey == null ? other$businessKey != null : !this$businessKey.equals(other$businessKey))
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
     * Accepts any instance of this type, including subclasses. A subclass that does not override
     * it is therefore treated as comparable with a base instance, field by field.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TaskAssigneePayload;
    }

    /**
     * Folds the fields into an accumulator as result = result * 59 + fieldHash, starting from 1
     * and using 43 for a null field. With every field null, the first step gives 1*59+43 = 102 and
     * the second gives 102*59+43 = 6061, and so on for all seven fields. Int overflow wraps
     * silently. The fields are the same ones equals compares, so equal instances always get the
     * same hash.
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
        final Object $businessKey = this.getBusinessKey();
        result = result * PRIME + ($businessKey == null ? 43 : $businessKey.hashCode());
        final Object $customParams = this.getCustomParams();
        result = result * PRIME + ($customParams == null ? 43 : $customParams.hashCode());
        final Object $customParams2 = this.getCustomParams2();
        result = result * PRIME + ($customParams2 == null ? 43 : $customParams2.hashCode());
        return result;
    }

    /**
     * Prints every field with its name, and a null field appears as the text null. The custom
     * parameters appear exactly as stored, so anything placed in them shows up wherever this text
     * is printed.
     */
    @Override
    public String toString() {
        return "TaskAssigneePayload(tenantId=" + this.getTenantId() + ", procInstId=" + this.getProcInstId() + ", procDefKey=" + this.getProcDefKey() + ", taskKey=" + this.getTaskKey() + ", businessKey=" + this.getBusinessKey() + ", customParams=" + this.getCustomParams() + ", customParams2=" + this.getCustomParams2() + ")";
    }
}
