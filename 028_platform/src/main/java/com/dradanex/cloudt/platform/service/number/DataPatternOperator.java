/*
 * Supplies a date-based segment of a number: getNumberString passes numberPattern to the attached
 * DatePatternBuilder and returns that text, while the other fields are only held behind chainable
 * accessors.
 */
package com.dradanex.cloudt.platform.service.number;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class DataPatternOperator implements INumberOperator {

    /**
     * 编号类型
     */
    private String numberType;

    /**
     * 编号样式
     */
    private String numberPattern;

    /**
     * 编号最大长度
     */
    private int numberLength;

    /**
     * 序号
     */
    private int seq;

    /**
     * 数字构建对象
     */
    private DatePatternBuilder builder;


    @Override
    public String getNumberString() {
        // builder must be set first, or this call throws NullPointerException.
        return builder.getPatternDate(this.numberPattern);
    }

}
