/*
 * Carries one imported demo row as plain mutable fields, read and written through getters and
 * setters. It declares no constraints of its own; DemoImportProvider converts it to a save object
 * and validates that object before saving. Every field uses a wrapper or reference type, so a cell
 * left empty stays null instead of defaulting to false or zero.
 */
package com.dradanex.cloudt.basic.provider.imports.param;

import com.dradanex.cloudt.basic.constant.DemoCategoryEnum;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * description demo导入参数
 */
public class DemoImportParam implements Serializable {

    /**
     * 序列号
     */
    private static final long serialVersionUID = 2055827940268383654L;

    /**
     * 编码
     */
    private String code;

    /**
     * 名称
     */
    private String name;

    /**
     * 是否可用
     */
    private Boolean enabled;

    /**
     * 等级
     */
    private Integer gradle;

    /**
     * 类型
     */
    private DemoCategoryEnum category;

    /**
     * 余额
     */
    private BigDecimal balance;

    /**
     * 描述
     */
    private String description;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Integer getGradle() {
        return gradle;
    }

    /**
     * The category is held as a DemoCategoryEnum constant rather than raw text, so the importer
     * must supply one of the enum's values.
     */
    public DemoCategoryEnum getCategory() {
        return category;
    }

    /**
     * BigDecimal keeps the balance's decimal digits exact.
     */
    public BigDecimal getBalance() {
        return balance;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setGradle(final Integer gradle) {
        this.gradle = gradle;
    }

    public void setCategory(final DemoCategoryEnum category) {
        this.category = category;
    }

    public void setBalance(final BigDecimal balance) {
        this.balance = balance;
    }

    public void setDescription(final String description) {
        this.description = description;
    }
}
