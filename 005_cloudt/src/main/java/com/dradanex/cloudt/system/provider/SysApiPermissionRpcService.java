/*
 * Feign client for cloudt-system that fetches API permission metadata in two ways: by app code and
 * tenant code as query parameters, or by a JSON query body. Two static helpers build the cache key
 * and the per-app, per-tenant item name for that metadata, so callers can store and find a fetched
 * list under a stable name.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.dto.SysApiPermissionMetadataDTO;
import com.dradanex.cloudt.system.provider.param.ApiPermissionQueryDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 服务接口：Api权限服務
 * <br/>
 */
@FeignClient(
        name = "cloudt-system",
        path = SysApiPermissionRpcService.URI
)
@Validated
@DocumentedFeignApi(description = "Api权限服務")
public interface SysApiPermissionRpcService {

    String URI = "/rpc/cloudt/system/api_permission";

    @GetMapping("/permission/metadata")
    @DocumentedFeignApi(description = "查询应用的权限数据")
    public ApiResult<List<SysApiPermissionMetadataDTO>> queryPermissionMetadata(@NotBlank(message = "应用编码为空") @RequestParam(name = "appCode") String appCode,
                                                                                @RequestParam(name = "tenantCode") String tenantCode);

    /**
     * Overloads queryPermissionMetadata; the single body argument selects this POST variant over
     * the two-String GET variant.
     */
    @PostMapping(value = "/metadata")
    @DocumentedFeignApi(description = "查询API权限数据")
    public ApiResult<List<SysApiPermissionMetadataDTO>> queryPermissionMetadata(@RequestBody ApiPermissionQueryDTO queryParam);

    static String cacheKeyForPermissionMetadata() {
        return "cloudt_api_metadata";
    }

    /**
     * Joins the two codes with "::", so app "crm" and tenant "t1" give "crm::t1"; because this is
     * Java string concatenation, a null tenant becomes the text "null".
     */
    static String cacheItemForPermissionMetadata(String appCode, String tenantCode) {
        return appCode + "::" +tenantCode;
    }

}
