/*
 * Runs as the Quartz job for each firing and hands the work to the executor class named in the
 * stored job row. execute first saves a trigger record marked unsuccessful, then looks the job up
 * by the job key's name and checks its enabled flag. It then loads the executor by class name,
 * runs it with the same context, and updates that record to success, or to failure with message
 * and stack trace. Every outcome after the record is saved ends in a record update and a normal
 * return. Repositories come lazily from SpringContextHolder and stay in fields, and executor
 * instances are cached per delegate.
 */
package com.dradanex.cloudt.system.quartz.service.provider;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.boot.util.DatetimeUtil;
import com.dradanex.boot.util.ExceptionsUtil;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.system.quartz.common.SysQuartzJobFiredType;
import com.dradanex.cloudt.system.quartz.model.entity.SysQuartzJobDO;
import com.dradanex.cloudt.system.quartz.model.entity.SysQuartzTriggerRecordDO;
import com.dradanex.cloudt.system.quartz.service.repo.SysQuartzJobRepoProc;
import com.dradanex.cloudt.system.quartz.service.repo.SysQuartzTriggerRecordRepoProc;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.quartz.Job;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 任务调度执行代理器。
 * <ul>
 *     <li>1.Quartz调度器调用此代理对象，此代理对象负责调用实际的工作执行器</li>
 *     <li>2.记录任务调用记录</li>
 *     <li>3.避免工作执行器报错影响Quartz调度器</li>
 *     <li>4.使用暂存Map对象，在job任务执行的时候，可以直接从Map中获取，不需要每次都从外部容器中拿，效率高一些</li>
 * </ul>
 */
public class SysQuartzJobDelegate implements Job {

    private static final Logger logger = LoggerFactory.getLogger(SysQuartzJobDelegate.class);

    private TransactionTemplate transactionTemplate;
    /**
     * Null until the matching getter first runs, so always read these through the getters below
     * rather than directly.
     */
    private SysQuartzJobRepoProc sysQuartzJobRepoProc;
    private SysQuartzTriggerRecordRepoProc sysQuartzTriggerRecordRepoProc;

    @SuppressWarnings("unchecked")
    @Override
    public void execute(JobExecutionContext context) throws JobExecutionException {
        // The job key's name is the job code, used both to find the job row and to label the
        // trigger record.
        String jobCode = context.getJobDetail().getKey().getName();
        logger.info("任务调度开始：{}", jobCode);

        // The record is saved before any check, so a missing, disabled or failing job still leaves
        // a row, which later steps update through this id.
        Long recordId = initTriggerRecord(context);

        SysQuartzJobDO jobInfo = getSysQuartzJobRepoProc().getByJobCode(jobCode);
        if (jobInfo == null) {
            logger.error("任务不存在: {}", jobCode);
            getSysQuartzTriggerRecordRepoProc().updateFailed(recordId, "任务不存在", null);
            return;
        }

        // Only an explicit FALSE blocks the run; a null enabled flag lets the job proceed.
        if (Boolean.FALSE.equals(jobInfo.getEnabled())) {
            logger.error("任务已禁用：{}", jobCode);
            getSysQuartzTriggerRecordRepoProc().updateFailed(recordId, "任务已禁用", null);
            return;
        }

        final Job job;
        try {
            // getJob signals a missing class, missing no-arg constructor or failed construction
            // with IllegalArgumentException, which ends up in the record here.
            job = getJob(jobInfo.getJobClass());
        } catch (Exception e) {
            logger.error("任务执行器加载失败：{}, {}", jobCode, jobInfo.getJobClass(), e);
            getSysQuartzTriggerRecordRepoProc().updateFailed(recordId, e.getMessage(), ExceptionsUtil.stackTraceAllToString(e));
            return;
        }

        // Any exception from the job is recorded as a failure here and is not thrown to Quartz.
        try {
            // 执行任务
            job.execute(context);
            // 任务执行成功
            getSysQuartzTriggerRecordRepoProc().updateSuccess(recordId);
        } catch (Exception e) {
            logger.error("任务执行器执行异常：{}, {}", jobCode, jobInfo.getJobClass(), e);
            getSysQuartzTriggerRecordRepoProc().updateFailed(recordId, e.getMessage(), ExceptionsUtil.stackTraceAllToString(e));
        }
    }

