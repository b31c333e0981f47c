/*
 * Declares maintenance of sequence-number settings. Create and update take separate parameter
 * types, and update also takes the target id. Fetching and paging return response VOs, while
 * writes, deletion and enabled switching return a Long.
 */
package com.dradanex.cloudt.platform.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumPageQueryParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumSaveParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumUpdateParam;
import com.dradanex.cloudt.platform.model.vo.sequence.SysPlatformSeqNumPageRespVO;
import com.dradanex.cloudt.platform.model.vo.sequence.SysPlatformSeqNumRespVO;

public interface SysPlatformSeqNumMngService {
    ApiResult<Long> update(Long id, SysPlatformSeqNumUpdateParam sysPlatformSeqNumUpdateParam);

    ApiResult<Long> save(SysPlatformSeqNumSaveParam sysPlatformSeqNumSaveParam);

    ApiResult<SysPlatformSeqNumRespVO> get(Long id);

    ApiResult<Long> delete(Long id);

    /**
     * Receives the target state rather than toggling, so the caller decides whether the setting
     * ends up enabled or disabled.
     */
    ApiResult<Long> switchEnabled(Long id, Boolean enabled);

    ApiResult<PagingVO<SysPlatformSeqNumPageRespVO>> page(SysPlatformSeqNumPageQueryParam sysPlatformSeqNumPageQueryParam);


}
