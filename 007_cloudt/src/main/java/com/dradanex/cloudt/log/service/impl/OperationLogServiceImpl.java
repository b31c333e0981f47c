/*
 * Searches and deletes operation-log documents kept in Elasticsearch in one index per day, named
 * "operation-log-" plus the date as yyyy.MM.dd. Both public entry points first build the shared
 * client under the instance lock if it is still null. They then resolve the day indices covering
 * the requested time range through getIndexList, which keeps only indices that exist. search turns
 * each non-blank filter into a must clause, adds a UTC range on @timestamp, pages with from/size
 * sorted by operationTime descending, and maps hits to response objects. deleteBatch removes every
 * given id from every resolved index.
 */
package com.dradanex.cloudt.log.service.impl;

import co.elastic.clients.elasticsearch.ElasticsearchClient;
import co.elastic.clients.elasticsearch._types.SortOptions;
import co.elastic.clients.elasticsearch._types.SortOrder;
import co.elastic.clients.elasticsearch._types.query_dsl.Query;
import co.elastic.clients.elasticsearch.core.SearchRequest;
import co.elastic.clients.elasticsearch.core.SearchResponse;
import co.elastic.clients.elasticsearch.core.search.HitsMetadata;
import co.elastic.clients.json.JsonData;
import co.elastic.clients.json.jackson.JacksonJsonpMapper;
import co.elastic.clients.transport.ElasticsearchTransport;
import co.elastic.clients.transport.rest_client.RestClientTransport;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.log.model.document.OperationLogDocument;
import com.dradanex.cloudt.log.model.vo.param.OperationLogQueryParam;
import com.dradanex.cloudt.log.model.vo.resp.OperationLogPageRespVO;
import com.dradanex.cloudt.log.service.OperationLogService;
import com.dradanex.cloudt.system.config.SystemProperties;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateTimeDeserializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateTimeSerializer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpHost;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.elasticsearch.client.RestClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;
import org.springframework.stereotype.Service;

@Service
public class OperationLogServiceImpl implements OperationLogService {

    private static final Logger log = LogManager.getLogger(OperationLogServiceImpl.class);

    private static final String PRE_INDEX_NAME = "operation-log";
    /**
     * 索引前缀
     */
    private String indexPrefix = PRE_INDEX_NAME + "-";

    /**
     * Date part of each daily index name; convertIndex appends it to indexPrefix, so a day renders
     * as "operation-log-" followed by yyyy.MM.dd.
     */
    private static final DateTimeFormatter FORMATTER_INDEX = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    private static final DateTimeFormatter formatter_query = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    @Autowired
    private SystemProperties systemProperties;

    /**
     * Null until the first search or deleteBatch call; it is created and replaced only by
     * initElasticsearchClient.
     */
    private ElasticsearchClient elasticsearchClient;

    /**
     * Built together with the client so that LocalDateTime fields in _source are read and written
     * as "uuuu-MM-dd HH:mm:ss".
     */
    private ObjectMapper objectMapper;



