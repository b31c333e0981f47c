/*
 * Answers currency lookups for the current tenant by reading the platform currencies and
 * overlaying the tenant's disabled codes. Every public method builds a SysCurrencyQueryDTO and
 * goes through the private query helper. That helper converts each row, sets its effective enabled
 * flag and then filters on the flag the caller asked for.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.system.convert.CurrencyConvert;
import com.dradanex.cloudt.system.dto.req.SysCurrencyQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysCurrencyRespDTO;
import com.dradanex.cloudt.system.service.CurrencyQueryService;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformCurrencyDO;
import com.dradanex.cloudt.system.service.repo.CurrencyRepoProc;
import com.dradanex.cloudt.system.service.repo.TenantCurrencyRepoProc;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 币种查询：平台的币种，租户停用的币种视为停用
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class CurrencyQueryServiceImpl extends BaseServiceImpl implements CurrencyQueryService {

    private static final CurrencyConvert CONVERT = CurrencyConvert.INSTANCE;

    @Autowired
    private CurrencyRepoProc currencyRepoProc;
    @Autowired
    private TenantCurrencyRepoProc tenantCurrencyRepoProc;

    @Override
    public ApiResult<List<CodeNameParam>> listCurrency() {
        SysCurrencyQueryDTO queryDTO = new SysCurrencyQueryDTO();
        queryDTO.setEnabled(true);
        // query already keeps only the effectively enabled entries here, and each remaining entry
        // is reduced to its code and name.
        return ApiResult.ok(query(queryDTO).stream()
                .filter(t -> Boolean.TRUE.equals(t.getEnabled()))
                .map(t -> new CodeNameParam(t.getCurrCode(), t.getCurrName()))
                .collect(Collectors.toList()));
    }

    @Override
    public ApiResult<SysCurrencyRespDTO> getByCode(String code) {
        SysCurrencyQueryDTO queryDTO = new SysCurrencyQueryDTO();
        queryDTO.setCurrCode(code);
        // Yields an ok result holding null when no currency matches the code.
        return ApiResult.ok(query(queryDTO).stream().findFirst().orElse(null));
    }

    @Override
    public ApiResult<List<SysCurrencyRespDTO>> listByCodes(Set<String> codes) {
        SysCurrencyQueryDTO queryDTO = new SysCurrencyQueryDTO();
        queryDTO.setCurrCodes(codes);
        return ApiResult.ok(query(queryDTO));
    }

    @Override
    public ApiResult<List<SysCurrencyRespDTO>> queryList(SysCurrencyQueryDTO queryDTO) {
        return ApiResult.ok(query(queryDTO));
    }

    /**
     * The enabled filter runs after the tenant overlay, so it matches on the effective flag rather
     * than the platform flag. A request with enabled true drops a currency the tenant disabled,
     * even if the platform enables it. Enabled false keeps only currencies disabled by the
     * platform or the tenant, and a null keeps every row.
     */
    private List<SysCurrencyRespDTO> query(SysCurrencyQueryDTO queryDTO) {
        List<SysPlatformCurrencyDO> currencies = tenantDataIsolateProvider.byDefaultDirectly(() -> currencyRepoProc.queryList(queryDTO));
        // The disabled codes are fetched once per call into a set, so each row is checked with a
        // lookup.
        Set<String> disabled = new HashSet<>(tenantCurrencyRepoProc.queryCurrCodesOfDisabled(super.currentTenantId()));
        return currencies.stream().map(t -> {
            SysCurrencyRespDTO dto = CONVERT.vo2Dto(t);
            dto.setEnabled(Boolean.TRUE.equals(t.getEnabled()) && !disabled.contains(t.getCurrCode()));
            return dto;
        }).filter(t -> queryDTO.getEnabled() == null || queryDTO.getEnabled().equals(t.getEnabled()))
                .collect(Collectors.toList());
    }
}
