/*
 * JPA entity for a single order line, stored in table order_details_parent and keyed by detailId,
 * holding the line's order and product references, quantity, unit price, creation time and
 * year-month order date. It serves as the request body of the detail save endpoint and as the
 * target of the controller's null-skipping partial update, which writes through its setters.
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
 * 订单明细表，主表
 *
 *
 */
@Entity
@Table(name = "order_details_parent")
public class OrderDetailsParentDO implements Serializable {

    /**
     * updatable = false keeps this column out of UPDATE statements, so the value stored at insert
     * stays even when a later save carries a different tenantId.
     */
    @Comment(value = "所属租户ID", defaultValue = "-1")
    @Column(updatable = false)
    private Long tenantId;

    /**
     * No generation strategy is declared, so the caller must set detailId before saving; its value
     * decides which row a save inserts or overwrites.
     */
    @Id
    @Comment(value = "订单明细ID")
    private Long detailId;

    @Column(name = "order_id")
    @Comment(value = "订单ID")
    private Integer orderId;

    @Column(name = "product_id")
    @Comment(value = "产品ID")
    private Integer productId;

    @Column(name = "quantity")
    @Comment(value = "数量")
    private Integer quantity;

    /**
     * BigDecimal keeps the unit price exact, with no binary floating-point rounding.
     */
    @Column(name = "price")
    @Comment(value = "单价")
    private BigDecimal price;

    @Column(name = "create_date")
    @Comment(value = "创建日期")
    private LocalDateTime createDate;

    /**
     * Marked with PartitionField of type YEAR_MONTH, while the column itself holds a plain Integer
     * rather than a date type.
     */
    @Column(name = "order_date")
    @Comment(value = "订单日期（年月格式，如202401）")
    @PartitionField(PartitionField.PartitionType.YEAR_MONTH)
    private Integer orderDate;




    public Long getTenantId() {
        return tenantId;
    }

    public Long getDetailId() {
        return detailId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public LocalDateTime getCreateDate() {
        return createDate;
    }

    public Integer getOrderDate() {
        return orderDate;
    }





    /**
     * Jackson and BeanUtils.copyProperties write through these setters; a property is copied only
     * when the source has a getter and this class has a setter of that name.
     */
    public void setTenantId(final Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setDetailId(final Long detailId) {
        this.detailId = detailId;
    }

    public void setOrderId(final Integer orderId) {
        this.orderId = orderId;
    }

    public void setProductId(final Integer productId) {
        this.productId = productId;
    }

    public void setQuantity(final Integer quantity) {
        this.quantity = quantity;
    }

    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public void setCreateDate(final LocalDateTime createDate) {
        this.createDate = createDate;
    }

    public void setOrderDate(final Integer orderDate) {
        this.orderDate = orderDate;
    }
}
