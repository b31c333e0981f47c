/*
 * Supplies a segment chosen at call time, either delegated to a NextNumberOperator or picked from
 * runtimeValues by seq.
 */
package com.dradanex.cloudt.platform.service.number;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;
import java.util.Objects;

@Data
@Accessors(chain = true)
public class RuntimeValueOperator implements INumberOperator {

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
     * 运行值列表
     */
    private List<String> runtimeValues;


    /**
     * 下一个数字值对象
     */
    private NextNumberOperator nextNumberOperator;

    @Override
    public String getNumberString() {
        // Without a delegate, an "NN" pattern falls back to the list lookup below.
        if ("NN".equals(numberPattern) && !Objects.isNull(nextNumberOperator)) {
            return nextNumberOperator.getNumberString();
        } else {
            // With values ["A","B"], seq 1 gives "B" and seq 2 gives "rv-err"; a negative seq
            // passes this check and makes get throw.
            if (seq < runtimeValues.size()) {
                return runtimeValues.get(seq);
            } else {
                return "rv-err";
            }
        }
    }

}
