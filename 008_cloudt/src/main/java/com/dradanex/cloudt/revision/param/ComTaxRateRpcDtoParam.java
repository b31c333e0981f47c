/*
 * Holds tax-rate number strings and Double rate values in serializable lists, with
 * Lombok-generated accessors and no builder.
 */
package com.dradanex.cloudt.revision.param;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * comment 公共域-税率DTO查询参数
 * </p>
 *
 */
@Data
@ToString
public class ComTaxRateRpcDtoParam implements Serializable {

    private static final long serialVersionUID = -6749507778267382511L;

    private List<String> taxRateNos;

    private List<Double> taxRates;
}
