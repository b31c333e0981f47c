/*
 * Declares the data-modification log operations: paged query, lookup by id, save and bulk delete
 * by ids. The RPC endpoint above only calls save.
 */
package com.dradanex.cloudt.datadiff.log.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.datadiff.log.request.SysDataModifyLogPageParamVO;
import com.dradanex.cloudt.datadiff.log.request.SysDataModifyLogSaveVO;
import com.dradanex.cloudt.datadiff.log.resp.SysDataModifyLogPageRespVO;
import com.dradanex.cloudt.datadiff.log.resp.SysDataModifyLogRespVO;

import java.util.List;
import java.util.Optional;

public interface SysDataModifyLogService {

    PagingVO<SysDataModifyLogPageRespVO> page(SysDataModifyLogPageParamVO pageParam);

    /**
     * An Optional result lets callers tell a missing record apart from a found one.
     */
    Optional<SysDataModifyLogRespVO> findById(Long id);

    Long save(SysDataModifyLogSaveVO saveVO);

    void deleteByIds(List<Long> ids);
}
