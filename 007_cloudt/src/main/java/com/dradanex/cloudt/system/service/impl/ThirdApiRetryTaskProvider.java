/*
 * Feeds the base retry scheduler behind ThirdApiRetry and records each task's lifecycle. queryTask
 * passes the parsed last task ID and page size to the retry repository, then maps each retry
 * record's log to its latest retry log ID and emits that ID as the task ID, with the record's
 * version, retry count and next send time. deleteTask, trySend and updateRetryResult parse the
 * task ID back to a Long and delegate to ThirdApiRetrySupportService. A blank ID is logged and
 * ignored in each of these, with trySend returning false.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.boot.task.retry.RetryTaskProvider;
import com.dradanex.cloudt.system.model.entity.SysThirdApiRetryDO;
import com.dradanex.cloudt.system.service.ThirdApiRetrySupportService;
import com.dradanex.cloudt.system.service.repo.ThirdApiLogRepoProc;
import com.dradanex.cloudt.system.service.repo.ThirdApiRetryRepoProc;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
@ConditionalOnClass(RetryTaskProvider.class)
class ThirdApiRetryTaskProvider implements RetryTaskProvider<ThirdApiRetry.RetryParam> {

    private static final Logger log = LoggerFactory.getLogger(ThirdApiRetryTaskProvider.class);

    @Autowired
    private ThirdApiRetryRepoProc retryRepoProc;
    @Autowired
    private ThirdApiLogRepoProc repoProc;
    @Autowired
    @Lazy
    private ThirdApiRetrySupportService supportService;

    @Override
    public List<ThirdApiRetry.RetryParam> queryTask(String lastTaskId, int size) {
        // A blank last task ID is passed on as null.
        Long taskId = StringUtils.hasText(lastTaskId) ? Long.parseLong(lastTaskId) : null;
        List<SysThirdApiRetryDO> recordList = retryRepoProc.listToRetry(taskId, size);
        if (recordList.isEmpty()) {
            return Collections.emptyList();
        }

        // Collected as a set, so records sharing one log cause a single lookup.
        Set<Long> ids = recordList.stream().map(SysThirdApiRetryDO::getRecordLogId).collect(Collectors.toSet());
        Map<Long, Long> lastRetryIdMap = repoProc.queryLastRetry(ids);

        // Records whose log has no entry in the map are dropped, so a page can hold fewer than
        // size tasks.
        return recordList.stream()
                .filter(t -> lastRetryIdMap.containsKey(t.getRecordLogId()))
                .map(t -> {
                    ThirdApiRetry.RetryParam param = new ThirdApiRetry.RetryParam();
                    // The task ID is the latest retry log ID, which ThirdApiRetry.executeTask
                    // loads as the log to resend.
                    param.setTaskId(lastRetryIdMap.get(t.getRecordLogId()).toString());
                    param.setVersion(t.getAuditDataVersion());
                    param.setRetryTimes(t.getRetryTimes());
                    param.setRetryTime(t.getSendTimeNext());
                    return param;
                }).collect(Collectors.toList());
    }

    @Override
    public void deleteTask(@NotBlank String taskId, String reason) {
        if (CharSequenceUtil.isBlank(taskId)) {
            log.info("删除重试任务异常，任务ID为空");
            return;
        }

        // A non-numeric ID throws NumberFormatException here, as in trySend and updateRetryResult.
        supportService.deleteRetry(Long.parseLong(taskId), reason);
    }

    @Override
    public boolean trySend(@NotBlank String taskId, Integer version) {
        if (CharSequenceUtil.isBlank(taskId)) {
            log.info("判断是否可以发送异常，任务ID为空");
            return false;
        }

        // A null data value in the service result counts as not allowed to send.
        return ObjectUtil.defaultIfNull(supportService.trySend(Long.parseLong(taskId), version).getData(), false);
    }

    @Override
    public void updateRetryResult(String taskId, boolean success, String failReason) {
        if (CharSequenceUtil.isBlank(taskId)) {
            log.info("修改重试结果异常，任务ID为空");
            return;
        }

        // Delegates the final retry outcome for the parsed ID to the support service.
        supportService.updateRetryResult(Long.parseLong(taskId), success, failReason);
    }
}
