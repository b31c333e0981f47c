package com.dradanex.boot.core.support.common;

import com.dradanex.boot.core.support.common.param.CacheMethodInfo;
import com.dradanex.boot.core.support.common.param.CacheServiceInfo;
import com.dradanex.cloudt.common.base.ApiResult;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 缓存服务的管理接口
 * <p>
 * 各服务在路径/secRpc/cloudt/cacheServiceClient下提供，运维页面按服务ID动态调用，查看与清理其{@link CacheableService}的缓存。
 */
public interface CacheableServiceClient {

    /**
     * 缓存服务
     *
     * @param onlySupportTenant 是否只要区分租户的缓存服务
     * @return 缓存服务
     */
    @GetMapping("/services")
    ApiResult<List<CacheServiceInfo>> cacheServices(@RequestParam(name = "onlySupportTenant") boolean onlySupportTenant);

    /**
     * 缓存服务的缓存方法
     *
     * @param key 缓存服务标识
     * @return 缓存方法
     */
    @GetMapping("/methods")
    ApiResult<List<CacheMethodInfo>> cacheMethods(@RequestParam(name = "key") String key);

    /**
     * 调用缓存方法，取其（缓存的）数据
     *
     * @param key    缓存服务标识
     * @param method 方法标识或方法名称
     * @param params 参数
     * @return 数据
     */
    @PostMapping("/methodData")
    ApiResult<Object> queryCacheDataByCacheMethod(@RequestParam(name = "key") String key,
                                                  @RequestParam(name = "method") String method,
                                                  @RequestBody Object[] params);

    /**
     * 缓存项
     *
     * @param key 缓存服务标识
     * @return 缓存项
     */
    @GetMapping("/items")
    ApiResult<List<String>> cacheItems(@RequestParam(name = "key") String key);

    /**
     * 缓存项的数据
     *
     * @param key  缓存服务标识
     * @param item 缓存项
     * @return 数据
     */
    @GetMapping("/item")
    ApiResult<Object> cacheItemValue(@RequestParam(name = "key") String key, @RequestParam(name = "item") String item);

    /**
     * 全部缓存项的数据
     *
     * @param key 缓存服务标识
     * @return 缓存项到数据
     */
    @GetMapping("/itemValues")
    ApiResult<Map<String, Object>> cacheItemValues(@RequestParam(name = "key") String key);

    /**
     * 重新加载：清空缓存，之后的调用重新取数
     *
     * @param key 缓存服务标识
     * @return 是否有此缓存服务
     */
    @PutMapping("/reload")
    ApiResult<Boolean> reload(@RequestParam(name = "key") String key);

    /**
     * 清空缓存
     *
     * @param key 缓存服务标识，为空时清空全部缓存服务
     * @return 是否清空
     */
    @DeleteMapping("/clear")
    ApiResult<Boolean> clearAll(@RequestParam(name = "key", required = false) String key);
}
