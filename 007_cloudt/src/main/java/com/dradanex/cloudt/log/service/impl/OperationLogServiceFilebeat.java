/*
 * Queries operation-log documents stored in Elasticsearch indices, one per day, and returns them
 * as a page of view objects. The constructor builds the index prefix and an
 * ElasticsearchRestTemplate from the given client. Search builds a term filter with a descending
 * @operationTime sort and resolves which daily indices in the requested time range exist. It then
 * runs the search across those indices and copies each document field by field into a view object,
 * newest first. When no matching index exists, the result is an empty page with a total of 0. If
 * the client is null, the template and prefix are left unset.
 */
package com.dradanex.cloudt.log.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.log.common.LogLevel;
import com.dradanex.cloudt.log.model.document.OperationLogDocument;
import com.dradanex.cloudt.log.model.vo.param.OperationLogQueryParam;
import com.dradanex.cloudt.log.model.vo.resp.OperationLogPageRespVO;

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
import org.elasticsearch.search.sort.SortBuilders;
import org.elasticsearch.search.sort.SortOrder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.elasticsearch.core.ElasticsearchRestTemplate;
import org.springframework.data.elasticsearch.core.SearchHits;
import org.springframework.data.elasticsearch.core.mapping.IndexCoordinates;
import org.springframework.data.elasticsearch.core.query.NativeSearchQueryBuilder;
import org.springframework.data.mapping.callback.EntityCallback;
import org.springframework.data.mapping.callback.EntityCallbacks;
import org.springframework.lang.NonNull;

/**
 * 操作日志查询服务类<BR>
 * ES索引命名规范：operation-log-#{index-prefix-}yyyy.MM.dd
 *
 */
public class OperationLogServiceFilebeat {

    private static final Logger logger = LoggerFactory.getLogger(OperationLogServiceFilebeat.class);
    private final RestHighLevelClient client;
    /**
     * Optional middle part of index names. A blank value adds nothing.
     */
    private final String preIndex;
    /**
     * Created in init around the client. It stays null when no client is given.
     */
    private ElasticsearchRestTemplate restTemplate;
    /**
     * operation-log- followed by preIndex and a dash when preIndex is not blank. Daily index names
     * append the date to it.
     */
    private String indexPrefix;

    public OperationLogServiceFilebeat(RestHighLevelClient client, String preIndex) {
        this.client = client;
        this.preIndex = preIndex;
        // init reads client and preIndex, so it has to run after both are assigned.
        this.init();
    }


    /**
     * A null from searchHits means no index matched, so the total is 0. A non-null result without
     * hits keeps the total the cluster reported.
     */
    public ApiResult<PagingVO<OperationLogPageRespVO>> search(OperationLogQueryParam queryParam) {
        SearchHits<OperationLogDocument> searchHits = searchHits(queryParam);
        if (searchHits == null || !searchHits.hasSearchHits()) {
            PagingVO<OperationLogPageRespVO> pagingVO = PagingVO.<OperationLogPageRespVO>builder()
                    .total(searchHits == null ? 0 : searchHits.getTotalHits())
                    .records(Collections.emptyList())
                    .build();
            return ApiResult.ok(pagingVO);
        }
        // Besides the server-side sort, the mapped records are sorted again in memory by operation
        // time, newest first.
        List<OperationLogPageRespVO> records = searchHits.get().map(t -> {
            OperationLogDocument document = t.getContent();
            OperationLogPageRespVO vo = new OperationLogPageRespVO();
            vo.setTriggerTerminal(document.getTriggerTerminal());
            vo.setSysModel(document.getSysModel());
            vo.setOperationType(document.getOperationType());
            vo.setOperationUser(document.getOperationUser());
            vo.setOperationUrl(document.getOperationUrl());
            vo.setOperationTime(document.getOperationTime());
            vo.setOperationIp(document.getOperationIp());
            vo.setOperationStatus(document.getOperationStatus());
            vo.setRequestParam(document.getRequestParam());
            vo.setResponseParam(document.getResponseParam());
            vo.setRequestMethod(document.getRequestMethod());
            vo.setLogId(document.getLogId());
            vo.setExceptionDesc(document.getExceptionDesc());
            return vo;
        }).sorted(Comparator.comparing(OperationLogPageRespVO::getOperationTime).reversed())
                .collect(Collectors.toList());

        PagingVO<OperationLogPageRespVO> pagingVO = PagingVO.<OperationLogPageRespVO>builder()
                .total(searchHits.getTotalHits())
                .records(records)
                .build();
        return ApiResult.ok(pagingVO);
    }

