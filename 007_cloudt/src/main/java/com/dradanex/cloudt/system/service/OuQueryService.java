/*
 * Declares one read-only OU paging call that takes the shared company page query and wraps the
 * paged rows in ApiResult.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonCompanyPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.OuPageRespVO;

/**
 * OU query service interface
 * provide OU operation
 *
 */
public interface OuQueryService {
    /**
     * Uses CommonCompanyPageQueryVO, not the OuPageQueryVO taken by OuMngService.page.
     */
    ApiResult<PagingVO<OuPageRespVO>> pageQuery(CommonCompanyPageQueryVO searchVO);
}
