/*
 * Declares a single remote call that lists every tenant, reached by GET at URI plus /allTenants
 * and wrapped in ApiResult.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;

@Validated
@Unicom(domain = "system", path = TenantRpcProvider.URI)
public interface TenantRpcProvider {
    String URI = "/rpc/cloudt/system/tenant";

    /**
     * 获取所有租户
     *
     * @return 租户列表
     */
    @GetMapping("/allTenants")
    ApiResult<List<SysTenantDTO>> allTenants();
}
