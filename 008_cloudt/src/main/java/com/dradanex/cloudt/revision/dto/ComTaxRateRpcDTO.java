/*
 * Serializable data carrier for a tax rate: number, description, numeric value, index code and
 * validity window. Lombok @Data generates the accessors and value methods.
 */
package com.dradanex.cloudt.revision.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
public class ComTaxRateRpcDTO implements Serializable{

	private static final long serialVersionUID = -4537231138755231076L;

	@ApiModelProperty(value = "税率ID")
	private Long id;

	@ApiModelProperty(value = "税率编号")
	private String taxRateNo;

	@ApiModelProperty(value = "税率说明")
    private String taxRateDesc;

	/**
	 * Boxed Double, so it may be null when no value is set. Binary floating point can't hold some
	 * decimal rates exactly.
	 */
	@ApiModelProperty(value = "税率值")
    private Double taxRateValue;

	@ApiModelProperty(value = "税率索引 [UOM]COM:TAX_RATE_INDEX")
    private String taxRateIndex;

	/**
	 * LocalDateTime carries no time zone, so validFrom and validTo are read in whatever zone the
	 * producer used. Neither bound is checked against the other.
	 */
	@ApiModelProperty(value = "生效日期")
    private LocalDateTime validFrom;

	@ApiModelProperty(value = "失效日期")
    private LocalDateTime validTo;
}
