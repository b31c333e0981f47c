/*
 * Declares a Feign client for the cloudt-system service that sends custom messages, either to
 * employees or with caller-supplied send parameters. Each kind has a single form that returns a
 * String and a /batch form that takes a list and returns SysSendResultParam entries. In Java the
 * batch forms overload the single method names, so the argument type picks which endpoint is
 * called. The request bodies carry @Valid for bean validation.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.msg.custom.AssignParamSendParamDTO;
import com.dradanex.cloudt.system.dto.req.msg.custom.EmployeeSendParamDTO;
import com.dradanex.cloudt.system.param.SysSendResultParam;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@DocumentedFeignApi(description = "消息服务消息发送接口")
@FeignClient(value = "cloudt-system", path = SysMsgCustomSendRpcService.URI)
@Validated
public interface SysMsgCustomSendRpcService {

    /**
     * Base path for every mapping below, e.g.
     * /rpc/cloudt/system/msg/custom/send/customEmployeeSend.
     */
    String URI = "/rpc/cloudt/system/msg/custom/send";

    @DocumentedFeignApi(description = "自定义消息批量员工参数发送接口")
    @PostMapping("/customEmployeeSend")
    ApiResult<String> msgCustomEmployeeSend(@RequestBody @Valid EmployeeSendParamDTO param);

    /**
     * Overloads msgCustomEmployeeSend with a list argument; the separate /batch path keeps the two
     * overloads on distinct endpoints.
     */
    @DocumentedFeignApi(description = "自定义消息批量员工参数发送接口-批量")
    @PostMapping("/customEmployeeSend/batch")
    ApiResult<List<SysSendResultParam>> msgCustomEmployeeSend(@RequestBody @Valid List<EmployeeSendParamDTO> params);

    @DocumentedFeignApi(description = "自定义消息批量，传递发送参数接口")
    @PostMapping("/customMsgTypeParamSend")
    ApiResult<String> customMsgTypeParamSend(@RequestBody @Valid AssignParamSendParamDTO param);

    /**
     * List overload of customMsgTypeParamSend, mapped to /customMsgTypeParamSend/batch.
     */
    @DocumentedFeignApi(description = "自定义消息批量，传递发送参数接口-批量")
    @PostMapping("/customMsgTypeParamSend/batch")
    ApiResult<List<SysSendResultParam>> customMsgTypeParamSend(@RequestBody @Valid List<AssignParamSendParamDTO> params);
}
