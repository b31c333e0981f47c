package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.extend.CurrencyRatePageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.CurrencyRateDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.CurrencyRatePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.CurrencyRateSaveVO;

/**
 * updateEnabled takes only an id, unlike DataRelationMngService, which also takes the target
 * state. No method here constrains its argument, so a null id reaches the implementation.
 */
public interface CurrencyRateMngService {

    /**
     * 保存汇率记录
     * @param saveVO
     * @return
     */
    ApiResult<Long> save(CurrencyRateSaveVO saveVO);

    /**
     * 删除
     * @param id
     * @return
     */
    ApiResult<Long> delete(Long id);

    /**
     * 更新启用状态
     * @param id
     * @return
     */
    ApiResult<Long> updateEnabled(Long id);

    /**
     * 分页查询货币汇率
     * @param queryVO
     * @return
     */
    ApiResult<PagingVO<CurrencyRatePageRespVO>> page(CurrencyRatePageQueryVO queryVO);

    /**
     * 查询汇率
     * @param id
     * @return
     */
    ApiResult<CurrencyRateDetailRespVO> get(Long id);
}
