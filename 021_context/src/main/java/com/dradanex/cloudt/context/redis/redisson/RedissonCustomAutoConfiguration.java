/*
 * Builds one Redisson client and exposes it to Spring in two forms: as a Spring Data Redis
 * connection factory and as a Redisson-backed Spring cache manager with two preset caches. The
 * client's Config comes from RedissonCustomProperties when that names an address; otherwise it is
 * derived from Spring Boot's RedisProperties, trying sentinel, then cluster, then single server.
 * The connection factory is the type that the RedisTemplate and RedisCacheManager of
 * CloudtRedisAutoConfiguration take, so those can run their commands through this same client.
 */
package com.dradanex.cloudt.context.redis.redisson;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.context.redis.CloudtRedisProperties;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.redisson.Redisson;
import org.redisson.api.RedissonClient;
import org.redisson.config.Config;
import org.redisson.spring.cache.CacheConfig;
import org.redisson.spring.cache.RedissonSpringCacheManager;
import org.redisson.spring.data.connection.RedissonConnectionFactory;
import org.redisson.spring.starter.RedissonAutoConfiguration;
import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.data.redis.RedisProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.cache.CacheManager;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.util.StringUtils;

/**
 * Active unless dortera.redis.redisson.enabled is set to something other than "true"; a missing
 * property counts as enabled. It runs before the Redisson starter, so this client is the one
 * registered.
 */
@Configuration(proxyBeanMethods = false)
@EnableConfigurationProperties({RedissonCustomProperties.class, RedisProperties.class})
@ConditionalOnClass({Redisson.class})
@ConditionalOnProperty(name = "enabled", prefix = RedissonCustomProperties.CONFIG_PREFIX, havingValue = "true", matchIfMissing = true)
@AutoConfigureBefore(RedissonAutoConfiguration.class)
public class RedissonCustomAutoConfiguration {
    private static final Logger log = LogManager.getLogger(RedissonCustomAutoConfiguration.class);
    // URI schemes Redisson expects in front of host:port; the rediss form is picked when Spring's
    // Redis ssl setting is on.
    private static final String REDIS_PREFIX = "redis://";
    private static final String REDISS_PREFIX = "rediss://";

    private final RedissonCustomProperties properties;
    private final RedisProperties redisProperties;


    public RedissonCustomAutoConfiguration(RedissonCustomProperties properties, RedisProperties redisProperties) {
        this.properties = properties;
        this.redisProperties = redisProperties;
    }

    // The client is shut down together with the application context; @Primary makes it the one
    // injected when more RedissonClient beans exist.
    @Bean(destroyMethod = "shutdown")
    @Primary
    public RedissonClient redissonClient() {
        // Server settings under dortera.redis.redisson take precedence. The standard Spring
        // Redis properties are used only when none of them names an address.
        Config config = properties.buildConfig();
        if (config == null) {
            config = createConfig();
        }
        return Redisson.create(config);
    }

    @Bean
    public RedisConnectionFactory redisConnectionFactory(RedissonClient redissonClient) {
        return new RedissonConnectionFactory(redissonClient);
    }

    // Not marked @Primary, so injection by CacheManager type gets the primary redisCacheManager
    // when both configurations load. The properties parameter here is CloudtRedisProperties and
    // shadows the RedissonCustomProperties field.
    @Bean
    public CacheManager redissonManager(RedissonClient redisson, CloudtRedisProperties properties) {
        // Cache names carry the dortera.redis prefix, for example "app:longCache". CacheConfig
        // takes a TTL and a max idle time in ms: longCache allows 3 min TTL and 2 min idle,
        // shortCache 1 min and 30 s.
        Map<String, CacheConfig> config = new HashMap<>();
        String prefix = "";
        if (StringUtils.hasText(properties.getPrefix())) {
            prefix = properties.getPrefix() + ":";
        }

        // create "longCache" spring cache config
        config.put(prefix + "longCache", new CacheConfig(180000, 120000));
        // create "shortCache" spring cache config
        config.put(prefix + "shortCache", new CacheConfig(60000, 30000));
        return new RedissonSpringCacheManager(redisson, config);
    }


    private Config createConfig() {
        // Redisson takes the connect timeout as an int in milliseconds, so the long from
        // resolveTimeout is narrowed.
        int connectTimeout = (int) resolveTimeout();
        Config config = null;
        // Checks run in the order sentinel, cluster, single server, so sentinel settings win when
        // both sentinel and cluster are set. A blank password becomes null and is treated as
        // unset.
        if (redisProperties.getSentinel() != null) {
            String[] nodes = toRedisAddresses(redisProperties.getSentinel().getNodes());
            config = new Config();
            config.useSentinelServers()
                    .setMasterName(redisProperties.getSentinel().getMaster())
                    .addSentinelAddress(nodes)
                    .setDatabase(redisProperties.getDatabase())
                    .setConnectTimeout(connectTimeout)
                    .setPassword(CharSequenceUtil.blankToDefault(redisProperties.getPassword(), null));
        } else if (redisProperties.getCluster() != null) {
            String[] nodes = toRedisAddresses(redisProperties.getCluster().getNodes());
            config = new Config();
            // The cluster branch sets no database, since Redis Cluster has only database 0.
            config.useClusterServers()
                    .addNodeAddress(nodes)
                    .setConnectTimeout(connectTimeout)
                    .setPassword(CharSequenceUtil.blankToDefault(redisProperties.getPassword(), null));
        } else {
            config = new Config();
            String prefix = REDIS_PREFIX;
            if (redisProperties.isSsl()) {
                prefix = REDISS_PREFIX;
            }

            config.useSingleServer()
                    .setAddress(prefix + redisProperties.getHost() + ":" + redisProperties.getPort())
                    .setConnectTimeout(connectTimeout)
                    .setDatabase(redisProperties.getDatabase())
                    .setPassword(CharSequenceUtil.blankToDefault(redisProperties.getPassword(), null));
        }
        return config;
    }

    private long resolveTimeout() {
        Duration timeout = redisProperties.getTimeout();
        // An unset Spring Redis timeout defaults to 10000 ms; a timeout of 2 s gives 2000.
        return timeout == null ? 10000 : timeout.toMillis();
    }

    private String[] toRedisAddresses(List<String> cluster) {
        List<String> clusterAddresses = new ArrayList<>(cluster.size());
        for (String address : cluster) {
            if (!address.startsWith(REDIS_PREFIX) && !address.startsWith(REDISS_PREFIX)) {
                clusterAddresses.add((redisProperties.isSsl() ? REDISS_PREFIX : REDIS_PREFIX) + address);
            } else {
                clusterAddresses.add(address);
            }
        }
        return clusterAddresses.toArray(new String[0]);
    }
}
