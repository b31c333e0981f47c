/*
 * Declares a Feign client through which message-queue code stores messages in the cloudt-system
 * service and reports their send and consume results. Each call takes a DTO checked with @Valid
 * and gets back a String inside ApiResult. Send results go by PUT, while stored messages and
 * consume results go by POST, so server mappings must use the same verbs.
 */
package com.dradanex.cloudt.system.provider.extend;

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
 * 消息类 RPC 调用
 *
 */
@FeignClient(name = "cloudt-system", path = SysMqMessageRpcService.URI)
@Validated
public interface SysMqMessageRpcService {

    /**
     * Base path for all three calls. Note that the send-result call lands on
     * /rpc/cloudt/system/mq/updateResult, not on a path named after updateSendResult.
     */
    String URI = "/rpc/cloudt/system/mq";

    /**
     * 消息远程存储
     *
     * @param messageStorageDTO 消息数据
     * @return 存储结果
     */
    @PostMapping("/saveMessage")
    ApiResult<String> saveMessage(@RequestBody @Valid SysMqMessageStorageDTO messageStorageDTO);

    /**
     * 更新发送结果
     *
     * @param sendResultDTO 发送结果
     * @return 更新结果
     */
    @PutMapping("/updateResult")
    ApiResult<String> updateSendResult(@RequestBody @Valid SysMqSendResultDTO sendResultDTO);

    /**
     * 更新消费结果
     *
     * @param consumeResultDTO 消费结果
     * @return 更新结果
     */
    @PostMapping("/updateConsumeResult")
    ApiResult<String> updateConsumeResult(@RequestBody @Valid SysMqConsumeResultDTO consumeResultDTO);
}
