/*
 * Looks up tenants by id, code or domain through two cache levels. A local Caffeine cache holds
 * single tenants, and a shared Redis entry holds the full tenant map, filled from a remote RPC.
 * Each local miss loads the whole list through loadAllTenants, which tries Redis first, then the
 * RPC, writes the RPC result back to Redis and normalizes the DTOs before the caller filters them.
 * A short-lived flag records a failed or empty remote load, so further misses skip the RPC until
 * that flag expires.
 */
package com.dradanex.cloudt.tenant.config.support;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.common.CloudtOptional;
import com.dradanex.cloudt.common.constant.TenantConstant;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.context.redis.RedisWrapper;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.filter.DubboTenantContextFilter;
import com.dradanex.cloudt.tenant.provider.TenantProvider;
import com.dradanex.cloudt.tenant.rpc.TenantRpcProvider;
import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.Assert;

public class DefaultTenantProvider implements TenantProvider {

    private static final Logger logger = LogManager.getLogger(DefaultTenantProvider.class);

    private final TenantRpcProvider rpcProvider;

    private final RedisUtils redisUtils;

    private final RedisWrapper redisWrapper;
    /**
     * Holds single tenants under prefixed keys such as "id_5", "code_X" or "domain_X"; at most 400
     * entries, each dropped 30 minutes after it was written.
     */
    private final Cache<String, SysTenantDTO> tenantCache;
    /**
     * Used only under the key "all": while that entry exists, queryAllFromServer returns an empty
     * list without calling the RPC, for up to 20 minutes.
     */
    private Cache<String, Boolean> flagCache = null;

    /**
     * Serves both as the Redis key suffix and as the lock object that serializes loadAllTenants.
     */
    private static final String allKey = "all";

    public DefaultTenantProvider(TenantRpcProvider rpcProvider,
                                 RedisUtils redisUtils,
                                 RedisWrapper redisWrapper) {
        this.rpcProvider = rpcProvider;
        this.redisUtils = redisUtils;
        this.redisWrapper = redisWrapper;

        this.tenantCache = Caffeine.newBuilder()
                .maximumSize(400)
                .expireAfterWrite(Duration.ofMinutes(30))
                .build();

        this.flagCache = Caffeine.newBuilder()
                .maximumSize(20)
                .expireAfterWrite(Duration.ofMinutes(20))
                .build();
    }

    @Override
    public Map<String, SysTenantDTO> getAllTenant() {
        List<SysTenantDTO> tenants = loadAllTenants();
        if (tenants.isEmpty()) {
            return Collections.emptyMap();
        }

        // Keys are tenant ids as strings; when two tenants share an id, the first one in list
        // order is kept.
        return Collections.unmodifiableMap(
                tenants.stream().collect(Collectors.toMap(tenant -> tenant.getId().toString(),
                        Function.identity(),
                        (t1, t2) -> t1)));
    }

    @Override
    public CloudtOptional<SysTenantDTO> getById(Long id) {
        Assert.notNull(id, "租户ID为空");
        // 默认租户直接返回空
        if (id.longValue() == TenantConstant.DEFAULT_TENANT_ID.longValue()) {
            // The default tenant id is answered as empty without touching any cache or the remote
            // service.
            return CloudtOptional.empty();
        }
        String idKey = "id_" + id;
        SysTenantDTO tenant = tenantCache.getIfPresent(idKey);
        if (tenant != null) {
            return CloudtOptional.of(tenant);
        }

        List<SysTenantDTO> tenants = loadAllTenants();
        if (tenants.isEmpty()) {
            return CloudtOptional.empty();
        }

        tenant = tenants.stream().filter(data -> data.getId().equals(id))
                .findFirst().orElse(null);
        if (tenant != null) {
            // Only hits are cached; a miss is not remembered, so every lookup of an unknown id
            // loads the full list again.
            tenantCache.put(idKey, tenant);
        }
        return CloudtOptional.of(tenant);
    }

    @Override
    public CloudtOptional<SysTenantDTO> getByCode(String code) {
        Assert.hasText(code, "租户编码为空");
        String codeKey = "code_" + code;
        SysTenantDTO tenant = tenantCache.getIfPresent(codeKey);
        if (tenant != null) {
            return CloudtOptional.of(tenant);
        }

        List<SysTenantDTO> tenants = loadAllTenants();
        if (tenants.isEmpty()) {
            return CloudtOptional.empty();
        }

        tenant = tenants.stream().filter(data -> code.equals(data.getTenantCode()))
                .findFirst().orElse(null);
        if (tenant != null) {
            tenantCache.put(codeKey, tenant);
        }
        return CloudtOptional.of(tenant);
    }

