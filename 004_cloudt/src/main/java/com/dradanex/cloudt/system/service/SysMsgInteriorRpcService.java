/*
 * Declares an OpenFeign client to cloudt-system for in-site messages, with four calls: a paged
 * query of the current user's message details, an update that records details as read, and lookups
 * of sent and viewed results for send records. The query and the read update post @Valid DTOs.
 * Sent results take a Set of record IDs in the body, so duplicates collapse before the request is
 * built. Viewed results take one record ID as a query parameter, and its @NotBlank constraint
 * rejects null, empty or whitespace-only values with the message 记录ID为空.
 */
package com.dradanex.cloudt.system.service;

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

/**
 * @Title: 站内消息查询
 */
@FeignClient(name = "cloudt-system", path = SysMsgInteriorRpcService.URI)
@Validated
public interface SysMsgInteriorRpcService {

    /**
     * Base path for all four routes, e.g. getViewedResult becomes GET
     * /rpc/cloudt/system/msg/interior/getViewedResult?recordId=...
     */
    String URI = "/rpc/cloudt/system/msg/interior";

    /**
     * 查询当前用户站内消息
     *
     * @param queryParam
     */
    @PostMapping("/sysMsgSendRecordDtlInteriorQuery")
    ApiResult<PagingVO<SysMsgSendRecordDtlDTO>> sysMsgSendRecordDtlInteriorQuery(@Valid @RequestBody SysMsgSendRecordDtlQueryDTO queryParam);

    /**
     * 消息明细阅读记录更新
     *
     * @param readUpdateParam
     */
    @PostMapping("/sysMsgSendRecordDtlInteriorReadUpdate")
    ApiResult<Boolean> sysMsgSendRecordDtlInteriorReadUpdate(@Valid @RequestBody InteriorReadUpdateDTO readUpdateParam);

    /**
     * 获取发送结果
     *
     * @return List<SysMsgSentResultDTO>
     */
    @PostMapping("/querySentResult")
    ApiResult<List<SysMsgSentResultDTO>> querySentResult(@RequestBody Set<String> recordIds);

    /**
     * 获取已查看结果
     *
     * @param recordId 发送记录ID
     * @return List<SysMsgViewResultDTO>
     */
    @GetMapping("/getViewedResult")
    ApiResult<List<SysMsgViewResultDTO>> getViewedResult(@NotBlank(message = "记录ID为空")
                                                         @RequestParam("recordId") String recordId);


}
