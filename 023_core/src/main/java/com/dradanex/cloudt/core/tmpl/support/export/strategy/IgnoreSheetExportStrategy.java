/*
 * Writes every exported row to one sheet in one file and stops at the sheet limit. Any records
 * past the limit are dropped. The first page comes from the param, and later pages are fetched
 * through the DataExport. Progress is stored after each page when the run is asynchronous. The
 * writer is always finished, and then the file is handed to recordResultWithFile for upload and
 * the result record.
 */
package com.dradanex.cloudt.core.tmpl.support.export.strategy;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.el.coordinator.boot.fsm.service.FileService;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.tmpl.support.export.ExportStrategyParam;
import com.dradanex.cloudt.core.tmpl.support.export.SystemTmplDataSupport;
import com.dradanex.cloudt.system.dto.SysImportRateDTO;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StopWatch;

class IgnoreSheetExportStrategy extends AbstractExportStrategy {
    private static final Logger LOG = LoggerFactory.getLogger(IgnoreSheetExportStrategy.class);

    public IgnoreSheetExportStrategy(FileService<?> fileService, SystemTmplDataSupport tmplDataSupport, ObjectMapper objectMapper) {
        super(fileService, tmplDataSupport, objectMapper);
    }

    @Override
    public long export(ExportStrategyParam param) {
        // 单个sheet允许的最大行数
        int sheetLimit = getSheetLimit(param.getTmplDTO());
        // Paging starts at 2 because the first page is already supplied by
        // param.getFirstPageData().
        int pageNo = 2;
        Integer pageSize = getPageSize(param.getDataExport());
        int totalCount = 0;

        // 创建临时文件
        File file = createTempFile(param);
        // 写入excel
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        ExcelWriter excelWriter = EasyExcel.write(file).build();
        try {
        WriteSheet sheet = EasyExcel.writerSheet(0).sheetName("Sheet 1").build();

        // 表头数据
        excelWriter.write(getHeaderRows(param.getTmplDTO()), sheet);
        PagingVO<Serializable> page = param.getFirstPageData();
        List<String> fieldTypes = getFieldTypes(param.getTmplDTO());
        while (page.isNotEmpty()) {
            // 截取 sheetRows 行
            List<Serializable> list = page.getRecords();
            // Only the rows that still fit are kept. For example, with a limit of 1000, 900 rows
            // already written and a page of 500, subList(0, 100) is written and totalCount reaches
            // 1000.
            if (totalCount + page.size() > sheetLimit) {
                list = page.getRecords().subList(0, sheetLimit - totalCount);
            }
            totalCount += list.size();
            // 写入excel
            List<List<String>> rows = convertRows(list, fieldTypes);
            excelWriter.write(rows, sheet);

            // A page shorter than pageSize is taken as the last page, and reaching the limit also
            // ends the run. An empty page ends the loop through the while condition.
            boolean terminal = page.size() < pageSize || totalCount == sheetLimit;
            // 记录导出进度
            if (!param.isSync()) {
                SysImportRateDTO importRate = SysImportRateDTO.builder()
                        .finish(terminal)
                        .total(page.getTotal())
                        .count((long) totalCount)
                        .tmplCode(param.getTmplDTO().getCode())
                        .build();
                storeRate(param.getImportId(), importRate);
            }
            if (terminal) {
                break;
            }
            // 获取下一页数据
            param.getQueryParam().setCurrent(pageNo);
            param.getQueryParam().setSize(pageSize);
            page = param.getDataExport().execute(param.getQueryParam(), pageNo, pageSize);
            pageNo++;
        }
        } finally {
            // Runs even when writing or fetching fails, so the workbook is closed. The exception
            // still propagates, and no result is recorded.
            excelWriter.finish();
        }

        stopWatch.stop();
        // 记录导出结果
        recordResultWithFile(param, (long) totalCount, null, file);
        LOG.info(param.getImportId() + "导出结束耗时：" + stopWatch.getTotalTimeMillis());

        // Covers the case where recordResultWithFile did not upload the file, which happens when
        // there is no import id.
        file.deleteOnExit();
        return totalCount;
    }
}
