/*
 * Adapts the workflow service's process-definition API to DynamicWorkflowEngine by reading,
 * saving, deploying and deleting definitions by key and reporting engine readiness. Every remote
 * result except the readiness call passes through check, which throws BusinessException on a null
 * or failed result and otherwise unwraps the data. Both remote clients are resolved lazily on
 * first use and cached in volatile fields, so startup does not need the workflow service or its
 * client beans.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.spi.impl;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.lowcode.dynamic.common.WorkflowEngineStatusUdc;
import com.dradanex.cloudt.lowcode.dynamic.service.spi.DynamicWorkflowEngine;
import com.dradanex.cloudt.lowcode.dynamic.service.spi.common.ProcDefInfo;
import com.dradanex.cloudt.lowcode.dynamic.service.spi.common.WorkflowStatus;
import com.dradanex.cloudt.workflow.params.ProcDefDTO;
import com.dradanex.cloudt.workflow.params.save.ProcDefSaveDTO;
import com.dradanex.cloudt.workflow.Application;
import com.dradanex.cloudt.workflow.service.rpc.ProcDefRpcService;
import com.dradanex.cloudt.workflow.service.rpc.WorkflowRpcService;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.cloud.openfeign.FeignClientBuilder;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * The workflow engine of the workflow service (cloudt-workflow), reached through its process
 * definition API ({@link ProcDefRpcService}) and its readiness API ({@link WorkflowRpcService}).
 * Where the service holds no such client beans, Feign clients for the service name are built here;
 * the name is resolved by the service discovery settings.
 */
@Component
public class CloudtDynamicWorkflowEngine implements DynamicWorkflowEngine {

    public static final String ENGINE_TYPE = "cloudtWorkflow";

    private final FeignClientBuilder feignClientBuilder;
    private final ObjectProvider<ProcDefRpcService> procDefRpcServiceBean;
    private final ObjectProvider<WorkflowRpcService> workflowRpcServiceBean;
    /**
     * These start null and are filled by client() and readinessClient(). Volatile makes a filled
     * client visible to other threads; two threads racing may each build one, and the later write
     * is kept.
     */
    private volatile ProcDefRpcService procDefRpcService;
    private volatile WorkflowRpcService workflowRpcService;

    public CloudtDynamicWorkflowEngine(ApplicationContext applicationContext,
                                       ObjectProvider<ProcDefRpcService> procDefRpcServiceBean,
                                       ObjectProvider<WorkflowRpcService> workflowRpcServiceBean) {
        // The builder is created once and used only when no matching client bean exists.
        this.feignClientBuilder = new FeignClientBuilder(applicationContext);
        this.procDefRpcServiceBean = procDefRpcServiceBean;
        this.workflowRpcServiceBean = workflowRpcServiceBean;
    }

    @Override
    public String engineType() {
        return ENGINE_TYPE;
    }

    @Override
    public String engineName() {
        return "工作流服务";
    }

    /**
     * A remote failure is turned into a status rather than thrown. The engine counts as running
     * only when the response is non-null, successful and its data is TRUE. A successful response
     * with data false gives "工作流服务未就绪：" followed by its message, and a null response gives the
     * text with no suffix. A thrown exception contributes its message as the failure text.
     */
    @Override
    public WorkflowStatus getEngineStatus() {
        WorkflowStatus status = new WorkflowStatus();
        String failure;
        try {
            ApiResult<Boolean> ready = readinessClient().ready();
            failure = ready != null && ready.isSuccess() && Boolean.TRUE.equals(ready.getData()) ? null
                    : "工作流服务未就绪" + (ready == null ? "" : "：" + ready.getMsg());
        } catch (Exception e) {
            failure = e.getMessage();
        }
        WorkflowEngineStatusUdc state = failure == null ? WorkflowEngineStatusUdc.RUNNING : WorkflowEngineStatusUdc.CONNECTION_EXP;
        status.setStatus(state.getValue());
        status.setStatusName(state.getDescription());
        status.setExpMsg(failure);
        return status;
    }

