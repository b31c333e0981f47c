package com.dradanex.cloudt.system.infinity.bpmn.data.service;

import com.dradanex.cloudt.common.base.ApiResult;

/**
 * 流程调度服务
 * 启动成功执行后，会将响应数据返回
 */
public interface TaskClientService {

    /**
     * 执行BPMN流程（无业务参数）
     *
     * @param taskCode 流程
     * @return 流程执行（{@link com.dradanex.cloudt.system.infinity.bpmn.domain.context.StandardContext}）
     *         成功返回的数据 {@link ApiResult}
     */
    default ApiResult<?> execute(String taskCode) {
        // Passes a null business parameter, so the version is chosen by the two-argument overload.
        // TaskClientServiceImpl resolves that to the currently effective version of the task code.
        return execute(taskCode, null);
    }

    /**
     * 执行BPMN流程
     *
     * @param taskCode 流程
     * @param paramObj 业务参数
     * @return 流程执行（{@link com.dradanex.cloudt.system.infinity.bpmn.domain.context.StandardContext}）
     *         成功返回的数据 {@link ApiResult}
     */
    ApiResult<?> execute(String taskCode, Object paramObj);

    /**
     * 执行BPMN流程
     *
     * @param taskCode 流程
     * @param version 流程版本号
     * @param paramObj 业务参数
     * @return 流程执行（{@link com.dradanex.cloudt.system.infinity.bpmn.domain.context.StandardContext}）
     *         成功返回的数据 {@link ApiResult}
     */
    ApiResult<?> execute(String taskCode, Integer version, Object paramObj);

}
