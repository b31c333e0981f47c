/*
 * Feign client for the cloudt-system service that fetches platform menus, including menu
 * operations, for a list of application codes. Menus are fetched either at platform level or for
 * one tenant, whose ID travels in the URL path. Both calls POST the code list as the JSON body.
 * The list is declared @NotNull but may be empty, and tenantId carries no constraint.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.resp.SysPlatformMenusDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 平台菜单接口服务
 */
@FeignClient(name = "cloudt-system",
        path = SysMenuRpcService.URI)
@Validated
public interface SysMenuRpcService {

    /**
     * The segment is spelled with a capital M and is sent exactly so, giving for example
     * /rpc/cloudt/system/Menu/getTenantMenuByAppCodeList/{tenantId}.
     */
    String URI = "/rpc/cloudt/system/Menu";

    /**
     * 查询平台菜单（包含菜单操作）
     *
     * @param appCodes 应用编码列表
     * @return 平台菜单列表（包含菜单操作）
     */
    @PostMapping("/getPlatformMenuByAppCodeList")
    ApiResult<List<SysPlatformMenusDTO>> getPlatformMenuByAppCodeList(@NotNull(message = "应用编码不能为空") @RequestBody List<String> appCodes);

    /**
     * 查询租户菜单（包含菜单操作）
     *
     * @param tenantId 租户ID
     * @param appCodes 应用编码列表
     * @return 菜单列表（包含菜单操作）
     */
    @PostMapping("/getTenantMenuByAppCodeList/{tenantId}")
    ApiResult<List<SysPlatformMenusDTO>> getTenantMenuByAppCodeList(@PathVariable(name = "tenantId") Long tenantId,
                                                                    @NotNull(message = "应用编码不能为空") @RequestBody List<String> appCodes);
}
