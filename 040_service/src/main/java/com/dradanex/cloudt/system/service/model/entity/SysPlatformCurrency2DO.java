/*
 * Maps one platform currency row in sys_platform_currency2: its code, name, number of display
 * decimals and enabled flag, plus the standard fields inherited from BaseStdModel. The unique
 * index on currCode rejects a second row with the same code. With DynamicInsert, Hibernate leaves
 * null-valued columns out of the INSERT, so database-side defaults can apply.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * 平台货币表
 */
@Entity
@Table(name = "sys_platform_currency2",
        indexes = {@Index(name = "idx_currency_code2", columnList = "currCode", unique = true)})
@Comment("货币")
@DynamicInsert
public class SysPlatformCurrency2DO extends BaseStdModel {

    private static final long serialVersionUID = 2745709331833199972L;

    public static final String PATH_SEPARATOR = "|";

    /**
     * 货币代码
     */
    @Column(nullable = false)
    @Comment("货币编码")
    private String currCode;

    /**
     * 货币名称
     */
    @Column(nullable = false)
    @Comment("货币名称")
    private String currName;

    /**
     * 小数位数
     */
    @Column
    @Comment(value = "小数位数", defaultValue = "0")
    private Integer dispDecimal;

    /**
     * 是否启用
     */
    @Column
    @Comment(value = "是否启用，默认否", defaultValue = "0")
    private Boolean enabled;

    public String getCurrCode() {
        return this.currCode;
    }

    public String getCurrName() {
        return this.currName;
    }

    public Integer getDispDecimal() {
        return this.dispDecimal;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    // The column is non-null and unique, so a null or duplicate code fails when the row is
    // flushed.
    public void setCurrCode(final String currCode) {
        this.currCode = currCode;
    }

    public void setCurrName(final String currName) {
        this.currName = currName;
    }

    public void setDispDecimal(final Integer dispDecimal) {
        this.dispDecimal = dispDecimal;
    }

    // The Boolean may stay null; with DynamicInsert a null value omits the column from the insert,
    // and callers that unbox getEnabled must handle null.
    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }
}
