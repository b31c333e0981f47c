package com.dradanex.cloudt.authorization.api.provider.config.system;

/**
 * 缓存的key 常量
 */
public interface Constants {

    /**
     * 缓存前缀
     */
    String CACHE_KEY_PREFIX = "yst_authorization:";

    /**
     * 权限认证缓存的前缀
     */
    String CACHE_USER_AUTHORIZATION_KEY_PREFIX = CACHE_KEY_PREFIX + "authorization:";

}
