/*
 * Declares a remote contract for sending template-based messages, in the same shape as the
 * custom-message contract. It covers sends to employees and sends with assigned message
 * parameters. Each has a single form that returns a String and a /batch form that returns a list
 * of SysSendResultParam. The single and batch methods share a Java name and differ by the List
 * parameter.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.msg.template.TemplateAssignSendParamDTO;
import com.dradanex.cloudt.system.dto.req.msg.template.TemplateEmployeeSendParamDTO;
import com.dradanex.cloudt.system.param.SysSendResultParam;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Validated
@Unicom(domain = "system", path = SysMsgTemplateSendRpcService.URI)
public interface SysMsgTemplateSendRpcService {
    String URI = "/rpc/cloudt/system/msg/template/send";

    /**
     * 模板消息发送接口
     *
     * @param employeeSendParam 模板消息发送参数
     * @return ApiResult 发送结果
     */
    @PostMapping(value = "/templateEmployeeSend")
    ApiResult<String> msgTemplateEmployeeSend(@RequestBody @Valid TemplateEmployeeSendParamDTO employeeSendParam);

    /**
     * 模板消息发送接口-批量操作
     *
     * @param employeeSendParams 模板消息发送参数
     * @return ApiResult 发送结果
     */
    @PostMapping(value = "/templateEmployeeSend/batch")
    ApiResult<List<SysSendResultParam>> msgTemplateEmployeeSend(@RequestBody @Valid List<TemplateEmployeeSendParamDTO> employeeSendParams);

    /**
     * 指定消息参数的模板消息发送接口
     *
     * @param assignSendParam 模板指定消息发送参数
     * @return ApiResult 发送结果
     */
    @PostMapping(value = "/templateMsgTypeParamSend")
    ApiResult<String> msgTemplateMsgTypeParamSend(@RequestBody @Valid TemplateAssignSendParamDTO assignSendParam);

    /**
     * 指定消息参数的模板消息发送接口-批量操作
     *
     * @param assignSendParams 模板指定消息发送参数
     * @return ApiResult 发送结果
     */
    @PostMapping(value = "/templateMsgTypeParamSend/batch")
    ApiResult<List<SysSendResultParam>> msgTemplateMsgTypeParamSend(@RequestBody @Valid List<TemplateAssignSendParamDTO> assignSendParams);
}
