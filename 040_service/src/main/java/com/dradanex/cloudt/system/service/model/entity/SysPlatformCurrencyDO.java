/*
 * Maps one currency row of table sys_platform_currency as a JPA entity on BaseStdModel, with a
 * unique index on currCode. @DynamicInsert makes Hibernate leave null properties out of the
 * INSERT, so any field left unset falls back to its column's database default.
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
 * 基础类型-货币
 *
 */
@Entity
@Table(name = "sys_platform_currency",
        indexes = {@Index(name = "idx_currency_code",columnList = "currCode",unique = true)})
@Comment(value = "货币")
@DynamicInsert
public class SysPlatformCurrencyDO extends BaseStdModel {

    // This is the same serialVersionUID value as SysPlatformAreaDO. Serialization compares it only
    // against streams of this class, so the two values never interact.
    private static final long serialVersionUID = 2745709331833199972L;

    ///////////////////////////////////////////////////////////////////////////
    // 静态变量
    ///////////////////////////////////////////////////////////////////////////

    public static final String PATH_SEPARATOR = "|";


    ///////////////////////////////////////////////////////////////////////////
    // 属性
    ///////////////////////////////////////////////////////////////////////////

    @Column(nullable = false)
    @Comment("货币编码")
    private String currCode;

    // currCode above and currName are NOT NULL. Inserting a second row with an existing currCode
    // fails on the unique index idx_currency_code.
    @Column(nullable = false)
    @Comment("货币名称")
    private String currName;

    // Integer, so the field may be null. With @DynamicInsert, a null is omitted from the INSERT
    // rather than written as NULL, which lets the column default apply.
    @Column
    @Comment(value = "小数位数", defaultValue = "0")
    private Integer dispDecimal;

    @Column
    @Comment(value = "是否启用，默认否", defaultValue = "0")
    private Boolean enabled;

    ///////////////////////////////////////////////////////////////////////////
    // Getters & Setters
    ///////////////////////////////////////////////////////////////////////////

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

    public void setCurrCode(final String currCode) {
        this.currCode = currCode;
    }
    public void setCurrName(final String currName) {
        this.currName = currName;
    }
    public void setDispDecimal(final Integer dispDecimal) {
        this.dispDecimal = dispDecimal;
    }
    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

}
