/*
 * Declares a Feign client for the cloudt-system service under the wxboot path, with a single POST
 * that takes the same validated record-detail query as the in-site message client and returns a
 * page of SysMsgSendRecordDtlDTO.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.req.msg.interior.SysMsgSendRecordDtlQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysMsgSendRecordDtlDTO;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@DocumentedFeignApi(description = "站内消息服务")
@FeignClient(value = "cloudt-system", path = SysMsgWxBootRpcService.URI)
@Validated
public interface SysMsgWxBootRpcService {

    String URI = "/rpc/cloudt/system/msg/wxboot";

    /**
     * The method name matches the in-site client's query, but the mapping is /sysmsgSend under the
     * wxboot base path.
     */
    @PostMapping("/sysmsgSend")
    ApiResult<PagingVO<SysMsgSendRecordDtlDTO>> sysMsgSendRecordDtlInteriorQuery(@RequestBody @Valid SysMsgSendRecordDtlQueryDTO param);

}
