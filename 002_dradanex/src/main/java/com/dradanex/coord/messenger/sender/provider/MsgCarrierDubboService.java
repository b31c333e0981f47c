/*
 * Declares a Feign client for the messenger's carrier endpoints: a simple send that takes one mail
 * carrier marked @Valid, and a general send that posts a whole list of carriers in one request.
 * Both calls reply through ApiResult.
 */
package com.dradanex.coord.messenger.sender.provider;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.coord.messenger.Application;
import com.dradanex.coord.messenger.sender.provider.param.GeneralDubboCarrier;
import com.dradanex.coord.messenger.sender.provider.param.SimpleMailCarrier;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 消息发送服务
 *
 */
@Validated
@FeignClient(name = Application.NAME, path = MsgCarrierDubboService.URI)
public interface MsgCarrierDubboService {

    /**
     * Shared prefix plus /msg_carrier, so the simple send posts to that path followed by
     * /simplySend and the general send to that path followed by /generalSend.
     */
    String URI = Application.URI_PREFIX + "/msg_carrier";

    /**
     * 简单发送
     * @param carrier 消息载体dto
     * @return 发送结果
     */
    @PostMapping("/simplySend")
    ApiResult<?> simplySend(@RequestBody @Valid SimpleMailCarrier carrier);

    /**
     * 通用发送模式
     * @param carriers 消息载体实体类集合
     * @return 发送结果
     */
    @PostMapping("/generalSend")
    ApiResult<Object> generalSend(@RequestBody List<GeneralDubboCarrier> carriers);

}
