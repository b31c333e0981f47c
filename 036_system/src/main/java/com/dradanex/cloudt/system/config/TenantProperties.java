/*
 * Holds the multi-tenant settings that Spring Boot binds from configuration under the prefix
 * below; unset keys keep their field defaults: no client names, discovery and async calls off,
 * both automatic syncs on, and a null creation timeout.
 */
package com.dradanex.cloudt.system.config;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 多租户管理配置
 */
@Data
@ConfigurationProperties(prefix = TenantProperties.CONFIG_PREFIX)
public class TenantProperties {

    /**
     * The class annotation reads this constant, so renaming it moves every key, e.g. clientNames
     * binds from dortera.tenant.client-names.
     */
    public static final String CONFIG_PREFIX = "dortera.tenant";

    /**
     * 租户客户端服务名称，为空时从服务发现获取
     */
    private Set<String> clientNames = new HashSet<>();

    /**
     * 是否通过服务发现获取租户客户端
     */
    private boolean discoveryClient = false;

    /**
     * 创建租户数据库的超时时间（秒）
     */
    private Integer createTimeOut;

    /**
     * 是否异步调用租户客户端
     */
    private boolean asyncCall = false;

    /**
     * 创建租户后是否自动同步数据库
     */
    private boolean autoSyncDb = true;

    /**
     * 创建租户后是否自动同步基础数据
     */
    private boolean autoSyncBasicData = true;
}
