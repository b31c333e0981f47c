/*
 * Holds tax rate numbers and rate values as query lists; Lombok @Data adds accessors, equality and
 * toString, and only the implicit no-argument constructor exists.
 */
package com.dradanex.cloudt.comm.consumer.param;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <p>COM模块-(税率)查询参数</p>
 */
@Data
public class ComTaxRateRpcDtoParam implements Serializable {

    private static final long serialVersionUID = -6749507778267382511L;

    private List<String> taxRateNos;
    private List<Double> taxRates;
}
