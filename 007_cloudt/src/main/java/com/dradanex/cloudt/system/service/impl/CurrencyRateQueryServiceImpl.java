/*
 * Resolves the ratio for converting one currency into another. Equal codes short-circuit to 1.0.
 * Otherwise a stored record for the exact direction is used, then a record for the reverse
 * direction with its ratio inverted. When neither exists the result is noData. The VO overload
 * converts to the DTO and delegates to the same lookup.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.convert.CurrencyRateConvert;
import com.dradanex.cloudt.system.dto.req.SysCurrencyRateQueryDTO;
import com.dradanex.cloudt.system.model.vo.query.extend.CurrencyRateQueryVO;
import com.dradanex.cloudt.system.service.CurrencyRateQueryService;
import com.dradanex.cloudt.system.service.model.entity.SysCurrencyRateDO;
import com.dradanex.cloudt.system.service.repo.CurrencyRateRepoProc;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class CurrencyRateQueryServiceImpl extends BaseServiceImpl implements CurrencyRateQueryService {

    private static final CurrencyRateConvert CONVERT = CurrencyRateConvert.INSTANCE;

    @Autowired
    private CurrencyRateRepoProc repoProc;

    @Override
    public ApiResult<Double> findRatio(SysCurrencyRateQueryDTO queryDTO) {
        // CharSequenceUtil.equals also treats two null codes as equal, which gives 1.0 without a
        // query.
        if (CharSequenceUtil.equals(queryDTO.getFromCurr(), queryDTO.getToCurr())) {
            return ApiResult.ok(1.0);
        }
        SysCurrencyRateDO currencyRate = repoProc.queryOne(queryDTO);

        if (currencyRate != null) {
            return ApiResult.ok(currencyRate.getRatio().doubleValue());
        }

        String from = queryDTO.getFromCurr();
        String to = queryDTO.getToCurr();
        // The reverse lookup reuses the caller's DTO. After a miss on the direct pair, the
        // caller's object is left with from and to swapped.
        queryDTO.setFromCurr(to);
        queryDTO.setToCurr(from);
        currencyRate = repoProc.queryOne(queryDTO);

        if (currencyRate != null) {
            // return 1/ratio
            BigDecimal val = BigDecimal.ONE.divide(
                    currencyRate.getRatio(),
                    6,
                    RoundingMode.HALF_UP);
            return ApiResult.ok(val.doubleValue());
        }
        return ApiResult.noData();
    }

    @Override
    public ApiResult<Double> findRatio(CurrencyRateQueryVO queryVO) {
        SysCurrencyRateQueryDTO dto = CONVERT.vo2dto(queryVO);
        return findRatio(dto);
    }
}
