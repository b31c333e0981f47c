/*
 * Declares an OpenFeign client that calls the cloudt-system service over HTTP to fetch one page of
 * message send record details, posting the query object as the JSON body and returning the paged
 * result wrapped in ApiResult.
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

@Validated
@DocumentedFeignApi(description = "站内消息服务")
@FeignClient(
        name = "cloudt-system",
        path = SysMsgWxBootRpcService.URI
)
public interface SysMsgWxBootRpcService {
    /**
     * Base path for every mapping here, so the query posts to
     * /rpc/cloudt/system/msg/wxboot/sysmsgSend.
     */
    String URI = "/rpc/cloudt/system/msg/wxboot";

    /**
     * 分页查询消息发送记录明细
     * @param msgQueryDTO 查询参数
     */
    @PostMapping(value = "/sysmsgSend")
    ApiResult<PagingVO<SysMsgSendRecordDtlDTO>>   sysMsgSendRecordDtlInteriorQuery(@RequestBody @Valid SysMsgSendRecordDtlQueryDTO msgQueryDTO);
}
