/*
 * Declares a Feign client that posts email send requests to the messenger service under its email
 * path, with one call for template mail and one for plain mail. Both bodies carry @Valid under the
 * class-level @Validated, so the DTO constraints apply where method validation is active, and each
 * reply wraps a Boolean result in ApiResult.
 */
package com.dradanex.coord.messenger.sender.provider;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.coord.messenger.Application;
import com.dradanex.coord.messenger.sender.provider.param.SimpleEmailDTO;
import com.dradanex.coord.messenger.sender.provider.param.TemplateEmailDTO;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 邮件服务
 *
 */
@Validated
@FeignClient(name = Application.NAME, path = EmailRpcService.URI)
public interface EmailRpcService {

    /**
     * Resolves to the shared prefix plus /email; each mapping below is appended to it.
     */
    String URI = Application.URI_PREFIX + "/email";
    /**
     * 发送模板邮件
     * @param templateEmail 模板邮件
     * @return 发送结果
     */
    @PostMapping("/sendTemplateEmail")
    ApiResult<Boolean> sendTemplateEmail(@RequestBody @Valid TemplateEmailDTO templateEmail);

    /**
     * 发送普通邮件
     * @param simpleEmail 简单邮件
     * @return 发送结果
     */
    @PostMapping("/sendSimpleEmail")
    ApiResult<Boolean> sendSimpleEmail(@RequestBody @Valid SimpleEmailDTO simpleEmail);
}
