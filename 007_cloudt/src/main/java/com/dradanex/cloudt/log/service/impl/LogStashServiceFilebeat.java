/*
 * Searches log records that Filebeat stores in Elasticsearch, one index per day, named filebeat-,
 * then an optional prefix segment, then the date. The constructor runs init, which derives the
 * index prefix and builds a rest template whose conversion callback fills appName from the raw
 * document. The search method builds exact filters and an optional keyword query, then adds paging
 * and a newest-first sort. It then keeps only the daily indices that exist for the time range and
 * maps each hit to a response record. The method for application names uses the same index lookup
 * with a composite aggregation instead of document hits.
 */
package com.dradanex.cloudt.log.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.log.common.LogLevel;
import com.dradanex.cloudt.log.model.document.LogStashDocument;
import com.dradanex.cloudt.log.model.vo.param.LogStashQueryParam;
import com.dradanex.cloudt.log.model.vo.resp.LogStashRecordRespVO;
import com.dradanex.cloudt.log.service.LogStashService;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.index.query.RangeQueryBuilder;
import org.elasticsearch.search.aggregations.Aggregation;
import org.elasticsearch.search.aggregations.bucket.composite.CompositeAggregation;
import org.elasticsearch.search.aggregations.bucket.composite.CompositeAggregationBuilder;
import org.elasticsearch.search.aggregations.bucket.composite.TermsValuesSourceBuilder;
import org.elasticsearch.search.fetch.subphase.highlight.HighlightBuilder;
import org.elasticsearch.search.sort.SortBuilders;
import org.elasticsearch.search.sort.SortOrder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.elasticsearch.core.ElasticsearchAggregations;
import org.springframework.data.elasticsearch.core.ElasticsearchRestTemplate;
import org.springframework.data.elasticsearch.core.SearchHits;
import org.springframework.data.elasticsearch.core.document.Document;
import org.springframework.data.elasticsearch.core.event.AfterConvertCallback;
import org.springframework.data.elasticsearch.core.mapping.IndexCoordinates;
import org.springframework.data.elasticsearch.core.query.NativeSearchQuery;
import org.springframework.data.elasticsearch.core.query.NativeSearchQueryBuilder;
import org.springframework.data.mapping.callback.EntityCallback;
import org.springframework.data.mapping.callback.EntityCallbacks;
import org.springframework.lang.NonNull;
import org.springframework.util.CollectionUtils;

public class LogStashServiceFilebeat implements LogStashService {
    private final static Logger logger = LoggerFactory.getLogger(LogStashServiceFilebeat.class);
    private final static Class<LogStashDocument> DOCUMENT_CLASS = LogStashDocument.class;
    /**
     * Produces the date suffix of a daily index, with zero-padded year, month and day separated by
     * dots.
     */
    private final static DateTimeFormatter FORMATTER_INDEX = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    /**
     * Every document time string must match this pattern, milliseconds included, or
     * LocalDateTime.parse in search throws for that hit.
     */
    private final static DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    private final RestHighLevelClient client;
    private final String preIndex;
    /**
     * Assigned only by init, and only when a client was passed in.
     */
    private ElasticsearchRestTemplate restTemplate;
    /**
     * Either "filebeat-" or "filebeat-" followed by preIndex and a dash, depending on whether
     * preIndex is blank.
     */
    private String indexPrefix;

    public LogStashServiceFilebeat(RestHighLevelClient client, String preIndex) {
        this.client = client;
        this.preIndex = preIndex;
        // init reads both client and preIndex, so it must run after they are assigned.
        this.init();
    }

