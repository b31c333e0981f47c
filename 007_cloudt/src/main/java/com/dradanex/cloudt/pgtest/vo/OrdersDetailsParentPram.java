/*
 * Holds new values for an order detail: ID columns as Integer, price as BigDecimal and orderDate
 * as Integer.
 */
package com.dradanex.cloudt.pgtest.vo;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 订单明细的修改参数
 */
@Data
public class OrdersDetailsParentPram {
    private Integer orderId;
    private Integer productId;
    private Integer quantity;
    private BigDecimal price;
    private Integer orderDate;
}
