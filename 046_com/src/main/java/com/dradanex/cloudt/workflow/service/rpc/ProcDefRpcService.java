/*
 * Declarative remote client for process definition operations in the cloudt-workflow service:
 * save, delete by key, fetch one definition, fetch task node configs, and deploy. Spring Cloud
 * OpenFeign builds the implementation at runtime and turns each method into an HTTP request from
 * its mapping annotation. Every result comes wrapped in ApiResult. Only getNodeConfig takes an
 * optional parameter; taskDefId is marked required = false, while every other parameter is
 * required.
 */
package com.dradanex.cloudt.workflow.service.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.workflow.params.ProcDefDTO;
import com.dradanex.cloudt.workflow.params.TaskNodeConfigDTO;
import com.dradanex.cloudt.workflow.params.save.ProcDefSaveDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The path attribute is prefixed to each method mapping. For example, save posts to
 * /rpc/cloudt/workflow/procDef/save, and deploy issues a GET to
 * /rpc/cloudt/workflow/procDef/deploy?procDefKey=....
 */
@FeignClient(name = "cloudt-workflow", path = ProcDefRpcService.URI)
public interface ProcDefRpcService {
    /**
     * Interface fields are implicitly public static final. This makes URI a compile-time constant,
     * which is why it can be used inside the FeignClient annotation.
     */
    String URI = "/rpc/cloudt/workflow/procDef";

    /**
    * 流程定义保存
    *
    * @param procDefSaveDTO 保存数据
    * @return 失败消息
    */
    @PostMapping(value = "/save")
    ApiResult<Long> save(@RequestBody ProcDefSaveDTO procDefSaveDTO);

    /**
    * 删除流程定义
    *
    * @param procDefKey 流程定义key
    * @return 失败消息
    */
    @DeleteMapping(value = "/delete")
    ApiResult<String> deleteByKey(@NotBlank(message = "流程定义Key为空") @RequestParam(name = "procDefKey") String procDefKey);

    /**
    * 根据部署key查询流程定义信息
    *
    * @param procDefKey 流程定义key
    * @return 流程定义信息
    */
    @GetMapping(value = "/procDef")
    ApiResult<ProcDefDTO> getProcDef(@NotBlank(message = "流程定义Key为空") @RequestParam(name = "procDefKey") String procDefKey);


    /**
    * 获取指定节点配置
    *
    * @param procDefKey 流程定义key
    * @param taskDefId 节点ID，可为空
    * @return 节点配置
    */
    @GetMapping(value = "/taskNodeConfig")
    ApiResult<List<TaskNodeConfigDTO>> getNodeConfig(@NotBlank(message = "流程定义Key为空") @RequestParam(name = "procDefKey") String procDefKey,
                                                     @RequestParam(name = "taskDefId", required = false) String taskDefId);

    /**
    * 部署指定流程定义
    *
    * @param procDefKey 流程定义key
    * @return 失败消息
    */
    @GetMapping(value = "/deploy")
    ApiResult<Boolean> deploy(@NotBlank(message = "流程定义Key为空") @RequestParam(name = "procDefKey") String procDefKey);
}