    @Override
    public ApiResult<PagingVO<LogStashRecordRespVO>> search(LogStashQueryParam queryParam) {
        // A null result means no daily index exists for the requested range, which is handled
        // below as an empty page.
        SearchHits<LogStashDocument> searchHits = searchHits(queryParam);
        if (searchHits != null && searchHits.hasSearchHits()) {
            List<LogStashRecordRespVO> records = searchHits.get()
                    .map(t -> {
                        LogStashDocument document = t.getContent();
                        LogStashRecordRespVO vo = new LogStashRecordRespVO();
                        vo.setPreIndex(document.getPreIndex());
                        vo.setAppName(document.getAppName());
                        vo.setLogLevel(document.getLevel());
                        // The list is empty when no highlighter was requested or the keyword did
                        // not occur in msg; then the plain msg is used. Because numOfFragments is
                        // 0, the first entry holds the whole highlighted field.
                        List<String> highlightedMsg = t.getHighlightField("msg");
                        vo.setMsg(highlightedMsg.isEmpty() ? document.getMsg() : highlightedMsg.get(0));
                        vo.setTime(LocalDateTime.parse(document.getTime(), FORMATTER));
                        vo.setMessage(document.getMessage());
                        return vo;
                    }).sorted(Comparator.comparing(LogStashRecordRespVO::getTime).reversed())
                    .collect(Collectors.toList());
            return ApiResult.ok(PagingVO.<LogStashRecordRespVO>builder()
                    .total(searchHits.getTotalHits())
                    .records(records)
                    .build());
        }

        // Reached either when no index exists (null, total 0) or when the page lies past the last
        // hit, in which case the real total is still reported.
        PagingVO<LogStashRecordRespVO> pagingVO = PagingVO.<LogStashRecordRespVO>builder()
                .total(searchHits == null ? 0 : searchHits.getTotalHits())
                .records(Collections.emptyList())
                .build();
        return ApiResult.ok(pagingVO);
    }

    @Override
    public ApiResult<List<String>> logLevelList() {
        // Names are returned in the enum's declaration order.
        List<String> levelNames = Arrays.stream(LogLevel.values())
                .map(Enum::name)
                .collect(Collectors.toList());
        return ApiResult.ok(levelNames);
    }

    @Override
    public ApiResult<List<String>> appNameList(Integer size, LocalDateTime startTime, LocalDateTime endTime) {
        IndexCoordinates indexCoordinates = null;
        try {
            indexCoordinates = obtainIndexCoordinates(startTime, endTime);
        } catch (Exception e) {
            // Any failure during the index existence checks surfaces as a business error rather
            // than an empty list.
            throw new BusinessException("查询失败", e);
        }
        // When no daily index exists in the window, the answer is an empty list, not an error.
        if (indexCoordinates == null) {
            return ApiResult.ok(Collections.emptyList());
        }

        List<String> appNameList = searchAppName(indexCoordinates, size);
        return ApiResult.ok(appNameList);
    }

    /**
     * 搜索所有应用名称
     *
     * @param indexCoordinates 索引
     * @param size             搜索数量
     * @return 应用名称列表
     */
    private List<String> searchAppName(IndexCoordinates indexCoordinates, Integer size) {
        // Groups by the keyword subfield of app.name under the source name "appName", which is the
        // key read back from each bucket below.
        TermsValuesSourceBuilder valuesSourceBuilder = new TermsValuesSourceBuilder("appName").field("app.name.keyword");
        CompositeAggregationBuilder aggregationBuilder = new CompositeAggregationBuilder("appName_bucket", List.of(valuesSourceBuilder));
        // 返回数量
        aggregationBuilder.size(ObjectUtil.defaultIfNull(size, 20));

        NativeSearchQuery nativeSearch = new NativeSearchQueryBuilder()
                .withAggregations(aggregationBuilder)
                .build();
        // With zero maximum results, only the aggregation is returned and no documents.
        nativeSearch.setMaxResults(0);
        SearchHits<LogStashDocument> searchHits = null;
        try {
            searchHits = restTemplate.search(nativeSearch, DOCUMENT_CLASS, indexCoordinates);
        } catch (Exception e) {
            throw new BusinessException("查询失败", e);
        }
        // The container is cast to the Elasticsearch implementation to reach the raw aggregations;
        // when there are none, an empty list is returned.
        ElasticsearchAggregations aggregation = (ElasticsearchAggregations) searchHits.getAggregations();
        List<Aggregation> aggList = aggregation == null ? null : aggregation.aggregations().asList();
        if (CollectionUtils.isEmpty(aggList)) {
            return Collections.emptyList();
        }
        // Each bucket key is a map keyed by the source name. Names keep the order in which the
        // composite buckets come back, which by default is ascending by key.
        return aggList.stream()
                .flatMap(agg -> ((CompositeAggregation) agg).getBuckets().stream()
                        .map(t -> t.getKey().get("appName").toString()))
                .collect(Collectors.toList());
    }

