/*
 * Holds the fields sent when saving a bank record: id, type, parent code, bank code and name, the
 * central bank clearing number and name, an external system code, address and sort order. Each
 * field is a private value with a plain getter and setter and no checks, so null, empty or
 * duplicate values pass through unchanged. The Swagger annotations only describe the fields in the
 * API documentation.
 */
package com.dradanex.cloudt.system.dto.req;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 银行保存DTO
 *
 */
public class SysBankSaveDTO implements Serializable {
    /**
     * Fixed so serialized instances stay readable after compatible edits to the class; changing it
     * makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 5459715289822829230L;
    @ApiModelProperty("银行ID")
    private Long id;
    /**
     * The notes name a UDC code set the value is expected to come from, but nothing in this class
     * checks it.
     */
    @ApiModelProperty(value = "银行类型", notes = "[UDC]cloudt-system:sysBank")
    private String bankType;
    /**
     * The parent code is a plain string; no link to an existing bank is checked here.
     */
    @ApiModelProperty(value = "上级编码")
    private String pcode;
    @ApiModelProperty(value = "银行编号")
    private String bankCode;
    @ApiModelProperty(value = "银行名称")
    private String bankName;
    @ApiModelProperty(value = "人行联行行号")
    private String unitedBankNo;
    @ApiModelProperty(value = "人行联行名称")
    private String unitedBankName;
    @ApiModelProperty(value = "外部系统编码")
    private String outerCode;
    @ApiModelProperty(value = "详细地址")
    private String detailAddr;
    /**
     * Boxed Integer, so a missing sort number stays null instead of defaulting to zero.
     */
    @ApiModelProperty(value = "排序号")
    private Integer sortNo;

    public Long getId() {
        return this.id;
    }

    public String getBankType() {
        return this.bankType;
    }

    public String getPcode() {
        return this.pcode;
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getUnitedBankNo() {
        return this.unitedBankNo;
    }

    public String getUnitedBankName() {
        return this.unitedBankName;
    }

    public String getOuterCode() {
        return this.outerCode;
    }

    public String getDetailAddr() {
        return this.detailAddr;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setBankType(final String bankType) {
        this.bankType = bankType;
    }

    public void setPcode(final String pcode) {
        this.pcode = pcode;
    }

    public void setBankCode(final String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(final String bankName) {
        this.bankName = bankName;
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

    public void setDetailAddr(final String detailAddr) {
        this.detailAddr = detailAddr;
    }

    /**
     * Like every setter here, it stores its argument as given, including null.
     */
    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }
}
