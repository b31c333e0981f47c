/*
 * Declares a Feign client that posts SMS requests to the messenger service under its sms path, as
 * either a template message or a plain message. Each body carries @Valid, and each reply wraps a
 * Boolean result in ApiResult.
 */
package com.dradanex.coord.messenger.sender.provider;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.coord.messenger.Application;
import com.dradanex.coord.messenger.sender.provider.param.SimpleSmsDTO;
import com.dradanex.coord.messenger.sender.provider.param.TemplateSmsDTO;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * sms服务
 *
 */
@Validated
@FeignClient(name = Application.NAME, path = SmsRpcService.URI)
public interface SmsRpcService {

    /**
     * Shared prefix plus /sms, so template sends post to .../sms/sendTemplateMsg.
     */
    String URI = Application.URI_PREFIX + "/sms";

    /**
     * 发送模板短信
     * @param templateSms 模板短信
     * @return 发送结果
     */
    @PostMapping("/sendTemplateMsg")
    ApiResult<Boolean> sendTemplateMsg(@RequestBody @Valid TemplateSmsDTO templateSms);

    /**
     * 发送普通短信
     * @param simpleSms 简单短信
     * @return 发送结果
     */
    @PostMapping("/sendSimpleMsg")
    ApiResult<Boolean> sendSimpleMsg(@RequestBody @Valid SimpleSmsDTO simpleSms);

}
