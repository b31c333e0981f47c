/*
 * Declares the Feign client for process-definition calls on the cloudt-workflow service: saving a
 * definition, reading it by key, reading its task-node configs and deploying it. Feign generates
 * the implementation. Each call goes to an instance resolved from Application.NAME, under the path
 * built in URI. When FeignSupportConfig is active, it picks up that configuration's
 * RequestInterceptor bean. Every method wraps its result in ApiResult, and the key parameters
 * carry @NotBlank, which takes effect only if method validation runs.
 */
package com.dradanex.cloudt.workflow.service.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.workflow.Application;
import com.dradanex.cloudt.workflow.params.ProcDefDTO;
import com.dradanex.cloudt.workflow.params.TaskNodeConfigDTO;
import com.dradanex.cloudt.workflow.params.save.ProcDefSaveDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 流程定义操作
 *
 */
@FeignClient(name = Application.NAME, path = ProcDefRpcService.URI)
public interface ProcDefRpcService {
    /**
     * Resolves to /rpc/cloudt/workflow/procDef, so save, for example, posts to
     * /rpc/cloudt/workflow/procDef/save.
     */
    String URI = Application.URI_PREFIX + "/procDef";

    /**
     * 流程定义创建（同流程定义更新）
     *
     * <p>
     * 若流程定义的key已存在则进行定义更新
     *
     * @param request 创建参数
     * @return 更新后的流程定义ID
     */
    @PostMapping("/save")
    ApiResult<Long> save(@RequestBody ProcDefSaveDTO request);

    /**
     * 流程定义查询
     *
     * @param procDefKey 流程定义key
     * @return 流程定义
     */
    @GetMapping("/procDef")
    ApiResult<ProcDefDTO> getProcDef(@RequestParam(name = "procDefKey")
                                     @NotBlank(message = "流程定义Key为空") String procDefKey);

    /**
     * 获得流程配置信息
     *
     * @param procDefKey 流程定义KEY
     * @param taskDefId  任务定义ID（可选）
     * @return 流程配置信息
     */
    @GetMapping("/taskNodeConfig")
    ApiResult<List<TaskNodeConfigDTO>> getNodeConfig(@RequestParam(name = "procDefKey")
                                                     @NotBlank(message = "流程定义Key为空") String procDefKey,
                                                     @RequestParam(required = false, name = "taskDefId") String taskDefId);

    /**
     * 流程部署
     *
     * @param procDefKey 流程定义Key
     * @return 部署结果
     */
    @GetMapping("/deploy")
    ApiResult<Boolean> deploy(@RequestParam(name = "procDefKey")
                              @NotBlank(message = "流程定义Key为空") String procDefKey);
}
