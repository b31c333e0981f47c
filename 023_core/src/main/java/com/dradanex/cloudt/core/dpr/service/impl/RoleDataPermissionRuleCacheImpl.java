/*
 * Caches each token's role data-permission rules in two tiers: a static Caffeine cache shared by
 * every instance in the JVM, and Redis under the key "DRP_TOKEN_" + token. On a miss in both
 * tiers, roleDataPermissionRuleRpc fetches the rules remotely, stores them locally at once and
 * writes Redis on a background pool. A Redis write failure is therefore only logged. A Redis hit
 * is copied into the local cache, so the next read within five minutes skips Redis.
 */
package com.dradanex.cloudt.core.dpr.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.context.threadpool.ThreadPoolHolder;
import com.dradanex.cloudt.core.dpr.service.RoleDataPermissionRuleCacheInterface;
import com.dradanex.cloudt.system.dto.SysDprRoleApiRowColumnRuleDTO;
import com.dradanex.cloudt.system.service.RoleAppApiDataPermissionRpcService;
import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 数据权限功能-角色-数据权限加载服务
 */
@Service
public class RoleDataPermissionRuleCacheImpl implements RoleDataPermissionRuleCacheInterface {

    private static final Logger logger = LoggerFactory.getLogger(RoleDataPermissionRuleCacheImpl.class);

    private final RedisUtils redisUtils;
    private final RoleAppApiDataPermissionRpcService rpcService;
    /**
     * Named with the "RoleDataPermission-" prefix and used only for the background Redis writes
     * started in roleDataPermissionRuleRpc.
     */
    private final Executor asyncExecutor = ThreadPoolHolder.createThreadPool("RoleDataPermission-",8,64);

    public static final String TOKEN_PREFIX = "DRP_TOKEN_";
    /**
     * Minutes, because tokenRedisCacheSave passes it together with TimeUnit.MINUTES.
     */
    public final static Integer REDIS_UTILS_TIME = 120;
    public final static Integer CACHE_MAXIMUM_SIZE = 3000;
    /**
     * Minutes, because it goes through Duration.ofMinutes.
     */
    public final static Integer CACHE_EXPIRE_AFTER_WRITE = 5;
    /**
     * Static, so every instance shares one cache; Caffeine evicts entries once it holds more than
     * CACHE_MAXIMUM_SIZE.
     */
    private static final Cache<String,SysDprRoleApiRowColumnRuleDTO> tokenLocalCache = Caffeine.newBuilder()
        .maximumSize(CACHE_MAXIMUM_SIZE)
        .expireAfterWrite(Duration.ofMinutes(CACHE_EXPIRE_AFTER_WRITE))
        .build();


    public  RoleDataPermissionRuleCacheImpl(RedisUtils redisUtils, RoleAppApiDataPermissionRpcService rpcService) {
        this.redisUtils = redisUtils;
        this.rpcService = rpcService;
    }


    @Override
    public SysDprRoleApiRowColumnRuleDTO roleDataPermissionRuleRpc(String token) {
        try {
            // The remote call takes no argument; the token serves only as the cache key and in log
            // messages.
            ApiResult<SysDprRoleApiRowColumnRuleDTO> roleAppApiDataRulePermission = rpcService.getRoleAppApiDataRulePermission();
            // A failed result becomes a BusinessException, which the catch below wraps again.
            if (!roleAppApiDataRulePermission.isSuccess()){
                throw new  BusinessException("远程调用获取角色数据权限异常："+roleAppApiDataRulePermission.getMsg());
            }
            if (roleAppApiDataRulePermission.getData()==null){
                logger.debug("数据权限：当前token账号，没有任何数据权限配置。返回NULL。   token:{},data:{}",token,roleAppApiDataRulePermission.getData());
                // A null result is cached in neither tier, so every later call for this token
                // repeats the remote call. The check must come before the local put, because
                // Caffeine rejects null values.
                return null;
            }
            //REST远程调用，放入本地缓存
            tokenDprLocalCacheSave(token,roleAppApiDataRulePermission.getData());

            //REST远程调用，异步放入Redis缓存
            if (roleAppApiDataRulePermission.getData()!=null){
                // Runs on asyncExecutor so the caller does not wait for Redis; the data is
                // returned even if this write fails.
                CompletableFuture.runAsync(()->{
                    if (!tokenRedisCacheSave(token,roleAppApiDataRulePermission.getData())){
                        logger.error("数据权限：用户数据权限Redis缓存失败，请尽快排查 token:{},data:{}",token,roleAppApiDataRulePermission.getData());
                    }else {
                        logger.debug("数据权限：Token redis缓存成功 token:{},data:{}",token,roleAppApiDataRulePermission.getData());
                    }
                },getAsyncExecutor());
            }else {
                logger.debug("数据权限：data数据空，跳过Redis缓存。");
            }

            return roleAppApiDataRulePermission.getData();
        }catch (Exception e){
            logger.error("获取数据权限异常：{}",e.getMessage());
            throw new BusinessException("获取数据权限异常：{}" + e.getMessage());
        }
    }

    /**
     * 创建自定义异步线程池
     */
    private Executor  getAsyncExecutor() {
        return asyncExecutor;
    }

    @Override
    public void tokenDprLocalCacheSave(String token,SysDprRoleApiRowColumnRuleDTO dto) {
        // Replaces any earlier entry for the token and restarts its five-minute expiry.
        tokenLocalCache.put(token,dto);
    }

    @Override
    public Boolean tokenRedisCacheSave(String token,SysDprRoleApiRowColumnRuleDTO dto) {
        // Returns false only when RedisUtils.set reports failure; the entry expires after
        // REDIS_UTILS_TIME minutes.
        if (!redisUtils.set(TOKEN_PREFIX+token,dto,REDIS_UTILS_TIME, TimeUnit.MINUTES)){
            logger.error("数据权限：redis缓存权限信息失败 token:{}  -  data:{}",token,dto);
            return false;
        }
        return true;
    }

    @Override
    public Optional<SysDprRoleApiRowColumnRuleDTO> getTokenDprLocalCache(String token) {
        // Entries that have expired or been evicted are treated as absent, the same as tokens
        // never cached.
        SysDprRoleApiRowColumnRuleDTO localDto = tokenLocalCache.getIfPresent(token);
        if (localDto!=null){
            return Optional.of(localDto);
        }
        logger.debug("数据权限：没有读取到本地缓存 ："+token);
        return Optional.empty();
    }

    @Override
    public Optional<SysDprRoleApiRowColumnRuleDTO> getTokenDprRedisCache(String token) {
        // The cast requires the stored value to come back as a SysDprRoleApiRowColumnRuleDTO.
        SysDprRoleApiRowColumnRuleDTO dto = (SysDprRoleApiRowColumnRuleDTO) redisUtils.get(TOKEN_PREFIX + token);
        if (dto!=null){
            //如果Redis缓存存在，立刻放入本地缓存。
            tokenDprLocalCacheSave(token,dto);
            return Optional.of(dto);
        }
        logger.debug("数据权限：没有读取到redis数据权限"+token);
        return Optional.empty();
    }
}
