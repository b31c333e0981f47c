/*
 * Declares a Feign client for the cloudt-system service that sends template messages and follows
 * up on their send records. Employee-parameter sends and assigned-parameter sends each have a
 * single form returning a String and a /batch form taking a list and returning SysSendResultParam
 * entries. msgTemplateSend reuses the employee DTO on its own path. Send records can then be
 * looked up one at a time or in bulk by record ID, and a record can be resent through a PUT.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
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

@DocumentedFeignApi(description = "模板消息服务")
@FeignClient(value = "cloudt-system", path = SysMsgTemplateSendRpcService.URI)
@Validated
public interface  SysMsgTemplateSendRpcService {

    /**
     * Base path for every mapping below, e.g. /rpc/cloudt/system/msg/template/send/record/retry.
     */
    String URI = "/rpc/cloudt/system/msg/template/send";

    @PostMapping("/templateEmployeeSend")
    @DocumentedFeignApi(description = "模板消息批量，员工参数发送接口")
    ApiResult<String> msgTemplateEmployeeSend(@RequestBody @Valid TemplateEmployeeSendParamDTO param);

    /**
     * List overload of msgTemplateEmployeeSend; the /batch path keeps it on a separate endpoint
     * from the single form.
     */
    @PostMapping("/templateEmployeeSend/batch")
    @DocumentedFeignApi(description = "模板消息批量，员工参数发送接口（RPC接口")
    ApiResult<List<SysSendResultParam>> msgTemplateEmployeeSend(@RequestBody @Valid List<TemplateEmployeeSendParamDTO> params);

    @PostMapping("/templateMsgTypeParamSend")
    @DocumentedFeignApi(description = "模板消息，传递发送自定义参数接口")
    ApiResult<String> msgTemplateMsgTypeParamSend(@RequestBody @Valid TemplateAssignSendParamDTO param);

    /**
     * List overload of msgTemplateMsgTypeParamSend, mapped to /templateMsgTypeParamSend/batch.
     */
    @PostMapping("/templateMsgTypeParamSend/batch")
    @DocumentedFeignApi(description = "模板消息批量，传递发送参自定义数接口")
    ApiResult<List<SysSendResultParam>> msgTemplateMsgTypeParamSend(@RequestBody @Valid List<TemplateAssignSendParamDTO> params);

    /**
     * Takes the same TemplateEmployeeSendParamDTO as msgTemplateEmployeeSend but is mapped to
     * /templateSend, so the two reach distinct server handlers.
     */
    @PostMapping("/templateSend")
    @DocumentedFeignApi(description = "模板消息，接收人发送 RPC接口")
    ApiResult<String> msgTemplateSend(@RequestBody @Valid TemplateEmployeeSendParamDTO param);


    @GetMapping("/record/sentResult")
    @DocumentedFeignApi(description = "查询发送结果")
    ApiResult<SysMsgSentResultDTO> getSentResult(@RequestParam(name = "recordId") @NotBlank(message = "发送记录标识为空")
                                                         String recordId);

    /**
     * Bulk form of getSentResult: IDs travel in a Set body, so duplicates are dropped, and a list
     * comes back instead of one result.
     */
    @PostMapping("/record/sentResult/batch")
    @DocumentedFeignApi(description = "查询发送结果")
    ApiResult<List<SysMsgSentResultDTO>> listSentResult(@RequestBody Set<String> recordIds);

    @PutMapping("/record/retry")
    @DocumentedFeignApi(description = "重试发送")
    ApiResult<String> retrySend(@RequestParam(name = "recordId") @NotBlank(message = "发送记录标识为空") String recordId);
}
