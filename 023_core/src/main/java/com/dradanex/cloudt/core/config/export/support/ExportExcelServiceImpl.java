/*
 * Streams paged query results into a single-sheet xlsx download on the servlet response, and runs
 * the work on the injected task executor. The export methods wrap doExport in a CompletableFuture,
 * and the sync variants block on that future. doExport validates and normalizes the paging
 * parameters, sets the download headers, then hands an EasyExcel writer to writeSheet. writeSheet
 * builds the header from the requested field-to-title lists and calls the query function page by
 * page. It turns each page into string rows through buildRows, which converts records to maps with
 * the shared ObjectMapper and can expand each record into one row per detail item, while the row
 * cap from ExportExcelProperties limits the total written.
 */
package com.dradanex.cloudt.core.config.export.support;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.write.builder.ExcelWriterSheetBuilder;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.base.param.AbstractExportQueryParam;
import com.dradanex.cloudt.common.base.param.ExportColumnParam;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.config.export.ExportExcelProperties;
import com.dradanex.cloudt.core.service.ExportExcelService;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateTimeDeserializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateTimeSerializer;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.task.TaskExecutor;
import org.springframework.http.ContentDisposition;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;
import org.springframework.util.StopWatch;

/**
 * ExcelServiceImpl
 *
 */
