/*
 * Declares an OpenFeign client to cloudt-system with one call: it posts a @Valid
 * SysMsgSendRecordDtlQueryDTO to /sysmsgSend and gets back a page of SysMsgSendRecordDtlDTO inside
 * ApiResult. It reuses the query type, result type and Java method name of the in-site message
 * client, but under its own base path.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.req.msg.interior.SysMsgSendRecordDtlQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysMsgSendRecordDtlDTO;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 小程序消息发送
 */
@FeignClient(name = "cloudt-system", path = SysMsgWxBootRpcService.URI)
@Validated
public interface SysMsgWxBootRpcService {

    /**
     * Base path; the single call resolves to POST /rpc/cloudt/system/msg/wxboot/sysmsgSend.
     */
    String URI = "/rpc/cloudt/system/msg/wxboot";

    /**
     * 查询当前用户站内消息
     *
     * @param queryParam
     */
    @PostMapping("/sysmsgSend")
    ApiResult<PagingVO<SysMsgSendRecordDtlDTO>> sysMsgSendRecordDtlInteriorQuery(@Valid @RequestBody SysMsgSendRecordDtlQueryDTO queryParam);

}
