/*
 * Declares the Feign client for to-do tasks on the cloudt-system service. Each method becomes an
 * HTTP POST to URI plus its own mapping, and the result comes back wrapped in ApiResult<String>.
 * Save and process send a JSON body checked with @Valid. Delete and cancel identify a task only by
 * taskType and businessKey, sent as query parameters. @Validated enables Spring method validation,
 * so when a call passes through a validating proxy, a blank taskType or businessKey, or a body
 * that breaks its DTO constraints, is rejected with a constraint violation instead of reaching the
 * method.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.dto.save.SysTodoProcessDTO;
import com.dradanex.cloudt.system.provider.dto.save.SysTodoSaveDTO;

import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 待办任务 - RPC接口
 *
 */
@Validated
@FeignClient(
        name = "cloudt-system",
        path = SysTodoRpcService.URI
)
public interface SysTodoRpcService {
    String URI = "/rpc/cloudt/system/todo";

    /**
     * 保存代办任务
     *
     * @param saveDTO 代办数据
     * @return 代办任务Key
     */
    @PostMapping("/save")
    @ApiOperation("保存待办任务")
    ApiResult<String> save(@RequestBody @Valid SysTodoSaveDTO saveDTO);

    /**
     * 待办任务处理
     *
     * @param dto 待办任务处理数据
     * @return 待办任务处理结果
     */
    @PostMapping("/process")
    @ApiOperation("处理待办任务")
    ApiResult<String> process(@RequestBody @Valid SysTodoProcessDTO dto);

    /**
     * 删除待办任务
     *
     * @param taskType    任务类型
     * @param businessKey 业务主键
     * @return 删除待办任务结果
     */
    @PostMapping("/delete")
    @ApiOperation("删除待办任务")
    ApiResult<String> delete(
            @RequestParam("taskType")
            @NotBlank(message = "任务类型不能为空")
            String taskType,
            @RequestParam("businessKey")
            @NotBlank(message = "业务主键为空")
            String businessKey
    );

    /**
     * 取消待办任务
     *
     * @param taskType    任务类型
     * @param businessKey 业务主键
     * @return 取消待办任务结果
     */
    @PostMapping("/cancel")
    @ApiOperation("取消待办任务")
    ApiResult<String> cancel(
            @RequestParam("taskType")
            @NotBlank(message = "任务类型不能为空")
            String taskType,
            @RequestParam("businessKey")
            @NotBlank(message = "业务主键为空")
            String businessKey
    );
}
