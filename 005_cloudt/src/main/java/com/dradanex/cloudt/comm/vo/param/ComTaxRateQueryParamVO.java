/*
 * Describes tax-rate query conditions as a Swagger-documented request model built on
 * AbstractOrderQueryParam, and callSuper makes the inherited state part of equals and hashCode.
 * Unlike the DTO, it has no batch sets but adds a description and a numeric rate value, and its
 * date bounds use S and E suffixes for start and end.
 */
package com.dradanex.cloudt.comm.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 〈简述〉税率查询条件
 *
 */
@ApiModel(value = "税率",description = "税率")
@Data
@EqualsAndHashCode(callSuper = true)
public class ComTaxRateQueryParamVO extends AbstractOrderQueryParam implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -7197577625040996865L;

	/**
	 * ToStringSerializer writes the id as a JSON string, so values above 2^53 reach JavaScript
	 * clients without rounding.
	 */
	@ApiModelProperty("id")
	@JsonSerialize(using= ToStringSerializer.class)
	Long id;

	/**
	 * 税率编号
	 */
	@ApiModelProperty(value = "税率编号")
	String taxRateNo;

	/**
	 * 税率说明
	 */
	@ApiModelProperty(value = "税率说明")
	String taxRateDesc;

	/**
	 * 生效开始日期
	 */
	@ApiModelProperty(value = "生效开始日期")
	LocalDateTime validFromS;

	/**
	 * 生效结束日期
	 */
	@ApiModelProperty(value = "生效结束日期")
	LocalDateTime validFromE;

	/**
	 * 失效开始日期
	 */
	@ApiModelProperty(value = "失效开始日期")
	LocalDateTime validToS;

	/**
	 * 失效结束日期
	 */
	@ApiModelProperty(value = "失效结束日期")
	LocalDateTime validToE;

	/**
	 * 税率值
	 */
	@ApiModelProperty(value = "税率值")
	Float taxRateValue;

	/**
	 * 税率索引
	 */
	@ApiModelProperty(value = "税率索引")
	String taxRateIndex;
}
