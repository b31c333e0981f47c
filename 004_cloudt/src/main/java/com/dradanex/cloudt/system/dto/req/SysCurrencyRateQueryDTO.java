/*
 * Serializable request holding a currency pair and optional date bounds for rate lookups; Lombok
 * generates accessors, equals/hashCode and toString, and chain mode makes setters return this.
 * Validation rejects null or blank fromCurr and toCurr; date fields may stay null.
 */
package com.dradanex.cloudt.system.dto.req;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 货币汇率查询参数
 *
 */
@Data
@Accessors(chain = true)
public class SysCurrencyRateQueryDTO implements Serializable {
    /**
     * Deserialization stays compatible only while this value is unchanged.
     */
    private static final long serialVersionUID = -446943291933114948L;
    /**
     * 从货币
     */
    @NotBlank(message = "从货币不能为空")
    private String fromCurr;
    /**
     * 至货币
     */
    @NotBlank(message = "至货币不能为空")
    private String toCurr;
    /**
     * 指定有效期
     */
    private LocalDateTime validDate;
    /**
     * 生效时间起
     */
    private LocalDateTime validFromS;
    /**
     * 生效时间止
     */
    private LocalDateTime validFromE;
    /**
     * 失效时间起
     */
    private LocalDateTime validToS;
    /**
     * 失效时间止
     */
    private LocalDateTime validToE;
}