    /**
     * The query, paging hook and sort are prepared before the indices are resolved. Index lookup
     * and search failures are both wrapped in a BusinessException with the same message. Null is
     * returned, and no search is made, when no index applies.
     */
    private SearchHits<OperationLogDocument> searchHits(OperationLogQueryParam queryParam) {
        NativeSearchQueryBuilder queryBuilder = buildQueryBuilder(queryParam);
        withPageable(queryBuilder, queryParam);
        withSort(queryBuilder);
        //索引
        IndexCoordinates indexCoordinates = null;
        try {
            // Resolving indices calls the cluster for each candidate day, so it can fail just like
            // the search itself.
            indexCoordinates = obtainIndexCoordinates(queryParam.getStartTime(), queryParam.getEndTime());
        } catch (Exception e) {
            throw new BusinessException("查询日志失败", e);
        }
        if (indexCoordinates == null) {
            return null;
        }
        //查询
        try {
            return restTemplate.search(queryBuilder.build(), DOCUMENT_CLASS, indexCoordinates);
        } catch (Exception e) {
            throw new BusinessException("查询日志失败", e);
        }
    }

    /**
     * With neither bound, only today's index is used, and only if it exists. Otherwise the end is
     * widened to the last instant of its day. An end at or before now keeps its own day, while a
     * missing or future end becomes the end of today. Example: an end at 14:00 today becomes
     * 23:59:59.999999999 today, so today's index is included.
     */
    private IndexCoordinates obtainIndexCoordinates(LocalDateTime startTime, LocalDateTime endTime) {
        //索引
        if (startTime == null && endTime == null) {
            String todayIndex = convertIndex(LocalDateTime.now());
            return existsIndex(todayIndex) ? IndexCoordinates.of(todayIndex) : null;
        }
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime end = null;
        // isAfter is negated, so an end exactly equal to now still counts as not in the future.
        if (endTime != null && !endTime.isAfter(now)) {
            end = endTime.with(LocalTime.MAX);
        } else {
            end = now.with(LocalTime.MAX);
        }
        // Builds one name per day, starting at the start time (or the start of end's day) and continuing while still
        // before the end, and keeps only indices that exist. Example: a start at 10:00 on day D
        // and an end on day D+2 give D, D+1 and D+2 at 10:00, so three indices are checked. A
        // start after the end yields no names.
        String[] indexNames = Stream.iterate(startTime == null ? end.with(LocalTime.MIN) : startTime, end::isAfter, f -> f.plusDays(1))
                .map(this::convertIndex)
                .filter(this::existsIndex)
                .toArray(String[]::new);
        // No names left means no daily index exists in the range, for instance when the start is
        // after the end or no day in it has logs. The caller then returns an empty page.
        if (indexNames.length == 0) {
            logger.info("没有符合条件的索引存在");
            return null;
        }
        logger.info("日志查询索引：{}", Arrays.toString(indexNames));
        // A single coordinates object over all the names, so one search request spans every day in
        // the range.
        return IndexCoordinates.of(indexNames);
    }

    /**
     * 转换索引
     */
    private String convertIndex(LocalDateTime date) {
        // Example: with preIndex app, a timestamp becomes operation-log-app- followed by its date
        // in yyyy.MM.dd form. The time of day is ignored.
        return indexPrefix + date.format(FORMATTER_INDEX);
    }

