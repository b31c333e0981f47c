/*
 * Declares exchange-ratio lookup through two findRatio overloads, one taking a query DTO and one a
 * query VO, both marked @NotNull and returning the ratio as a Double.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysCurrencyRateQueryDTO;
import com.dradanex.cloudt.system.model.vo.query.extend.CurrencyRateQueryVO;

import javax.validation.constraints.NotNull;

public interface CurrencyRateQueryService {

    ApiResult<Double> findRatio(@NotNull SysCurrencyRateQueryDTO queryDTO);

    ApiResult<Double> findRatio(@NotNull CurrencyRateQueryVO queryVO);
}
