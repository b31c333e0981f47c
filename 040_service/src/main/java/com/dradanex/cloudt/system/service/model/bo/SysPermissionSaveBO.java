/*
 * Pair of permission code and node type used when saving a permission. Lombok provides a
 * constructor with both fields and one with none.
 */
package com.dradanex.cloudt.system.service.model.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * <p>Title: SysPermissionSaveBO </p>
 * <p>Description: 权限保存参数</p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SysPermissionSaveBO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 权限编码
	 */
	private String code;

	/**
	 * 节点类型
	 */
	private String nodeType;
}
