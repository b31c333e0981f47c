/*
 * Maps one value of a UDC to sys_platform_udc_value and ties it to its UDC by the app code and UDC
 * code strings rather than by a mapped association. The unique constraint allows a value code only
 * once per app, UDC and tenant, so the same value code can appear again under another UDC. Like
 * the UDC header, it uses dynamic insert and update and hides rows whose delete_flag is neither 0
 * nor null. Equality follows the database ID through Hibernate proxies.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import io.swagger.annotations.ApiModel;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.Hibernate;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "sys_platform_udc_value", uniqueConstraints = {
        @UniqueConstraint(columnNames = {"appCode", "udcCode", "udcValueCode", "tenantId"})
})
@org.hibernate.annotations.Table(appliesTo = "sys_platform_udc_value", comment = "udc值")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "sys_platform_udc_value", description = "udc值")
public class SysPlatformUdcValueDO extends BaseStdModel {

	private static final long serialVersionUID = -4790885797789704058L;

	@Comment("应用编码")
	@Column(nullable = true)
	private String appCode;

	// A value belongs to a UDC only through matching appCode and udcCode strings, and nothing in
	// this mapping checks that such a UDC row exists.
	@Comment("udc编码")
	@Column(nullable = true)
	private String udcCode;

	@Comment("值编码")
	@Column(nullable = true)
	private String udcValueCode;

	@Comment("值名称")
	@Column(nullable = true)
	private String udcValueName;

	@Comment("值的别名")
	@Column(nullable = true)
	private String valueAliasName;

	// Integer wrapper, so the order may be null; dynamic insert then leaves the column out of the
	// INSERT.
	@Comment(value = "排序", defaultValue = "1")
	@Column
	private Integer udcOrder;

	// Boolean wrapper, so it can hold null as well as true and false, and code reading it must
	// handle all three states.
	@Comment(value = "是否启用", defaultValue = "1")
	@Column
	private Boolean allowStart;

	@Comment(value = "描述")
	@Column
	private String udcValueDescribe;

	@Comment(value = "是否内置（管理员创建）", defaultValue = "1")
	@Column
	private Boolean allowDefault;

	// The parent value is named by code only and is not a mapped relation, so JPA neither loads
	// the parent nor checks that it exists.
	@Comment(value = "上级值编码")
	@Column
	private String parentUdcValueCode;

	// JPA needs this no-argument constructor to create instances when it reads rows.
	public SysPlatformUdcValueDO() {
	}

	// Example: two instances with ID 7 loaded in different sessions are equal, but two new
	// instances with null IDs are not equal, even when all their fields match.
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) return false;
		SysPlatformUdcValueDO that = (SysPlatformUdcValueDO) o;
		return getId() != null && Objects.equals(getId(), that.getId());
	}

	// This hash is the same for every instance of the class, so it stays stable while the ID goes
	// from null to an assigned value.
	@Override
	public int hashCode() {
		return getClass().hashCode();
	}

	public String getAppCode() {
		return appCode;
	}

	public String getUdcCode() {
		return udcCode;
	}

	public String getUdcValueCode() {
		return udcValueCode;
	}

	public String getUdcValueName() {
		return udcValueName;
	}

	public String getValueAliasName() {
		return valueAliasName;
	}

	public Integer getUdcOrder() {
		return udcOrder;
	}

	public Boolean getAllowStart() {
		return allowStart;
	}

	public String getUdcValueDescribe() {
		return udcValueDescribe;
	}

	public Boolean getAllowDefault() {
		return allowDefault;
	}

	public String getParentUdcValueCode() {
		return parentUdcValueCode;
	}

	// Setters return this so that calls can be chained.
	public SysPlatformUdcValueDO setAppCode(final String appCode) {
		this.appCode = appCode;
		return this;
	}

	public SysPlatformUdcValueDO setUdcCode(final String udcCode) {
		this.udcCode = udcCode;
		return this;
	}

	public SysPlatformUdcValueDO setUdcValueCode(final String udcValueCode) {
		this.udcValueCode = udcValueCode;
		return this;
	}

	public SysPlatformUdcValueDO setUdcValueName(final String udcValueName) {
		this.udcValueName = udcValueName;
		return this;
	}

	public SysPlatformUdcValueDO setValueAliasName(final String valueAliasName) {
		this.valueAliasName = valueAliasName;
		return this;
	}

	public SysPlatformUdcValueDO setUdcOrder(final Integer udcOrder) {
		this.udcOrder = udcOrder;
		return this;
	}

	public SysPlatformUdcValueDO setAllowStart(final Boolean allowStart) {
		this.allowStart = allowStart;
		return this;
	}

	public SysPlatformUdcValueDO setUdcValueDescribe(final String udcValueDescribe) {
		this.udcValueDescribe = udcValueDescribe;
		return this;
	}

	public SysPlatformUdcValueDO setAllowDefault(final Boolean allowDefault) {
		this.allowDefault = allowDefault;
		return this;
	}

	public SysPlatformUdcValueDO setParentUdcValueCode(final String parentUdcValueCode) {
		this.parentUdcValueCode = parentUdcValueCode;
		return this;
	}

	// Only the fields declared in this class are printed; the ID and other inherited fields do not
	// appear.
	@Override
	public String toString() {
		return "SysPlatformUdcValueDO(appCode=" + this.getAppCode() + ", udcCode=" + this.getUdcCode() + ", udcValueCode=" + this.getUdcValueCode() + ", udcValueName=" + this.getUdcValueName() + ", valueAliasName=" + this.getValueAliasName() + ", udcOrder=" + this.getUdcOrder() + ", allowStart=" + this.getAllowStart() + ", udcValueDescribe=" + this.getUdcValueDescribe() + ", allowDefault=" + this.getAllowDefault() + ", parentUdcValueCode=" + this.getParentUdcValueCode() + ")";
	}
}
