/*
 * Maps one Excel row of SQL checks, matched by column header: number, category, check item and
 * query text, all as strings.
 */
package com.dradanex.cloudt.platform.model.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

@Data
public class SqlExecuteDataVo {
    @ExcelProperty("序号")
    private String sqlCode;
    @ExcelProperty("分类")
    private String category;
    @ExcelProperty("检查项")
    private String sqlName;
    @ExcelProperty("检查SQL")
    private String querySql;
}
