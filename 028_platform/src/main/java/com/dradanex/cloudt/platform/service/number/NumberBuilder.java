/*
 * Builds a full number by asking each operator, in list order, for its segment and concatenating
 * the results; ruleId and tenantId are only carried.
 */
package com.dradanex.cloudt.platform.service.number;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 生成编号
 */
@Data
@Accessors(chain = true)
public class NumberBuilder {
    /**
     * 规则ID
     */
    private Long ruleId;

    /**
     * 租户ID
     */
    private Long tenantId;

    /**
     * 操作器列表
     */
    private List<INumberOperator> operators;

    /**
     * 生成编号
     *
     * @return -
     */
    public String generateNumber() {
        // No separator is inserted: segments "AB" and "001" give "AB001". An empty list gives "",
        // and a null list throws NullPointerException.
        return operators.stream().map(INumberOperator::getNumberString)
                .collect(Collectors.joining());
    }

}
