/*
 * Answers tax rate queries for the current tenant. The class annotations set the tenant isolation
 * type to TENANT and turn the tenant org option off. List and single lookups share one private
 * query that converts each stored row to a response DTO. The overloads that take refData return a
 * failed result without querying.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.system.convert.TaxRateConvert;
import com.dradanex.cloudt.system.dto.req.SysTaxRateQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysTaxRateRespDTO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonTaxRateRespVO;
import com.dradanex.cloudt.system.service.TaxRateQueryService;
import com.dradanex.cloudt.system.service.repo.TaxRateRepoProc;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 税率查询：当前租户的税率
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class TaxRateQueryServiceImpl extends BaseServiceImpl implements TaxRateQueryService {

    /**
     * Shared converter that the private query uses to turn stored rows into response DTOs.
     */
    private static final TaxRateConvert CONVERT = TaxRateConvert.INSTANCE;

    @Autowired
    private TaxRateRepoProc repoProc;

    /**
     * Nothing calls the refData variants, and the code does not say what refData is.
     */
    @Override
    public ApiResult<List<CommonTaxRateRespVO>> queryList(String refData, String taxType) {
        return ApiResult.fail("不支持按refData查询税率");
    }

    @Override
    public ApiResult<SysTaxRateRespDTO> getByTaxRateNo(String taxRateNo) {
        // One number is wrapped as a one-element set so the list query can be reused; Set.of
        // throws NullPointerException on a null number.
        SysTaxRateQueryDTO queryDTO = new SysTaxRateQueryDTO();
        queryDTO.setTaxRateNos(Set.of(taxRateNo));
        // The first match is returned, or null inside a successful result when no row matches.
        return ApiResult.ok(query(queryDTO).stream().findFirst().orElse(null));
    }

    @Override
    public ApiResult<SysTaxRateRespDTO> getByTaxRateNo(String taxRateNo, String refData) {
        // Gives the same failed result as the refData list overload and does no query.
        return ApiResult.fail("不支持按refData查询税率");
    }

    @Override
    public ApiResult<List<SysTaxRateRespDTO>> queryList(SysTaxRateQueryDTO queryDTO) {
        return ApiResult.ok(query(queryDTO));
    }

    private List<SysTaxRateRespDTO> query(SysTaxRateQueryDTO queryDTO) {
        // Every stored row is converted, and an empty query result gives an empty list.
        return repoProc.queryList(queryDTO).stream().map(CONVERT::do2DTO).collect(Collectors.toList());
    }
}
