/*
 * Assembles a number for a rule and tenant from an ordered list of segment operators.
 */
package com.dradanex.cloudt.platform.service.number;

import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 编号生成器
 */
@Data
@Accessors(chain = true)
public class NumberBuilder {

    /*
     * 规则id
     * */
    private Long ruleId;

    /*
     * 租户id
     * */
    private Long tenantId;

    /*
     * 执行器
     * */
    private List<INumberOperator> operators;

    public String generateNumber() {
        // Segments are joined in list order with no separator, so segments "PO", "07" and "A" give
        // "PO07A".
        return operators.stream().map(f -> f.getNumberString()).collect(Collectors.joining());
    }
}
