/*
 * Stores access and login log entities as documents in two Elasticsearch indices and deletes those
 * whose requestTime is at or before a cutoff. The constructor starts a background task that checks
 * each index and creates missing ones with the mappings built here when auto-creation is enabled,
 * then only logs the outcome. Saves, deletions and setup all use index names derived from the
 * configured prefix. Each save and purge catches only IOException and logs it instead of
 * rethrowing, so a transport failure does not reach the caller.
 */
package com.dradanex.cloudt.core.config.log.provider.storage;

import co.elastic.clients.elasticsearch.ElasticsearchClient;
import co.elastic.clients.elasticsearch._types.mapping.TypeMapping;
import co.elastic.clients.elasticsearch.core.DeleteByQueryRequest;
import co.elastic.clients.json.JsonData;
import co.elastic.clients.util.ObjectBuilder;

import com.dradanex.cloudt.core.config.log.config.LogProperties;
import com.dradanex.cloudt.core.config.log.config.support.LogRepositoryProperties;
import com.dradanex.cloudt.core.config.log.model.entity.AccessLogEntity;
import com.dradanex.cloudt.core.config.log.model.entity.LoginLogEntity;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * ES持久化实现类
 */
public class ElasticsearchStorage extends AbstractLogStorage {

    private static final Logger logger = LogManager.getLogger(ElasticsearchStorage.class);

    private final ElasticsearchClient client;

    private final LogRepositoryProperties.Elasticsearch esProperties;

    public ElasticsearchStorage(LogProperties logProperties, ElasticsearchClient client) {
        super(logProperties);
        this.client = client;
        this.esProperties = logProperties.getRepository().getElasticsearch();

        // Index setup runs asynchronously on the default executor, so the constructor returns
        // before the indices are checked or created. Any exception thrown in createObjectMapper
        // reaches whenComplete as e and is only logged, so a missing or failed index never stops
        // construction.
        CompletableFuture.runAsync(this::createObjectMapper).whenComplete((v, e) -> {
            if (e == null) {
                logger.info("日志持久化方式Elasticsearch初始化成功！");
            } else {
                logger.error("日志持久化方式Elasticsearch初始化失败：", e);
            }
        });
    }

    @Override
    public void saveAccessLog(AccessLogEntity logEntity) {
        // The entity's id becomes the document id and must be non-null, because saveDocument calls
        // toString on it.
        saveDocument(accessIndexName(), logEntity, logEntity.getId());
    }

    @Override
    public void saveLoginLog(LoginLogEntity logEntity) {
        saveDocument(loginIndexName(), logEntity, logEntity.getId());
    }

    @Override
    public void removeExpiredAccessLog(LocalDateTime expiredDateTime) {
        deleteExpiredDocuments(accessIndexName(), expiredDateTime);
    }

    @Override
    public void removeExpiredLoginLog(LocalDateTime expiredDateTime) {
        deleteExpiredDocuments(loginIndexName(), expiredDateTime);
    }

    /**
     * 保存文档到ES
     *
     * @param indexName 索引名称
     * @param document  源数据内容
     * @param id        文档ID
     */
    private void saveDocument(String indexName, Object document, Long id) {
        try {
            // create, unlike index, is rejected by Elasticsearch when a document with that id
            // already exists, so saving the same id twice does not overwrite the first document.
            client.create(cr -> cr.index(indexName).document(document).id(id.toString()));
        } catch (IOException e) {
            logger.error("保存日志异常：", e);
        }
    }

    /**
     * 删除过期的数据
     *
     * @param indexName          索引名称
     * @param expiredDateTime 过期的分界时间
     */
    private void deleteExpiredDocuments(String indexName, LocalDateTime expiredDateTime) {
        // Matches documents whose requestTime is less than or equal to the cutoff, so a log
        // stamped exactly at expiredDateTime is also deleted. Documents without a requestTime
        // match no range and are kept.
        Function<DeleteByQueryRequest.Builder, ObjectBuilder<DeleteByQueryRequest>> function = delete ->
                delete.index(indexName).query(query ->
                        query.range(range -> range.field("requestTime").lte(JsonData.of(expiredDateTime)))
                );
        try {
            // One delete-by-query removes every match in the index.
            client.deleteByQuery(function);
        } catch (IOException e) {
            logger.error("Elasticsearch删除过期索引异常：", e);
        }
    }

