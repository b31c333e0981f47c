/*
 * Exports every row into one workbook and starts a new sheet each time the current one holds
 * sheetLimit data rows. Sheets are named "Sheet 1", "Sheet 2" and so on, and each one repeats the
 * header rows. Pages are fetched from page 2 onward, and progress is stored for asynchronous runs.
 * The writer is always finished, and then the single file is handed to recordResultWithFile.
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

class NewSheetExportStrategy extends AbstractExportStrategy {
    private static final Logger LOG = LoggerFactory.getLogger(NewSheetExportStrategy.class);

    public NewSheetExportStrategy(FileService<?> fileService, SystemTmplDataSupport tmplDataSupport, ObjectMapper objectMapper) {
        super(fileService, tmplDataSupport, objectMapper);
    }

    @Override
    public long export(ExportStrategyParam param) {
        // 单个sheet允许的最大行数
        int sheetLimit = getSheetLimit(param.getTmplDTO());
        // 下一页查询
        int nextPage = 2;
        Integer pageSize = getPageSize(param.getDataExport());
        // 总行数
        long totalCount = 0L;
        // 当前sheet行数
        int sheetRows = 0;
        // This is the zero-based sheet index, and each sheet's name uses the index plus 1.
        int sheetCount = 0;
        // 创建临时文件
        File file = createTempFile(param);
        // 写入excel
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        ExcelWriter excelWriter = EasyExcel.write(file).build();
        try {
        WriteSheet sheet = EasyExcel.writerSheet(sheetCount).sheetName("Sheet " + (sheetCount + 1)).build();

        // 表头数据
        List<List<String>> headerRows = getHeaderRows(param.getTmplDTO());
        excelWriter.write(headerRows, sheet);

        PagingVO<Serializable> page = param.getFirstPageData();
        List<String> fieldTypes = getFieldTypes(param.getTmplDTO());
        while (page.isNotEmpty()) {
            // A sheet filled exactly by the previous page is only followed by a new sheet once
            // more data arrives, so no empty trailing sheet is created.
            if (sheetRows == sheetLimit) {
                // 另起一个sheet
                sheetRows = 0;
                sheetCount++;
                sheet = EasyExcel.writerSheet(sheetCount).sheetName("Sheet " + (sheetCount + 1)).build();
                // 表头数据
                excelWriter.write(headerRows, sheet);
            }

            // 截取 sheetRows 行
            List<Serializable> list = page.getRecords();
            // For example, with a limit of 100, 80 rows in the sheet and a page of 150, slice 0-20
            // completes the current sheet. Slice 20-120 fills a new sheet, and slice 120-150 goes
            // to a third sheet after the loop, giving sheetRows 30.
            if (sheetRows + page.size() > sheetLimit) {
                int fromIndex = 0;
                int toIndex = fromIndex + (sheetLimit - sheetRows);
                list = page.getRecords().subList(fromIndex, toIndex);
                // 一页数据需要写入多个sheet
                while (toIndex < page.size()) {
                    // 将数据写入sheet
                    List<List<String>> rows = convertRows(list, fieldTypes);
                    excelWriter.write(rows, sheet);

                    // 下一轮循环
                    fromIndex = toIndex;
                    toIndex = fromIndex + sheetLimit;
                    sheetCount++;
                    sheet = EasyExcel.writerSheet(sheetCount).sheetName("Sheet " + (sheetCount + 1)).build();
                    // 表头数据
                    excelWriter.write(headerRows, sheet);

                    list = page.getRecords().subList(fromIndex, Math.min(page.size(), toIndex));
                    sheetRows = 0;
                }
            }
            // 数据Sheet
            sheetRows += list.size();
            // 统计总行数
            totalCount += page.size();
            // totalCount has already counted the whole page, because every one of its records
            // lands on some sheet.
            List<List<String>> rows = convertRows(list, fieldTypes);
            excelWriter.write(rows, sheet);

            // The run ends on a short page, or once the rows counted reach the total the page
            // reports.
            boolean terminal = page.size() < pageSize || page.getTotal() == totalCount;
            // 记录导出进度
            if (!param.isSync()) {
                SysImportRateDTO importRate = SysImportRateDTO.builder()
                        .finish(terminal)
                        .total(page.getTotal())
                        .count(totalCount)
                        .tmplCode(param.getTmplDTO().getCode())
                        .build();
                storeRate(param.getImportId(), importRate);
            }
            if (terminal) {
                break;
            }
            // 获取下一页数据
            param.getQueryParam().setCurrent(nextPage);
            param.getQueryParam().setSize(pageSize);
            page = param.getDataExport().execute(param.getQueryParam(), nextPage, pageSize);
            nextPage++;
        }
        } finally {
            // Runs even when writing or fetching fails. The exception then propagates with no
            // result recorded.
            excelWriter.finish();
        }

        stopWatch.stop();
        // 记录导出结果
        recordResultWithFile(param, totalCount, null, file);
        LOG.info(param.getImportId() + "导出结束耗时：" + stopWatch.getTotalTimeMillis());

        // Covers the case where recordResultWithFile did not upload the file, which happens when
        // there is no import id.
        file.deleteOnExit();
        return totalCount;
    }
}
