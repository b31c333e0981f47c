/*
 * Carries what is needed to register a Quartz job: its code, name and type, the Job class to run,
 * string job data, the ScheduleBuilder that defines its trigger, an optional start and end time,
 * and a tenant ID. The class is abstract, so callers work with a subclass. The javax.validation
 * annotations on jobCode, jobType, jobClass and scheduleBuilder act only when the object is passed
 * through validation.
 */
package com.dradanex.cloudt.system.quartz.model.bo;

import com.dradanex.cloudt.system.quartz.common.SysQuartzJobType;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.quartz.Job;
import org.quartz.ScheduleBuilder;

/**
 * @className: SysQuartzJobSaveParam
 * @description: 任务保存参数
 **/
public abstract class SysQuartzJobSaveParam implements Serializable {
    private static final long serialVersionUID = -6197690485223806558L;

    /**
     * 任务代码
     */
    @NotBlank
    private String jobCode;

    /**
     * 任务名称
     */
    private String jobName;

    /**
     * 任务类型
     */
    @NotNull
    private SysQuartzJobType jobType;

    /**
     * 描述
     */
    private String description;

    /**
     * 任务类
     */
    @NotNull
    private Class<? extends Job> jobClass;

    /**
     * 任务数据
     */
    private Map<String, String> jobData;

    /**
     * 调度器构建者
     */
    @NotNull
    private ScheduleBuilder<?> scheduleBuilder;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 租户ID
     */
    private Long tenantId;


    public String getJobCode() {
        return jobCode;
    }

    public String getJobName() {
        return jobName;
    }

    public SysQuartzJobType getJobType() {
        return jobType;
    }

    public String getDescription() {
        return description;
    }

    public Class<? extends Job> getJobClass() {
        return jobClass;
    }

    /**
     * Returns the stored map itself rather than a copy, so a caller's changes alter this
     * parameter; it is null when no data was set.
     */
    public Map<String, String> getJobData() {
        return jobData;
    }

    /**
     * The builder is kept unbuilt, and the wildcard type lets cron or simple schedule builders fit
     * the same field.
     */
    public ScheduleBuilder<?> getScheduleBuilder() {
        return scheduleBuilder;
    }

    /**
     * Both bounds may be null, and this class enforces no order between the start and end times.
     */
    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setJobCode(final String jobCode) {
        this.jobCode = jobCode;
    }

    public void setJobName(final String jobName) {
        this.jobName = jobName;
    }

    public void setJobType(final SysQuartzJobType jobType) {
        this.jobType = jobType;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setJobClass(final Class<? extends Job> jobClass) {
        this.jobClass = jobClass;
    }

    /**
     * Stores the reference as given, so later changes to the caller's map are visible here.
     */
    public void setJobData(final Map<String, String> jobData) {
        this.jobData = jobData;
    }

    public void setScheduleBuilder(final ScheduleBuilder<?> scheduleBuilder) {
        this.scheduleBuilder = scheduleBuilder;
    }

    public void setStartTime(final Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final Date endTime) {
        this.endTime = endTime;
    }

    public void setTenantId(final Long tenantId) {
        this.tenantId = tenantId;
    }
}
