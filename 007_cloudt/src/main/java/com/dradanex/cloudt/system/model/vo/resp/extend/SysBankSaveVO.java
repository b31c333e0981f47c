/*
 * Carries the save data for a bank that has no parent: ID, code, name, external code and sort
 * number, passed from the setters to the getters without checks. It has none of the parent,
 * interbank or address fields that the branch objects carry.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SysBankSaveVO implements Serializable {

    /**
     * Deserialization tells this class apart from the other save objects with the same value by
     * the class name.
     */
    private static final long serialVersionUID = 5522220855468374652L;

    @ApiModelProperty("银行ID")
    private Long id;

    @ApiModelProperty("银行编号")
    private String bankCode;

    @ApiModelProperty("银行名称")
    private String bankName;

    @ApiModelProperty("外部系统编码")
    private String outerCode;

    /**
     * sortNo is boxed, so it may be null, and no range is enforced here.
     */
    @ApiModelProperty("排序号")
    private Integer sortNo;

    public Long getId() {
        return id;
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

    public Integer getSortNo() {
        return sortNo;
    }

    public void setId(final Long id) {
        this.id = id;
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

    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }
}
