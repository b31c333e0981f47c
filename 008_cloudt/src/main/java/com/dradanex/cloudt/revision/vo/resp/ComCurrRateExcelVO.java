/*
 * Row model for EasyExcel reading or writing of currency exchange rates between a source and a
 * target currency. Each annotated field maps to one sheet column headed by its @ExcelProperty
 * text, and Lombok @Data supplies the accessors.
 */
package com.dradanex.cloudt.revision.vo.resp;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.write.style.ColumnWidth;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@ExcelIgnoreUnannotated
public class ComCurrRateExcelVO implements Serializable{
    private static final long serialVersionUID = 5967652089984450273L;

    @ExcelProperty("自货币码")
    private String fromCurr;
    @ColumnWidth(30)
    @ExcelProperty("自货币码说明")
    private String fromCurrName;
    @ExcelProperty("至货币码")
    private String toCurr;
    @ColumnWidth(30)
    @ExcelProperty("至货币码说明")
    private String toCurrName;
    @ExcelProperty("计算方法")
    private String calMethod;
    @ExcelProperty("生效日期")
    private LocalDateTime validFrom;
    @ExcelProperty("失效日期")
    private LocalDateTime validTo;
    /**
     * BigDecimal keeps the rate exact; ratio is labelled the multiplier and ratio2 the divisor.
     */
    @ColumnWidth(30)
    @ExcelProperty("汇率(乘数)")
    private BigDecimal ratio;
    @ColumnWidth(30)
    @ExcelProperty("汇率(除数)")
    private BigDecimal ratio2;
}
