/*
 * Serves tenant read queries, turning SysTenantDO rows into SysTenantDTO objects. Every DTO path
 * goes through toDto, which adds the parsed tenant type and isolation strategy and runs one extra
 * query for the tenant's app codes, so listing n tenants costs n further queries.
 */
package com.dradanex.cloudt.tenant.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.param.IdCodeNameCheckParam;
import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;
import com.dradanex.cloudt.common.constant.TenantType;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantDO;
import com.dradanex.cloudt.system.service.repo.AppRepoProc;
import com.dradanex.cloudt.system.service.repo.SysTenantAppRepoProc;
import com.dradanex.cloudt.system.service.repo.SysTenantUserRepoProc;
import com.dradanex.cloudt.tenant.convert.SysTenantConvert;
import com.dradanex.cloudt.tenant.service.SysTenantQueryService;
import com.dradanex.cloudt.tenant.service.repo.SysTenantRepoProc;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Reads tenants from the system's own tables.
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
public class SysTenantQueryServiceImpl implements SysTenantQueryService {

    @Autowired
    private SysTenantRepoProc tenantRepoProc;
    @Autowired
    private SysTenantAppRepoProc tenantAppRepoProc;
    @Autowired
    private SysTenantUserRepoProc tenantUserRepoProc;
    @Autowired
    private AppRepoProc appRepoProc;

    @Override
    public ApiResult<List<SysTenantDTO>> allTenants() {
        return ApiResult.ok(tenantRepoProc.allForUnDeleted().stream().map(this::toDto).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<SysTenantDTO> getDtoById(Long id) {
        // A missing tenant raises no error here: if the conversion gives null, the result is an ok
        // result with null data.
        return ApiResult.ok(toDto(tenantRepoProc.get(id)));
    }

    @Override
    public ApiResult<SysTenantDTO> getDtoByCode(String code) {
        return ApiResult.ok(toDto(tenantRepoProc.getByCode(code)));
    }

    @Override
    public ApiResult<List<SysTenantDTO>> queryTenantDtoOfUser(Long id) {
        List<Long> tenantIds = tenantUserRepoProc.getTenantIdOfUser(id);
        // The early return gives an empty list without calling get with no IDs.
        if (tenantIds.isEmpty()) {
            return ApiResult.ok(List.of());
        }
        return ApiResult.ok(tenantRepoProc.get(tenantIds).stream().map(this::toDto).collect(Collectors.toList()));
    }

    /**
     * The platform's enabled apps, those bound to the tenant checked.
     */
    @Override
    public ApiResult<List<IdCodeNameCheckParam>> getApps(Long id) {
        // Loaded once into a set before the loop, so marking each platform app costs a set lookup
        // rather than a query.
        Set<String> tenantApps = tenantAppRepoProc.getAppCode(id);
        // Every app from allParams(true) is returned, and checked is true only where the tenant
        // has that code; for tenant codes {a} and apps a and b, a comes back checked and b
        // unchecked.
        return ApiResult.ok(appRepoProc.allParams(true).stream()
                .map(app -> {
                    IdCodeNameCheckParam param = new IdCodeNameCheckParam();
                    param.setId(app.getId());
                    param.setCode(app.getCode());
                    param.setName(app.getName());
                    param.setChecked(tenantApps.contains(app.getCode()));
                    return param;
                })
                .collect(Collectors.toList()));
    }

    private SysTenantDTO toDto(SysTenantDO tenantDO) {
        SysTenantDTO dto = SysTenantConvert.INSTANCE.do2Dto(tenantDO);
        // Returning here keeps the following lines from reading tenantDO when the mapper produced
        // nothing.
        if (dto == null) {
            return null;
        }
        // Type and isolation strategy are stored as raw values on the entity and parsed into their
        // enums here, not by the mapper.
        dto.setType(TenantType.parse(tenantDO.getTenantType()));
        dto.setIsolationStrategy(TenantIsolateStrategy.parse(tenantDO.getTenantIsolation()));
        dto.setDatabaseSourceId(tenantDO.getDatabaseSourceId());
        // One query per DTO; in allTenants this runs once per tenant.
        dto.setAppCodes(tenantAppRepoProc.getAppCode(tenantDO.getId()));
        return dto;
    }
}
