/*
 * Carries one bank record as a serializable bean. It has ten private fields, each with a plain
 * getter and setter and a Swagger @ApiModelProperty label. There is no logic, checking or
 * defaulting, so every field starts null and holds whatever a setter last stored.
 */
package com.dradanex.cloudt.system.dto.resp;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Title: Bank
 * @Description: 银行
 */
public class SysBankDTO implements Serializable {
	/**
	 * Fixed serialization version; changing it makes Java deserialization reject streams written
	 * with the old value.
	 */
	private static final long serialVersionUID = -2295205938691645138L;

	@ApiModelProperty("银行ID")
	private Long id;

	/**
	 * The notes attribute ties the value to the UDC entry cloudt-system:sysBank, but the field is
	 * a free String and nothing here checks it against that list.
	 */
	@ApiModelProperty(value = "银行类型", notes = "[UDC]cloudt-system:sysBank")
	private String bankType;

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
	 * Boxed Integer, so an unset sort number reads back as null rather than 0; code that sorts by
	 * it must handle null.
	 */
	@ApiModelProperty("排序号")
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

	/**
	 * Setters store the argument as given, null included, with no copying or trimming.
	 */
	public void setId(final Long id){
		this.id = id;
	}
	public void setBankType(final String bankType){
		this.bankType = bankType;
	}
	public void setPcode(final String pcode){
		this.pcode = pcode;
	}
	public void setBankCode(final String bankCode){
		this.bankCode = bankCode;
	}
	public void setBankName(final String bankName){
		this.bankName = bankName;
	}
	public void setUnitedBankNo(final String unitedBankNo){
		this.unitedBankNo = unitedBankNo;
	}
	public void setUnitedBankName(final String unitedBankName){
		this.unitedBankName = unitedBankName;
	}
	public void setOuterCode(final String outerCode){
		this.outerCode = outerCode;
	}
	public void setDetailAddr(final String detailAddr){
		this.detailAddr = detailAddr;
	}
	public void setSortNo(final Integer sortNo){
		this.sortNo = sortNo;
	}
}
