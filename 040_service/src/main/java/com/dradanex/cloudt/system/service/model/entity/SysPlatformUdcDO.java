/*
 * Maps one UDC definition to sys_platform_udc, where the unique constraint rejects a second row
 * with the same app code, UDC code and tenant. Hibernate writes only non-null columns on insert
 * and only changed columns on update. The @Where clause hides from entity queries every row whose
 * delete_flag is set to anything other than 0 or null. Equality follows the database ID and looks
 * through Hibernate proxies.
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
@Table(name = "sys_platform_udc", uniqueConstraints = {
        @UniqueConstraint(columnNames = {"appCode", "udcCode", "tenantId"})
})
@org.hibernate.annotations.Table(appliesTo = "sys_platform_udc", comment = "平台应用udc")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "sys_platform_udc", description = "平台应用udc")
public class SysPlatformUdcDO extends BaseStdModel {

	private static final long serialVersionUID = 2101175752025256218L;

	@Comment("应用编码")
	@Column(nullable = true)
	private String appCode;

	@Comment("编码")
	@Column(nullable = true)
	private String udcCode;

	@Comment("名称")
	@Column(nullable = true)
	private String udcName;

	// Boolean wrapper, so the flag may be null; with @DynamicInsert a null value is left out of
	// the INSERT, and any database-side default for the column then applies.
	@Comment(value = "允许编辑", defaultValue = "1")
	@Column
	private Boolean allowUpdate;

	@Comment(value = "允许新增值", defaultValue = "1")
	@Column
	private Boolean allowAddValue;

	@Comment(value = "描述")
	@Column
	private String udcDescribe;

	// The parent is referenced by its code string rather than by a mapped relation, so JPA does
	// not load or check the parent UDC.
	@Comment(value = "上级UDC编码")
	@Column
	private String parentUdcCode;

	// JPA needs this no-argument constructor to create instances when it reads rows.
	public SysPlatformUdcDO() {
	}

	// Classes are compared as Hibernate resolves them, so a lazy proxy equals the loaded instance
	// of the same row; an entity whose ID is still null equals only itself.
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) return false;
		SysPlatformUdcDO that = (SysPlatformUdcDO) o;
		return getId() != null && Objects.equals(getId(), that.getId());
	}

	// Every instance returns the same hash, so the value does not change when the ID is assigned
	// on persist, and a hash set holding an unsaved entity still finds it after saving.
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

	public String getUdcName() {
		return udcName;
	}

	public Boolean getAllowUpdate() {
		return allowUpdate;
	}

	public Boolean getAllowAddValue() {
		return allowAddValue;
	}

	public String getUdcDescribe() {
		return udcDescribe;
	}

	public String getParentUdcCode() {
		return parentUdcCode;
	}

	// Setters return this so that calls can be chained.
	public SysPlatformUdcDO setAppCode(final String appCode) {
		this.appCode = appCode;
		return this;
	}

	public SysPlatformUdcDO setUdcCode(final String udcCode) {
		this.udcCode = udcCode;
		return this;
	}

	public SysPlatformUdcDO setUdcName(final String udcName) {
		this.udcName = udcName;
		return this;
	}

	public SysPlatformUdcDO setAllowUpdate(final Boolean allowUpdate) {
		this.allowUpdate = allowUpdate;
		return this;
	}

	public SysPlatformUdcDO setAllowAddValue(final Boolean allowAddValue) {
		this.allowAddValue = allowAddValue;
		return this;
	}

	public SysPlatformUdcDO setUdcDescribe(final String udcDescribe) {
		this.udcDescribe = udcDescribe;
		return this;
	}

	public SysPlatformUdcDO setParentUdcCode(final String parentUdcCode) {
		this.parentUdcCode = parentUdcCode;
		return this;
	}

	@Override
	public String toString() {
		return "SysPlatformUdcDO(appCode=" + this.getAppCode() + ", udcCode=" + this.getUdcCode() + ", udcName=" + this.getUdcName() + ", allowUpdate=" + this.getAllowUpdate() + ", allowAddValue=" + this.getAllowAddValue() + ", udcDescribe=" + this.getUdcDescribe() + ", parentUdcCode=" + this.getParentUdcCode() + ")";
	}
}
