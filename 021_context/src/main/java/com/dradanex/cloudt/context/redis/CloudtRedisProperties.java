package com.dradanex.cloudt.context.redis;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = CloudtRedisProperties.CONFIG_PREFIX)
public class CloudtRedisProperties {
    /**
     * The value bound to dortera.redis.prefix becomes the first key segment, followed by a
     * colon, whenever it has text.
     */
    public static final String CONFIG_PREFIX = "dortera.redis";


    /**
     * 缓存key前缀
     */
    private String prefix;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
