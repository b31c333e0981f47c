/*
 * Declares a Feign client for the cloudt-system service that fetches API permission metadata for
 * one application and tenant. It also supplies the two string parts a Spring Cache setup can use
 * to cache that result. The cache name comes from cacheKeyForPermissionMetadata and the entry key
 * from cacheItemForPermissionMetadata, which together match the
 * cloudt_api_metadata::{appCode}::{tenantCode} pattern in the query method's doc.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.dto.SysApiPermissionMetadataDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * API权限接口服务
 */
@FeignClient(name = "cloudt-system",
        path = SysApiPermissionRpcService.URI)
@Validated
public interface SysApiPermissionRpcService {

    /**
     * Base path joined before every mapping below, so the metadata query is sent to
     * /rpc/cloudt/system/api_permission/permission/metadata.
     */
    String URI = "/rpc/cloudt/system/api_permission";

    /**
     * 查询应用权限元数据列表
     * <p>
     * 缓存：cloudt_api_metadata::{appCode}::{tenantCode}
     *
     * @param appCode    应用编码
     * @param tenantCode 租户编码
     * @return 权限元数据列表
     */
    @GetMapping("/permission/metadata")
    ApiResult<List<SysApiPermissionMetadataDTO>> queryPermissionMetadata(@RequestParam("appCode")
                                                                         @NotBlank(message = "应用编码为空") String appCode,
                                                                         @RequestParam(value = "tenantCode") String tenantCode);

    /**
     * Spring Cache 缓存Key
     *
     * @return 缓存Key
     */
    static String cacheKeyForPermissionMetadata() {
        // Fixed cache name shared by every appCode and tenantCode pair; only the item key below
        // tells entries apart.
        return "cloudt_api_metadata";
    }

    /**
     * Spring Cache 缓存Item
     *
     * @param appCode    应用编码
     * @param tenantCode 租户编码
     * @return 缓存Item
     */
    static String cacheItemForPermissionMetadata(String appCode, String tenantCode) {
        // Plain concatenation: appCode "app1" with tenantCode "t1" gives "app1::t1", and a null
        // tenantCode becomes the text "null".
        return appCode + "::" + tenantCode;
    }
}
