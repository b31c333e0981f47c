/*
 * JPA entity for an order header, stored in table orders_parent and keyed by orderId, with
 * customer, year-month order date, creation time and total amount. The controller saves, loads,
 * deletes and partially updates it by id, and its Querydsl metamodel QOrdersParentDO exposes these
 * same properties to the paged filter.
 */
package com.dradanex.cloudt.pgtest.entity;

import com.dradanex.boot.jpa.common.PartitionField;
import com.dradanex.cloudt.common.annotation.Comment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 订单主表
 *
 *
 */
@Entity
@Table(name = "orders_parent")
public class OrdersParentDO implements Serializable {

    /**
     * Kept out of UPDATE statements, so only the value present at first insert is stored.
     */
    @Comment(value = "所属租户ID", defaultValue = "-1")
    @Column(updatable = false)
    private Long tenantId;

    /**
     * Assigned by the caller rather than generated; the page filter matches it by equality.
     */
    @Id
    @Comment(value = "订单ID")
    private Long orderId;

    @Column(name = "customer_id")
    @Comment(value = "客户ID")
    private Integer customerId;

    /**
     * YEAR_MONTH partition field; the page filter compares it by equality only, so one request
     * selects a single month value.
     */
    @Column(name = "order_date")
    @Comment(value = "订单日期（年月格式，如202401）")
    @PartitionField(PartitionField.PartitionType.YEAR_MONTH)
    private Integer orderDate;

    @Column(name = "create_date")
    @Comment(value = "创建日期")
    private LocalDateTime createDate;

    /**
     * The page filter matches this with BETWEEN over totalAmount1 and totalAmount2.
     */
    @Column(name = "total_amount")
    @Comment(value = "订单总额")
    private BigDecimal totalAmount;



    public Long getTenantId() {
        return tenantId;
    }

    public Long getOrderId() {
        return orderId;
    }


    public Integer getCustomerId() {
        return customerId;
    }


    public Integer getOrderDate() {
        return orderDate;
    }


    public LocalDateTime getCreateDate() {
        return createDate;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }


    public void setTenantId(final Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setCustomerId(final Integer customerId) {
        this.customerId = customerId;
    }

    public void setOrderDate(final Integer orderDate) {
        this.orderDate = orderDate;
    }

    public void setCreateDate(final LocalDateTime createDate) {
        this.createDate = createDate;
    }

    public void setTotalAmount(final BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}
