/*
 * Holds optional filters for a paged query of bank branches, on top of the parameters inherited
 * from AbstractOrderQueryParam. Every filter is a string stored and returned as given, with no
 * trimming or validation, so an unset filter stays null.
 */
package com.dradanex.cloudt.system.model.vo.query.extend;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;

/**
 * 银行分行网点代码
 *
 */
public class SysBankBranchPageQueryVO extends AbstractOrderQueryParam {

    /**
     * Serialization version; instances serialized under another value fail to deserialize.
     */
    private static final long serialVersionUID = 1208831860035234947L;

    @ApiModelProperty("银行编码")
    private String pcode;

    @ApiModelProperty("分行名称")
    private String bankName;

    @ApiModelProperty("分行编码")
    private String bankCode;

    @ApiModelProperty("外部编码")
    private String outerCode;

    /**
     * One term labelled for bank code or name; nothing here splits it or chooses which field it
     * matches.
     */
    @ApiModelProperty("银行或名称")
    private String bankCodeOrName;

    /**
     * Interbank number and name filters are separate from bankCode and outerCode and are set
     * independently.
     */
    @ApiModelProperty("人行联行行号")
    private String unitedBankNo;

    @ApiModelProperty("人行联行名称")
    private String unitedBankName;

    public String getPcode() {
        return pcode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getOuterCode() {
        return outerCode;
    }

    public String getBankCodeOrName() {
        return bankCodeOrName;
    }

    public String getUnitedBankNo() {
        return unitedBankNo;
    }

    public String getUnitedBankName() {
        return unitedBankName;
    }

    public void setPcode(final String pcode) {
        this.pcode = pcode;
    }

    public void setBankName(final String bankName) {
        this.bankName = bankName;
    }

    public void setBankCode(final String bankCode) {
        this.bankCode = bankCode;
    }

    public void setOuterCode(final String outerCode) {
        this.outerCode = outerCode;
    }

    public void setBankCodeOrName(final String bankCodeOrName) {
        this.bankCodeOrName = bankCodeOrName;
    }

    public void setUnitedBankNo(final String unitedBankNo) {
        this.unitedBankNo = unitedBankNo;
    }

    public void setUnitedBankName(final String unitedBankName) {
        this.unitedBankName = unitedBankName;
    }
}
