/*
 * Declares the management side of query mappings: a page of mappings filtered by a query object,
 * and a detail lookup by ID.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.sys.UnifyQueryPagedQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.UnifyQueryDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.UnifyQueryPagedRespVO;

/**
 * @description 查询映射管理
 */
public interface SysUnifyQueryMngService {

    /**
     * Returns one page of mapping summaries wrapped in PagingVO.
     */
    ApiResult<PagingVO<UnifyQueryPagedRespVO>> pageMng(UnifyQueryPagedQueryVO queryVO);

    ApiResult<UnifyQueryDetailRespVO> get(Long id);
}
