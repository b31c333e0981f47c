/*
 * Maps one to-do task to the sys_todo table as a JPA entity, adding task, business-reference and
 * completion columns to those inherited from BaseModel. The class holds no logic: each field is
 * read and written through a plain accessor with no checks, so the rules sit in the mapping.
 * There, taskCode and taskTitle are not null, taskCode has a unique index, and title, type,
 * status, due time and business key are indexed. Completion fields stay null until a caller sets
 * them.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * 待办任务表
 *
 */
@Entity
@Table(name="sys_todo",indexes = {
        @Index(name = "idx_todo_taskcode",columnList = "taskCode", unique = true),
        @Index(name = "idx_todo_tasktitle",columnList = "taskTitle"),
        @Index(name = "idx_todo_tasktype",columnList = "taskType"),
        @Index(name = "idx_todo_taskstatus",columnList = "taskStatus"),
        @Index(name = "idx_todo_duetime",columnList = "dueTime"),
        @Index(name = "idx_todo_bizkey",columnList = "businessKey")
        })
@Comment("待办任务")
public class SysTodoDO extends BaseModel {

    // Serialization version; changing it makes instances serialized under the old value fail to
    // deserialize.
    private static final long serialVersionUID = 1090516233790633849L;

    /**
     * 任务编码
     */
    @ApiModelProperty(value = "任务编码", required = true)
    @Column(nullable = false)
    private String taskCode;

    /**
     * 任务标题
     */
    @ApiModelProperty(value = "任务标题", required = true)
    @Column(nullable = false)
    private String taskTitle;

    /**
     * 任务描述
     */
    @ApiModelProperty(value = "任务描述")
    @Column
    private String taskContent;

    /**
     * 任务类型
     */
    @ApiModelProperty(value = "任务类型, [UDC]cloudt-system:todoType")
    @Column
    private String taskType;

    /**
     * 优先级
     */
    @ApiModelProperty(value = "优先级")
    @Column
    private Integer priorityLevel;

    /**
     * 任务状态
     */
    @ApiModelProperty(value = "任务状态, [UDC]cloudt-system:todoStatus")
    @Column
    private String taskStatus;

    /**
     * 截止时间
     */
    @ApiModelProperty(value = "截止时间")
    @Column
    private LocalDateTime dueTime;

    /**
     * 所属应用编码
     */
    @ApiModelProperty(value = "所属应用")
    @Column
    private String appCode;

    /**
     * 业务类型
     */
    @ApiModelProperty(value = "业务类型")
    @Column
    private String businessType;

    /**
     * 业务数据主键
     */
    @ApiModelProperty(value = "业务主键")
    @Column
    private String businessKey;

    /**
     * 业务单据名称
     */
    @ApiModelProperty(value = "业务单据名称")
    @Column
    private String businessName;

    /**
     * 业务参数格式为json
     */
    @ApiModelProperty(value = "业务参数")
    @Column
    @Lob
    private String businessParamJson;

    /**
     * 任务创建人ID
     */
    @ApiModelProperty(value = "任务创建人ID")
    @Column
    private Long taskCreatorId;

    /**
     * 完成时间
     */
    @ApiModelProperty(value = "完成时间")
    @Column
    private LocalDateTime completeTime;

    /**
     * 完成人ID
     */
    @ApiModelProperty(value = "完成人ID")
    @Column
    private Long completorUserId;

    // Task code is the only column here with a unique index, so it can identify a single task.
    public String getTaskCode() {
        return taskCode;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public String getTaskType() {
        return taskType;
    }

    // Priority is a boxed Integer, so it may be null; no range is enforced.
    public Integer getPriorityLevel() {
        return priorityLevel;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public LocalDateTime getDueTime() {
        return dueTime;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessParamJson() {
        return businessParamJson;
    }

    public Long getTaskCreatorId() {
        return taskCreatorId;
    }

    public LocalDateTime getCompleteTime() {
        return completeTime;
    }

    public Long getCompletorUserId() {
        return completorUserId;
    }

    // No check runs here; a null or an already stored code is refused by the not-null column and
    // unique index when the row is written.
    public void setTaskCode(final String taskCode) {
        this.taskCode = taskCode;
    }

    public void setTaskTitle(final String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setTaskContent(final String taskContent) {
        this.taskContent = taskContent;
    }

    // Type is an unchecked string whose allowed values come from the code list named in its API
    // description; the column is indexed.
    public void setTaskType(final String taskType) {
        this.taskType = taskType;
    }

    public void setPriorityLevel(final Integer priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    // Setting status changes no other field, so keeping it consistent with completeTime and
    // completorUserId is up to the caller.
    public void setTaskStatus(final String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setDueTime(final LocalDateTime dueTime) {
        this.dueTime = dueTime;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    // Business key is indexed but not unique, so several tasks may refer to the same business
    // record.
    public void setBusinessKey(final String businessKey) {
        this.businessKey = businessKey;
    }

    public void setBusinessName(final String businessName) {
        this.businessName = businessName;
    }

    // Mapped as @Lob, so the text may exceed a normal string column; it is stored as given, with
    // no JSON parsing or validation.
    public void setBusinessParamJson(final String businessParamJson) {
        this.businessParamJson = businessParamJson;
    }

    public void setTaskCreatorId(final Long taskCreatorId) {
        this.taskCreatorId = taskCreatorId;
    }

    public void setCompleteTime(final LocalDateTime completeTime) {
        this.completeTime = completeTime;
    }

    // Completion user and completeTime are independent nullable fields; setting one leaves the
    // other untouched.
    public void setCompletorUserId(final Long completorUserId) {
        this.completorUserId = completorUserId;
    }
}
