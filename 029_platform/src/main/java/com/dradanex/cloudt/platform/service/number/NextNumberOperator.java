/*
 * Holds the context for a next-number segment: tenant, app code, pattern, length, sequence and a
 * NextNumberBuilder. getNumberString reads none of it and adds an empty segment, and
 * RuntimeValueOperator delegates here for the "NN" pattern.
 */
package com.dradanex.cloudt.platform.service.number;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 下一编号执行器
 */
@Data
@Accessors(chain = true)
public class NextNumberOperator implements INumberOperator {

    private Long tenantId;
    private String appCode;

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
    private NextNumberBuilder builder;

    @Override
    public String getNumberString() {
        return "";
    }
}
