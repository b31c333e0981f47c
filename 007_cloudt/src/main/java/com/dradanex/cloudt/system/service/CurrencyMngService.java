/*
 * Declares currency administration: paging currencies and toggling one currency's enabled state.
 * The toggle takes only an id, so the implementation decides the new state.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.vo.extend.query.CurrencyPageQueryVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyPageRespVO;

public interface CurrencyMngService {

    /**
     * 货币分页
     * @param queryVO
     * @return
     */
    ApiResult<PagingVO<CurrencyPageRespVO>> page(CurrencyPageQueryVO queryVO);

    /**
     * 执行切换启用状态
     * @param id
     * @return
     */
    ApiResult<Long> execSwitchEnabled(Long id);
}
