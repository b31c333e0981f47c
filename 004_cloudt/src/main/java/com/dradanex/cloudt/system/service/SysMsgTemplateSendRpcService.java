/*
 * Declares an OpenFeign client to cloudt-system for template messages and their send records.
 * Sends are addressed either by employee or by assigned message-type parameters, each in single
 * and batch form; templateSend posts the same employee DTO to a separate route. Single sends
 * return ApiResult<String>, and batches return a list of SysSendResultParam. Send records are then
 * read back by record ID, one through GET or many as a Set in a POST body, and a record is resent
 * with PUT. The Java parameter reqId is bound to the HTTP name recordId, and @NotBlank rejects a
 * null or blank one.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.msg.template.TemplateAssignSendParamDTO;
import com.dradanex.cloudt.system.dto.req.msg.template.TemplateEmployeeSendParamDTO;
import com.dradanex.cloudt.system.param.SysMsgSentResultDTO;
import com.dradanex.cloudt.system.param.SysSendResultParam;

import java.util.List;
import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The target is resolved by the service name cloudt-system. The path attribute prefixes every
 * mapping below with URI, so the routes resolve only under that base.
 */
@FeignClient(name = "cloudt-system", path = SysMsgTemplateSendRpcService.URI)
@Validated
public interface SysMsgTemplateSendRpcService {

    /**
     * Base path; e.g. retrySend issues PUT
     * /rpc/cloudt/system/msg/template/send/record/retry?recordId=..., and a batch employee send
     * posts to .../templateEmployeeSend/batch.
     */
    String URI = "/rpc/cloudt/system/msg/template/send";

    /**
     * 员工发送模板消息
     *
     * @param employeeSendParam 员工发送参数
     */
    @PostMapping("/templateEmployeeSend")
    ApiResult<String> msgTemplateEmployeeSend(@Valid @RequestBody TemplateEmployeeSendParamDTO employeeSendParam);

    /**
     * 员工发送模板消息-批量
     *
     * @param employeeSendParams 员工发送参数
     */
    @PostMapping("/templateEmployeeSend/batch")
    ApiResult<List<SysSendResultParam>> msgTemplateEmployeeSend(
            @Valid @RequestBody List<TemplateEmployeeSendParamDTO> employeeSendParams);

    /**
     * 指定消息类型参数发送
     *
     * @param assignSendParam 指定发送参数
     */
    @PostMapping("/templateMsgTypeParamSend")
    ApiResult<String> msgTemplateMsgTypeParamSend(@Valid @RequestBody TemplateAssignSendParamDTO assignSendParam);

    /**
     * 指定消息类型参数发送-批量
     *
     * @param assignSendParams 指定发送参数
     */
    @PostMapping("/templateMsgTypeParamSend/batch")
    ApiResult<List<SysSendResultParam>> msgTemplateMsgTypeParamSend(
            @Valid @RequestBody List<TemplateAssignSendParamDTO> assignSendParams);

    /**
     * 发送单号消息
     */
    @PostMapping("/templateSend")
    ApiResult<String> msgTemplateSend(@Valid @RequestBody TemplateEmployeeSendParamDTO employeeSendParam);

    /**
     * 查询发送结果
     * @param reqId
     * @return  SysMsgSentResultDTO
     */
    @GetMapping("/record/sentResult")
    ApiResult<SysMsgSentResultDTO> getSentResult(@RequestParam(name = "recordId")
                                                 @NotBlank(message = "发送记录标识为空") String reqId);

    /**
     * 查询发送结果-批量
     * @param reqIds
     */
    @PostMapping("/record/sentResult/batch")
    ApiResult<List<SysMsgSentResultDTO>> listSentResult(@RequestBody Set<String> reqIds);

    /**
     * 重新发送
     * @param reqId
     */
    @PutMapping("/record/retry")
    ApiResult<String> retrySend(@RequestParam(name = "recordId")
                                @NotBlank(message = "发送记录标识为空") String reqId);

}