    /**
     * Returns one page of matching logs plus the hit total, or a failure result when no index
     * exists in the range or any step throws.
     */
    @Override
    public ApiResult<PagingVO<OperationLogPageRespVO>> search(OperationLogQueryParam queryParam) {

        // The null check and the creation share one lock, so two concurrent first calls cannot
        // both build a client.
        synchronized (this) {
            if(elasticsearchClient == null){
                initElasticsearchClient();
            }
        }

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // Renders the query bounds in exactly the pattern localToUTC parses, so the conversion
        // below cannot hit a parse error.
        DateTimeFormatter simplePattern = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        String index_name="";
        try {
            //没有传日期参数 默认查询当天的索引
            if(queryParam.getStartTime()==null && queryParam.getEndTime()==null){
                index_name = convertIndex(LocalDateTime.now());
            }

            // Each filter below adds one must clause; when none is added, the bool query has no
            // clauses and matches every document in the chosen indices.
            List<Query> queryList = new ArrayList<>();

            /**
             * 根据操作日期范围查询
             */
            if(queryParam.getStartTime() != null || queryParam.getEndTime() != null) {
                // Each bound is formatted only when present, so a one-sided range such as
                // start-only is allowed.
                String startTimeStr = queryParam.getStartTime() == null ? null : queryParam.getStartTime().format(simplePattern);
                String endTimeStr = queryParam.getEndTime() == null ? null : queryParam.getEndTime().format(simplePattern);
                // The lower bound is inclusive and the upper bound exclusive. Each given bound is converted
                // from local time to UTC strings to match @timestamp.
                Query query = Query.of(q1 -> q1
                        .range(r -> {
                            r.field("@timestamp");
                            if (startTimeStr != null) {
                                r.gte(JsonData.of(localToUTC(startTimeStr)));
                            }
                            if (endTimeStr != null) {
                                r.lt(JsonData.of(localToUTC(endTimeStr)));
                            }
                            return r;
                        })
                );
                queryList.add(query);
            }

            /**
             * 根据所属系统模块查询
             */
            if(StringUtils.isNotBlank(queryParam.getSysModel())) {
                // A term query on the keyword subfield matches the whole stored value exactly and
                // case-sensitively, without text analysis; the next three filters work the same
                // way.
                Query query = Query.of(q1 -> q1
                        .term(r -> r
                                .field("sysModel.keyword")
                                .value(value -> value
                                        .stringValue(queryParam.getSysModel())
                                )
                        )
                );
                queryList.add(query);
            }
            /**
             * 根据操作类型查询
             */
            if(StringUtils.isNotBlank(queryParam.getOperationType())) {
                Query query = Query.of(q1 -> q1
                        .term(r -> r
                                .field("operationType.keyword")
                                .value(value -> value
                                        .stringValue(queryParam.getOperationType())
                                )
                        )
                );
                queryList.add(query);
            }
            /**
             * 根据操作用户查询
             */
            if(StringUtils.isNotBlank(queryParam.getOperationUser())) {
                Query query = Query.of(q1 -> q1
                        .term(r -> r
                                .field("operationUser.keyword")
                                .value(value -> value
                                        .stringValue(queryParam.getOperationUser())
                                )
                        )
                );
                queryList.add(query);
            }
            /**
             * 根据操作url查询
             */
            if(StringUtils.isNotBlank(queryParam.getOperationUrl())) {
                // Unlike the other filters, this term targets operationUrl itself rather than a
                // .keyword subfield, so whether it matches depends on how that field is mapped.
                Query query = Query.of(q1 -> q1
                        .term(r -> r
                                .field("operationUrl")
                                .value(value -> value
                                        .stringValue(queryParam.getOperationUrl())
                                )
                        )
                );
                queryList.add(query);
            }
            /**
             * 根据操作结果查询
             */
            if(StringUtils.isNotBlank(queryParam.getOperationStatus())) {
                Query query = Query.of(q1 -> q1
                        .term(r -> r
                                .field("operationStatus.keyword")
                                .value(value -> value
                                        .stringValue(queryParam.getOperationStatus())
                                )
                        )
                );
                queryList.add(query);
            }

            //开始位置索引，页码从1开始
            Integer startIndex = Math.max(queryParam.getCurrent() - 1, 0) * queryParam.getSize();
            //查询的条数
            Integer querySize = queryParam.getSize();

            //查询es索引
            List<String> indexList = getIndexList(queryParam.getStartTime(), queryParam.getEndTime());
            // getIndexList returns null when no daily index in the range exists, so the request
            // fails here before any search is sent.
            if (indexList == null || indexList.isEmpty()) {
                return ApiResult.fail("没有对应的索引");
            }

            // From is (current - 1) * size, clamped at 0 for a current of 0 or less; for example
            // current 3 with size 20 gives from 40. ignoreUnavailable keeps the search going if a
            // listed index is missing at query time.
            SearchRequest searchRequest = SearchRequest.of(builder ->
                    builder.index(indexList).ignoreUnavailable(true)
                    .query(q -> q
                            .bool(b -> b
                                    .must(queryList))
                    )
                    .sort(SortOptions.of(f -> f
                            .field(c -> c
                                    .field("operationTime")
                                    .order(SortOrder.Desc)))
                   )
                    .from(startIndex)
                    .size(querySize)
            );

            // Hits are decoded into OperationLogDocument through the jsonp mapper built in
            // initElasticsearchClient.
            SearchResponse<OperationLogDocument> resp = elasticsearchClient.search(searchRequest, OperationLogDocument.class);

            HitsMetadata<OperationLogDocument> hits = resp.hits();
            System.out.println("hits.total===" + hits.total());

            // The hit's _id is copied onto the source document before its fields are copied onto
            // the response object.
            List<OperationLogPageRespVO> operDocList = hits.hits().stream().map(c -> {
                OperationLogDocument op = c.source();
                op.setId(c.id());
                OperationLogPageRespVO olVO = new OperationLogPageRespVO();
                olVO.setId(op.getId());
                olVO.setTriggerTerminal(op.getTriggerTerminal());
                olVO.setSysModel(op.getSysModel());
                olVO.setOperationType(op.getOperationType());
                olVO.setOperationUser(op.getOperationUser());
                olVO.setOperationUrl(op.getOperationUrl());
                olVO.setOperationTime(op.getOperationTime());
                olVO.setOperationDateTime(op.getOperationDateTime());
                olVO.setOperationIp(op.getOperationIp());
                olVO.setOperationStatus(op.getOperationStatus());
                olVO.setRequestParam(op.getRequestParam());
                olVO.setResponseParam(op.getResponseParam());
                olVO.setLogId(op.getLogId());
                olVO.setRequestMethod(op.getRequestMethod());
                olVO.setExceptionDesc(op.getExceptionDesc());
                return olVO;
            }).collect(Collectors.toList());

            // Stays 0 when the response carries no total.
            Long valueTotal = 0L;
            if (hits.total() != null && hits.total().value() != 0) {
                valueTotal = hits.total().value();
            }
            return ApiResult.ok(PagingVO.<OperationLogPageRespVO>builder().total(valueTotal).records(operDocList).build());
        }catch (Exception e) {
            e.printStackTrace();
            return ApiResult.fail("查询操作日志出错");
        }
    }