    @Override
    public ProcDefInfo getProcDefInfo(String procDefKey) {
        // A failed call throws; a successful call with no data returns null.
        ProcDefDTO procDef = check(client().getProcDef(procDefKey));
        if (procDef == null) {
            return null;
        }
        ProcDefInfo info = new ProcDefInfo();
        // Numeric ids are passed on as strings, and a null id stays null.
        info.setId(procDef.getId() == null ? null : procDef.getId().toString());
        info.setKey(procDef.getKey());
        info.setCategoryId(procDef.getCategoryId() == null ? null : procDef.getCategoryId().toString());
        info.setCategoryName(procDef.getCategoryName());
        info.setName(procDef.getName());
        info.setStatus(procDef.getState());
        info.setStatusName(procDef.getStateName());
        info.setAppPrefixUrl(procDef.getAppPrefixUrl());
        info.setForm(procDef.getForm());
        info.setModuleCode(procDef.getModuleCode());
        info.setModuleName(procDef.getModuleName());
        return info;
    }

    @Override
    public String createProcDef(ProcDefInfo procDefInfo) {
        if (procDefInfo == null) {
            throw new BusinessException("流程定义信息为空");
        }
        ProcDefSaveDTO saveDTO = new ProcDefSaveDTO();
        // The string ids are parsed back to Long; blank becomes null, and non-numeric text throws
        // NumberFormatException before any remote call.
        saveDTO.setId(StringUtils.hasText(procDefInfo.getId()) ? Long.valueOf(procDefInfo.getId()) : null);
        saveDTO.setCategoryId(StringUtils.hasText(procDefInfo.getCategoryId()) ? Long.valueOf(procDefInfo.getCategoryId()) : null);
        saveDTO.setName(procDefInfo.getName());
        saveDTO.setKey(procDefInfo.getKey());
        saveDTO.setAppPrefixUrl(procDefInfo.getAppPrefixUrl());
        saveDTO.setForm(procDefInfo.getForm());
        saveDTO.setModuleCode(procDefInfo.getModuleCode());
        Long id = check(client().save(saveDTO));
        return id == null ? null : id.toString();
    }

    @Override
    public String deploy(String procDefKey) {
        // The key passed in is returned once the call succeeds, not a value from the service.
        check(client().deploy(procDefKey));
        return procDefKey;
    }

    @Override
    public String deleteProcDef(String procDefKey) {
        check(client().deleteByKey(procDefKey));
        return procDefKey;
    }

    /**
     * A ProcDefRpcService bean is preferred. Otherwise a Feign client is built for the service
     * Application.NAME under ProcDefRpcService.URI, and the bean lookup repeats only while no
     * client is cached.
     */
    private ProcDefRpcService client() {
        if (procDefRpcService == null) {
            ProcDefRpcService bean = procDefRpcServiceBean.getIfAvailable();
            procDefRpcService = bean != null ? bean : feignClientBuilder
                    .forType(ProcDefRpcService.class, Application.NAME).path(ProcDefRpcService.URI).build();
        }
        return procDefRpcService;
    }

    /**
     * Resolves the readiness client the same way as client(), but for WorkflowRpcService and its
     * URI.
     */
    private WorkflowRpcService readinessClient() {
        if (workflowRpcService == null) {
            WorkflowRpcService bean = workflowRpcServiceBean.getIfAvailable();
            workflowRpcService = bean != null ? bean : feignClientBuilder
                    .forType(WorkflowRpcService.class, Application.NAME).path(WorkflowRpcService.URI).build();
        }
        return workflowRpcService;
    }

    /**
     * Unwraps a remote result. A null result reports "无响应" in the exception text, and a failed one
     * reports its message.
     */
    private static <T> T check(ApiResult<T> result) {
        if (result == null || !result.isSuccess()) {
            throw new BusinessException("工作流服务调用失败：" + (result == null ? "无响应" : result.getMsg()));
        }
        return result.getData();
    }
}
