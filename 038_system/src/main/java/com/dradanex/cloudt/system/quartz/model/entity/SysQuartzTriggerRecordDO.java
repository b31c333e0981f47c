/*
 * JPA entity recording one run of a scheduled job in sys_quartz_trigger_record, indexed by jobCode
 * and by fireTime. Each row refers to its job only through the code string. It holds the actual
 * and scheduled fire times, how the run was started, the completion time, a success flag and
 * failure text, and the job and trigger data as LOB text.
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
 * quartz任务调度记录
 *
 */
@Entity
@Table(name = "sys_quartz_trigger_record", indexes = {
        @Index(name = "idx_sys_quartz_trigger_recd_job", columnList = "jobCode"),
        @Index(name = "idx_sys_quartz_trigger_recd_firetime", columnList = "fireTime")
})
@Comment("quartz任务调度记录")
public class SysQuartzTriggerRecordDO extends BaseModel {
    private static final long serialVersionUID = 5453449985691514844L;

    // Has the same 32-character limit as SysQuartzJobDO.jobCode; the only link to the job is this
    // matching string, and no foreign key is declared here.
    @Comment("任务编码")
    @Column(nullable = false, length = 32)
    private String jobCode;

    // Required and indexed, so queries over a time range can use
    // idx_sys_quartz_trigger_recd_firetime.
    @Comment("任务实际触发时间")
    @Column(nullable = false)
    private LocalDateTime fireTime;

    @Comment("任务调度触发时间")
    @Column
    private LocalDateTime scheduledTime;

    // Stored as text of at most 32 characters rather than as an enum column.
    @Comment("任务触发类型")
    @Column(length=32)
    private String firedType;

    @Comment("任务完成时间")
    @Column
    private LocalDateTime finishedTime;

    // The field is null in a new object, so readers must treat null, true and false as three
    // separate states.
    @Comment(value = "任务是否成功", defaultValue = "0")
    @Column
    private Boolean success;

    // failMsg is a plain column with the default JPA length of 255, while fullFailMsg is a LOB, so
    // long failure text belongs in fullFailMsg.
    @Comment("任务失败信息")
    @Column
    private String failMsg;

    @Comment("任务完整失败信息")
    @Column
    @Lob
    private String fullFailMsg;

    // Both data maps are stored as LOB text, keeping the job data and the trigger data apart.
    @Comment("任务数据")
    @Column
    @Lob
    private String jobDataMap;

    @Comment("任务调度数据")
    @Column
    @Lob
    private String triggerJobDataMap;

    public String getJobCode() {
        return jobCode;
    }

    public LocalDateTime getFireTime() {
        return fireTime;
    }

    public LocalDateTime getScheduledTime() {
        return scheduledTime;
    }

    public String getFiredType() {
        return firedType;
    }

    public LocalDateTime getFinishedTime() {
        return finishedTime;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public String getFullFailMsg() {
        return fullFailMsg;
    }

    public String getJobDataMap() {
        return jobDataMap;
    }

    public String getTriggerJobDataMap() {
        return triggerJobDataMap;
    }

    public void setJobCode(final String jobCode) {
        this.jobCode = jobCode;
    }

    public void setFireTime(final LocalDateTime fireTime) {
        this.fireTime = fireTime;
    }

    public void setScheduledTime(final LocalDateTime scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public void setFiredType(final String firedType) {
        this.firedType = firedType;
    }

    public void setFinishedTime(final LocalDateTime finishedTime) {
        this.finishedTime = finishedTime;
    }

    public void setSuccess(final Boolean success) {
        this.success = success;
    }

    public void setFailMsg(final String failMsg) {
        this.failMsg = failMsg;
    }

    public void setFullFailMsg(final String fullFailMsg) {
        this.fullFailMsg = fullFailMsg;
    }

    public void setJobDataMap(final String jobDataMap) {
        this.jobDataMap = jobDataMap;
    }

    public void setTriggerJobDataMap(final String triggerJobDataMap) {
        this.triggerJobDataMap = triggerJobDataMap;
    }
}
