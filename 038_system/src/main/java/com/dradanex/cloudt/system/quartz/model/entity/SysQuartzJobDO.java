/*
 * JPA entity for one registered scheduled job, mapped to sys_quartz_job with a unique index on
 * jobCode and a plain index on groupCode. It stores the job class and the schedule builder class
 * as strings. The job data and the builder settings are kept as text in LOB columns, next to an
 * enabled flag, an optional start and end time, and a system tenant ID. Audit, tenant and delete
 * fields come from BaseModel.
 */
package com.dradanex.cloudt.system.quartz.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * 调度任务信息
 *
 */
@Entity
@Table(name = "sys_quartz_job", indexes = {
        @Index(name = "idx_sys_quartz_job_code", columnList = "jobCode", unique = true),
        @Index(name = "idx_sys_quartz_job_group", columnList = "groupCode")
})
@Comment("调度任务信息")
public class SysQuartzJobDO extends BaseModel {
    private static final long serialVersionUID = 2503580545609647211L;

    // jobCode is unique across the table, so saving a second job with the same code violates
    // idx_sys_quartz_job_code; it is required and holds at most 32 characters.
    @Comment("任务编码")
    @Column(nullable = false, length = 32)
    private String jobCode;

    // Indexed so that jobs can be looked up by group; required and at most 32 characters.
    @Comment("任务组编码")
    @Column(nullable = false, length = 32)
    private String groupCode;

    @Comment("任务名称")
    @Column(length = 64)
    private String jobName;

    // The field is null in a new object until it is set, so code reading enabled must handle null
    // as well as true and false.
    @Comment(value = "任务是否启用", defaultValue = "0")
    @Column
    private Boolean enabled;

    @Comment("系统租户ID")
    @Column
    private Long sysTenantId;

    @Comment("任务描述")
    @Column(length = 128)
    private String description;

    // Required text of at most 256 characters.
    @Comment("任务类")
    @Column(nullable = false, length = 256)
    private String jobClass;

    // @Lob lets the text exceed the length limit of an ordinary string column.
    @Comment("任务数据")
    @Lob
    @Column
    private String jobDataJson;

    // Unlike jobClass, this column is nullable, so a job row can exist without schedule builder
    // data.
    @Comment("任务调度构建类")
    @Column(length = 256)
    private String scheduleBuilderClass;

    @Comment("任务调度器")
    @Lob
    @Column
    private String scheduleBuilderJson;

    // starDate and endDate are both nullable, so either bound of the job's time range may be
    // missing.
    @Comment("任务开始时间")
    @Column
    private LocalDateTime starDate;

    @Comment("任务结束时间")
    @Column
    private LocalDateTime endDate;

    // No-argument constructor, which JPA needs in order to instantiate loaded rows.
    public SysQuartzJobDO() {
    }

    public String getJobCode() {
        return jobCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getJobName() {
        return jobName;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getDescription() {
        return description;
    }

    public String getJobClass() {
        return jobClass;
    }

    public String getJobDataJson() {
        return jobDataJson;
    }

    public String getScheduleBuilderClass() {
        return scheduleBuilderClass;
    }

    public String getScheduleBuilderJson() {
        return scheduleBuilderJson;
    }

    public LocalDateTime getStarDate() {
        return starDate;
    }

    public LocalDateTime getEndDate() {
        return endDate;
    }

    public void setJobCode(final String jobCode) {
        this.jobCode = jobCode;
    }

    public void setGroupCode(final String groupCode) {
        this.groupCode = groupCode;
    }

    public void setJobName(final String jobName) {
        this.jobName = jobName;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setJobClass(final String jobClass) {
        this.jobClass = jobClass;
    }

    public void setJobDataJson(final String jobDataJson) {
        this.jobDataJson = jobDataJson;
    }

    public void setScheduleBuilderClass(final String scheduleBuilderClass) {
        this.scheduleBuilderClass = scheduleBuilderClass;
    }

    public void setScheduleBuilderJson(final String scheduleBuilderJson) {
        this.scheduleBuilderJson = scheduleBuilderJson;
    }

    public void setStarDate(final LocalDateTime starDate) {
        this.starDate = starDate;
    }

    public void setEndDate(final LocalDateTime endDate) {
        this.endDate = endDate;
    }
}
