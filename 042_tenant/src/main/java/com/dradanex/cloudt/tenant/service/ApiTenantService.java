/*
 * Declares the tenant operations offered to API callers, each answering through ApiResult: listing
 * every tenant, paging through tenants matched by a query parameter object, and setting the
 * current tenant by id.
 */
package com.dradanex.cloudt.tenant.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.tenant.model.vo.ApiTenantVO;
import com.dradanex.cloudt.tenant.model.vo.params.ApiTenantQueryParamVO;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;

public interface ApiTenantService {

    ApiResult<List<ApiTenantVO>> queryAll();

    ApiResult<PagingVO<ApiTenantVO>> query(@RequestBody ApiTenantQueryParamVO queryParamVO);

    ApiResult<Boolean> execSetCurrentTenant(Long id);
}