    /**
     * 日志搜索
     *
     * @return 搜索日志
     */
    private SearchHits<LogStashDocument> searchHits(LogStashQueryParam queryParam) {
        // Filters, keyword query, paging and sort are all set on one builder, which is built only
        // after an existing index has been found.
        NativeSearchQueryBuilder queryBuilder = buildQueryBuilder(queryParam);
        // 分页
        withPageable(queryBuilder, queryParam);
        // 排序
        withSort(queryBuilder);

        IndexCoordinates indexCoordinates = null;
        try {
            indexCoordinates = obtainIndexCoordinates(queryParam.getStartTime(), queryParam.getEndTime());
        } catch (Exception e) {
            throw new BusinessException("查询日志失败", e);
        }
        if (indexCoordinates == null) {
            // Null tells search that no index matched, and search turns it into an empty page with
            // total 0.
            return null;
        } else {
            try {
                return restTemplate.search(queryBuilder.build(), DOCUMENT_CLASS, indexCoordinates);
            } catch (Exception e) {
                throw new BusinessException("查询日志失败", e);
            }
        }
    }

    /**
     * 获取有效索引（存在的）
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 获取有效索引
     */
    private IndexCoordinates obtainIndexCoordinates(LocalDateTime startTime, LocalDateTime endTime) {
        // With no bounds, only today's index is used, and only if it exists.
        if (startTime == null && endTime == null) {
            String todayIndex = convertIndex(LocalDateTime.now());
            return existsIndex(todayIndex) ? IndexCoordinates.of(todayIndex) : null;
        }
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime end = null;
        // A missing or future endTime is clamped to the end of today; otherwise the end of
        // endTime's own day is used. For example, endTime next week becomes today at
        // 23:59:59.999999999. This bound selects indices only, while the range filter still uses
        // the raw endTime.
        if (endTime != null && !endTime.isAfter(now)) {
            end = endTime.with(LocalTime.MAX);
        } else {
            end = now.with(LocalTime.MAX);
        }
        // Steps one day at a time from startTime (or the start of end's day) while still before end. Example: start
        // day D 10:00 and end day D+2 08:00 give end D+2 23:59:59.999999999, visiting D, D+1 and
        // D+2 for three names. A start after end yields none.
        String[] indexNames = Stream.iterate(
                        startTime == null ? end.with(LocalTime.MIN) : startTime,
                        end::isAfter,
                        f -> f.plusDays(1)
                ).map(this::convertIndex)
                .filter(this::existsIndex).toArray(String[]::new);
        // Null is returned instead of an empty coordinate set, and callers treat it as "nothing to
        // search".
        if (indexNames.length == 0) {
            logger.info("没有符合条件的索引存在");
            return null;
        }
        logger.info("日志查询索引：{}", Arrays.toString(indexNames));
        // All existing daily indices in the window are searched together in one request.
        return IndexCoordinates.of(indexNames);
    }

    /**
     * 格式化索引名
     *
     * @param date 日期
     * @return 索引名
     */
    private String convertIndex(LocalDateTime date) {
        // For example, preIndex "order" gives "filebeat-order-" followed by the formatted day.
        return indexPrefix + date.format(FORMATTER_INDEX);
    }

