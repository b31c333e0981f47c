/*
 * Carries the values needed to save a bank branch, passing them from the setters to the getters
 * with no checks or derived fields. Its fields match the branch response object, except that it
 * takes only the parent's code, not its name, and adds a sort number.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SysBankBranchSaveVO implements Serializable {

    /**
     * This value equals the one in the bank save and upsert objects. That causes no clash, because
     * deserialization also matches the class name.
     */
    private static final long serialVersionUID = 5522220855468374652L;

    /**
     * id is a boxed Long and may be null, and nothing in this class tells a new branch apart from
     * an existing one.
     */
    @ApiModelProperty("银行ID")
    private Long id;

    @ApiModelProperty("上级编码")
    private String pcode;

    @ApiModelProperty("银行编号")
    private String bankCode;

    @ApiModelProperty("银行名称")
    private String bankName;

    @ApiModelProperty("外部系统编码")
    private String outerCode;

    @ApiModelProperty("人行联行行号")
    private String unitedBankNo;

    @ApiModelProperty("人行联行名称")
    private String unitedBankName;

    @ApiModelProperty("详细地址")
    private String detailAddr;

    /**
     * sortNo is an Integer, so it may be null, and its range is not checked here.
     */
    @ApiModelProperty("排序号")
    private Integer sortNo;

    public Long getId() {
        return id;
    }

    public String getPcode() {
        return pcode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getOuterCode() {
        return outerCode;
    }

    public String getUnitedBankNo() {
        return unitedBankNo;
    }

    public String getUnitedBankName() {
        return unitedBankName;
    }

    public String getDetailAddr() {
        return detailAddr;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setId(final Long id) {
        this.id = id;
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

    public void setOuterCode(final String outerCode) {
        this.outerCode = outerCode;
    }

    public void setUnitedBankNo(final String unitedBankNo) {
        this.unitedBankNo = unitedBankNo;
    }

    public void setUnitedBankName(final String unitedBankName) {
        this.unitedBankName = unitedBankName;
    }

    public void setDetailAddr(final String detailAddr) {
        this.detailAddr = detailAddr;
    }

    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }
}
