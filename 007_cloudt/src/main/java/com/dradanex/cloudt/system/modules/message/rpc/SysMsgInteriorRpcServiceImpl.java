/*
 * Exposes internal-message operations as a REST controller and hands each call to
 * SysMsgSendRecordService. The detail query copies the request DTO into a search VO, runs the
 * search and turns the returned SearchResult of query beans into a PagingVO of response DTOs. The
 * other three endpoints pass their arguments straight to the service and return its ApiResult
 * unchanged. The class-level annotation sets useTenantOrg to false for every endpoint here.
 */
package com.dradanex.cloudt.system.modules.message.rpc;

import cn.hutool.core.bean.BeanUtil;
import cn.zhxu.bs.SearchResult;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.system.dto.req.msg.interior.InteriorReadUpdateDTO;
import com.dradanex.cloudt.system.dto.req.msg.interior.SysMsgSendRecordDtlQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysMsgSendRecordDtlDTO;
import com.dradanex.cloudt.system.modules.message.sbean.SysMsgSendRecordDtlQueryBean;
import com.dradanex.cloudt.system.modules.message.service.SysMsgSendRecordService;
import com.dradanex.cloudt.system.modules.message.vo.request.SysMsgSendRecordDtlInteriorQueryVO;
import com.dradanex.cloudt.system.param.SysMsgSentResultDTO;
import com.dradanex.cloudt.system.param.SysMsgViewResultDTO;
import com.dradanex.cloudt.system.service.SysMsgInteriorRpcService;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * RPC 调用实现
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/system/msg/interior", produces = "application/json")
@TenantOrgTransaction(useTenantOrg = false)
public class SysMsgInteriorRpcServiceImpl implements SysMsgInteriorRpcService{

    /**
     * The only collaborator, set once through the constructor; every endpoint relies on it.
     */
    private final SysMsgSendRecordService sysMsgSendRecordService;

    public SysMsgInteriorRpcServiceImpl(SysMsgSendRecordService sysMsgSendRecordService) {
        this.sysMsgSendRecordService = sysMsgSendRecordService;
    }

    @Override
    public ApiResult<PagingVO<SysMsgSendRecordDtlDTO>> sysMsgSendRecordDtlInteriorQuery(SysMsgSendRecordDtlQueryDTO dto) {
        SysMsgSendRecordDtlInteriorQueryVO vo = new SysMsgSendRecordDtlInteriorQueryVO();
        BeanUtil.copyProperties(dto, vo);
        // Assigned after the bulk copy, so this page number is the one sent to the search.
        vo.setCurrent(dto.getCurrent());
        // The search result has three outcomes below: failure, success with data and a total
        // count, or success without them.
        ApiResult<SearchResult<SysMsgSendRecordDtlQueryBean>> result = sysMsgSendRecordService.sysMsgSendRecordDtlInteriorQuery(vo);

        if (result.isSuccess()) {
            // A null result data or null total count does not return here but falls through to the
            // empty page at the end.
            if (result.getData() != null && result.getData().getTotalCount() != null) {
                // 处理数据
                Long totalCount = result.getData().getTotalCount().longValue();
                // Each query bean becomes a new DTO by property copy, so the records keep the
                // order of the search result.
                List<SysMsgSendRecordDtlDTO> sysMsgSendRecordDtlDTOS = result.getData().getDataList().stream().map(sysMsgSendRecordDtlQueryBean -> {
                    SysMsgSendRecordDtlDTO sysMsgSendRecordDtlDTO = new SysMsgSendRecordDtlDTO();
                    BeanUtil.copyProperties(sysMsgSendRecordDtlQueryBean, sysMsgSendRecordDtlDTO);
                    return sysMsgSendRecordDtlDTO;
                }).collect(Collectors.toList());
                PagingVO<SysMsgSendRecordDtlDTO> pvo = PagingVO.<SysMsgSendRecordDtlDTO>builder()
                        .setTotal(totalCount)
                        .setRecords(sysMsgSendRecordDtlDTOS)
                        .build();
                return ApiResult.ok(pvo);
            }
        } else {
            // The service's error message is passed on, so callers see why the search failed.
            return ApiResult.fail(result.getErrorMsg());
        }

        // Reached only after a successful search with no data or no total count: total is 0 and
        // records is null, not an empty list.
        PagingVO<SysMsgSendRecordDtlDTO> pvo = PagingVO.<SysMsgSendRecordDtlDTO>builder()
                .setTotal(0L)
                .setRecords(null)
                .build();
        return ApiResult.ok(pvo);
    }

    @Override
    public ApiResult<Boolean> sysMsgSendRecordDtlInteriorReadUpdate(InteriorReadUpdateDTO dto) {
        // Only the detail id and read flag are passed on.
        return sysMsgSendRecordService.interiorReadUpdate(dto.getSendRecordDtlId(), dto.getReadFlag());
    }

    @Override
    public ApiResult<List<SysMsgSentResultDTO>> querySentResult(Set<String> recordIds) {
        // The set of record ids goes to the service as received.
        return sysMsgSendRecordService.querySentResult(recordIds);
    }

    @Override
    public ApiResult<List<SysMsgViewResultDTO>> getViewedResult(String recordId) {
        return sysMsgSendRecordService.getViewedResult(recordId);
    }
}
