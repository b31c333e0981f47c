/*
 * Describes one cache method of a cache service as returned by the methods listing; a plain data
 * holder with Lombok accessors.
 */
package com.dradanex.boot.core.support.common.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 缓存服务的一个缓存方法（带{@code @CloudtCacheMethod}注解）
 * <p>
 * methodKey为方法名加参数类型，与缓存项的前缀一致；args为参数类型的类名。
 */
@Data
public class CacheMethodInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String method;
    private String methodName;
    private String methodKey;
    private String[] args;
}
