/*
 * Scheduled entry point that runs a task by code through TaskClientService and logs the code
 * together with the returned result; nothing is returned to the scheduler.
 */
package com.dradanex.cloudt.system.infinity.bpmn.registrar.task;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.infinity.bpmn.data.service.TaskClientService;

import lombok.extern.slf4j.Slf4j;

/**
 * 动态流程调度任务注册
 *
 */
@Slf4j
public class BpmnCronTask {

    private final TaskClientService clientService;
    public void invoke(String taskCode) {
        ApiResult<?> result = clientService.execute(taskCode);
        log.info("[BPMN] schedule invoke: {}, result: {}", taskCode, result);
    }

    public BpmnCronTask(final TaskClientService clientService) {
        this.clientService = clientService;
    }
}
