package com.dradanex.cloudt.platform.util;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * 多语言导入导出的单元格读写
 */
public class LanguageExcelImportUtil {

    private LanguageExcelImportUtil() {
    }

    /**
     * 带细边框、自动换行的单元格样式
     */
    public static CellStyle commonCreateCellStyle(Workbook workbook) {
        CellStyle style = workbook.createCellStyle();
        style.setBorderTop(BorderStyle.THIN);
        style.setBorderBottom(BorderStyle.THIN);
        style.setBorderLeft(BorderStyle.THIN);
        style.setBorderRight(BorderStyle.THIN);
        style.setWrapText(true);
        return style;
    }

    public static void setCellValue(Row row, CellStyle style, int column, String value) {
        Cell cell = row.createCell(column);
        cell.setCellStyle(style);
        cell.setCellValue(value);
    }

    public static void setCellValue(Row row, int column, String value) {
        row.createCell(column).setCellValue(value);
    }

    /**
     * 单元格按显示的样子取文本，空单元格为 null
     */
    public static String getCellFormatValue(Cell cell) {
        if (cell == null) {
            return null;
        }
        String value = new DataFormatter().formatCellValue(cell);
        return value.isEmpty() ? null : value.trim();
    }
}
