/*
 * Query parameter object for parent orders; Lombok generates getters, setters and toString, and
 * because callSuper is true, equals and hashCode also compare the fields inherited from
 * AbstractOrderQueryParam.
 */
package com.dradanex.cloudt.pgtest.vo;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrdersParentPram extends AbstractOrderQueryParam{
    private Long orderId;

    private Integer customerId;

    private Integer orderDate;

    private LocalDateTime createDate1;

    private LocalDateTime createDate2;

    private BigDecimal totalAmount1;

    private BigDecimal totalAmount2;
}
