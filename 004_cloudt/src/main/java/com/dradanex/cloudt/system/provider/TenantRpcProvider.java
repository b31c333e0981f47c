/*
 * Declares an OpenFeign client that fetches the full tenant list from the cloudt-system service
 * with GET /rpc/cloudt/system/tenant/allTenants, wrapped in ApiResult.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysTenantDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * RPC引用服务 租户服务
 */
@FeignClient(
        name = "cloudt-system",
        contextId = "tenantRpcProvider",
        path = TenantRpcProvider.URI
)
@Validated
public interface TenantRpcProvider {

    /**
     * Path prefix for this client. The contextId above gives it its own client context and bean
     * name, although other clients share the cloudt-system service name.
     */
    String URI = "/rpc/cloudt/system/tenant";

    /**
     * 返回所有租户列表
     *
     * @return 所有租户列表
     */
    @GetMapping(value = "/allTenants")
    ApiResult<List<SysTenantDTO>> allTenants();

}