    /**
     * 创建排序
     */
    private void withSort(NativeSearchQueryBuilder queryBuilder) {
        // Sorting happens on the server before paging, so each page holds the newest matches
        // across all selected indices.
        queryBuilder.withSorts(
                SortBuilders.fieldSort("@timestamp")
                        .order(SortOrder.DESC)
        );
    }

    /**
     * 创建分页
     *
     * @param queryBuilder 查询构建器
     */
    private void withPageable(NativeSearchQueryBuilder queryBuilder, LogStashQueryParam queryParam) {
        // The caller's page is 1-based and is converted to a 0-based page. A null page becomes 0,
        // and 0 or a negative page also clamps to 0. A null pageSize becomes 20, and any size
        // below 1 becomes 1. For example, page 3 with size 50 gives PageRequest.of(2, 50), which
        // skips the first 100 hits.
        int page = Math.max(ObjectUtil.defaultIfNull(queryParam.getPage(), 1) - 1, 0);
        int pageSize = Math.max(ObjectUtil.defaultIfNull(queryParam.getPageSize(), 20), 1);
        queryBuilder.withPageable(PageRequest.of(page, pageSize));
    }

    /**
     * 构建请求查询构建器
     *
     * @return 查询构建器
     */
    private NativeSearchQueryBuilder buildQueryBuilder(LogStashQueryParam queryParam) {
        // 精确搜索
        BoolQueryBuilder filter = QueryBuilders.boolQuery();
        // 应用名称精确搜索
        if (StrUtil.isNotBlank(queryParam.getAppName())) {
            // A terms query with one value on the keyword subfield matches the whole stored name
            // exactly, with case and spacing significant.
            filter.must(QueryBuilders.termsQuery("app.name.keyword", queryParam.getAppName()));
        }
        // 级别精确搜索
        if (queryParam.getLogLevel() != null) {
            // An exact level takes precedence over logLevelMin. A minimum of TRACE adds no level
            // condition at all.
            filter.must(QueryBuilders.termsQuery("level.keyword", queryParam.getLogLevel().name()));
        } else if (queryParam.getLogLevelMin() != null && queryParam.getLogLevelMin() != LogLevel.TRACE) {
            // For example, a minimum of WARN gives the terms WARN, ERROR, FATAL and OFF.
            filter.must(QueryBuilders.termsQuery("level.keyword", getLogLevels(queryParam.getLogLevelMin()).stream()
                    .map(Enum::name).collect(Collectors.toList())));
        }
        // TraceId精确搜索
        if (StrUtil.isNotBlank(queryParam.getTraceId())) {
            filter.must(QueryBuilders.termsQuery("traceId.keyword", queryParam.getTraceId()));
        }
        // 线程精确搜索
        if (StrUtil.isNotBlank(queryParam.getThreadId())) {
            filter.must(QueryBuilders.termsQuery("thread.keyword", queryParam.getThreadId()));
        }
        // 时间范围精确搜索
        if (queryParam.getStartTime() != null || queryParam.getEndTime() != null) {
            // Either bound may be missing, giving an open-ended range; bounds that are present are
            // inclusive by default.
            RangeQueryBuilder rangeQuery = QueryBuilders.rangeQuery("@timestamp");

            if (queryParam.getStartTime() != null) {
                rangeQuery.from(queryParam.getStartTime());
            }
            if (queryParam.getEndTime() != null) {
                rangeQuery.to(queryParam.getEndTime());
            }
            filter.must(rangeQuery);
        }
        NativeSearchQueryBuilder queryBuilder = new NativeSearchQueryBuilder();
        // Exact conditions go into the filter, kept apart from the keyword query, so they only
        // decide whether a hit matches.
        queryBuilder.withFilter(filter);
        // 关键字搜索
        if (StrUtil.isNotBlank(queryParam.getKeyword())) {
            // A phrase match requires the keyword's words to appear adjacent and in the same order
            // within msg.
            queryBuilder.withQuery(QueryBuilders.boolQuery()
                    .must(QueryBuilders.matchPhraseQuery("msg", queryParam.getKeyword())));
            // 高亮
            LogStashQueryParam.Highlight highlight = queryParam.getHighlight();
            // Highlighting is added only when there is a keyword and both tags are non-blank; it
            // marks the whole msg field.
            if (highlight != null && StrUtil.isAllNotBlank(highlight.getPreTag(), highlight.getPostTag())) {
                HighlightBuilder highlightBuilder = new HighlightBuilder()
                        .field("msg").numOfFragments(0).preTags(highlight.getPreTag())
                        .postTags(highlight.getPostTag());
                queryBuilder.withHighlightBuilder(highlightBuilder);
            }
        }

        return queryBuilder;
    }

