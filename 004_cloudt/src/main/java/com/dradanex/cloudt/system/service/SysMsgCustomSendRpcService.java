/*
 * Declares an OpenFeign client to cloudt-system for sending custom messages, either to employees
 * or with assigned message-type parameters. Each kind has a single send that returns
 * ApiResult<String> and a batch send on a /batch route that returns a list of SysSendResultParam.
 * Each pair shares one Java method name, so the argument type, a DTO or a List of DTOs, selects
 * the route. Bodies are marked @Valid and the interface is @Validated, which declares Bean
 * Validation on the DTOs.
 */
package com.dradanex.cloudt.system.service;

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

/**
 * @Title: 定制消息-定制消息发送服务
 */
@FeignClient(name = "cloudt-system", path = SysMsgCustomSendRpcService.URI)
@Validated
public interface SysMsgCustomSendRpcService {

    /**
     * Base path prepended to every mapping, e.g. the batch employee send posts to
     * /rpc/cloudt/system/msg/custom/send/customEmployeeSend/batch.
     */
    String URI = "/rpc/cloudt/system/msg/custom/send";

    /**
     * 员工发送定制消息
     *
     * @param employeeSendParam
     */
    @PostMapping("/customEmployeeSend")
    ApiResult<String> msgCustomEmployeeSend(@Valid @RequestBody EmployeeSendParamDTO employeeSendParam);

    /**
     * 员工发送定制消息-批量
     *
     * @param employeeSendParams
     */
    @PostMapping("/customEmployeeSend/batch")
    ApiResult<List<SysSendResultParam>> msgCustomEmployeeSend(@Valid @RequestBody List<EmployeeSendParamDTO> employeeSendParams);

    /**
     * 定制消息参数发送
     *
     * @param assignParamSendParam
     */
    @PostMapping("/customMsgTypeParamSend")
    ApiResult<String> customMsgTypeParamSend(@Valid @RequestBody AssignParamSendParamDTO assignParamSendParam);

    /**
     * 定制消息参数发送-批量
     *
     * @param assignParamSendParams
     */
    @PostMapping("/customMsgTypeParamSend/batch")
    ApiResult<List<SysSendResultParam>> customMsgTypeParamSend(@Valid @RequestBody List<AssignParamSendParamDTO> assignParamSendParams);

}
