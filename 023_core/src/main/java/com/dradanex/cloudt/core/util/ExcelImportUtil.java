/*
 * Reads rows from an Excel stream into maps or beans. A fluent builder sets the header row count,
 * the sheets and the column-to-property names, which come either from a row in the sheet or from a
 * list. readAllSync reads every chosen sheet with no header, so all rows arrive as column-indexed
 * text maps. It then maps columns to property names, skips header and blank rows, and converts
 * each remaining map to the data type. The rows of all sheets are joined in ascending sheet order.
 */
package com.dradanex.cloudt.core.util;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.CopyOptions;
import cn.hutool.core.text.CharSequenceUtil;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelReader;
import com.alibaba.excel.read.metadata.ReadSheet;
import com.alibaba.excel.event.SyncReadListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.util.Assert;

/**
 * Excel导入数据读取工具
 * <pre>{@code
 * List<DemoVO> dataList = ExcelImportUtil.instance(inputStream)
 *         .headRow(2)                 // 前2行为表头
 *         .dataType(DemoVO.class, 2)  // 第2行是各列对应的属性名
 *         .readAllSync();
 * }</pre>
 * 数据类型为null时，每行读取为属性名到单元格值的Map。
 */
public class ExcelImportUtil {

    private final InputStream inputStream;

    /**
     * 表头行数，数据从其后一行开始
     */
    private int headRow = 1;

    /**
     * 读取的工作表（从0开始），为空时读取第一个
     */
    private Set<Integer> sheetNos = Collections.singleton(0);

    private Class<?> dataType;

    /**
     * 属性名所在行（从1开始），与{@link #fields}二选一
     */
    private Integer fieldRow;

    /**
     * 各列对应的属性名
     */
    private List<String> fields;

    private ExcelImportUtil(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public static ExcelImportUtil instance(InputStream inputStream) {
        Assert.notNull(inputStream, "导入的文件为空");
        return new ExcelImportUtil(inputStream);
    }

    /**
     * 表头行数
     */
    public ExcelImportUtil headRow(int headRow) {
        // A negative count becomes 0, so data then starts at the first row.
        this.headRow = Math.max(headRow, 0);
        return this;
    }

    /**
     * 读取的工作表（从0开始）
     */
    public ExcelImportUtil sheetNo(Set<Integer> sheetNos) {
        // A null or empty set falls back to the first sheet. The copy into a TreeSet makes sheets
        // be read in ascending order and drops duplicates.
        this.sheetNos = sheetNos == null || sheetNos.isEmpty() ? Collections.singleton(0) : new TreeSet<>(sheetNos);
        return this;
    }

    /**
     * 数据类型及属性名所在行
     *
     * @param dataType 数据类型，为null时读为Map
     * @param fieldRow 属性名所在行（从1开始）
     */
    public ExcelImportUtil dataType(Class<?> dataType, int fieldRow) {
        // Picking a field row clears any field list, since only one of the two can be in force.
        this.dataType = dataType;
        this.fieldRow = fieldRow;
        this.fields = null;
        return this;
    }

    /**
     * 数据类型及各列对应的属性名
     *
     * @param dataType 数据类型，为null时读为Map
     * @param fields   各列对应的属性名
     */
    public ExcelImportUtil dataType(Class<?> dataType, List<String> fields) {
        // The list is taken as given: index 0 names the first column, and a null or blank entry
        // leaves that column out.
        this.dataType = dataType;
        this.fields = fields;
        this.fieldRow = null;
        return this;
    }

    /**
     * 同步读取所有数据，空行忽略
     *
     * @param <T> 数据类型
     * @return 数据
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> readAllSync() {
        List<T> result = new ArrayList<>();
        // One reader serves all sheets. The finally block finishes it even when a sheet fails.
        ExcelReader reader = EasyExcel.read(inputStream).build();
        try {
            for (Integer sheetNo : sheetNos) {
                SyncReadListener listener = new SyncReadListener();
                // A header count of 0 makes EasyExcel hand over every row, headers included. This
                // lets the field-name row be read from the data, and headRow then skips the header
                // rows by index.
                ReadSheet sheet = EasyExcel.readSheet(sheetNo).headRowNumber(0).registerReadListener(listener).build();
                reader.read(sheet);
                List<Map<Integer, String>> rows = new ArrayList<>();
                // With no head class, each row comes back as a map from column index to cell text.
                listener.getList().forEach(row -> rows.add((Map<Integer, String>) row));
                for (Map<String, Object> data : toDataList(rows)) {
                    // With ignoreError, a cell that cannot be converted to its property type does
                    // not fail the import.
                    result.add((T) (dataType == null ? data : BeanUtil.toBean(data, dataType, CopyOptions.create().ignoreError())));
                }
            }
        } finally {
            // Finishing releases the reader's resources. The input stream itself is not closed
            // here.
            reader.finish();
        }
        return result;
    }

    private List<Map<String, Object>> toDataList(List<Map<Integer, String>> rows) {
        // When no list was given, names come from the field row of each sheet, so every sheet can
        // name its own columns.
        List<String> columnFields = fields;
        if (columnFields == null) {
            Assert.isTrue(fieldRow != null && fieldRow >= 1, "未指定属性名所在行");
            // The row is counted from 1, so fieldRow 2 reads rows index 1. A sheet shorter than
            // that gets no names, and then yields no data.
            Map<Integer, String> fieldCells = rows.size() >= fieldRow ? rows.get(fieldRow - 1) : Collections.emptyMap();
            columnFields = new ArrayList<>();
            for (Map.Entry<Integer, String> cell : fieldCells.entrySet()) {
                // Cells are keyed by column index and may skip columns. The list is padded with
                // nulls so a name lands at its own index; for cells only in columns 0 and 3,
                // indexes 1 and 2 stay null.
                while (columnFields.size() <= cell.getKey()) {
                    columnFields.add(null);
                }
                columnFields.set(cell.getKey(), cell.getValue());
            }
        }

        List<Map<String, Object>> dataList = new ArrayList<>();
        // With headRow 2, rows index 0 and 1 are skipped and data begins at the third row. The
        // field row is not skipped separately, so it should sit inside the header rows.
        for (int i = headRow; i < rows.size(); i++) {
            Map<String, Object> data = new LinkedHashMap<>();
            boolean blank = true;
            for (int col = 0; col < columnFields.size(); col++) {
                String field = columnFields.get(col);
                if (CharSequenceUtil.isBlank(field)) {
                    continue;
                }
                // A cell missing from the row gives null, which counts as blank.
                String value = rows.get(i).get(col);
                data.put(field, value);
                // A row is kept if any named column has text. Two columns with the same name keep
                // the later column's value.
                blank = blank && CharSequenceUtil.isBlank(value);
            }
            if (!blank) {
                dataList.add(data);
            }
        }
        return dataList;
    }
}
