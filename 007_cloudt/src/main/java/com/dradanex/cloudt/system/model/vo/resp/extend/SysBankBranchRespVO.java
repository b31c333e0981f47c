/*
 * Holds one bank branch as sent back to a client: its own identity and codes, its parent bank's
 * code and name, its interbank number and name, and its address. Values go in through the setters
 * and come out through the getters without checks, so every field may be null. Unlike the save
 * objects beside it, it carries the parent's name and has no sort number.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SysBankBranchRespVO implements Serializable {

    /**
     * Java serialization compares this with the value in a stream, and changing it makes earlier
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = -9149534053619849753L;

    @ApiModelProperty("银行ID")
    private Long id;

    /**
     * pcode and pname together describe the parent bank, but they are set separately, so nothing
     * here keeps them matching.
     */
    @ApiModelProperty("上级银行编码")
    private String pcode;

    @ApiModelProperty("上级银行名称")
    private String pname;

    @ApiModelProperty("银行编号")
    private String bankCode;

    @ApiModelProperty("银行名称")
    private String bankName;

    @ApiModelProperty("外部系统编码")
    private String outerCode;

    /**
     * The interbank number is stored as a plain String, so leading zeros survive and no format is
     * checked.
     */
    @ApiModelProperty("人行联行行号")
    private String unitedBankNo;

    @ApiModelProperty("人行联行名称")
    private String unitedBankName;

    @ApiModelProperty("详细地址")
    private String detailAddr;

    public Long getId() {
        return id;
    }

    public String getPcode() {
        return pcode;
    }

    public String getPname() {
        return pname;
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

    public void setId(final Long id) {
        this.id = id;
    }

    public void setPcode(final String pcode) {
        this.pcode = pcode;
    }

    public void setPname(final String pname) {
        this.pname = pname;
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
}
