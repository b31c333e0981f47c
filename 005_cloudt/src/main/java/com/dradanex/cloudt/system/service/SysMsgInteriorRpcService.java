/*
 * Declares a Feign client for the cloudt-system service's in-site messages. It covers paged lookup
 * of send-record details, marking details as read, and reading send and view results by record ID.
 * Queries and updates go as validated JSON bodies, while the view lookup passes a single recordId
 * query parameter.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.req.msg.interior.InteriorReadUpdateDTO;
import com.dradanex.cloudt.system.dto.req.msg.interior.SysMsgSendRecordDtlQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysMsgSendRecordDtlDTO;
import com.dradanex.cloudt.system.param.SysMsgSentResultDTO;
import com.dradanex.cloudt.system.param.SysMsgViewResultDTO;

import java.util.List;
import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@DocumentedFeignApi(description = "站内消息服务")
@FeignClient(value = "cloudt-system", path = SysMsgInteriorRpcService.URI)
@Validated
public interface SysMsgInteriorRpcService {

    /**
     * Base path for every mapping below, e.g. /rpc/cloudt/system/msg/interior/querySentResult.
     */
    String URI = "/rpc/cloudt/system/msg/interior";

    /**
     * Returns one PagingVO page of detail records that match the validated query object.
     */
    @PostMapping("/sysMsgSendRecordDtlInteriorQuery")
    @DocumentedFeignApi(description = "模板消息批量，员工参数发送接口")
    ApiResult<PagingVO<SysMsgSendRecordDtlDTO>> sysMsgSendRecordDtlInteriorQuery(@RequestBody @Valid SysMsgSendRecordDtlQueryDTO param);

    /**
     * The Boolean result reports the outcome of the read-state update described by the request
     * body.
     */
    @PostMapping("/sysMsgSendRecordDtlInteriorReadUpdate")
    @DocumentedFeignApi(description = "消息明细站内对象")
    ApiResult<Boolean> sysMsgSendRecordDtlInteriorReadUpdate(@RequestBody @Valid InteriorReadUpdateDTO param);


    @PostMapping("/querySentResult")
    @DocumentedFeignApi(description = "查询发送结果")
    ApiResult<List<SysMsgSentResultDTO>> querySentResult(@RequestBody Set<String> recordIds);


    @GetMapping("/getViewedResult")
    @DocumentedFeignApi(description = "获取消息的阅读结果")
    ApiResult<List<SysMsgViewResultDTO>> getViewedResult(@NotBlank(message = "记录ID为空") @RequestParam("recordId") String recordId);

}
