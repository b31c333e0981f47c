/*
 * Carries the filter values for a paged search of to-do tasks: a caller fills fields through the
 * setters and query code reads them back through the getters, alongside whatever it inherits from
 * AbstractOrderQueryParam. Single-value filters (task code, title, completor user ID) sit next to
 * set-valued ones (task types, statuses, app codes, business types) and a start/end time pair. The
 * class only holds values. It does no validation and derives no state, so any field may be null.
 */
package com.dradanex.cloudt.system.model.vo.query.todo;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.Set;

/**
 * <p>
 * 待办任务分页查询信息
 * </p>
 *
 */
@ApiModel(description="待办任务分页查询信息")
public class SysTodoPageQueryVO extends AbstractOrderQueryParam {

    /**
     * Java serialization compares this value with the one in a stream, so keep it unchanged as
     * long as serialized forms must stay compatible.
     */
    private static final long serialVersionUID = -6256120753057026318L;

    /**
     * 任务编码
     */
    @ApiModelProperty(value = "任务编码", position = 1)
    private String taskCode;

    /**
     * 任务标题
     */
    @ApiModelProperty(value = "任务标题", position = 2)
    private String taskTitle;

    /**
     * 任务类型
     */
    @ApiModelProperty(value = "任务类型", position = 3)
    private Set<String> taskTypes;

    /**
     * 任务状态
     */
    @ApiModelProperty(value = "任务状态", position = 4)
    private Set<String> taskStatuses;

    /**
     * 所属应用
     */
    @ApiModelProperty(value = "所属应用", position = 5)
    private Set<String> appCodes;

    /**
     * 业务类型
     */
    @ApiModelProperty(value = "业务类型", position = 6)
    private Set<String> businessTypes;

    /**
     * 处理人ID
     */
    @ApiModelProperty(value = "处理人ID", position = 7)
    private Long completorUserId;

    /**
     * 开始时间
     */
    @ApiModelProperty(value = "开始时间", position = 8)
    private LocalDateTime startTime;

    /**
     * 结束时间
     */
    @ApiModelProperty(value = "结束时间", position = 9)
    private LocalDateTime endTime;

    public String getTaskCode() {
        return taskCode;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    /**
     * Returns the stored set itself, not a copy, so changes made through the result alter this
     * object's filter.
     */
    public Set<String> getTaskTypes() {
        return taskTypes;
    }

    public Set<String> getTaskStatuses() {
        return taskStatuses;
    }

    public Set<String> getAppCodes() {
        return appCodes;
    }

    public Set<String> getBusinessTypes() {
        return businessTypes;
    }

    public Long getCompletorUserId() {
        return completorUserId;
    }

    public LocalDateTime getStartTime() {
        return startTime;
    }

    public LocalDateTime getEndTime() {
        return endTime;
    }

    public void setTaskCode(final String taskCode) {
        this.taskCode = taskCode;
    }

    public void setTaskTitle(final String taskTitle) {
        this.taskTitle = taskTitle;
    }

    /**
     * Keeps the caller's set by reference, and a null argument leaves the field null. Because it
     * is a Set, each type code appears at most once.
     */
    public void setTaskTypes(final Set<String> taskTypes) {
        this.taskTypes = taskTypes;
    }

    public void setTaskStatuses(final Set<String> taskStatuses) {
        this.taskStatuses = taskStatuses;
    }

    public void setAppCodes(final Set<String> appCodes) {
        this.appCodes = appCodes;
    }

    public void setBusinessTypes(final Set<String> businessTypes) {
        this.businessTypes = businessTypes;
    }

    public void setCompletorUserId(final Long completorUserId) {
        this.completorUserId = completorUserId;
    }

    /**
     * startTime and endTime are set independently, so nothing here keeps startTime before endTime.
     */
    public void setStartTime(final LocalDateTime startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final LocalDateTime endTime) {
        this.endTime = endTime;
    }
}
