/*
 * Picks a segment at generation time: the "NN" pattern defers to an attached NextNumberOperator,
 * and otherwise seq indexes a list of caller-supplied values.
 */
package com.dradanex.cloudt.platform.service.number;

import java.util.List;
import java.util.Objects;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 运行时动态编号操作类
 */
@Data
@Accessors(chain = true)
public class RuntimeValueOperator implements INumberOperator {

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
     *运行时动态编号值
     * */
    private List<String> runtimeValues;

    /*
     *编号值
     * */
    private NextNumberOperator nextNumberOperator;


    @Override
    public String getNumberString() {
        // "NN" delegates only when nextNumberOperator is set, and without one it falls through to
        // the list lookup.
        if ("NN".equals(numberPattern) && !Objects.isNull(nextNumberOperator)){
            return nextNumberOperator.getNumberString();
        } else if(seq < runtimeValues.size()){
            return runtimeValues.get(seq);
        }
        return "rv-err";
    }
}
