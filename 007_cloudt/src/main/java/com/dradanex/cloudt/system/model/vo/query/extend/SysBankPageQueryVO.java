/*
 * Holds optional string filters for a paged query of banks, extending AbstractOrderQueryParam;
 * values are stored as given, with no validation, and unset ones stay null.
 */
package com.dradanex.cloudt.system.model.vo.query.extend;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;

/**
 * 银行代码管理
 *
 */
public class SysBankPageQueryVO extends AbstractOrderQueryParam {

    /**
     * Serialization version; changing it breaks deserializing instances written with the old
     * value.
     */
    private static final long serialVersionUID = 1208831860035234947L;

    @ApiModelProperty("银行名称")
    private String bankName;

    @ApiModelProperty("银行编码")
    private String bankCode;

    @ApiModelProperty("外部编码")
    private String outerCode;

    /**
     * Combined term labelled for bank code or name, kept apart from bankName and bankCode; setting
     * it fills neither of them.
     */
    @ApiModelProperty("银行或名称")
    private String bankCodeOrName;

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
}
