/*
 * Drives ExportExcelServiceImpl directly, without a Spring context, and writes into a
 * MockHttpServletResponse through a SyncTaskExecutor, so the workbook is complete when exportSync
 * returns. A page function serves 400 numbered records, and a detail function gives each record
 * two rows. The written sheet is read back with EasyExcel to count the rows produced under a given
 * export limit.
 */
package com.dradanex.cloudt.core;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.excel.EasyExcelFactory;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.base.param.AbstractExportQueryParam;
import com.dradanex.cloudt.common.base.param.ExportColumnParam;
import com.dradanex.cloudt.core.config.export.ExportExcelProperties;
import com.dradanex.cloudt.core.config.export.support.ExportExcelServiceImpl;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;
import org.springframework.core.task.SyncTaskExecutor;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * Export with detail rows: every record's details reach the sheet, and the export cap counts rows.
 */
class ExportExcelDetailTest {

    @Test
    void detailExportWritesEveryPageAndKeepsToTheCap() {
        // 400 records in pages of 200, two detail rows each: 800 rows in all.
        assertThat(exportedRows(10000L)).isEqualTo(800);
        // A cap of 500 cuts the output inside page 2: page 1 alone gives 200 records times 2,
        // which is 400 detail rows, so the cap counts rows rather than the 200 records.
        assertThat(exportedRows(500L)).isEqualTo(500);
    }

    private int exportedRows(Long limit) {
        ExportExcelProperties properties = new ExportExcelProperties();
        properties.setExportLimit(limit);
        ExportExcelServiceImpl<Query, Item, Item> service = new ExportExcelServiceImpl<>(properties, new SyncTaskExecutor());
        Query query = new Query();
        query.setSize(200);
        query.setExportColumn(List.of(new ExportColumnParam("name", "名称")));
        query.setExportDetailColumn(List.of(new ExportColumnParam("name", "明细")));
        MockHttpServletResponse response = new MockHttpServletResponse();

        service.exportSync(query, response, param -> {
            // current is 1-based, so page 1 starts at 0 and page 2 at 200; the min keeps the last
            // slice from running past record 400.
            int from = (param.getCurrent() - 1) * param.getSize();
            List<Item> records = IntStream.range(from, Math.min(from + param.getSize(), 400))
                    .mapToObj(i -> new Item("r" + i)).collect(Collectors.toList());
            // Each page reports the full total of 400 together with its own slice.
            return new PagingVO<>(400, records);
        }, item -> List.of(new Item(item.getName() + "-1"), new Item(item.getName() + "-2")));

        // EasyExcel reads with one header row by default, so size() counts only the data rows.
        return EasyExcelFactory.read(new ByteArrayInputStream(response.getContentAsByteArray())).sheet().doReadSync().size();
    }

    static class Query extends AbstractExportQueryParam {
    }

    /**
     * Public with a getter so the export can read the value for the column key name.
     */
    public static class Item implements Serializable {
        private final String name;

        Item(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