    /**
     * 判断索引是否存在
     *
     * @param indexName 索引名称
     * @return true：存在
     */
    private boolean existsIndex(String indexName) {
        // Each call is a separate request to the cluster, and obtainIndexCoordinates makes one per
        // day in the range, so a 30-day window costs 30 checks.
        return restTemplate.indexOps(IndexCoordinates.of(indexName)).exists();
    }

    /**
     * 获取查询级别
     *
     * @param min 最小级别
     * @return 符合的所有级别
     */
    private List<LogLevel> getLogLevels(LogLevel min) {
        // Each case returns the given level and every level listed after it, in enum order. The
        // default branch throws for any constant that is not listed.
        switch (min) {
            case TRACE:
                return List.of(LogLevel.TRACE, LogLevel.DEBUG, LogLevel.INFO, LogLevel.WARN, LogLevel.ERROR, LogLevel.FATAL, LogLevel.OFF);
            case DEBUG:
                return List.of(LogLevel.DEBUG, LogLevel.INFO, LogLevel.WARN, LogLevel.ERROR, LogLevel.FATAL, LogLevel.OFF);
            case INFO:
                return List.of(LogLevel.INFO, LogLevel.WARN, LogLevel.ERROR, LogLevel.FATAL, LogLevel.OFF);
            case WARN:
                return List.of(LogLevel.WARN, LogLevel.ERROR, LogLevel.FATAL, LogLevel.OFF);
            case ERROR:
                return List.of(LogLevel.ERROR, LogLevel.FATAL, LogLevel.OFF);
            case FATAL:
                return List.of(LogLevel.FATAL, LogLevel.OFF);
            case OFF:
                return List.of(LogLevel.OFF);
            default:
                throw new BusinessException("未知的日志级别");
        }
    }

    /**
     * 初始化查询客户端
     */
    private void init() {
        // Without a client, both indexPrefix and restTemplate stay null.
        if (client == null) {
            logger.error("日志查询组件初始化失败，未获取到有效的Elasticsearch Client");
            return;
        }
        // For example, a blank preIndex gives "filebeat-", and "order" gives "filebeat-order-".
        this.indexPrefix = "filebeat-" + (
                CharSequenceUtil.isBlank(preIndex)
                        ? ""
                        : preIndex + "-"
        );
        restTemplate = new ElasticsearchRestTemplate(client);
        // This replaces the template's callback registry, and registrations through
        // addEntityCallback are ignored, so the after-conversion step below is the only callback
        // that runs.
        restTemplate.setEntityCallbacks(new EntityCallbacks() {
            @Override
            public void addEntityCallback(@NonNull EntityCallback<?> callback) {

            }

            @NonNull
            @Override
            public <T> T callback(@NonNull Class<? extends EntityCallback> callbackType, @NonNull T entity, @NonNull Object... args) {
                // Acts after conversion only, where args[0] is the raw Document (after loading, the
                // entity is that Document itself). It copies the document's app.name value into
                // appName regardless of how the entity is mapped.
                if (callbackType == AfterConvertCallback.class) {
                    Document document = (Document) args[0];
                    ((LogStashDocument) entity).setAppName(document.getString("app.name"));
                }
                return entity;
            }
        });
    }
}
