/*
 * Maps one currency by a unique code, with its name, number of display decimals and an enabled
 * flag. Only dynamic insert is declared, so an INSERT omits null columns while an UPDATE writes
 * every column.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * 货币实体类
 */
@Entity
@Table(name = "sys_platform_currency", indexes = {
        @Index(name = "idx_currency_code", columnList = "currCode", unique = true),
})
@Comment("货币")
@DynamicInsert
public class SysPlatformCurrencyDO extends BaseModel {
    // Version of the serialized form; altering it breaks the reading of earlier serialized copies.
    private static final long serialVersionUID = 2745709331833199972L;

    public static final String PATH_SEPARATOR = "|";

    /**
     * 货币编码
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
     * 是否启用，默认否
     */
    @Column
    @Comment(value = "是否启用，默认否", defaultValue = "0")
    private Boolean enabled;

    public String getCurrCode() {
        return currCode;
    }

    public String getCurrName() {
        return currName;
    }

    public Integer getDispDecimal() {
        return dispDecimal;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }

    public void setCurrName(String currName) {
        this.currName = currName;
    }

    // Boxed and may be null; a null is left out of the INSERT, and the column comment records 0 as
    // its default.
    public void setDispDecimal(Integer dispDecimal) {
        this.dispDecimal = dispDecimal;
    }

    // Boxed and null until set; the column comment records false as its default.
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