    //本地时间转换为UTC时间
    public String localToUTC(String localTime) {
        // The input is parsed in the JVM default time zone and formatted in UTC with a literal Z;
        // in a UTC+8 default zone, 08:00:00 becomes 00:00:00.000Z on the same day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays empty if parsing fails, and the empty string is returned after the stack trace is
        // printed.
        String utcStr = "";
        try {
            Date day = sdf.parse(localTime);
            // Only the output formatter is set to UTC; the parser keeps the default zone, and that
            // difference is what shifts the time.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            utcStr = format.format(day);
        }catch (Exception e){
            e.printStackTrace();
        }
        return utcStr;
    }

    /**
     * Removes each id in getIdList from each daily index in the range; with no times given, only
     * today's index is used.
     */
    @Override
    public ApiResult<?> deleteBatch(OperationLogQueryParam queryParam) {
        synchronized (this) {
            if(elasticsearchClient == null){
                initElasticsearchClient();
            }
        }

        List<String> indexList = getIndexList(queryParam.getStartTime(), queryParam.getEndTime());
        if (indexList == null || indexList.isEmpty()) {
            return ApiResult.fail("没有对应的索引");
        }

        boolean failed = false;
        for (String  indexName:indexList){
            // An exception skips the remaining ids for the current index, but the loop still moves
            // on to the next index.
            try {
                for (String id : queryParam.getIdList()){
                    elasticsearchClient.delete(deleteRequest -> deleteRequest.index(indexName).id(id));
                }
            } catch (Exception e) {
                log.error("批量删除操作日志出错", e);
                failed = true;
            }
        }
        // The result is a failure when any deletion was logged as an error.
        if (failed) {
            return ApiResult.fail("批量删除操作日志出错");
        }
        return ApiResult.ok();
    }

    /**
     * Names the daily index for the calendar day of the given date; the time of day is ignored.
     */
    private String convertIndex(LocalDateTime date) {
        return indexPrefix + date.format(FORMATTER_INDEX);
    }

    /**
     * Lists the existing daily indices from the start day to the end day, or only today's index
     * when both bounds are null; an empty result is returned as null.
     */
    private List<String> getIndexList(LocalDateTime startTime, LocalDateTime endTime) {
        List<String> indexList = new ArrayList<>();
        if(startTime==null && endTime==null){
            indexList.add(convertIndex(LocalDateTime.now()));
            return indexList;
        }
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime end = null;
        // An end in the future, or no end at all, is clamped to now; either way it is then pushed
        // to the last instant of its day.
        if (endTime != null && !endTime.isAfter(now)) {
            end = endTime.with(LocalTime.MAX);
        } else {
            end = now.with(LocalTime.MAX);
        }
        // The loop steps one day at a time from startTime while it is before the end-of-day end.
        // Start at 10:00 on day D with end on day D+2 gives D, D+1 and D+2. A null start begins at
        // midnight of the end day, so only that day is used; a start after the end yields no days.
        List<String> indexNames = Stream.iterate(startTime == null ? end.with(LocalTime.MIN) : startTime,
                        end::isAfter,
                        f -> f.plusDays(1)
                ).map(this::convertIndex)
                .filter(this::existsIndex)
                .collect(Collectors.toList());

        // Also reached when startTime lies after the clamped end, because the loop then produces
        // nothing.
        if (indexNames.size() == 0) {
            //当查询区间内索引不存在时 返回查询失败
            log.info("没有符合条件的索引存在");
            return null;
        }
        return indexNames;
    }

    /**
     * An I/O failure while checking is treated as the index being absent, so that day is silently
     * dropped from the list.
     */
    private boolean existsIndex(String indexName) {
        try {
            boolean result = elasticsearchClient.indices().exists(builder -> builder.index(indexName)).value();
            return result;
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * search and deleteBatch call this under the instance lock only while the client is null; each
     * call builds a new RestClient from the single configured address and replaces both fields.
     */
    public void initElasticsearchClient() {
        final String esAddress = systemProperties.getEsAddress();
        HttpHost[] httpHosts = {
                HttpHost.create(esAddress)};
        RestClient client = RestClient.builder(httpHosts).build();
        // The same pattern is used for serializing and deserializing, so LocalDateTime values
        // round-trip as "uuuu-MM-dd HH:mm:ss".
        objectMapper =  Jackson2ObjectMapperBuilder
                .json()
                .simpleDateFormat("uuuu-MM-dd HH:mm:ss")
                .serializerByType( LocalDateTime.class , new LocalDateTimeSerializer( DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss")))
                .deserializerByType( LocalDateTime.class, new LocalDateTimeDeserializer( DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss")))
                .build();
        JacksonJsonpMapper jsonpMapper = new JacksonJsonpMapper(objectMapper);
        ElasticsearchTransport transport = new RestClientTransport(client, jsonpMapper);
        elasticsearchClient = new ElasticsearchClient(transport);
    }


}
