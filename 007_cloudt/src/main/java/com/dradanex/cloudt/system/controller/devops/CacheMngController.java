/*
 * Serves operations endpoints under /devops/cache for inspecting and managing the caches of a
 * service, which is identified by the serviceId request value. The read endpoints narrow down step
 * by step: first the cache services, then the methods or items of one cache service chosen by
 * cacheServiceKey, then the data of one method or item, or all items at once. Reload and clear are
 * the only write operations. Every handler only forwards its validated arguments to
 * CacheMngService and returns that service's ApiResult. tenantCode is optional throughout and
 * reaches the service as null when omitted.
 */
package com.dradanex.cloudt.system.controller.devops;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.query.devops.CacheMethodDataQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.CacheMethodRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.CacheServiceRespVO;
import com.dradanex.cloudt.system.service.devops.CacheMngService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "基础数据缓存管理")
@RestController
@RequestMapping(value = "/devops/cache", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class CacheMngController {

    private CacheMngService mngService;

    @ApiOperation(value = "获取服务列表")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParams(
            @ApiImplicitParam(name = "serviceId", value = "服务实例ID", required = true)
    )
    @GetMapping("/cacheServices")
    public ApiResult<List<CacheServiceRespVO>> queryCacheServices(
            @RequestParam(name = "serviceId") @NotBlank(message = "服务实例ID为空") String serviceId) {
        return mngService.queryCacheServices(serviceId);
    }

    @ApiOperation(value = "获取缓存服务的方法")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "serviceId", value = "服务实例ID", required = true),
            @ApiImplicitParam(name = "cacheServiceKey", value = "缓存服务标识Key", required = true)
    })
    @GetMapping(value = "/cacheMethods")
    public ApiResult<List<CacheMethodRespVO>> queryCacheMethods(
            @RequestParam(name = "serviceId") @NotBlank(message = "服务实例ID为空") String serviceId,
            @RequestParam(name = "cacheServiceKey") @NotBlank(message = "缓存服务标识为空") String cacheServiceKey) {
        // Both identifiers are required and must be non-blank, so a request missing or blanking
        // either one is rejected before this line runs.
        return mngService.queryCacheMethods(serviceId, cacheServiceKey);
    }

    @ApiOperation(value = "根据缓存方法查询数据")
    @ApiOperationSupport(order = 3)
    @PostMapping("/queryCacheDataByCacheMethod")
    public ApiResult<Object> queryCacheDataByCacheMethod(
            @RequestBody @Valid CacheMethodDataQueryVO queryVO) {
        // The body is checked with @Valid, so any constraints declared on CacheMethodDataQueryVO
        // apply first. Its fields are then unpacked and passed positionally, so this order must
        // match the service signature: serviceId, cacheServiceKey, method, params, tenantCode.
        return mngService.queryCacheDataByCacheMethod(queryVO.getServiceId(), queryVO.getCacheServiceKey(),
                queryVO.getMethod(), queryVO.getParams(), queryVO.getTenantCode());
    }

    @ApiOperation(value = "获取缓存的数据项")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "serviceId", value = "服务实例ID", required = true),
            @ApiImplicitParam(name = "cacheServiceKey", value = "缓存服务标识Key", required = true),
            @ApiImplicitParam(name = "tenantCode", value = "租户编码")
    })
    @GetMapping("/items")
    public ApiResult<List<String>> queryCacheItems(
            @RequestParam(name = "serviceId") @NotBlank(message = "服务实例ID为空") String serviceId,
            @RequestParam(name = "cacheServiceKey") @NotBlank(message = "缓存服务标识为空") String cacheServiceKey,
            @RequestParam(name = "tenantCode", required = false) String tenantCode) {
        // tenantCode is optional with no default, so an omitted value reaches the service as null
        // rather than as an empty string.
        return mngService.queryCacheItems(serviceId, cacheServiceKey, tenantCode);
    }

    @ApiOperation(value = "获取缓存项的数据")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "serviceId", value = "服务实例ID", required = true),
            @ApiImplicitParam(name = "cacheServiceKey", value = "缓存服务标识Key", required = true),
            @ApiImplicitParam(name = "cacheItem", value = "缓存项", required = true),
            @ApiImplicitParam(name = "tenantCode", value = "租户编码")
    })
    @GetMapping("/item/data")
    public ApiResult<Object> queryCacheItemData(
            @RequestParam(name = "serviceId") @NotBlank(message = "服务实例ID为空") String serviceId,
            @RequestParam(name = "cacheServiceKey") @NotBlank(message = "缓存服务标识为空") String cacheServiceKey,
            @RequestParam(name = "cacheItem") @NotBlank(message = "缓存项为空") String cacheItem,
            @RequestParam(name = "tenantCode", required = false) String tenantCode) {
        // Takes the same inputs as the items endpoint plus one cacheItem, which must be non-blank.
        // tenantCode again passes through as null when omitted.
        return mngService.queryCacheItemData(serviceId, cacheServiceKey, cacheItem, tenantCode);
    }

    @ApiOperation(value = "获取缓存服务下的所有数据")
    @ApiOperationSupport(order = 6)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "serviceId", value = "服务实例ID", required = true),
            @ApiImplicitParam(name = "cacheServiceKey", value = "缓存服务标识Key", required = true),
            @ApiImplicitParam(name = "tenantCode", value = "租户编码")
    })
    @GetMapping("/item/data/all")
    public ApiResult<Map<String, Object>> queryCacheDataByCacheKey(
            @RequestParam(name = "serviceId") @NotBlank(message = "服务实例ID为空") String serviceId,
            @RequestParam(name = "cacheServiceKey") @NotBlank(message = "缓存服务标识为空") String cacheServiceKey,
            @RequestParam(name = "tenantCode", required = false) String tenantCode) {
        // Returns every item of the cache service at once, keyed by String. Note that the service
        // method called here is named queryAllCacheItemData, unlike this handler.
        return mngService.queryAllCacheItemData(serviceId, cacheServiceKey, tenantCode);
    }

    @ApiOperation(value = "重新加载缓存")
    @ApiOperationSupport(order = 21)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "serviceId", value = "服务实例ID", required = true),
            @ApiImplicitParam(name = "cacheServiceKey", value = "缓存服务标识Key", required = true)
    })
    @PutMapping(value = "/reload")
    public ApiResult<Boolean> reload(
            @RequestParam(name = "serviceId") @NotBlank(message = "服务实例ID为空") String serviceId,
            @RequestParam(name = "cacheServiceKey") @NotBlank(message = "缓存服务标识为空") String cacheServiceKey) {
        // Uses PUT and requires both identifiers, so a reload always targets one named cache
        // service, and no tenantCode is accepted.
        return mngService.reload(serviceId, cacheServiceKey);
    }

    @ApiOperation(value = "重新加载缓存")
    @ApiOperationSupport(order = 21)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "serviceId", value = "服务实例ID", required = true),
            @ApiImplicitParam(name = "cacheServiceKey", value = "缓存服务标识Key"),
    })
    @DeleteMapping(value = "/clear")
    public ApiResult<Boolean> clear(
            @RequestParam(name = "serviceId") @NotBlank(message = "服务实例ID为空") String serviceId,
            @RequestParam(name = "cacheServiceKey", required = false) String cacheServiceKey) {
        // Unlike reload, cacheServiceKey is optional here and is forwarded as null when absent, so
        // in that case the service receives only serviceId.
        return mngService.clear(serviceId, cacheServiceKey);
    }

    @Autowired
    public void setMngService(CacheMngService mngService) {
        // Spring calls this during bean creation. Every handler above dereferences mngService, so
        // the controller only works after this injection has happened.
        this.mngService = mngService;
    }
}
