/*
 * Describes one cache service in the services listing; key is the value later passed to the
 * methods, items, reload and clear endpoints.
 */
package com.dradanex.boot.core.support.common.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 服务实例中的一个缓存服务
 * <p>
 * key为缓存服务的标识（Bean名称），其余各项取自缓存服务与其{@code @CloudtCache}注解。
 */
@Data
public class CacheServiceInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String appCode;
    private String code;
    private String name;
    private String key;
    private String type;
    private String serviceClassName;
}
