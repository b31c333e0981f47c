/*
 * Builds the whole sheet in memory as rows of plain values and hands it to EasyExcel in one write.
 * Callers create an instance over an output stream, set the columns with fields, then call write.
 * Without fields, the column list is empty, so every row is empty.
 */
package com.dradanex.boot.excel.util;

import cn.hutool.core.bean.BeanUtil;
import com.alibaba.excel.EasyExcel;
import com.dradanex.cloudt.common.base.param.ExportColumnParam;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes beans to an Excel sheet: a row of column titles, optionally a row of field names (the
 * form {@code ExcelImportUtil} reads back with the field row), then one row per bean.
 */
public class ExcelExportUtil {

    private final OutputStream outputStream;

    /**
     * Column order here sets the cell order in every row.
     */
    private List<ExportColumnParam> fields = new ArrayList<>();

    private boolean writeFieldRow;

    private ExcelExportUtil(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    public static ExcelExportUtil instance(OutputStream outputStream) {
        return new ExcelExportUtil(outputStream);
    }

    /**
     * Replaces the column list rather than appending to it, and returns this for chaining.
     */
    public ExcelExportUtil fields(List<ExportColumnParam> fields, boolean writeFieldRow) {
        this.fields = fields;
        this.writeFieldRow = writeFieldRow;
        return this;
    }

    public void write(String sheetName, List<?> dataList) throws IOException {
        List<List<Object>> rows = new ArrayList<>();
        List<Object> titles = new ArrayList<>();
        List<Object> names = new ArrayList<>();
        for (ExportColumnParam field : fields) {
            titles.add(field.getTitle());
            names.add(field.getField());
        }
        rows.add(titles);
        if (writeFieldRow) {
            rows.add(names);
        }
        for (Object data : dataList) {
            List<Object> row = new ArrayList<>();
            for (ExportColumnParam field : fields) {
                Object value = BeanUtil.getFieldValue(data, field.getField());
                // Each value is written as its toString form, so numbers and dates become text; a
                // null value leaves the cell empty.
                row.add(value == null ? null : value.toString());
            }
            rows.add(row);
        }
        // needHead is false because the title row and the optional field row are already part of
        // the data.
        EasyExcel.write(outputStream).needHead(false).sheet(sheetName).doWrite(rows);
        outputStream.flush();
    }
}
