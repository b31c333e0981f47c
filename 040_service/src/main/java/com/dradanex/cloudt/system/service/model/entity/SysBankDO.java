/*
 * A JPA entity mapped to the sys_bank table, storing one bank record per row: type, code, name,
 * parent code, clearing number and name, external code, sort order and address. It extends
 * BaseModel, whose shared columns, such as id, tenant and audit fields, appear as inherited paths
 * in QSysBankDO. The table indexes bankType, bankCode and pcode, so lookups by type, by code or by
 * parent code can use an index. Because of @DynamicInsert, Hibernate writes only non-null columns
 * on insert, so unset columns take the database default.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * 银行信息
 */
@Entity
@Table(name = "sys_bank", indexes = {
        @Index(name = "idx_sys_bank_type", columnList = "bankType"),
        @Index(name = "idx_sys_bank_code", columnList = "bankCode"),
        @Index(name = "idx_sys_bank_pcode", columnList = "pcode"),
})
@Comment("银行信息")
@DynamicInsert
public class SysBankDO extends BaseModel {
    private static final long serialVersionUID = -1949821681963192658L;

    // JPA needs a no-argument constructor to build instances when loading rows.
    public SysBankDO() {
    }

    // Mandatory at both the mapping and the column level, at most 32 characters; persisting with
    // this null fails. The same holds for bankCode and bankName below, with bankName allowing 128
    // characters.
    @Comment("银行类型, [UDC]cloudt-system:sysBank")
    @Column(nullable = false, length = 32)
    private String bankType;

    @Comment("银行编号")
    @Column(nullable = false, length = 32)
    private String bankCode;

    @Comment("银行名称")
    @Column(nullable = false, length = 128)
    private String bankName;


    // Nullable and indexed by idx_sys_bank_pcode, so fetching the rows under a given code can use
    // the index.
    @Comment("上级编码")
    @Column(length = 32)
    private String pcode;


    @Comment("人行联行行号")
    @Column(length = 32)
    private String unitedBankNo;

    @Comment("人行联行名称")
    @Column(length = 128)
    private String unitedBankName;


    @Comment("外部编码")
    @Column(length = 32)
    private String outerCode;

    // A boxed Integer, so it can be null; with @DynamicInsert, a null value is left out of the
    // INSERT statement rather than written as NULL.
    @Comment("排序号")
    @Column
    private Integer sortNo;

    // The widest column on this entity at 256 characters; longer values are rejected by the
    // database or truncated, depending on its settings.
    @Comment("详细地址")
    @Column(length = 256)
    private String detailAddr;

    public String getBankType() {
        return bankType;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getPcode() {
        return pcode;
    }

    public String getUnitedBankNo() {
        return unitedBankNo;
    }

    public String getUnitedBankName() {
        return unitedBankName;
    }

    public String getOuterCode() {
        return outerCode;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public String getDetailAddr() {
        return detailAddr;
    }

    public void setBankType(final String bankType) {
        this.bankType = bankType;
    }

    public void setBankCode(final String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(final String bankName) {
        this.bankName = bankName;
    }

    public void setPcode(final String pcode) {
        this.pcode = pcode;
    }

    public void setUnitedBankNo(final String unitedBankNo) {
        this.unitedBankNo = unitedBankNo;
    }

    public void setUnitedBankName(final String unitedBankName) {
        this.unitedBankName = unitedBankName;
    }

    public void setOuterCode(final String outerCode) {
        this.outerCode = outerCode;
    }

    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setDetailAddr(final String detailAddr) {
        this.detailAddr = detailAddr;
    }
}
