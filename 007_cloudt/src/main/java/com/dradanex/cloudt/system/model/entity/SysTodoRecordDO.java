/*
 * Maps one handling record of a to-do task to the sys_todo_record table, adding its own columns to
 * those inherited from BaseModel. Records point at their task through taskCode, whose index is not
 * unique, so one task can have many records. taskCode, handlerUserId and assignTime are mapped not
 * null, while read, completion and delegation fields stay null until set. Accessors store and
 * return the fields with no checks.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 待办任务记录表
 *
 */
@Entity
@Table(name="sys_todo_record",indexes = {
        @Index(name="idx_todo_record_taskcode", columnList = "taskCode"),
        @Index(name="idx_todo_record_handleuser", columnList = "handlerUserId"),
        @Index(name="idx_todo_record_assigntime", columnList = "assignTime")
        })
@Comment("待办任务记录")
public class SysTodoRecordDO extends BaseModel {

    private static final long serialVersionUID = -5778386124175256162L;

    /**
     * 待办任务编码
     */
    @ApiModelProperty(value = "待办任务编码")
    @Column(nullable = false)
    private String taskCode;

    /**
     * 代办处理人ID
     */
    @ApiModelProperty(value = "代办处理人ID")
    @Column(nullable = false)
    private Long handlerUserId;

    /**
     * 指派时间
     */
    @ApiModelProperty(value = "指派时间")
    @Column(nullable = false)
    private LocalDateTime assignTime;

    /**
     * 委托原纪录ID
     */
    @ApiModelProperty(value = "委托原纪录ID")
    @Column
    private Long delegateRecordId;

    /**
     * 委托人ID
     */
    @ApiModelProperty(value = "委托人ID")
    @Column
    private Long delegateUserId;

    /**
     * 阅读时间
     */
    @ApiModelProperty(value = "阅读时间")
    @Column
    private LocalDateTime readTime;

    /**
     * 完成时间
     */
    @ApiModelProperty(value = "完成时间")
    @Column
    private LocalDateTime completeTime;

    /**
     * 操作类型
     */
    @ApiModelProperty(value = "操作类型, [UDC]cloudt-system:todoActionType")
    @Column
    private String actionType;

    /**
     * 操作评论内容
     */
    @ApiModelProperty(value = "操作评论内容")
    @Column
    private String actionComment;

    // Task code has a plain, non-unique index, so a lookup by it may return several records for
    // one task.
    public String getTaskCode() {
        return taskCode;
    }

    public Long getHandlerUserId() {
        return handlerUserId;
    }

    public LocalDateTime getAssignTime() {
        return assignTime;
    }

    public Long getDelegateRecordId() {
        return delegateRecordId;
    }

    public Long getDelegateUserId() {
        return delegateUserId;
    }

    public LocalDateTime getReadTime() {
        return readTime;
    }

    public LocalDateTime getCompleteTime() {
        return completeTime;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionComment() {
        return actionComment;
    }

    public void setTaskCode(final String taskCode) {
        this.taskCode = taskCode;
    }

    // Handler is required and has its own index.
    public void setHandlerUserId(final Long handlerUserId) {
        this.handlerUserId = handlerUserId;
    }

    // Assignment time is required and indexed; no check ties it to readTime or completeTime, so
    // their order is the caller's to keep.
    public void setAssignTime(final LocalDateTime assignTime) {
        this.assignTime = assignTime;
    }

    // Delegation record id and delegateUserId are both nullable and set independently; nothing
    // here checks that they are filled together.
    public void setDelegateRecordId(final Long delegateRecordId) {
        this.delegateRecordId = delegateRecordId;
    }

    public void setDelegateUserId(final Long delegateUserId) {
        this.delegateUserId = delegateUserId;
    }

    public void setReadTime(final LocalDateTime readTime) {
        this.readTime = readTime;
    }

    public void setCompleteTime(final LocalDateTime completeTime) {
        this.completeTime = completeTime;
    }

    // Action type is an unchecked string whose values come from the code list named in its API
    // description.
    public void setActionType(final String actionType) {
        this.actionType = actionType;
    }

    public void setActionComment(final String actionComment) {
        this.actionComment = actionComment;
    }
}
