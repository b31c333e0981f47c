/*
 * Produces a date-based number segment by handing numberPattern to the DatePatternBuilder and
 * returning its result unchanged, so builder must be set first through the chainable setters.
 */
package com.dradanex.cloudt.platform.service.number;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 日期编号执行器
 */
@Data
@Accessors(chain = true)
public class DataPatternOperator implements INumberOperator {

    /*
     * 数字类型
     * */
    private String numberType;

    /*
     * 数字模式
     * */
    private String numberPattern;

    /*
     * 数字长度
     * */
    private int numberLength;

    /*
     * 编号序列
     * */
    private int seq;

    /*
     * 拼接器
     * */
    private DatePatternBuilder builder;

    @Override
    public String getNumberString() {
        return builder.getPatternDate(numberPattern);
    }
}
