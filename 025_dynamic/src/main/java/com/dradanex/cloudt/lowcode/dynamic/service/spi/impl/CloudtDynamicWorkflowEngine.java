package com.dradanex.cloudt.lowcode.dynamic.service.spi.impl;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.lowcode.dynamic.common.WorkflowEngineStatusUdc;
import com.dradanex.cloudt.lowcode.dynamic.service.spi.DynamicWorkflowEngine;
import com.dradanex.cloudt.lowcode.dynamic.service.spi.common.ProcDefInfo;
import com.dradanex.cloudt.lowcode.dynamic.service.spi.common.WorkflowStatus;
import com.dradanex.cloudt.workflow.params.ProcDefDTO;
import com.dradanex.cloudt.workflow.params.save.ProcDefSaveDTO;
import com.dradanex.cloudt.workflow.service.rpc.ProcDefRpcService;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * The workflow engine of the workflow service (cloudt-workflow), reached through its process
 * definition API ({@link ProcDefRpcService}).
 */
@Component
public class CloudtDynamicWorkflowEngine implements DynamicWorkflowEngine {

    public static final String ENGINE_TYPE = "cloudtWorkflow";

    private final ObjectProvider<ProcDefRpcService> procDefRpcService;

    public CloudtDynamicWorkflowEngine(ObjectProvider<ProcDefRpcService> procDefRpcService) {
        this.procDefRpcService = procDefRpcService;
    }

    @Override
    public String engineType() {
        return ENGINE_TYPE;
    }

    @Override
    public String engineName() {
        return "工作流服务";
    }

    @Override
    public WorkflowStatus getEngineStatus() {
        WorkflowStatus status = new WorkflowStatus();
        if (procDefRpcService.getIfAvailable() == null) {
            status.setStatus(WorkflowEngineStatusUdc.CONNECTION_EXP.getValue());
            status.setStatusName(WorkflowEngineStatusUdc.CONNECTION_EXP.getDescription());
            status.setExpMsg("未配置工作流服务的接口");
        } else {
            status.setStatus(WorkflowEngineStatusUdc.RUNNING.getValue());
            status.setStatusName(WorkflowEngineStatusUdc.RUNNING.getDescription());
        }
        return status;
    }

    @Override
    public ProcDefInfo getProcDefInfo(String procDefKey) {
        ProcDefDTO procDef = check(client().getProcDef(procDefKey));
        if (procDef == null) {
            return null;
        }
        ProcDefInfo info = new ProcDefInfo();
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
        check(client().deploy(procDefKey));
        return procDefKey;
    }

    @Override
    public String deleteProcDef(String procDefKey) {
        check(client().deleteByKey(procDefKey));
        return procDefKey;
    }

    private ProcDefRpcService client() {
        ProcDefRpcService client = procDefRpcService.getIfAvailable();
        if (client == null) {
            throw new BusinessException("未配置工作流服务的接口");
        }
        return client;
    }

    private static <T> T check(ApiResult<T> result) {
        if (result == null || !result.isSuccess()) {
            throw new BusinessException("工作流服务调用失败：" + (result == null ? "无响应" : result.getMsg()));
        }
        return result.getData();
    }
}
