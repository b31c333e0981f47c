/*
 * Feign client that asks the cloudt-workflow service whether it is ready, with a GET to
 * /rpc/cloudt/workflow/service/ready; the answer comes wrapped in ApiResult.
 */
package com.dradanex.cloudt.workflow.service.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.workflow.Application;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * 流程服务判断
 *
 */
@FeignClient(name = Application.NAME, path = WorkflowRpcService.URI)
public interface WorkflowRpcService {
    String URI = Application.URI_PREFIX + "/service";

    /**
     * 流程服务是否准备好
     *
     * @return 结果
     */
    @GetMapping("/ready")
    ApiResult<Boolean> ready();
}
