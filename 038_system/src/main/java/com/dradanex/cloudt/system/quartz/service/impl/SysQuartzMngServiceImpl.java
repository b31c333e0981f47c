/*
 * Manages Quartz jobs whose settings are kept both as sys_quartz_job rows and in the Quartz
 * scheduler. saveJob writes or updates the row, then schedules the same job code and group with
 * SysQuartzJobDelegate as the job class, replacing any earlier definition. Pause, resume, delete,
 * run-once and interrupt all go through execute, which finds the row by job code, builds the
 * JobKey from the row's group and runs the scheduler action. Row changes come first inside the
 * transaction, and a scheduler failure makes the transaction roll back, which undoes the row
 * change.
 */
package com.dradanex.cloudt.system.quartz.service.impl;

import com.dradanex.boot.util.DatetimeUtil;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.quartz.common.SysQuartzConstant;
import com.dradanex.cloudt.system.quartz.model.bo.SysQuartzJobSaveParam;
import com.dradanex.cloudt.system.quartz.model.entity.SysQuartzJobDO;
import com.dradanex.cloudt.system.quartz.service.SysQuartzMngService;
import com.dradanex.cloudt.system.quartz.service.provider.SysQuartzJobDelegate;
import com.dradanex.cloudt.system.quartz.service.repo.SysQuartzJobRepoProc;
import com.dradanex.cloudt.system.quartz.util.QuartzUtil;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.quartz.JobBuilder;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.Assert;

/**
 * 任务调度管理，任务由{@link SysQuartzJobDelegate}代理执行，任务信息保存于sys_quartz_job
 */
@Service
public class SysQuartzMngServiceImpl implements SysQuartzMngService {

    private static final Logger logger = LoggerFactory.getLogger(SysQuartzMngServiceImpl.class);

    /**
     * 默认获取的下次执行时间的数量
     */
    private static final int DEFAULT_FIRED_TIMES = 5;

    private final Scheduler scheduler;
    private final SysQuartzJobRepoProc jobRepoProc;

    public SysQuartzMngServiceImpl(Scheduler scheduler, SysQuartzJobRepoProc jobRepoProc) {
        this.scheduler = scheduler;
        this.jobRepoProc = jobRepoProc;
    }

    @Override
    public ApiResult<Boolean> started() {
        try {
            // Running means started, not shut down and not in standby; a scheduler that was
            // started and then put on standby reports false.
            return ApiResult.ok(scheduler.isStarted() && !scheduler.isShutdown() && !scheduler.isInStandbyMode());
        } catch (SchedulerException e) {
            logger.error("获取调度器状态异常", e);
            return ApiResult.fail("获取调度器状态异常：" + e.getMessage());
        }
    }

    @Override
    public ApiResult<Boolean> validateCron(String cron) {
        return ApiResult.ok(QuartzUtil.validateCronExpression(cron));
    }

