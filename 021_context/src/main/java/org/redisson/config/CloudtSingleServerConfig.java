/*
 * Adds nothing but a public no-argument constructor to SingleServerConfig.
 */
package org.redisson.config;

/**
 * 单机Redis配置
 * <p>SingleServerConfig的构造方法仅包内可见，在此包内提供公开构造，供配置属性绑定时直接创建</p>
 */
public class CloudtSingleServerConfig extends SingleServerConfig {

    public CloudtSingleServerConfig() {
        super();
    }
}