    /**
     * 排序：@operationTime降序
     */
    private void withSort(NativeSearchQueryBuilder queryBuilder) {
        //对操作时间降序
        queryBuilder.withSorts(SortBuilders.fieldSort("@operationTime").order(SortOrder.DESC));
    }

    private void withPageable(NativeSearchQueryBuilder queryBuilder, OperationLogQueryParam queryParam) {
    }

    /**
     * Each non-blank parameter adds a must clause with a terms query on that field's .keyword
     * subfield, which matches the whole stored value exactly. Blank or null parameters add
     * nothing. When every parameter is blank, the bool query has no clauses and matches all
     * documents.
     */
    private NativeSearchQueryBuilder buildQueryBuilder(OperationLogQueryParam queryParam) {
        //过滤
        BoolQueryBuilder filter = QueryBuilders.boolQuery();
        if (StrUtil.isNotBlank(queryParam.getTriggerTerminal())) {
            filter.must(QueryBuilders.termsQuery("triggerTerminal.keyword", queryParam.getTriggerTerminal()));
        }
        if (StrUtil.isNotBlank(queryParam.getSysModel())) {
            filter.must(QueryBuilders.termsQuery("sysModel.keyword", queryParam.getSysModel()));
        }
        if (StrUtil.isNotBlank(queryParam.getOperationType())) {
            filter.must(QueryBuilders.termsQuery("operationType.keyword", queryParam.getOperationType()));
        }
        if (StrUtil.isNotBlank(queryParam.getOperationUser())) {
            filter.must(QueryBuilders.termsQuery("operationUser.keyword", queryParam.getOperationUser()));
        }
        if (StrUtil.isNotBlank(queryParam.getOperationStatus())) {
            filter.must(QueryBuilders.termsQuery("operationStatus.keyword", queryParam.getOperationStatus()));
        }

        NativeSearchQueryBuilder queryBuilder = new NativeSearchQueryBuilder();
        queryBuilder.withFilter(filter);
        return queryBuilder;
    }

    /**
     * One existence request per candidate index name, so a range of N days costs N calls before
     * the search.
     */
    private boolean existsIndex(String indexName) {
        return restTemplate.indexOps(IndexCoordinates.of(indexName)).exists();
    }

    /**
     * Returns the given level and every level listed after it, in order from TRACE to OFF.
     * Example: WARN gives WARN, ERROR, FATAL and OFF. A constant not listed in the switch ends in
     * a BusinessException.
     */
    private List<LogLevel> getLogLevels(LogLevel min) {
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
     * With a null client, the method logs an error and returns early, leaving indexPrefix and
     * restTemplate null.
     */
    private void init() {
        if (client == null) {
            logger.error("日志查询组件初始化失败，未获取到有效的Elasticsearch Client");
            return;
        }

        // Example: preIndex app gives operation-log-app-, and a blank preIndex gives
        // operation-log-.
        indexPrefix = "operation-log-" + (CharSequenceUtil.isBlank(preIndex) ? "" : (preIndex + "-"));
        restTemplate = new ElasticsearchRestTemplate(client);
        //取消设置实体回调，
        restTemplate.setEntityCallbacks(new EntityCallbacks() {
            @Override
            public void addEntityCallback(@NonNull EntityCallback<?> callback) {

            }

            @NonNull
            @Override
            public <T> T callback(@NonNull Class<? extends EntityCallback> callbackType, @NonNull T entity, @NonNull Object... args) {
                return entity;
            }
        });
    }


    /**
     * Type that search hits are mapped into.
     */
    private static final Class<OperationLogDocument> DOCUMENT_CLASS = OperationLogDocument.class;
    /**
     * Date part of each daily index name.
     */
    private static final DateTimeFormatter FORMATTER_INDEX = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
}
