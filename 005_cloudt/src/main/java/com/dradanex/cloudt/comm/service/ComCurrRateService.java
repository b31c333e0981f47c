/*
 * Declares a Feign client for exchange-rate data in cloudt-system. One call returns the conversion
 * ratio between two currencies named in a query object. Another pages rate records using the same
 * query type, and a third fetches rates by a list of ids. All three are POSTs with a JSON body.
 */
package com.dradanex.cloudt.comm.service;

import com.dradanex.cloudt.comm.vo.ComCurrRateVO;
import com.dradanex.cloudt.comm.vo.param.ComCurrRateQueryParamVO;
import com.dradanex.cloudt.common.base.PagingVO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Title: ComCurrRateService
 */
@FeignClient(name = "cloudt-system", path=ComCurrRateService.URI)
@Validated
public interface ComCurrRateService {
    /**
     * Prefix for the mappings, for example /rpc/cloudt/system/currRate/findRatio; the ratio
     * arrives as a boxed Double, so unboxing it into a double would throw if null came back.
     */
    String URI = "/rpc/cloudt/system/currRate";

    /**
     * 查询两个币种的汇率
     * @param comCurrRateQueryParamVO 币种转换查询参数
     * @return 汇率转换比率
     */
    @PostMapping("/findRatio")
    Double findRatio(@RequestBody ComCurrRateQueryParamVO comCurrRateQueryParamVO);

    /**
     * 条件分页查询汇率列表
     * @param queryParamVO 查询条件
     * @return 汇率响应结果
     */
    @PostMapping("/search")
    PagingVO<ComCurrRateVO> search(@RequestBody ComCurrRateQueryParamVO queryParamVO);

    /**
     * 根据ID批量查询汇率信息
     * @param ids ID列表信息
     * @return 汇率列表信息
     */
    @PostMapping("/findIdBatch")
    List<ComCurrRateVO> findIdBatch(@RequestBody List<Long> ids);
}