    @Override
    public ApiResult<List<String>> getNextFiredTime(String cron, Integer times) {
        // An invalid expression is reported as a failed result rather than an exception.
        if (!QuartzUtil.validateCronExpression(cron)) {
            return ApiResult.fail("cron表达式无效");
        }
        // A null times falls back to DEFAULT_FIRED_TIMES (5); each time from QuartzUtil is turned
        // into a string by DatetimeUtil.toStr.
        List<String> fireTimes = QuartzUtil.getNextTriggerTimes(cron, times == null ? DEFAULT_FIRED_TIMES : times)
                .stream().map(DatetimeUtil::toStr).collect(Collectors.toList());
        return ApiResult.ok(fireTimes);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> saveJob(SysQuartzJobSaveParam param) {
        // These checks run before any write, so a missing value throws IllegalArgumentException
        // and nothing is saved.
        Assert.hasText(param.getJobCode(), "任务编码为空");
        Assert.notNull(param.getJobType(), "任务类型为空");
        Assert.notNull(param.getJobClass(), "任务类为空");
        Assert.notNull(param.getScheduleBuilder(), "任务调度器为空");

        // Lookup by job code makes saving an existing code an update. A new row starts enabled,
        // while an existing row keeps its enabled flag, so saving again does not undo a pause.
        SysQuartzJobDO jobDO = jobRepoProc.getByJobCode(param.getJobCode());
        if (jobDO == null) {
            jobDO = new SysQuartzJobDO();
            jobDO.setJobCode(param.getJobCode());
            jobDO.setEnabled(true);
        }
        // The group comes from the job type and is used below for both the job and the trigger
        // key, so later operations read it back from the row to find the job.
        jobDO.setGroupCode(param.getJobType().groupCode());
        jobDO.setJobName(param.getJobName());
        jobDO.setSysTenantId(param.getTenantId());
        jobDO.setDescription(param.getDescription());
        jobDO.setJobClass(param.getJobClass().getName());
        // Job data is kept as JSON text and the job class only by name; param.getJobClass is not
        // added to the Quartz job data here.
        jobDO.setJobDataJson(param.getJobData() == null ? null : JSONUtil.toJsonString(param.getJobData()));
        // Only the schedule builder's class name is stored in the row.
        jobDO.setScheduleBuilderClass(param.getScheduleBuilder().getClass().getName());
        jobDO.setStarDate(param.getStartTime() == null ? null : DatetimeUtil.date2LocalDateTime(param.getStartTime()));
        jobDO.setEndDate(param.getEndTime() == null ? null : DatetimeUtil.date2LocalDateTime(param.getEndTime()));
        // Saved before scheduling, so an exception in the scheduler step rolls this write back
        // with the transaction.
        jobRepoProc.save(jobDO);

        // A new map is built on every save, so the only job data the scheduler gets is what
        // getJobData holds now.
        JobDataMap jobDataMap = new JobDataMap();
        if (param.getJobData() != null) {
            jobDataMap.putAll(param.getJobData());
        }
        // 调度触发时默认非手动执行
        jobDataMap.put(SysQuartzConstant.JOB_DATA_KEY_SOURCE_RUNONCE, "false");
        // The tenant id goes in as a string; with no tenant the key is left out.
        if (param.getTenantId() != null) {
            jobDataMap.put(SysQuartzConstant.JOB_DATA_KEY_TENANT_ID, param.getTenantId().toString());
        }
        // The scheduler always runs SysQuartzJobDelegate for the job. storeDurably keeps the job
        // stored even when it has no trigger left.
        JobDetail jobDetail = JobBuilder.newJob(SysQuartzJobDelegate.class)
                .withIdentity(param.getJobCode(), jobDO.getGroupCode())
                .withDescription(param.getDescription())
                .usingJobData(jobDataMap)
                .storeDurably()
                .build();
        // The trigger takes the job's code and group as its own identity, so each job saved here
        // has one trigger with the same name.
        TriggerBuilder<Trigger> triggerBuilder = TriggerBuilder.newTrigger()
                .withIdentity(param.getJobCode(), jobDO.getGroupCode())
                .forJob(jobDetail);
        if (param.getStartTime() != null) {
            triggerBuilder.startAt(param.getStartTime());
        }
        if (param.getEndTime() != null) {
            triggerBuilder.endAt(param.getEndTime());
        }
        // Start and end are optional; with no start time Quartz starts the trigger at the moment
        // it is built.
        Trigger trigger = triggerBuilder.withSchedule(param.getScheduleBuilder()).build();
        try {
            // The true flag replaces an existing job and trigger with this identity instead of
            // failing, which is how an edit takes effect.
            scheduler.scheduleJob(jobDetail, Set.of(trigger), true);
            // A newly scheduled trigger is active, so a job whose row is disabled is paused again
            // at once; editing a paused job therefore leaves it paused.
            if (Boolean.FALSE.equals(jobDO.getEnabled())) {
                scheduler.pauseJob(jobDetail.getKey());
            }
        } catch (SchedulerException e) {
            logger.error("保存任务失败：{}", param.getJobCode(), e);
            // Thrown as an unchecked exception, which rolls the transaction back and undoes the
            // row save.
            throw new IllegalStateException("保存任务失败：" + e.getMessage(), e);
        }
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> pauseJob(String jobCode) {
        return execute(jobCode, (key, job) -> {
            // The row is updated first and the scheduler second; if the scheduler call fails,
            // execute marks the transaction rollback-only and the flag change is dropped.
            jobRepoProc.updateEnabled(jobCode, false);
            scheduler.pauseJob(key);
        });
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> resumeJob(String jobCode) {
        return execute(jobCode, (key, job) -> {
            jobRepoProc.updateEnabled(jobCode, true);
            scheduler.resumeJob(key);
        });
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteJob(String jobCode) {
        return execute(jobCode, (key, job) -> {
            // The row goes first, then the Quartz job; Quartz's deleteJob also removes the job's
            // triggers.
            jobRepoProc.deleteByJobCode(jobCode);
            scheduler.deleteJob(key);
        });
    }

    @Override
    public ApiResult<Boolean> runOnceJob(String jobCode) {
        // Changes no row. The one-off trigger carries source-runonce "true", which overrides the
        // stored "false" in the merged job data for that run only.
        return execute(jobCode, (key, job) -> {
            JobDataMap dataMap = new JobDataMap();
            dataMap.put(SysQuartzConstant.JOB_DATA_KEY_SOURCE_RUNONCE, "true");
            scheduler.triggerJob(key, dataMap);
        });
    }

    @Override
    public ApiResult<Boolean> interruptJob(String jobCode) {
        // A job class that cannot be interrupted makes Quartz throw UnableToInterruptJobException,
        // a SchedulerException, which execute turns into a failed result.
        return execute(jobCode, (key, job) -> scheduler.interrupt(key));
    }

    private ApiResult<Boolean> execute(String jobCode, JobOperation operation) {
        // A missing row gives a failed result, even if the scheduler still holds a job with that
        // code.
        SysQuartzJobDO jobDO = jobRepoProc.getByJobCode(jobCode);
        if (jobDO == null) {
            return ApiResult.fail("任务不存在：" + jobCode);
        }
        try {
            // The group is read from the row, matching the key saveJob used.
            operation.apply(JobKey.jobKey(jobCode, jobDO.getGroupCode()), jobDO);
        } catch (SchedulerException e) {
            logger.error("任务操作失败：{}", jobCode, e);
            // The record change made before the scheduler call is undone, so the two stay alike.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                // runOnceJob and interruptJob are not annotated as transactional, so unless a
                // caller opened a transaction, the failure is only returned.
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            }
            return ApiResult.fail("任务操作失败：" + e.getMessage());
        }
        return ApiResult.ok(true);
    }

    /**
     * Lets the scheduler actions throw SchedulerException, so execute handles every such failure
     * in one place.
     */
    @FunctionalInterface
    private interface JobOperation {
        void apply(JobKey key, SysQuartzJobDO job) throws SchedulerException;
    }
}
