/*
 * Holds filter criteria for looking up tax rates: single or batch ids, codes and indexes, a
 * validity flag, and lower and upper bounds for both the effective-from and effective-to
 * timestamps, all as nullable object types.
 */
package com.dradanex.cloudt.comm.vo.param;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Set;

/**
 * Lombok generates the builder, accessors, equals, hashCode and toString, and there is no
 * no-argument constructor, so instances are made through the builder.
 */
@Data
@Builder
public class ComTaxRateQueryParamDTO implements Serializable {
	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 1137003885156599923L;

	/**
	 * id
	 */
	private Long id;

	/**
     * id（批量）
     */
	private Set<Long> ids;

	/**
	 * 税率编号
	 */
	private String taxRateNo;

    /**
     * 税率编号（批量）
     */
    private Set<String> taxRateNos;

	/**
	 * 是否有效
	 */
	private Boolean valid;

	/**
	 * 生效开始日期
	 */
	private LocalDateTime validFromStart;

	/**
	 * 生效结束日期
	 */
	private LocalDateTime validFromEnd;

	/**
	 * 失效开始日期
	 */
	private LocalDateTime validToStart;

	/**
	 * 失效结束日期
	 */
	private LocalDateTime validToEnd;

	/**
	 * 税率索引
	 */
	private String taxRateIndex;

    /**
     * 税率索引（批量）
     */
    private Set<String> taxRateIndexes;

}
