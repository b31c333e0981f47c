/*
 * Declares a Feign client for the cloudt-system service that reads tenant records over HTTP GET,
 * beneath the base path held in URI. allTenants fetches the full list, and getById fetches one
 * tenant by its id, which is marked @NotNull for method validation.
 */
package com.dradanex.cloudt.tenant.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysTenantDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Rpc：为客户端提供的租户信息
 *
 */
@FeignClient(name = "cloudt-system", path = TenantRpcProvider.URI)
@Validated
public interface TenantRpcProvider {

    String URI = "/rpc/cloudt/system/tenant";

    /**
     * 从配置服务器获取所有的租户信息
     *
     * @return 所有租户信息列表
     */
    @GetMapping(value = "/allTenants")
    ApiResult<List<SysTenantDTO>> allTenants();

    /**
     * 从配置服务器根据id获取租户信息
     *
     * @return 租户信息
     */
    @GetMapping(value = "/getById")
    ApiResult<SysTenantDTO> getById(@RequestParam(name = "id") @NotNull(message = "租户ID为空") Long id);
}
