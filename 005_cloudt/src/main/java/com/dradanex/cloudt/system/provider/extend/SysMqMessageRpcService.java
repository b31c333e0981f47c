/*
 * Declares a Feign client through which MQ message records are kept on the cloudt-system service.
 * It can save a message, report its send result and report its consume result. Each body is
 * checked with @Valid, and each reply is an ApiResult of String.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.dto.SysMqConsumeResultDTO;
import com.dradanex.cloudt.system.provider.dto.SysMqMessageStorageDTO;
import com.dradanex.cloudt.system.provider.dto.SysMqSendResultDTO;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * MQ消息服务接口
 */
@FeignClient(name = "cloudt-system", path = SysMqMessageRpcService.URI)
@Validated
@DocumentedFeignApi(description = "MQ消息服务")
public interface SysMqMessageRpcService {

    /**
     * This is the prefix for all three calls; for example, saveMessage posts to
     * /rpc/cloudt/system/mq/saveMessage.
     */
    String URI = "/rpc/cloudt/system/mq";

    @PostMapping("/saveMessage")
    ApiResult<String> saveMessage(@RequestBody @Valid SysMqMessageStorageDTO message);

    /**
     * Uses HTTP PUT at /updateResult, while the other two calls use POST.
     */
    @PutMapping("/updateResult")
    ApiResult<String> updateSendResult(@RequestBody @Valid SysMqSendResultDTO sendResult);

    @PostMapping("/updateConsumeResult")
    ApiResult<String> updateConsumeResult(@RequestBody @Valid SysMqConsumeResultDTO consumeResult);
}
