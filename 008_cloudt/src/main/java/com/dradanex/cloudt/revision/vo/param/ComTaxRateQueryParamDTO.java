/*
 * Carries tax-rate query filters, each either a single value or a set (id, number, index), plus a
 * validity flag and start/end bounds on the valid-from and valid-to timestamps. Lombok's @Builder
 * is the way to build it; any filter left unset stays null.
 */
package com.dradanex.cloudt.revision.vo.param;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Set;

/**
 * 税率查询参数DTO
 */
@Data
@Builder
public class ComTaxRateQueryParamDTO implements Serializable {

    /**
     * Fixed serialization version: Java deserialization rejects a stream whose stored value
     * differs from this one.
     */
    private static final long serialVersionUID = 1137003885156599923L;

    /**
     * id
     */
    private Long id;

    /**
     * id列表
     */
    private Set<Long> ids;

    /**
     * 税率编号
     */
    private String taxRateNo;

    /**
     * 税率编号集合
     */
    private Set<String> taxRateNos;

    /**
     * 有效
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
     * 税率索引集合
     */
    private Set<String> taxRateIndexes;

}