public class ExportExcelServiceImpl<T extends AbstractExportQueryParam, R extends Serializable, E extends Serializable>
    implements ExportExcelService<T, R, E> {

    private static final Logger log = LoggerFactory.getLogger(ExportExcelServiceImpl.class);

    private final ExportExcelProperties properties;

    private final TaskExecutor taskExecutor;

    /**
     * Shared by all instances and built once. It turns records into field-name maps, so
     * LocalDateTime values come out as yyyy-MM-dd HH:mm:ss strings, and unknown properties or
     * beans with no properties raise no error during conversion.
     */
    private static final ObjectMapper objectMapper;

    /**
     * Per-instance formatter used only for the default file name: 17 timestamp digits down to
     * milliseconds, with .xlsx appended.
     */
    private final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");

    static {
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        objectMapper = new Jackson2ObjectMapperBuilder()
            .serializerByType(LocalDateTime.class, new LocalDateTimeSerializer(dateTimeFormatter))
            .deserializerByType(LocalDateTime.class, new LocalDateTimeDeserializer(dateTimeFormatter))
            .failOnUnknownProperties(false)
            .failOnEmptyBeans(false)
            .build();
    }

    public ExportExcelServiceImpl(ExportExcelProperties properties,
                                  TaskExecutor taskExecutor) {
        this.properties = properties;
        this.taskExecutor = taskExecutor;
    }

    /**
     * Blocks the caller until the asynchronous export finishes, and rethrows anything raised while
     * waiting, including interruption, as a BusinessException. Failures inside the export are
     * already turned into a JSON body by the future's handler, so they come back here as true
     * unless that handler itself throws.
     */
    @Override
    public Boolean exportSync(T param, HttpServletResponse response, Function<T, PagingVO<R>> query) {
        try {
            return export(param, response, query).get();
        } catch (Exception ex) {
            throw new BusinessException("导出失败", ex);
        }
    }

    /**
     * Without a detail function each record becomes exactly one row. Any requested detail columns
     * make validation fail.
     */
    @Override
    public CompletableFuture<Boolean> export(T param, HttpServletResponse response,
                                             Function<T, PagingVO<R>> query) {
        return export(param, response, query, null);
    }

    @Override
    public Boolean exportSync(T param, HttpServletResponse response, Function<T, PagingVO<R>> query,
                              Function<R, List<E>> detailFunction) {
        try {
            return export(param, response, query, detailFunction).get();
        } catch (Exception ex) {
            throw new BusinessException("导出失败", ex);
        }
    }

    @Override
    public CompletableFuture<Boolean> export(T param, HttpServletResponse response, Function<T, PagingVO<R>> query,
                                             Function<R, List<E>> detailFunction) {
        // doExport runs on taskExecutor, so the response is written from a pool thread while the
        // future is pending.
        return CompletableFuture
            .supplyAsync(() -> {
                return doExport(param, response, query, detailFunction);
            }, taskExecutor)
            .exceptionally(e -> {
                log.error("导出excel文件失败", e);
                response.reset();
                response.setContentType("application/json");
                response.setCharacterEncoding(StandardCharsets.UTF_8.name());
                try {
                    response.getWriter().println(objectMapper.writeValueAsString(ApiResult.fail("导出文件失败")));
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                return true;
            });
    }

    /**
     * Order matters here. Validation runs before any header is set, and the headers are set before
     * the output stream is obtained, because they can no longer change once the response commits.
     */
    private boolean doExport(T param, HttpServletResponse response,
                             Function<T, PagingVO<R>> query,
                             Function<R, List<E>> detailFunction) {
        log.info("开始导出数据...");
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        // 1. 验证参数
        this.validateExportParam(param, detailFunction);
        // 2. 设置下载文件请求头、流
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        // A blank or missing file name falls back to the 17-digit timestamp name followed by
        // .xlsx.
        String fileName = CharSequenceUtil.blankToDefault(param.getFileName(),
            dateTimeFormatter.format(LocalDateTime.now()) + ".xlsx");
        // Passing UTF-8 makes Spring add an encoded filename* parameter, so names with non-ASCII
        // characters, such as Chinese titles, survive the download.
        response.setHeader("Content-Disposition", ContentDisposition.builder("attachment")
            .filename(fileName, StandardCharsets.UTF_8).build().toString());

        // 3. 查询数据并导出
        ServletOutputStream os = null;
        try {
            os = response.getOutputStream();
        } catch (IOException e) {
            throw new BusinessException("导出数据异常");
        }

        // The writer wraps the servlet stream. finish runs in the finally block so the workbook
        // content is written out and the writer closed even when a page query throws.
        ExcelWriter excelWriter = EasyExcelFactory.write(os).build();
        StopWatch queryDatawatch = null;
        try {
            queryDatawatch = writeSheet(excelWriter, param, query, detailFunction);
        } finally {
            excelWriter.finish();
        }
        stopWatch.stop();
        // This line is only reached on success, so queryDatawatch is set. Its total sums every
        // page query, while stopWatch also covers validation, conversion and writing.
        log.info("导出数据结束，共用时{}s，其中查询业务数据共用时{}s！", stopWatch.getTotalTimeSeconds(), queryDatawatch.getTotalTimeSeconds());
        return true;
    }

    /**
     * 验证导出参数
     *
     * @param param          导出参数
     * @param detailFunction 查询详情函数
     */
    private void validateExportParam(T param, Function<R, List<E>> detailFunction) {
        // A null param gets the same message as an empty column list.
        if (param == null) {
            throw new BusinessException("未知导出列");
        }

        // 默认limit值
        param.setCurrent(NumberUtil.max(1, ObjectUtil.defaultIfNull(param.getCurrent(), 1)));
        // The page number becomes at least 1, and null gives 1. The page size is raised to at
        // least 200: null defaults to 100 and is then lifted to 200, while 500 stays 500.
        // writeSheet compares this size with each page's record count to detect the last page.
        param.setSize(NumberUtil.max(200, ObjectUtil.defaultIfNull(param.getSize(), 100)));
        if (CollUtil.isEmpty(param.getExportColumn())) {
            throw new BusinessException("未知导出列");
        }
        // Detail columns need a function to fetch their rows. The reverse case passes: a detail
        // function without detail columns is still called for every record.
        if (CollUtil.isNotEmpty(param.getExportDetailColumn()) && detailFunction == null) {
            throw new BusinessException("无法获取详细数据");
        }
    }

    /**
     * Returns a watch that times only the query calls, so doExport can report query time on its
     * own. Paging starts at param's current page and moves current forward in place, so param ends
     * up pointing at the last page fetched.
     */
    private StopWatch writeSheet(ExcelWriter excelWriter, T param,
                                 Function<T, PagingVO<R>> query,
                                 Function<R, List<E>> detailFunction) {
        ExcelWriterSheetBuilder sheetBuilder = new ExcelWriterSheetBuilder(excelWriter).sheetName("导出数据");

        // Null means no cap; a 0 or negative setting also gives null.
        final Long exportLimit = this.resolveExportLimit();
        // 设置表头
        Map<String, String> columnMap = this.buildColumnMap(param.getExportColumn());
        // 显示详细
        Map<String, String> detailColumnMap = buildColumnMap(param.getExportDetailColumn());
        boolean detail = !detailColumnMap.isEmpty();
        // values() is a live view that cannot take additions, so it is copied before the detail
        // titles are added. Master columns always come first, which matches the cell order in
        // buildRows.
        Collection<String> headers = columnMap.values();
        if (detail) {
            headers = new ArrayList<>(headers);
            headers.addAll(detailColumnMap.values());
        }
        // EasyExcel takes the head as one list per column, so each title becomes a single-element
        // list and the header is one row.
        sheetBuilder.head(headers.stream().map(List::of).collect(Collectors.toList()));

        WriteSheet writeSheet = sheetBuilder.build();
        StopWatch queryDatawatch = new StopWatch();
        queryDatawatch.start();
        PagingVO<R> pagingVO = query.apply(param);
        queryDatawatch.stop();
        Set<String> columnSet = columnMap.keySet();
        Set<String> detailColumnSet = detailColumnMap.keySet();
        PagingVO<E> details = null;
        int queryCount = param.getCurrent();
        long exportCount = 0L;
        while (pagingVO != null && CollUtil.isNotEmpty(pagingVO.getRecords())) {
            // buildRows already trims records to the remaining cap, but with details one record
            // can yield several rows, so the rows are trimmed again. For example, with a cap of
            // 10000 and 9900 already written, a 200-record page is cut to 100 records; if each has
            // 3 detail items, the 300 rows are cut back to 100.
            List<List<String>> dataList = buildRows(pagingVO.getRecords(), columnSet,
                detailColumnSet, detailFunction, exportLimit, exportCount);
            if (exportLimit != null && exportCount + dataList.size() > exportLimit) {
                dataList = CollUtil.sub(dataList, 0, (int) (exportLimit - exportCount));
            }
            exportCount += dataList.size();
            excelWriter.write(dataList, writeSheet);

            // Stops on the cap, on a short page (size 200 with 50 records means the last page), or
            // once rows written equal the reported total (only without a detail function, where rows
            // equal records).
            if ((exportLimit != null && exportCount >= exportLimit)
                || param.getSize() > pagingVO.getRecords().size()
                || (detailFunction == null && exportCount == pagingVO.getTotal())) {
                break;
            }
            // Kept in step with param's current page so that the next query asks for the following
            // page.
            queryCount++;
            param.setCurrent(queryCount);
            queryDatawatch.start();
            pagingVO = query.apply(param);
            queryDatawatch.stop();
        }
        // When nothing was written, writing null data still creates the sheet with its header row.
        if (exportCount == 0) {
            excelWriter.write(null, writeSheet);
        }
        return queryDatawatch;
    }

    /**
     * 解析最大导出数
     *
     * @return 最大导出数
     */
    private Long resolveExportLimit() {
        // A limit of 0 or a negative value disables the cap just like null does.
        Long limit = properties.getExportLimit();
        if (limit != null && limit >= 1L) {
            return limit;
        }
        return null;
    }

    /**
     * 正文内容字段映射关系：key为字段名称、value为字段显示名称
     *
     * @param exportColumns 导出列集合
     * @return 正文内容字段映射关系
     */
    private Map<String, String> buildColumnMap(List<ExportColumnParam> exportColumns) {
        // A null or empty column list gives an immutable empty map, which writeSheet reads as no
        // detail columns.
        if (CollUtil.isEmpty(exportColumns)) {
            return Collections.emptyMap();
        }
        // Insertion order is the request order, and it fixes both header order and cell order.
        // Entries with a blank field are skipped; a repeated field keeps its first position but
        // takes the last title.
        Map<String, String> columnMap = new LinkedHashMap<>(exportColumns.size());
        for (ExportColumnParam exportColumn : exportColumns) {
            if (CharSequenceUtil.isNotBlank(exportColumn.getField())) {
                columnMap.put(exportColumn.getField(), exportColumn.getTitle());
            }
        }
        return columnMap;
    }

    /**
     * @param records 需要转换为字符串数据
     * @param columnSet 主表字段集合
     * @param detailColumnSet  详情字段集合
     * @param detail   详情查询函数
     * @return 数据行
     */
    private List<List<String>> buildRows(List<R> records, Set<String> columnSet,
                                         Set<String> detailColumnSet,
                                         Function<R, List<E>> detail, Long exportLimit, Long exportCount) {
        if (CollUtil.isEmpty(records)) {
            return Collections.emptyList();
        }

        // Trimming here avoids converting records past the cap and calling the detail function for
        // them. The difference is smaller than records.size(), so it fits in an int.
        if (exportLimit != null && exportCount + records.size() > exportLimit) {
            records = CollUtil.sub(records, 0, (int) (exportLimit - exportCount));
        }
        if (detail == null) {
            // The shared mapper yields one map per record keyed by JSON property names, so the
            // requested field names must match the serialized names.
            List<Map<String, Object>> datas = objectMapper.convertValue(records, new TypeReference<>() {});
            // Cells follow columnSet's order, and a field missing from the map gives a null cell.
            return datas.stream().map(data -> columnSet.stream()
                    .map(fieldName -> extractValue(data, fieldName))
                    .collect(Collectors.toList()))
                .collect(Collectors.toList());
        } else {
            List<List<String>> dataList = new ArrayList<>(512);
            for (R record : records) {
                Map<String, Object> data = objectMapper.convertValue(record, new TypeReference<>() {});
                List<String> itemData = columnSet.stream()
                    .map(fileName -> extractValue(data, fileName))
                    .collect(Collectors.toList());

                // A record with no detail items still gets one row that holds only its master
                // cells, so that row is shorter than the header.
                List<E> details = detail.apply(record);
                if (CollUtil.isEmpty(details)) {
                    dataList.add(itemData);
                    continue;
                }

                List<Map<String, Object>> convert = objectMapper.convertValue(details, new TypeReference<>() {});
                // Each detail item yields its own row: a copy of the master cells followed by the
                // detail cells. A record with 3 items therefore produces 3 rows that repeat the
                // master values.
                List<List<String>> rows = convert.stream().map(detailData -> {
                    List<String> row = new ArrayList<>(itemData);
                    row.addAll(detailColumnSet.stream()
                        .map(fileName -> extractValue(detailData, fileName)).collect(Collectors.toList())
                    );
                    return row;
                }).collect(Collectors.toList());
                dataList.addAll(rows);
            }
            return dataList;
        }
    }

    /**
     * 获取但单元格字段值
     *
     * @param data    数据行
     * @param colName 列名
     * @return 单元格值
     */
    private String extractValue(Map<String, Object> data, String colName) {
        // Returns null for both a missing key and a null value, which leaves the cell empty. Other
        // values use toString, so a nested object becomes the text of its converted map.
        final Object value = data.get(colName);
        if (value == null) {
            return null;
        }
        return value.toString();
    }

}
