/*
 * Declares a remote contract for interior messages. It offers a paged query of send-record
 * details, a read-status update on those details, and lookups of sent and viewed results by record
 * ID. Every result is wrapped in ApiResult: the query returns a PagingVO page and the read update
 * returns a Boolean. The bodies of the first two calls are checked with @Valid. The record ID set
 * is taken without constraints, while the single record ID must pass @NotBlank.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.req.msg.interior.InteriorReadUpdateDTO;
import com.dradanex.cloudt.system.dto.req.msg.interior.SysMsgSendRecordDtlQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysMsgSendRecordDtlDTO;
import com.dradanex.cloudt.system.param.SysMsgSentResultDTO;
import com.dradanex.cloudt.system.param.SysMsgViewResultDTO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;
import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Validated
@Unicom(domain = "system", path = SysMsgInteriorRpcService.URI)
public interface SysMsgInteriorRpcService {

    String URI = "/rpc/cloudt/system/msg/interior";

    /**
     * 站内信消息明细查询
     *
     * @param queryDTO 查询参数
     * @return 分页结果
     */
    @PostMapping(value = "/sysMsgSendRecordDtlInteriorQuery")
    ApiResult<PagingVO<SysMsgSendRecordDtlDTO>> sysMsgSendRecordDtlInteriorQuery(@RequestBody @Valid SysMsgSendRecordDtlQueryDTO queryDTO);

    /**
     * 消息明细已读更新
     *
     * @param updateDTO 已读更新参数
     * @return 操作结果
     */
    @PostMapping(value = "/sysMsgSendRecordDtlInteriorReadUpdate")
    ApiResult<Boolean> sysMsgSendRecordDtlInteriorReadUpdate(@RequestBody @Valid InteriorReadUpdateDTO updateDTO);
    
    /**
     * 通过记录ID集合获取发送结果
     * @param recordIds 记录ID
     * @return ApiResult 发送结果
     */
    @PostMapping(value = "/querySentResult")
    ApiResult<List<SysMsgSentResultDTO>> querySentResult(@RequestBody Set<String> recordIds);

    /**
     * 通过记录ID获取查看结果
     * @param recordId 记录ID
     * @return ApiResult 查看结果
     */
    @GetMapping(value = "/getViewedResult")
    ApiResult<List<SysMsgViewResultDTO>> getViewedResult(@RequestParam("recordId") @NotBlank(message = "记录ID为空") String recordId);
}