    @Override
    public CloudtOptional<SysTenantDTO> getByDomain(String domain) {
        String domainKey = "domain_" + domain;
        SysTenantDTO tenant = tenantCache.getIfPresent(domainKey);
        if (tenant != null) {
            return CloudtOptional.of(tenant);
        }

        List<SysTenantDTO> tenants = loadAllTenants();
        if (tenants.isEmpty()) {
            return CloudtOptional.empty();
        }

        // A domain matches either the tenant's custom domain or its tenant domain; the first
        // tenant in list order wins.
        tenant = tenants.stream().filter(data -> CharSequenceUtil.equals(data.getCustomDomain(), domain) ||
                        CharSequenceUtil.equals(data.getTenantDomain(), domain))
                .findFirst().orElse(null);
        if (tenant != null) {
            tenantCache.put(domainKey, tenant);
        }
        return CloudtOptional.of(tenant);
    }

    /**
     * 从服务端查询租户信息
     */
    protected List<SysTenantDTO> queryAllFromServer() {
        if (flagCache.getIfPresent(allKey) != null) {
            return Collections.emptyList();
        }

        ApiResult<List<SysTenantDTO>> result = null;
        // 标识当前请求不需要切换租户数据库
        DubboTenantContextFilter.setNotNeedTenant();
        try {
            result = rpcProvider.allTenants();
        } catch (Exception e) {
            logger.error("查询租户信息异常：", e);
            // An RPC exception sets the flag, which blocks further remote attempts until the
            // 20-minute expiry.
            flagCache.put(allKey, true);
            return Collections.emptyList();
        } finally {
            DubboTenantContextFilter.removeNotNeedTenant();
        }

        // A failed result or null data returns empty without setting the flag here; loadAllTenants
        // then sets it because the list is empty.
        if (!result.isSuccess() || result.getData() == null) {
            logger.error("查询租户信息失败：{}", result.getMsg() + "；"
                    + result.getErrorMsg());
            return Collections.emptyList();
        }

        if (result.getData().isEmpty()) {
            logger.warn("未查询到有效租户信息");
        }

        return result.getData();
    }

    private List<SysTenantDTO> loadAllTenants() {
        synchronized (allKey) {
            // Redis is read on every load, even while the flag blocks the RPC, so a list cached by
            // another node is still picked up.
            List<SysTenantDTO> tenants = queryAllFromRedis();
            if (!tenants.isEmpty()) {
                return normalizeTenants(tenants);
            }

            // 通过远程方法获取租户信息
            tenants = queryAllFromServer();

            // 如果远程方法也查询不到，则直接返回
            if (tenants.isEmpty()) {
                this.flagCache.put(allKey, true);
                return Collections.emptyList();
            }

            // 设置缓存
            cacheAllTenants(tenants);

            return normalizeTenants(tenants);
        }
    }

    protected List<SysTenantDTO> queryAllFromRedis() {
        final String key = "cloudt_tenant:" + allKey;
        Map<String, SysTenantDTO> tenantMap = null;
        try {
            // Redis access goes through redisWrapper; any exception is logged and treated as an
            // empty cache, so the caller falls back to the RPC.
            tenantMap = (Map<String, SysTenantDTO>) redisWrapper.apply(() -> redisUtils.get(key),
                    null);
        } catch (Exception e) {
            logger.error("查询租户缓存失败：", e);
        }
        return tenantMap != null ? new ArrayList<>(tenantMap.values()) : Collections.emptyList();
    }

    private void cacheAllTenants(List<SysTenantDTO> tenants) {
        final String key = "cloudt_tenant:" + allKey;
        // Stored as an id-to-tenant map, the same shape queryAllFromRedis reads back; on duplicate
        // ids the first tenant is kept.
        Map<String, SysTenantDTO> tenantMap = tenants.stream().collect(
                Collectors.toMap(tenant -> tenant.getId().toString(),
                        Function.identity(),
                        (t1, t2) -> t1));
        try {
            redisWrapper.apply(() -> {
                redisUtils.set(key, tenantMap);
                return null;
            }, null);
        } catch (Exception e) {
            logger.error("设置租户缓存失败：", e);
        }
    }

    private List<SysTenantDTO> normalizeTenants(List<SysTenantDTO> tenants) {
        if (tenants.isEmpty()) {
            return Collections.emptyList();
        }

        // Changes the DTOs in place: appCodes becomes an empty set when null, or an unmodifiable
        // view otherwise. The list itself is also wrapped, so callers cannot add to or remove from
        // either.
        for (SysTenantDTO tenant : tenants) {
            if (tenant.getAppCodes() == null) {
                tenant.setAppCodes(Collections.emptySet());
            } else {
                tenant.setAppCodes(Collections.unmodifiableSet(tenant.getAppCodes()));
            }
        }
        return Collections.unmodifiableList(tenants);
    }
}