    /**
     * The checks are ordered: a manual run-once flag wins over recovery, so a run-once firing
     * replayed during recovery is still typed MANUAL_RUNONCE.
     */
    private SysQuartzJobFiredType obtainFiredType(JobExecutionContext context) {
        // 从合并后的JobDataMap中获取__runonce标记
        final JobDataMap mergedJobData = context.getMergedJobDataMap();
        // The merged map joins job detail and trigger data, with trigger values overriding, so the
        // flag may be set on either.
        final boolean runOnce = mergedJobData.getBooleanValue("__runonce");
        if (runOnce) {
            // 手动运行触发
            return SysQuartzJobFiredType.MANUAL_RUNONCE;
        }
        if (context.isRecovering()) {
            // 触发调度恢复
            return SysQuartzJobFiredType.QUARTZ_RECOVERY;
        }
        return SysQuartzJobFiredType.QUARTZ;
    }

    /**
     * 初始化并保存调度触发记录
     */
    private Long initTriggerRecord(JobExecutionContext context) {
        SysQuartzTriggerRecordDO recordDO = new SysQuartzTriggerRecordDO();
        recordDO.setJobCode(context.getJobDetail().getKey().getName());
        // Fire time and scheduled time differ when the firing starts late, for example after
        // recovery.
        recordDO.setFireTime(DatetimeUtil.date2LocalDateTime(context.getFireTime()));
        recordDO.setScheduledTime(DatetimeUtil.date2LocalDateTime(context.getScheduledFireTime()));
        recordDO.setFiredType(this.obtainFiredType(context).name());
        // Starts false; only updateSuccess in execute marks the firing as successful.
        recordDO.setSuccess(false);
        // 记录JobDataMap
        recordDO.setJobDataMap(JSONUtil.toJsonString(context.getJobDetail().getJobDataMap()));
        recordDO.setTriggerJobDataMap(JSONUtil.toJsonString(context.getTrigger().getJobDataMap()));
        getSysQuartzTriggerRecordRepoProc().save(recordDO);
        // This id, read back after save, is the handle execute uses for every later status update.
        return recordDO.getId();
    }

    // ------------------------------------------------------------------------------- Job加载和暂存

    private SysQuartzJobRepoProc getSysQuartzJobRepoProc() {
        if (sysQuartzJobRepoProc == null) {
            sysQuartzJobRepoProc = SpringContextHolder.getBean(SysQuartzJobRepoProc.class);
        }
        return sysQuartzJobRepoProc;
    }

    private SysQuartzTriggerRecordRepoProc getSysQuartzTriggerRecordRepoProc() {
        if (sysQuartzTriggerRecordRepoProc == null) {
            sysQuartzTriggerRecordRepoProc = SpringContextHolder.getBean(SysQuartzTriggerRecordRepoProc.class);
        }
        return sysQuartzTriggerRecordRepoProc;
    }

    private TransactionTemplate getTransactionTemplate() {
        if (transactionTemplate == null) {
            transactionTemplate = SpringContextHolder.getBean(TransactionTemplate.class);
        }
        return transactionTemplate;
    }

    /**
     * 通过任务类的全限定名称获取该类的{@link Job}实例<br>
     * 此处的{@link Job}实例对象是通过反射创建，其在Quartz中归属于非托管，因此不应该使用依赖注入使用
     *
     * @param jobClassName 任务类全限定名称
     * @return {@link Job}实例
     */
    public Job getJob(String jobClassName) {
        // 是否暂存的Job
        final Job job0 = jobInstanceMap.get(jobClassName);
        // A cache hit returns the same object every time, so one executor instance serves all
        // firings of that class on this delegate and any fields it has persist between runs.
        if (job0 != null) {
            return job0;
        }
        final Constructor<? extends Job> constructor;
        try {
            Class<? extends Job> jobClass = (Class<? extends Job>) Class.forName(jobClassName);
            // getConstructor finds only public constructors, so an executor needs a public no-arg
            // constructor.
            constructor = jobClass.getConstructor();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("任务类不存在：" + jobClassName);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("任务类不存在无参构造方法：" + jobClassName);
        }
        final Job job;
        try {
            job = constructor.newInstance();
            logger.info("任务类实例化成功：{}", jobClassName);
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
            // The message of this wrapper exception is what execute stores as the failure reason.
            throw new IllegalArgumentException("任务类实例化异常：" + jobClassName);
        }
        // Only successfully built instances are cached, so a failed load is retried on the next
        // firing.
        jobInstanceMap.put(jobClassName, job);
        return job;
    }


    /**
     * Keyed by fully qualified class name; the cache lives in this instance, so it lasts only as
     * long as the delegate object.
     */
    private final Map<String, Job> jobInstanceMap = new HashMap<>(64);

}
