/*
 * Tax-rate record returned to callers; Lombok @Data supplies accessors, equals, hashCode and
 * toString over all nine fields.
 */
package com.dradanex.cloudt.system.dto.resp;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 税率表响应DTO
 * 
 */

@Data
public class SysTaxRateRespDTO implements Serializable {
    /**
     * Fixed so Java serialization uses this value rather than one computed from the class
     * structure.
     */
    private static final long serialVersionUID = -5337617014403645371L;

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 税率编号
     */
    private String taxRateNo;

    /**
     * 税率类型
     */
    private String taxRateType;

    /**
     * 税率类型名称
     */
    private String taxRateTypeName;

    /**
     * 税率描述
     */
    private String taxRateDesc;

    /**
     * 税率值
     */
    private BigDecimal taxRateValue;

    /**
     * 生效开始日期
     */
    private LocalDateTime validFrom;

    /**
     * 生效结束日期
     */
    private LocalDateTime validTo;
    /**
     * 是否启用
     */
    private Boolean enabled;
}
