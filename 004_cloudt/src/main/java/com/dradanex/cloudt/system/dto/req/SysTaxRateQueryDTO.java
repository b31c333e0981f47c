/*
 * Serializable filter holding a tax-rate type plus optional sets of codes and rate values; Lombok
 * @Data generates accessors, equals/hashCode and toString, and no field is validated.
 */
package com.dradanex.cloudt.system.dto.req;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Set;

import lombok.Data;

/**
 * 税率查询参数
 */
@Data
public class SysTaxRateQueryDTO implements Serializable {
    private static final long serialVersionUID = -849094813524939834L;

    /**
     * 税率类型
     */
    private String taxRateType;

    /***
     * 编码
     */
    private Set<String> taxRateNos;


    /**
     * 税率
     */
    private Set<BigDecimal> taxRates;
}
