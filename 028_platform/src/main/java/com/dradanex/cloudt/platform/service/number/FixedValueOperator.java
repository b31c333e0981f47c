/*
 * Supplies a constant segment of a number: getNumberString returns numberPattern unchanged, so the
 * pattern itself is the literal text, with no use of length or seq.
 */
package com.dradanex.cloudt.platform.service.number;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class FixedValueOperator implements INumberOperator {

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

    @Override
    public String getNumberString() {
        return this.numberPattern;
    }

}
