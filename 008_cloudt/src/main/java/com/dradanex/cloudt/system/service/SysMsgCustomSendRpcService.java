/*
 * Declares a remote contract for sending custom messages, either with employee send parameters or
 * with caller-assigned message parameters. Each kind has a single form that returns a String, and
 * a /batch form that returns a list of SysSendResultParam. The batch form is an overload with the
 * same Java name that takes a List, so the argument type picks the endpoint. @Valid on each body
 * has Bean Validation check the DTO, or each element of a list.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.msg.custom.AssignParamSendParamDTO;
import com.dradanex.cloudt.system.dto.req.msg.custom.EmployeeSendParamDTO;
import com.dradanex.cloudt.system.param.SysSendResultParam;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Validated
@Unicom(domain = "system", path = SysMsgCustomSendRpcService.URI)
public interface SysMsgCustomSendRpcService {
    String URI = "/rpc/cloudt/system/msg/custom/send";

    /**
     *  自定义消息发送接口
     * @param employeeSendParam 员工发送通知参数
     * @return ApiResult 发送结果
     */
    @PostMapping(value = "/customEmployeeSend")
    ApiResult<String> msgCustomEmployeeSend(@RequestBody @Valid EmployeeSendParamDTO employeeSendParam);

    /**
     *  自定义消息发送接口-批量操作
     * @param employeeSendParams 员工发送通知参数
     * @return ApiResult 发送结果
     */
    @PostMapping(value = "/customEmployeeSend/batch")
    ApiResult<List<SysSendResultParam>> msgCustomEmployeeSend(@RequestBody @Valid List<EmployeeSendParamDTO> employeeSendParams);

    /**
     * 指定消息参数的自定义消息发送接口
     * @param assignParamSendParam 消息发送参数
     * @return ApiResult 发送结果
     */
    @PostMapping(value = "/customMsgTypeParamSend")
    ApiResult<String> customMsgTypeParamSend(@RequestBody @Valid AssignParamSendParamDTO assignParamSendParam);

    /**
     * 指定消息参数的自定义消息发送接口-批量操作
     * @param assignParamSendParams 消息发送参数
     * @return ApiResult 发送结果
     */
    @PostMapping(value = "/customMsgTypeParamSend/batch")
    ApiResult<List<SysSendResultParam>> customMsgTypeParamSend(@RequestBody @Valid List<AssignParamSendParamDTO> assignParamSendParams);
}
