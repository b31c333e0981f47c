package com.dradanex.cloudt.system.service.devops;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.devops.CacheMethodRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.CacheServiceRespVO;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;

public interface CacheMngService {

    /**
     * 查询缓存服务列表
     *
     * @param serviceId 微服务唯一标识
     */
    ApiResult<List<CacheServiceRespVO>> queryCacheServices(@NotBlank String serviceId);

    /**
     * 查询缓存服务下缓存方法
     *
     * @param serviceId 微服务唯一标识
     * @param cacheServiceKey 缓存服务标识
     */
    ApiResult<List<CacheMethodRespVO>> queryCacheMethods(@NotBlank String serviceId, @NotBlank String cacheServiceKey);

    /**
     * 通过缓存方法查询缓存数据
     *
     * @param serviceId 微服务唯一标识
     * @param cacheServiceKey 缓存服务标识
     * @param method 缓存方法
     * @param params 参数列表
     * @param tenantCode 租户
     */
    ApiResult<Object> queryCacheDataByCacheMethod(@NotBlank String serviceId, @NotBlank String cacheServiceKey, @NotBlank String method, Object[] params, String tenantCode);

    /**
     * 查询缓存服务下缓存项
     *
     * @param serviceId 微服务唯一标识
     * @param cacheServiceKey 缓存服务标识
     * @param tenantCode 租户
     */
    ApiResult<List<String>> queryCacheItems(@NotBlank String serviceId, @NotBlank String cacheServiceKey, String tenantCode);

    /**
     * 获取缓存项数据
     *
     * @param serviceId 微服务唯一标识
     * @param cacheServiceKey 缓存服务标识
     * @param tenantCode 租户
     */
    ApiResult<Object> queryCacheItemData(@NotBlank String serviceId, @NotBlank String cacheServiceKey, @NotBlank String cacheItem, String tenantCode);

    /**
     * 获取所有缓存项数据
     *
     * @param serviceId 微服务唯一标识
     * @param cacheServiceKey 缓存服务标识
     * @param tenantCode 租户
     */
    ApiResult<Map<String, Object>> queryAllCacheItemData(@NotBlank String serviceId, @NotBlank String cacheServiceKey, String tenantCode);

    /**
     * 重新加载缓存服务
     *
     * @param serviceId 微服务唯一标识
     * @param cacheServiceKey 缓存服务标识
     */
    ApiResult<Boolean> reload(@NotBlank String serviceId, @NotBlank String cacheServiceKey);

    /**
     * 清空缓存服务
     *
     * @param serviceId 微服务唯一标识
     * @param cacheServiceKey 缓存服务标识
     */
    ApiResult<Boolean> clear(@NotBlank String serviceId, String cacheServiceKey);
}
