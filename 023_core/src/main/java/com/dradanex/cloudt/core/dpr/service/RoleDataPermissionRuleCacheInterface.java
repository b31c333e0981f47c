package com.dradanex.cloudt.core.dpr.service;

import com.dradanex.cloudt.system.dto.SysDprRoleApiRowColumnRuleDTO;

import java.util.Optional;

/**
 * 数据权限：按token缓存角色数据权限（本地缓存、Redis缓存、远程调用）
 */
public interface RoleDataPermissionRuleCacheInterface {

    /**
     * 远程调用获取当前用户的数据权限，并写入缓存
     *
     * @param token 当前token
     * @return 数据权限，没有配置时为null
     */
    SysDprRoleApiRowColumnRuleDTO roleDataPermissionRuleRpc(String token);

    /**
     * 写入本地缓存
     */
    void tokenDprLocalCacheSave(String token, SysDprRoleApiRowColumnRuleDTO dto);

    /**
     * 写入Redis缓存
     *
     * @return 是否成功
     */
    Boolean tokenRedisCacheSave(String token, SysDprRoleApiRowColumnRuleDTO dto);

    /**
     * 读取本地缓存
     */
    Optional<SysDprRoleApiRowColumnRuleDTO> getTokenDprLocalCache(String token);

    /**
     * 读取Redis缓存，读到时同时写入本地缓存
     */
    Optional<SysDprRoleApiRowColumnRuleDTO> getTokenDprRedisCache(String token);
}
