/*
 * Serves tenant lookups for API callers and switches the logged-in user's current tenant. The two
 * query methods hand straight off to the tenant repository and wrap its result as a success.
 * Switching only picks from the tenants already held on the user's own details in the security
 * context. The chosen tenant is then written back there, so later calls in the session see it.
 */
package com.dradanex.cloudt.tenant.service.impl;

import org.springframework.stereotype.Service;
import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.model.vo.ApiTenantVO;
import com.dradanex.cloudt.tenant.model.vo.params.ApiTenantQueryParamVO;
import com.dradanex.cloudt.tenant.service.ApiTenantService;
import com.dradanex.cloudt.tenant.service.repo.SysTenantRepoProc;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
@Service
public class ApiTenantServiceImpl implements ApiTenantService {

    @Autowired
    private SysTenantRepoProc tenantRepoProc;

    @Override
    public ApiResult<List<ApiTenantVO>> queryAll() {
        // Returns every tenant the repository's API view yields, with no paging or filtering
        // applied here.
        List<ApiTenantVO> tenants = tenantRepoProc.allApi();
        return ApiResult.ok(tenants);
    }

    @Override
    public ApiResult<PagingVO<ApiTenantVO>> query(ApiTenantQueryParamVO queryParamVO) {
        // Paging and filtering are left entirely to the repository and the query parameter object.
        PagingVO<ApiTenantVO> tenants = tenantRepoProc.queryApi(queryParamVO);
        return ApiResult.ok(tenants);
    }

    @Override
    public ApiResult<Boolean> execSetCurrentTenant(Long id) {
        // No user means the call throws an unauthorized business exception instead of returning a
        // failed result.
        GeneralUserDetails user = SecurityContextUtil.currentUser();
        if (user == null) {
            throw new BusinessException(ApiCode.UNAUTHORIZED, "请先登录");
        }

        SysTenantDTO tenant = null;

        // Only the user's own tenant list is searched, so a tenant the user is not linked to can
        // never be selected. Example: the list holds ids 1 and 5; id 5 is found, id 7 gives the
        // failure below. An empty list, or a null id, also ends in that failure.
        if (CollUtil.isNotEmpty(user.getUser().getSysTenantDTOList())) {
            for (SysTenantDTO tenantDTO : user.getUser().getSysTenantDTOList()) {
                if (tenantDTO.getId().equals(id)) {
                    tenant = tenantDTO;
                    break;
                }
            }
        }

        if (tenant == null) {
            return ApiResult.fail("未找到对应的租户");
        }

        user.getUser().setSysTenantVO(tenant);
        // 把当前的用户信息重新放置到上下文，更新租户到Security对象中
        SecurityContextUtil.updateCurrentUser(user);
        return ApiResult.ok(true);
    }
}
