/*
 * A mutable holder describing a newly created workflow task: tenant, process instance, process
 * definition, task key and name, business document, the set of people the task is assigned to, a
 * comment object, and two free-form custom strings. It is filled either by the static factory,
 * which routes each argument through its setter, or by setters after the no-argument constructor.
 * Equality, hashing and text form cover all ten fields and read them through the getters. Both the
 * assignee set and the comment object are kept as the references the caller passed, so the caller
 * and this payload share them. Changing either one later also changes how this payload compares
 * and hashes.
 */
package com.dortera.workflow.payload;

import com.dortera.workflow.CommentInfo;

import java.util.Set;

/**
 * 消息类-newTask
 */
public class TaskCreatedPayload {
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
     * 任务处理人集合
     */
    private Set<String> taskAssignees;
    /**
     * 批注
     */
    private CommentInfo commentInfo;

    /**
     * 自定义参数
     */
    private String customParams;
    /**
     * 自定义扩展字段2
     */
    private String customParams2;

    /**
     * Assigns every argument through its setter in parameter order and performs no checks, so
     * null, empty strings and an empty or null assignee set are all stored as given. The assignee
     * set and the comment object are stored as references, not copies. Code that keeps a handle on
     * them and changes them afterwards also changes this payload.
     */
    public static TaskCreatedPayload of(String tenantId
            , String procInstId
            , String procDefKey
            , String taskKey
            , String taskName
            , String businessKey
            , Set<String> taskAssignees
            , CommentInfo commentInfo
            , String customParams
            , String customParams2) {
        TaskCreatedPayload info = new TaskCreatedPayload();
        info.setTenantId(tenantId);
        info.setProcInstId(procInstId);
        info.setProcDefKey(procDefKey);
        info.setTaskKey(taskKey);
        info.setTaskName(taskName);
        info.setBusinessKey(businessKey);
        info.setTaskAssignees(taskAssignees);
        info.setCommentInfo(commentInfo);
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

    /**
     * Returns the stored set itself, so adding or removing elements through it changes this
     * payload's equality and hash. If the set was passed as null, this returns null.
     */
    public Set<String> getTaskAssignees() {
        return taskAssignees;
    }

    public CommentInfo getCommentInfo() {
        return commentInfo;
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

    /**
     * Stores the reference directly. Any later change the caller makes to the same set shows up in
     * this payload.
     */
    public void setTaskAssignees(final Set<String> taskAssignees) {
        this.taskAssignees = taskAssignees;
    }

    public void setCommentInfo(final CommentInfo commentInfo) {
        this.commentInfo = commentInfo;
    }

    public void setCustomParams(final String customParams) {
        this.customParams = customParams;
    }

    public void setCustomParams2(final String customParams2) {
        this.customParams2 = customParams2;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TaskCreatedPayload)) return false;
        final TaskCreatedPayload other = (TaskCreatedPayload) o;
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
        final Object this$taskName = this.getTaskName();
        final Object other$taskName = other.getTaskName();
        if (this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName)) return false;
        final Object this$businessKey = this.getBusinessKey();
        final Object other$businessKey = other.getBusinessKey();
        if (this$businessKey == null ? other$businessKey != null : !this$businessKey.equals(other$businessKey))
            return false;
        // Set equality compares contents, not order. For example, a payload with assignees
        // {"a","b"} equals one with {"b","a"}, provided both set types follow the usual Set
        // contract. A null set equals only another null set, and an empty set is not equal to
        // null.
        final Object this$taskAssignees = this.getTaskAssignees();
        final Object other$taskAssignees = other.getTaskAssignees();
        if (this$taskAssignees == null ? other$taskAssignees != null : !this$taskAssignees.equals(other$taskAssignees))
            return false;
        // Compares the comment objects with CommentInfo's own equals method. If that class does
        // not override equals, two payloads match only when they hold the very same CommentInfo
        // instance.
        final Object this$commentInfo = this.getCommentInfo();
        final Object other$commentInfo = other.getCommentInfo();
        if (this$commentInfo == null ? other$commentInfo != null : !this$commentInfo.equals(other$commentInfo))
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
     * Accepts any instance of this type or a subclass. A subclass that does not override it is
     * compared with base instances field by field.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TaskCreatedPayload;
    }

    /**
     * Uses the same fold as the other fields: start at 1, multiply by 59, and add each field's
     * hash, with 43 for null. The fold covers all ten fields, and int overflow wraps silently.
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
        // Under the Set contract, a set's hash is the sum of its element hashes, so it does not
        // depend on iteration order. That matches the order-free set equality. An empty set
        // contributes 0, while a null set contributes 43, so the two give different results.
        final Object $taskAssignees = this.getTaskAssignees();
        result = result * PRIME + ($taskAssignees == null ? 43 : $taskAssignees.hashCode());
        // This uses CommentInfo's own hashCode. If that class keeps the identity hash, equal
        // payloads can only arise when they share the same comment instance, which keeps the hash
        // consistent with equals.
        final Object $commentInfo = this.getCommentInfo();
        result = result * PRIME + ($commentInfo == null ? 43 : $commentInfo.hashCode());
        final Object $customParams = this.getCustomParams();
        result = result * PRIME + ($customParams == null ? 43 : $customParams.hashCode());
        final Object $customParams2 = this.getCustomParams2();
        result = result * PRIME + ($customParams2 == null ? 43 : $customParams2.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The assignee set and the comment object are printed through their own toString methods.
        // The order of the assignees follows the set's iteration order and can differ between two
        // equal payloads.
        return "TaskCreatedPayload(tenantId=" + this.getTenantId() + ", procInstId=" + this.getProcInstId() + ", procDefKey=" + this.getProcDefKey() + ", taskKey=" + this.getTaskKey() + ", taskName=" + this.getTaskName() + ", businessKey=" + this.getBusinessKey() + ", taskAssignees=" + this.getTaskAssignees() + ", commentInfo=" + this.getCommentInfo() + ", customParams=" + this.getCustomParams() + ", customParams2=" + this.getCustomParams2() + ")";
    }
}
