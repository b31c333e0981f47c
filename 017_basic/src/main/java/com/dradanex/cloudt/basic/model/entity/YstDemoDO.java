/*
 * Maps the demo record to the yst_demo table and adds code, name, category and optional fields to
 * the base model. A unique index is declared on code, so two rows with the same code violate it.
 */
package com.dradanex.cloudt.basic.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.basic.constant.DemoCategoryEnum;
import com.dradanex.cloudt.common.annotation.Comment;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.DynamicInsert;

/**
 * 示例实体
 */
@Getter
@Setter
@Entity
@Table(name = "yst_demo", indexes = { @Index(name = "idx_yst_demo_code", columnList = "code", unique = true) })
@DynamicInsert
@Comment("demo示例")
public class YstDemoDO extends BaseModel {
    private static final long serialVersionUID = -8282920176472466272L;

    /**
     * 编码
     */
    @Column(nullable = false)
    @Comment("编码")
    private String code;

    /**
     * 名称
     */
    @Column(nullable = false)
    @Comment("名称")
    private String name;

    /**
     * 加入时间
     */
    @Column
    @Comment("加入时间")
    private LocalDateTime joinTime;

    /**
     * 是否启用
     */
    @Column
    @Comment(value = "是否启用", defaultValue = "1")
    private Boolean enabled;

    /**
     * 等级
     */
    @Column
    @Comment(value = "等级", defaultValue = "1")
    private Integer gradle;

    // Stored by constant name, so renaming a constant breaks existing rows while reordering
    // constants does not.
    @Column(nullable = false)
    @Enumerated(EnumType.STRING)
    @Comment("类别")
    private DemoCategoryEnum category;

    // Holds up to 18 digits with 2 after the point, so the largest value is 9999999999999999.99.
    @Column(precision = 18, scale = 2)
    @Comment(value = "余额", defaultValue = "0")
    private BigDecimal balance;

    @Lob // 长文本
    @Column
    @Comment("描述")
    private String description;

    // Two objects are equal only when BaseModel equality holds and the other object is also a
    // YstDemoDO. hashCode stays the base one, which keeps equal objects hashing alike.
    @Override
    public boolean equals(Object o) {
        if(super.equals(o)) {
            return o instanceof YstDemoDO;
        }

        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
