/*
 * Sets up Redis access on Spring Data Redis once RedisTemplate is on the classpath. A single
 * CacheKeyGenerator bean, built from the dortera.redis prefix and the RedisKeyPrefix bean, feeds
 * both the primary RedisTemplate's key serializer and the primary RedisCacheManager's prefix
 * function, so template keys and cache keys carry the same prefix segments. RedisUtils wraps that
 * template, and the RedisWrapper bean runs Redis callables with logging on failure. A fallback
 * RedisKeyPrefix is registered so the generator has one to inject when no other is defined.
 */
package com.dradanex.cloudt.context.redis;

import com.dradanex.cloudt.common.config.cache.CacheKeyGenerator;
import com.dradanex.cloudt.common.util.RedisUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.cache.CacheManager;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.data.redis.cache.RedisCacheConfiguration;
import org.springframework.data.redis.cache.RedisCacheManager;
import org.springframework.data.redis.cache.RedisCacheWriter;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.JdkSerializationRedisSerializer;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.data.redis.serializer.SerializationException;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.util.StringUtils;

@Configuration(proxyBeanMethods = false)
@EnableConfigurationProperties(CloudtRedisProperties.class)
@ConditionalOnClass({RedisTemplate.class})
public class CloudtRedisAutoConfiguration {
    private static final Logger log = LogManager.getLogger(CloudtRedisAutoConfiguration.class);

    // Read inside the key generator on every call, so the prefix comes from the bound properties
    // when a key is computed rather than being captured once.
    private final CloudtRedisProperties properties;

    public CloudtRedisAutoConfiguration(final CloudtRedisProperties properties) {
        this.properties = properties;
    }

    @Bean
    @ConditionalOnMissingBean(RedisWrapper.class)
    public RedisWrapper redisWrapper() {
        // The default value argument is not used: a failing callable is logged and its exception,
        // checked or not, is rethrown wrapped in a RuntimeException. Any other RedisWrapper bean
        // replaces this one.
        return (callable, defVal) -> {
            try {
                return callable.call();
            } catch (Exception e) {
                log.error("redis调用失败", e);
                throw new RuntimeException("执行redis调用失败", e);
            }
        };
    }

    @Bean
    public CacheKeyGenerator redisCacheKeyGenerator(RedisKeyPrefix prefix) {
        // Keys are built as "<dortera.redis.prefix>:<key prefix>:" plus the key. For example,
        // prefix "app" with the default key prefix turns "user:1" into
        // "app:tenant_default:user:1".
        return key -> {
            String fullPrefix = "";
            if (StringUtils.hasText(properties.getPrefix())) {
                fullPrefix = properties.getPrefix() + ":";
            }
            // A blank segment adds nothing, so with no dortera.redis prefix and the tenant_default
            // key prefix, "user:1" becomes "tenant_default:user:1".
            if (prefix != null) {
                String keyPrefix = prefix.getKeyPrefix();
                if (StringUtils.hasText(keyPrefix)) {
                    fullPrefix += keyPrefix + ":";
                }
            }
            // A key that already starts with the full prefix is returned as is, so passing an
            // already prefixed key such as "app:tenant_default:user:1" through again does not
            // double the prefix.
            if (key.indexOf(fullPrefix) == 0) {
                return key;
            }
            return fullPrefix + key;
        };
    }

    @Bean
    @ConditionalOnMissingBean
    public RedisKeyPrefix redisKeyPrefixDefault() {
        // Registered only when no other RedisKeyPrefix bean exists, so a custom bean replaces this
        // constant segment.
        return () -> "tenant_default";
    }

    // Keys go through the shared generator, hash keys are plain UTF-8 strings with no prefix, and
    // values and hash values use JDK serialization, so stored objects must implement Serializable.
    @Bean
    @Primary
    public RedisTemplate redisTemplate(RedisConnectionFactory redisConnectionFactory, CacheKeyGenerator keyGenerator) {
        RedisTemplate<Object, Object> template = new RedisTemplate<>();
        RedisSerializer keySerializer = createKeySerializer(keyGenerator);
        template.setConnectionFactory(redisConnectionFactory);
        template.setKeySerializer(keySerializer);
        template.setHashKeySerializer(new StringRedisSerializer());
        template.setValueSerializer(new JdkSerializationRedisSerializer());
        template.setHashValueSerializer(new JdkSerializationRedisSerializer());
        return template;
    }

    @Bean
    @ConditionalOnMissingBean
    public RedisUtils redisUtils(RedisTemplate redisTemplate) {
        return new RedisUtils(redisTemplate);
    }

    // Each cache's entry prefix is computeKey applied to the cache name, and the entry key is
    // appended right after it with no separator: cache "users", key "1" and prefix app give
    // "app:tenant_default:users1". Caching a null value is rejected, and the locking writer takes
    // a per-cache lock for its writes.
    @Bean
    @Primary
    public CacheManager redisCacheManager(RedisConnectionFactory redisConnectionFactory, CacheKeyGenerator keyGenerator) {
        return new RedisCacheManager(
                RedisCacheWriter.lockingRedisCacheWriter(redisConnectionFactory),
                RedisCacheConfiguration.defaultCacheConfig().disableCachingNullValues()
                .computePrefixWith(keyGenerator::computeKey));
    }

    // Only the write direction adds the prefix: serialize runs the key through the generator,
    // while deserialize just decodes UTF-8, so keys read back from Redis keep their prefix. A null
    // key serializes to an empty byte array rather than null.
    private RedisSerializer<String> createKeySerializer(CacheKeyGenerator keyGenerator) {
        return new RedisSerializer<String>() {
            private final Charset charset = StandardCharsets.UTF_8;

            public String fromBytes(byte[] bytes) {
                if (bytes == null) {
                    return null;
                }
                return new String(bytes, charset);
            }

            public byte[] toBytes(String string) {
                if (string == null) {
                    return new byte[0];
                }
                return keyGenerator.computeKey(string).getBytes(charset);
            }

            /**
             * Deserialize an object from the given binary data.
             *
             * @param bytes Object binary representation. Can be {@literal null}.
             * @return the equivalent object instance. Can be {@literal null}.
             * @throws SerializationException in case of (de)serialization error
             */
            @Override
            public String deserialize(byte[] bytes) throws SerializationException {
                return fromBytes(bytes);
            }

            /**
             * Serialize the given object to binary data
             *
             * @param o Object to serialize. Can be {@literal null}.
             * @return equivalent binary data.
             * @throws SerializationException in case of (de)serialization error.
             */
            @Override
            public byte[] serialize(String o) throws SerializationException {
                return toBytes(o);
            }
        };
    }
}
