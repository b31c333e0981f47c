/*
 * Runs a BPMN flow by its code through the optional BpmnExecutor and wraps the outcome in an
 * ApiResult. The two-argument execute first asks TaskVersionService for the code's effective
 * version, then hands off to the three-argument form. That form starts the flow and turns the
 * LiteFlow response into success or failure.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.infinity.bpmn.data.service.TaskClientService;
import com.dradanex.cloudt.system.infinity.bpmn.data.service.TaskVersionService;
import com.dradanex.cloudt.system.infinity.bpmn.domain.context.StandardContext;
import com.dradanex.cloudt.system.infinity.bpmn.registrar.execute.BpmnExecutor;
import com.yomahub.liteflow.flow.LiteflowResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TaskClientServiceImpl implements TaskClientService {

    private static final Logger log = LoggerFactory.getLogger(TaskClientServiceImpl.class);

    private final TaskVersionService taskVersionService;

    /**
     * Spring leaves this null when no BpmnExecutor bean exists, so execute checks it and returns a
     * failure result instead of throwing.
     */
    @Autowired(required = false)
    private BpmnExecutor bpmnExecutor;


    @Override
    public ApiResult<?> execute(String taskCode, Object paramObj) {
        // The version is the code's effective one from TaskVersionService, not one chosen by the
        // caller.
        int version = taskVersionService.queryEffectiveVersion(taskCode);
        return execute(taskCode, version, paramObj);
    }


    @Override
    public ApiResult<?> execute(String taskCode, Integer version, Object paramObj) {
        if (ObjectUtil.isNull(bpmnExecutor)) {
            log.warn("[BPMN] BpmnExecutor Unregistered.");
            return ApiResult.fail("BpmnExecutor Unregistered.");
        }
        LiteflowResponse response = bpmnExecutor.start(taskCode, version, paramObj);
        if (response.isSuccess()) {
            // On success the payload is the httpResult held on the flow's StandardContext, not the
            // context itself.
            StandardContext<?> context = response.getContextBean(StandardContext.class);
            return ApiResult.ok(context.getHttpResult());
        }
        // A failed run carries LiteFlow's response message as the failure text.
        return ApiResult.fail(response.getMessage());
    }


    public TaskClientServiceImpl(final TaskVersionService taskVersionService) {
        this.taskVersionService = taskVersionService;
    }

}
