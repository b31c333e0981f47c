/*
 * Describes one operation of a business object: its app and object codes, permission reference,
 * and the API URL and request method. The permission flags are Boolean wrappers, so each may be
 * null when unset.
 */
package com.dradanex.cloudt.system.dto;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 
 * 业务操作数据
 *
 */
@Setter
@Getter
public class SysBusinessOperationDTO implements Serializable {

	/**
	 * Java serialization checks this id only for this class, so sharing a near value with the
	 * business object DTO has no effect.
	 */
	private static final long serialVersionUID = 4852768677101606464L;

	/**
	 * 操作所属应用编码
	 */
	private String appCode; 
	
	/**
	 * 操作所属业务对象编码
	 */
	private String businessObjectCode;

	
	/**
	 * 操作编码
	 */
	private String operationCode; 
	
	/**
	 * 操作名称
	 */
	private String operationDescription; 

	/**
	 * 操作权限标识
	 */
	private String permissionRef; 

	/**
	 * 接口权限是否启用
	 */
	private Boolean permissionEnabled; 
	
	/**
	 * 是否需要字段权限过滤
	 */
	private Boolean fieldPermissionAutoFilter; 
	
	/**
	 * 操作接口地址
	 */
	private String apiUrl; 

	/**
	 * 操作接口方法提交方式
	 */
	private String apiMethod; 
	
}
