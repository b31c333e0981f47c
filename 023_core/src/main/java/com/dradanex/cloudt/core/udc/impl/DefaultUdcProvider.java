/*
 * Serves UDC definitions through a Redis read-through cache that falls back to an RPC service.
 * Each app code has one Redis hash, named by UdcProvider.cacheKey, whose fields are UDC codes and
 * whose values are SysUdcDTO objects. Single lookups (loadUdc) and batch lookups (listByUdcCode)
 * read the hash first, fetch only the misses over RPC, and write the fetched entries back with
 * expiry argument -1. A blank app code is replaced with the one in CloudtContextHolder before the
 * key is built. Cache read and write errors are logged and swallowed, so a lookup still reaches
 * the RPC service; the value-map and parent-filter methods build on these two lookups.
 */
package com.dradanex.cloudt.core.udc.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.common.CloudtContextHolder;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.core.udc.UdcProvider;
import com.dradanex.cloudt.system.dto.SysUdcDTO;
import com.dradanex.cloudt.system.provider.SysUdcRpcService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.DubboReference;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 默认UDC查询实现
 *
 */

@TenantTransaction(isolateType = TenantIsolateType.TENANT)
public class DefaultUdcProvider implements UdcProvider {

    private static final Logger logger = LogManager.getLogger(DefaultUdcProvider.class);

    /**
     * This is the source for every cache miss; both queryOne and queryList call it.
     */
    @DubboReference
    @Autowired(required = false)
    protected SysUdcRpcService udcRpcService;

    @Autowired
    protected RedisUtils redisUtils;

    @Override
    public SysUdcDTO getByUdcCode(String udcCode) {
        return this.getByUdcCode(null, udcCode);
    }

    @Override
    public SysUdcDTO getByUdcCode(String appCode, String udcCode) {
        return this.loadUdc(appCode, udcCode);
    }

    @Override
    public SysUdcDTO getByUdcCode(String appCode, String udcCode, String parentUdcValueCode) {
        SysUdcDTO udc = this.loadUdc(appCode, udcCode);

        // 上级UDC码为空不进行过滤
        if (CharSequenceUtil.isBlank(parentUdcValueCode)
                || udc == null
                || CollUtil.isEmpty(udc.getValueList())) {
            return udc;
        }
        // Keeps only the values whose parent value code equals the argument. equals is called on
        // the argument, so values with a null parent code are dropped instead of failing. For
        // example, with parent "A", values whose parents are A, B and null leave only the A value.
        udc.setValueList(udc.getValueList().stream()
                .filter(c -> parentUdcValueCode.equals(c.getParentUdcValueCode()))
                .collect(Collectors.toList())
        );
        return udc;
    }

    @Override
    public List<SysUdcDTO> listByUdcCode(Set<String> udcCodes) {
        return this.listByUdcCode(null, udcCodes);
    }

    @Override
    public List<SysUdcDTO> listByUdcCode(String appCode, Set<String> udcCodes) {
        // A null or empty set returns an immutable empty list before the cache or the context app
        // code is touched.
        if (CollectionUtils.isEmpty(udcCodes)) {
            return Collections.emptyList();
        }

        // 1.查询缓存
        if (!StringUtils.hasText(appCode)) {
            // The app code is resolved before the key is built, so the cache key and the RPC query
            // below use the same app code.
            appCode = currentAppCode();
        }
        List<SysUdcDTO> cachedList = null;
        String cacheKey = UdcProvider.cacheKey(appCode);
        try {
            // If this read throws, cachedList stays null and every requested code is treated as a
            // miss.
            cachedList = this.redisUtils.hmget(cacheKey, udcCodes);
        } catch (Exception e) {
            logger.error("从缓存批量获取UDC异常：", e);
        }

        // 2.处理未获取到的UDC编码
        Set<String> cachedUdcCodeSet = CollUtil.isEmpty(cachedList)
                ? new HashSet<>(0)
                : cachedList.stream().map(SysUdcDTO::getUdcCode).collect(Collectors.toSet());

        // Hits are matched to requested codes by each DTO's own udcCode. For example, if {a, b, c}
        // is requested and only a is cached, the RPC is asked for {b, c}. With no hits, the
        // original set is passed on unchanged.
        Set<String> unCachedUdcCodeSet = (cachedUdcCodeSet.isEmpty())
                ? udcCodes
                : udcCodes.stream().filter(u -> !cachedUdcCodeSet.contains(u)).collect(Collectors.toSet());
        if (unCachedUdcCodeSet.isEmpty()) {
            // Every code was served from the cache, so no RPC call and no cache write happen.
            return cachedList;
        }
        // 3.查询未命中的UDC信息
        List<SysUdcDTO> nonCachedList = this.queryList(appCode, unCachedUdcCodeSet);
        if (!nonCachedList.isEmpty()) {
            // 4.放入缓存
            Map<String, SysUdcDTO> cacheMap = nonCachedList.stream()
                    .collect(Collectors.toMap(SysUdcDTO::getUdcCode, u -> u, (u1, u2) -> u1));
            try {
                this.redisUtils.hmset(cacheKey, cacheMap, this.noExpiry());
            } catch (Exception e) {
                logger.error("设置缓存UDC[" + appCode + "]异常：", e);
            }
            // 4.1.合并两个list
            cachedList = cachedList == null ? new ArrayList<>() : new ArrayList<>(cachedList);
            cachedList.addAll(nonCachedList);
        }
        // When nothing was cached and the RPC returned nothing, cachedList is still null and an
        // empty list is returned.
        return ObjectUtil.defaultIfNull(cachedList, Collections.emptyList());
    }

