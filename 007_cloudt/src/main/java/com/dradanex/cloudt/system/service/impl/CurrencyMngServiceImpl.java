/*
 * Lets the current tenant page through the platform's currency list and switch single currencies
 * on or off for itself. Currency rows are read from the platform table through
 * tenantDataIsolateProvider. The tenant's choices are kept in separate tenant-currency rows keyed
 * by tenant id and currency code. page merges the two, treating a currency as enabled only when
 * the platform row is enabled and the tenant has not disabled its code. execSwitchEnabled creates
 * or flips that tenant row.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.lang.Assert;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.platform.model.vo.extend.query.CurrencyPageQueryVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyPageRespVO;
import com.dradanex.cloudt.system.service.CurrencyMngService;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformCurrencyDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantCurrencyDO;
import com.dradanex.cloudt.system.service.repo.CurrencyRepoProc;
import com.dradanex.cloudt.system.service.repo.TenantCurrencyRepoProc;

import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 租户的币种管理：币种来自平台，租户可停用或重新启用
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class CurrencyMngServiceImpl extends BaseServiceImpl implements CurrencyMngService {

    @Autowired
    private CurrencyRepoProc currencyRepoProc;
    @Autowired
    private TenantCurrencyRepoProc tenantCurrencyRepoProc;

    @Override
    public ApiResult<PagingVO<CurrencyPageRespVO>> page(CurrencyPageQueryVO queryVO) {
        // Platform currencies are read through byDefaultDirectly rather than under the tenant's
        // own data scope, since they belong to the platform.
        PagingVO<SysPlatformCurrencyDO> pageData = tenantDataIsolateProvider.byDefaultDirectly(() -> currencyRepoProc.pageMng(queryVO));
        // The tenant's disabled codes are loaded once per page into a set, so each row's check is
        // a lookup instead of a query.
        Set<String> disabled = new HashSet<>(tenantCurrencyRepoProc.queryCurrCodesOfDisabled(super.currentTenantId()));
        return ApiResult.ok(pageData.map(t -> {
            CurrencyPageRespVO respVO = new CurrencyPageRespVO();
            respVO.setId(t.getId());
            respVO.setCurrCode(t.getCurrCode());
            respVO.setCurrName(t.getCurrName());
            respVO.setDispDecimal(t.getDispDecimal());
            // For example, a currency that is enabled on the platform but whose code is in the
            // tenant's disabled set shows false. A null platform flag also shows false.
            respVO.setEnabled(Boolean.TRUE.equals(t.getEnabled()) && !disabled.contains(t.getCurrCode()));
            respVO.setCreateTime(t.getCreateTime());
            return respVO;
        }));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> execSwitchEnabled(Long id) {
        SysPlatformCurrencyDO currency = tenantDataIsolateProvider.byDefaultDirectly(() -> currencyRepoProc.get(id));
        Assert.notNull(currency, "币种不存在");
        Long tenantId = super.currentTenantId();
        Long tenantCurrencyId = tenantCurrencyRepoProc.getId(tenantId, currency.getCurrCode());
        SysTenantCurrencyDO tenantCurrency;
        if (tenantCurrencyId == null) {
            // A tenant starts with the platform's currencies enabled; the first switch disables.
            tenantCurrency = new SysTenantCurrencyDO();
            tenantCurrency.setSysTenantId(tenantId);
            tenantCurrency.setCurrCode(currency.getCurrCode());
            tenantCurrency.setEnabled(false);
        } else {
            tenantCurrency = tenantCurrencyRepoProc.get(tenantCurrencyId);
            // A stored null counts as disabled, so it flips to true.
            tenantCurrency.setEnabled(!Boolean.TRUE.equals(tenantCurrency.getEnabled()));
        }
        tenantCurrencyRepoProc.save(tenantCurrency);
        // Returns the platform currency id that was passed in, not the id of the tenant row.
        return ApiResult.ok(id);
    }
}
