package com.dradanex.cloudt.platform.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.vo.extend.query.CurrencyPageQueryVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyPageRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.CurrencySaveVO;

/**
 * 货币管理
 */
public interface SysPlatformCurrencyService {

    /**
     * 分页
     *
     * @param query query
     * @return PagingVO<CurrencyPageRespVO>
     */
    ApiResult<PagingVO<CurrencyPageRespVO>> page(CurrencyPageQueryVO query);

    /**
     * 保存
     *
     * @param vo 货币保存参数
     * @return 货币ID
     */
    ApiResult<Long> save(CurrencySaveVO vo);

    /**
     * 删除
     *
     * @param id id
     */
    ApiResult<Long> delete(Long id);

    /**
     * 启用开关
     */
    ApiResult<Long> switchEnabled(long id);

    /**
     * 获取详情
     */
    ApiResult<CurrencyDetailRespVO> get(Long id);

}
