/*
 * Declarative Feign client for the workflow service's process-instance endpoints; Spring Cloud
 * OpenFeign builds the implementation, and each method sends an HTTP POST under URI, wrapping the
 * reply in ApiResult.
 */
package com.dradanex.cloudt.workflow.service.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.workflow.params.req.ProcInterruptDTO;
import com.dradanex.cloudt.workflow.params.req.ProcInvalidDTO;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "cloudt-workflow", path = ProcInstRpcService.URI)
public interface ProcInstRpcService {

    String URI = "/rpc/cloudt/workflow/procInst";

    /**
     * Both values travel as request parameters named procInstId and procInstName, and the
     * non-blank constraints take effect only if method validation is enabled.
     */
    @PostMapping("/updateProcInstName")
    ApiResult<String> updateProcInstName(@NotBlank(message = "流程实例ID为空") @RequestParam(name = "procInstId") String procInstId,
                                         @NotBlank(message = "流程实例名称为空") @RequestParam(name = "procInstName") String procInstName);

    /**
     * The DTO is serialized as the JSON request body.
     */
    @PostMapping("/invalidProcInst")
    ApiResult<String> invalidProcInst(@RequestBody ProcInvalidDTO procInvalid);

    @PostMapping("/interruptProcInst")
    ApiResult<String> interruptProcInst(@RequestBody ProcInterruptDTO procInterrupt);
}
