/*
 * Supplies a constant number segment: numberPattern is returned as stored, so pattern "PO" yields
 * "PO" in every generated number, while numberLength and seq are not read.
 */
package com.dradanex.cloudt.platform.service.number;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 固定编号执行器
 */
@Data
@Accessors(chain = true)
public class FixedValueOperator implements INumberOperator {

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

    @Override
    public String getNumberString() {
        return numberPattern;
    }
}
