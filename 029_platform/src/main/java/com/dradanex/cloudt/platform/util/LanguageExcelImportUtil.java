/*
 * Helpers for reading and writing Apache POI cells in the language import and export sheets.
 * Writers reuse a cell when the row has one and turn every value into text. The reader returns the
 * trimmed text as the sheet displays it, so numbers and dates come back in their display format.
 */
package com.dradanex.cloudt.platform.util;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * 多语言 Excel 导入导出的单元格工具
 */
public class LanguageExcelImportUtil {

    /**
     * Formats each cell's value as text using that cell's own data format.
     */
    private static final DataFormatter FORMATTER = new DataFormatter();

    /**
     * No instances; every member is static.
     */
    private LanguageExcelImportUtil() {
    }

    /**
     * 新建带细边框的单元格样式
     */
    public static CellStyle commonCreateCellStyle(Workbook workbook) {
        // Each call adds a new style to the workbook, so build one and share it across cells
        // rather than calling this per cell.
        CellStyle style = workbook.createCellStyle();
        style.setBorderTop(BorderStyle.THIN);
        style.setBorderBottom(BorderStyle.THIN);
        style.setBorderLeft(BorderStyle.THIN);
        style.setBorderRight(BorderStyle.THIN);
        // Wrapping lets long translations span several lines inside the bordered cell.
        style.setWrapText(true);
        return style;
    }

    /**
     * 写单元格，不设样式
     */
    public static void setCellValue(Row row, int column, Object value) {
        // A null style leaves the cell with whatever style it already has.
        setCellValue(row, null, column, value);
    }

    /**
     * 写单元格，空值写为空串
     */
    public static void setCellValue(Row row, CellStyle style, int column, Object value) {
        // An existing cell is reused, so its current style survives when no style is passed; only
        // a missing cell is created.
        Cell cell = row.getCell(column) == null ? row.createCell(column) : row.getCell(column);
        // Every value is written as a string cell via toString, so numbers end up as text; null
        // becomes an empty string.
        cell.setCellValue(value == null ? "" : value.toString());
        if (style != null) {
            cell.setCellStyle(style);
        }
    }

    /**
     * 单元格按显示格式取文本，空单元格为空串
     */
    public static String getCellFormatValue(Cell cell) {
        // A missing cell is reported as an empty string, so callers can trim or compare without
        // null checks.
        if (cell == null) {
            return "";
        }
        // Gives the text as displayed, e.g. a numeric 12 in the general format gives "12" rather
        // than "12.0"; surrounding whitespace is trimmed.
        return FORMATTER.formatCellValue(cell).trim();
    }
}
