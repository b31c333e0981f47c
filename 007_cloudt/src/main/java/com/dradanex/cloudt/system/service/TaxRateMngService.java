/*
 * Declares tax rate management: saving, deleting, updating the enabled flag, paging, and reading
 * details by ID.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.extend.TaxRatePageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TaxRateDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TaxRatePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.TaxRateSaveVO;

public interface TaxRateMngService {
    ApiResult<Long> save(TaxRateSaveVO saveVO);

    /**
     * Returns a Long rather than a Boolean.
     */
    ApiResult<Long> delete(Long id);

    /**
     * Takes only the ID, with no target value, and returns a Long.
     */
    ApiResult<Long> updateEnabled(Long id);

    ApiResult<PagingVO<TaxRatePageRespVO>> page(TaxRatePageQueryVO pageQueryVO);

    ApiResult<TaxRateDetailRespVO> get(Long id);
}
