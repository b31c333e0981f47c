/*
 * Carries one application code together with the permission entries to save for it. Lombok
 * generates equals, hashCode, toString and both constructors, and the getters and setters are
 * written out.
 */
package com.dradanex.cloudt.system.service.model.bo;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * <p>Title: SysAppPermissionSaveBO </p>
 * <p>Description: 应用权限参数</p>
 */
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class SysAppPermissionSaveBO {
	/**
	 * 应用编码
	 */
	private String appCode;

	/**
	 * 权限列表
	 */
	private List<SysPermissionSaveBO> permissionList;

	public String getAppCode() {
		return appCode;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made by the caller show up in this
	 * object and in its equals and hashCode.
	 */
	public List<SysPermissionSaveBO> getPermissionList() {
		return permissionList;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	/**
	 * Keeps the given reference as is; null is accepted and is not replaced with an empty list.
	 */
	public void setPermissionList(List<SysPermissionSaveBO> permissionList) {
		this.permissionList = permissionList;
	}
}
