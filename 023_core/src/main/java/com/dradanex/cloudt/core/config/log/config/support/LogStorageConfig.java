/*
 * Picks the LogStorable bean that log recording and cleanup go through, based on
 * dortera.log.repository.storage-type. The value "log" gives a printing storage and "database"
 * activates the nested database config. The value "elasticsearch" activates the Elasticsearch
 * config, but only if the Elasticsearch client class is on the classpath. The no-storage bean is
 * declared to appear only when no other LogStorable bean exists, so it is the fallback for unset
 * or unmatched values.
 */
package com.dradanex.cloudt.core.config.log.config.support;

import cn.hutool.core.text.CharSequenceUtil;

import co.elastic.clients.elasticsearch.ElasticsearchClient;
import co.elastic.clients.json.jackson.JacksonJsonpMapper;
import co.elastic.clients.transport.rest_client.RestClientTransport;

import com.dradanex.cloudt.core.config.log.config.LogProperties;
import com.dradanex.cloudt.core.config.log.config.support.LogRepositoryProperties;
import com.dradanex.cloudt.core.config.log.provider.LogStorable;
import com.dradanex.cloudt.core.config.log.provider.storage.DatabaseStorage;
import com.dradanex.cloudt.core.config.log.provider.storage.ElasticsearchStorage;
import com.dradanex.cloudt.core.config.log.provider.storage.EmptyStorage;
import com.dradanex.cloudt.core.config.log.provider.storage.LogPrintStorage;

import org.apache.http.HttpHost;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.elasticsearch.client.RestClient;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * 注册日志存储Bean
 */
@Import({
        // The nested classes are registered through @Import, so each one contributes its bean only
        // when its own conditions match.
        LogStorageConfig.ElasticsearchStorageConfig.class,
        LogStorageConfig.DatabaseStorageConfig.class,
})
public class LogStorageConfig {
    private static final Logger logger = LogManager.getLogger(LogStorageConfig.class);

    private final LogProperties properties;

    public LogStorageConfig(LogProperties properties) {
        this.properties = properties;
    }

    /**
     * 日志输出到日志的方式保存日志
     *
     * @return 日志存储器
     */
    @ConditionalOnProperty(prefix = "dortera.log.repository", name = "storage-type", havingValue = "log")
    @Bean
    public LogStorable logPrintStorage() {
        // Under this condition the logged storage type is always "log".
        logger.info("日志持久化方式：{}", properties.getRepository().getStorageType());
        return new LogPrintStorage(properties);
    }

    /**
     * 默认的不存储
     *
     * @return 日志存储器
     */
    @Bean
    @ConditionalOnMissingBean
    public LogStorable logStorable() {
        // This bean is conditional on the LogStorable type, so any of the storage beans above
        // suppresses it.
        logger.info("日志持久化方式：{}", "不存储");
        return new EmptyStorage();
    }

    /**
     * 日志保存到数据库
     */
    @ConditionalOnProperty(prefix = "dortera.log.repository", name = "storage-type", havingValue = "database")
    static class DatabaseStorageConfig {
        /**
         * This class gets its own LogProperties, because the static nested class cannot reach the
         * outer instance's field.
         */
        private final LogProperties properties;

        public DatabaseStorageConfig(LogProperties properties) {
            this.properties = properties;
        }

        @Bean
        public LogStorable databasePrintStorage() {
            // Under the class condition this always logs "database".
            logger.info("日志持久化方式：{}", properties.getRepository().getStorageType());
            return new DatabaseStorage(properties);
        }
    }

    /**
     * Elasticsearch配置
     */
    @ConditionalOnClass(ElasticsearchClient.class)
    @ConditionalOnProperty(prefix = "dortera.log.repository", name = "storage-type", havingValue = "elasticsearch")
    static class ElasticsearchStorageConfig {
        /**
         * 日志保存到Elasticsearch
         */
        @Bean
        public LogStorable logStorableElasticsearch(LogProperties properties, Jackson2ObjectMapperBuilder jackson2ObjectMapperBuilder) {
            logger.info("日志持久化方式：{}", properties.getRepository().getStorageType());

            final LogRepositoryProperties.Elasticsearch elasticsearch = properties.getRepository().getElasticsearch();

            // The array starts empty, so a missing or empty uris list still reaches the assertion
            // below instead of a null.
            HttpHost[] hosts = new HttpHost[0];
            if (!CollectionUtils.isEmpty(elasticsearch.getUris())) {
                hosts = elasticsearch.getUris().stream()
                        .filter(CharSequenceUtil::isNotBlank)
                        .map(HttpHost::create)
                        .toArray(HttpHost[]::new);
            }
            // If no usable host is left, bean creation fails with IllegalArgumentException
            // carrying this message, which stops context startup.
            Assert.notEmpty(hosts, "日志存储的Elasticsearch地址未配置");

            // The mapper is built from the application's Jackson builder, so log documents are
            // serialized with the same Jackson settings as the rest of the app.
            JacksonJsonpMapper jsonpMapper = new JacksonJsonpMapper(jackson2ObjectMapperBuilder.build());
            RestClientTransport transport = new RestClientTransport(
                    RestClient.builder(hosts).build(),
                    jsonpMapper
            );
            // The client is handed straight to ElasticsearchStorage, and nothing in this method
            // closes it or its transport.
            ElasticsearchClient client = new ElasticsearchClient(transport);

            return new ElasticsearchStorage(properties, client);
        }
    }
}