    /**
     * 创建映射
     */
    private void createObjectMapper() {
        // Capacity 4 holds the two entries without resizing. HashMap has no fixed iteration order,
        // so either index may be checked first.
        Map<String, TypeMapping> mappings = new HashMap<>(4);
        mappings.put(accessIndexName(), accessMapping());
        mappings.put(loginIndexName(), loginMapping());
        // An exception for one index ends the whole loop, so the other index may never be checked
        // in that run.
        for (Map.Entry<String, TypeMapping> mapping : mappings.entrySet()) {
            try {
                // An existing index is skipped even if its mapping differs from the one built
                // here.
                if (client.indices().exists(index -> index.index(mapping.getKey())).value()) {
                    continue;
                }
            } catch (IOException e) {
                throw new IllegalStateException("检查日志索引异常：", e);
            }

            if (!esProperties.getAutoCreate()) {
                throw new IllegalStateException("日志索引" + mapping.getKey() + "不存在，请先创建！");
            }

            try {
                boolean acknowledged = client.indices()
                        .create(index -> index.index(mapping.getKey())
                                .mappings(mapping.getValue())
                        ).acknowledged();
                // An unacknowledged create counts as a failure. This IllegalStateException is not
                // an IOException, so it passes through the catch below unchanged.
                if (!acknowledged) {
                    throw new IllegalStateException("日志索引" + mapping.getKey() + "创建失败");
                }
            } catch (IOException e) {
                throw new RuntimeException("创建日志索引异常：", e);
            }
        }
    }

    /**
     * 访问日志索引名称
     */
    private String accessIndexName() {
        // A prefix of log_ gives log_access. Setup, saves and deletions all call these methods, so
        // a change of prefix moves all three together.
        return esProperties.getIndexPrefix() + "access";
    }

    /**
     * 登录日志索引名称
     */
    private String loginIndexName() {
        return esProperties.getIndexPrefix() + "login";
    }

    /**
     * 基础映射创建
     */
    private TypeMapping.Builder baseMappingBuilder() {
        // Returns a fresh builder on each call, so the access and login mappings each get their
        // own copy of the shared fields. Keyword fields (platformCode, username, serverInstance,
        // appCode) match exactly, while text fields are analyzed for full-text search. requestTime
        // and responseTime are dates in the pattern uuuu-MM-dd HH:mm:ss, and stored values must
        // follow that pattern.
        return new TypeMapping.Builder()
                .properties("id", builder -> builder.long_(p -> p.index(true)))
                .properties("requestTime", builder -> builder.date(
                        property -> property.index(true).format("uuuu-MM-dd HH:mm:ss")
                ))
                .properties("responseTime", builder -> builder.date(property -> property.format("uuuu-MM-dd HH:mm:ss")))
                .properties("cost", builder -> builder.long_(p -> p.index(true)))
                .properties("platformCode", builder -> builder.keyword(p -> p.index(true)))
                .properties("clientId", builder -> builder.text(p -> p))
                .properties("userId", builder -> builder.long_(p -> p))
                .properties("username", builder -> builder.keyword(p -> p))
                .properties("browser", builder -> builder.text(p -> p))
                .properties("userAgent", builder -> builder.text(p -> p))
                .properties("method", builder -> builder.text(p -> p))
                .properties("reqContentType", builder -> builder.text(p -> p))
                .properties("uri", builder -> builder.text(p -> p))
                .properties("operation", builder -> builder.text(p -> p))
                .properties("reqIp", builder -> builder.text(p -> p))
                .properties("reqOuterIp", builder -> builder.text(p -> p))
                .properties("address", builder -> builder.text(p -> p))
                .properties("queryParams", builder -> builder.text(p -> p))
                .properties("requestBodyTxt", builder -> builder.text(p -> p))
                .properties("serverInstance", builder -> builder.keyword(p -> p.index(true)))
                .properties("serverInstanceIp", builder -> builder.text(p -> p))
                .properties("appCode", builder -> builder.keyword(p -> p.index(true)))
                .properties("resultCode", builder -> builder.integer(p -> p))
                .properties("success", builder -> builder.boolean_(p -> p))
                .properties("msg", builder -> builder.text(p -> p))
                .properties("exception", builder -> builder.text(p -> p));
    }

    /**
     * 创建访问日志映射
     */
    private TypeMapping accessMapping() {
        return baseMappingBuilder()
                .properties("traceId", builder -> builder.text(p -> p))
                .properties("threadId", builder -> builder.text(p -> p))
                .properties("responseBodyTxt", builder -> builder.text(p -> p))
                .build();
    }

    /**
     * 创建登录日志映射
     */
    private TypeMapping loginMapping() {
        return baseMappingBuilder()
                .properties("loginMethod", builder -> builder.text(p -> p))
                .properties("loginType", builder -> builder.text(p -> p))
                .properties("terminal", builder -> builder.text(p -> p))
                .properties("userDetail", builder -> builder.text(p -> p))
                .build();
    }
}
