/*
 * Declares a read-only OpenFeign client for tenant data on the same "cloudt-system" service. One
 * method lists all tenants and the other fetches a single tenant by its code, and both return
 * results wrapped in ApiResult.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysTenantDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId gives this client its own bean and configuration context, so it can coexist with
 * other clients that name "cloudt-system".
 */
@DocumentedFeignApi(description = "租户服务")
@FeignClient(path = TenantRpcProvider.URI, name = "cloudt-system", contextId = "tenantRpcProvider")
@Validated
public interface TenantRpcProvider {

    /**
     * This prefix is applied to both mappings, so getByCode("a") becomes GET
     * /rpc/cloudt/system/tenant/getByCode?code=a.
     */
    String URI = "/rpc/cloudt/system/tenant";

    /**
     * 查询所有租户信息
     * @return
     */
    @GetMapping("/allTenants")
    @DocumentedFeignApi(description = "查询所有租户信息")
    ApiResult<List<SysTenantDTO>> allTenants();

    /**
     * 根据租户编码获取
     * @param code
     * @return
     */
    @GetMapping("/getByCode")
    @DocumentedFeignApi(description = "根据租户编码获取")
    public ApiResult<SysTenantDTO> getByCode(@NotBlank(message = "租户编码为空")@RequestParam(name = "code")String code);
}