    @Override
    public Map<String, String> getValueMapByUdcCode(String udcCode) {
        return this.getValueMapByUdcCode(null, udcCode);
    }

    @Override
    public Map<String, String> getValueMapByUdcCode(String appCode, String udcCode) {
        // A blank udcCode fails the Assert in loadUdc with IllegalArgumentException. An unknown
        // code yields an empty map, not null.
        SysUdcDTO byUdcCode = this.getByUdcCode(appCode, udcCode);
        if (byUdcCode == null) {
            return Collections.emptyMap();
        }
        return this.toValueMap(byUdcCode.getValueList());
    }

    @Override
    public Map<String, Map<String, String>> getValueMapByUdcCode(Set<String> udcCodes) {
        return this.getValueMapByUdcCode(null, udcCodes);
    }

    @Override
    public Map<String, Map<String, String>> getValueMapByUdcCode(String appCode, Set<String> udcCodes) {
        // Each found UDC becomes one entry: its code mapped to its value-code/name map. Requested
        // codes that were found neither in the cache nor over RPC are simply absent.
        return this.listByUdcCode(appCode, udcCodes).stream()
                .collect(Collectors.toMap(SysUdcDTO::getUdcCode, u -> this.toValueMap(u.getValueList())));
    }

    @Override
    public void clearCache(String udcCode) {
        this.clearCache(null, udcCode);
    }

    @Override
    public void clearCache(String appCode, String udcCode) {
        // The arguments are logged as received, before a blank app code is replaced with the
        // current one.
        logger.info("清理UDC缓存：{}, {}", appCode, udcCode);
        if (!StringUtils.hasText(appCode)) {
            appCode = currentAppCode();
        }
        String cacheKey = UdcProvider.cacheKey(appCode);
        // Without a UDC code, hdel is called with only the hash key. Redis errors here are not
        // caught and reach the caller.
        if (StringUtils.hasText(udcCode)) {
            redisUtils.hdel(cacheKey, udcCode);
        } else {
            redisUtils.hdel(cacheKey);
        }
    }

    /**
     * A failed call is only logged; its data, possibly null, is still returned. loadUdc does not
     * cache null, so the next lookup calls the RPC again.
     */
    protected SysUdcDTO queryOne(String appCode, String udcCode) {
        ApiResult<SysUdcDTO> api = this.udcRpcService.get(appCode, udcCode);
        if (!api.isSuccess()) {
            logger.error("调用RPC接口获取UDC[" + appCode + "-" + udcCode + "]失败：{}", api.getMsg());
        }
        return api.getData();
    }

    protected List<SysUdcDTO> queryList(String appCode, Set<String> udcCodes) {
        ApiResult<List<SysUdcDTO>> api = this.udcRpcService.listByUdcCode(appCode, udcCodes);
        if (!api.isSuccess()) {
            logger.error("调用RPC接口获取UDC[" + appCode + "]失败：{}", api.getMsg());
        }
        // A failed call or null data becomes an empty list, so listByUdcCode can call isEmpty
        // safely.
        return ObjectUtil.defaultIfNull(api.getData(), Collections.emptyList());
    }

    private String currentAppCode() {
        return CloudtContextHolder.getAppCode();
    }

    /**
     * Maps each value code to its display name. For a duplicate value code the later entry wins; a
     * null or empty list gives an immutable empty map.
     */
    private Map<String, String> toValueMap(List<SysUdcDTO.UdcValue> valueList) {
        if (CollectionUtils.isEmpty(valueList)) {
            return Collections.emptyMap();
        }
        Map<String, String> valueMap = new HashMap<>(16);
        for (SysUdcDTO.UdcValue value : valueList) {
            valueMap.put(value.getUdcValueCode(), value.getUdcValueName());
        }
        return valueMap;
    }

    /**
     * Order matters: the app code is defaulted first and the UDC code is asserted next, so a blank
     * UDC code throws IllegalArgumentException before any cache or RPC access. A cache miss or a
     * cache error both fall through to the RPC query.
     */
    private SysUdcDTO loadUdc(String appCode, String udcCode) {
        if (!StringUtils.hasText(appCode)) {
            appCode = currentAppCode();
        }
        Assert.hasText(udcCode, "UDC编码为空");
        // 1.查询缓存
        String cacheKey = UdcProvider.cacheKey(appCode);
        try {
            SysUdcDTO udc = (SysUdcDTO) this.redisUtils.hget(cacheKey, udcCode);
            if (udc != null) {
                return udc;
            }
        } catch (Exception e) {
            logger.error("从缓存获取UDC[" + appCode + "-" + udcCode + "]异常：", e);
        }

        // 2.查询UDC信息
        SysUdcDTO udc = this.queryOne(appCode, udcCode);

        // 3.放入缓存
        if (udc != null) {
            try {
                // Only non-null results are cached, so a missing UDC is queried again on every
                // call.
                this.redisUtils.hset(cacheKey, udcCode, udc, this.noExpiry());
            } catch (Exception e) {
                logger.error("设置缓存UDC[" + appCode + "-" + udcCode + "]异常：", e);
            }
        }
        return udc;
    }

    private long noExpiry() {
        return -1L;
    }
}
