/*
 * Merges the bank and branch save fields into one object and adds a bank type, so a single shape
 * can hold either kind of record. Values pass from the setters to the getters untouched. No field
 * is required here and none is derived from another, so any of them may be null.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SysBankUpsertVO implements Serializable {

    /**
     * This value is shared with the other save objects. Serialization still tells them apart by
     * class name.
     */
    private static final long serialVersionUID = 5522220855468374652L;

    @ApiModelProperty("银行ID")
    private Long id;

    /**
     * The notes text appears beside this field in the generated API docs. It does not restrict
     * which strings setBankType accepts.
     */
    @ApiModelProperty(value = "银行类型", notes = "[UDC]cloudt-system:sysBank")
    private String bankType;

    /**
     * pcode is independent of bankType here, so nothing ties a given type to having or lacking a
     * parent code.
     */
    @ApiModelProperty("上级编码")
    private String pcode;

    @ApiModelProperty("银行编号")
    private String bankCode;

    @ApiModelProperty("银行名称")
    private String bankName;

    @ApiModelProperty("人行联行行号")
    private String unitedBankNo;

    @ApiModelProperty("人行联行名称")
    private String unitedBankName;

    @ApiModelProperty("外部系统编码")
    private String outerCode;

    @ApiModelProperty("详细地址")
    private String detailAddr;

    /**
     * sortNo is an Integer, and null or negative values both pass through unchanged.
     */
    @ApiModelProperty("排序号")
    private Integer sortNo;

    public Long getId() {
        return id;
    }

    public String getBankType() {
        return bankType;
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

    public String getUnitedBankNo() {
        return unitedBankNo;
    }

    public String getUnitedBankName() {
        return unitedBankName;
    }

    public String getOuterCode() {
        return outerCode;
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

    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }
}
