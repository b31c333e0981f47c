/*
 * Holds one business object for serialization: its app code, code, name and entity class name,
 * plus lists of its operations and parameters. Lombok generates all getters and setters, so fields
 * stay null until set.
 */
package com.dradanex.cloudt.system.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 
 * 业务对象数据
 *
 */
@Setter
@Getter
public class SysBusinessObjectDTO implements Serializable {

	/**
	 * Fixed serialization version id; changing it breaks reading previously serialized instances.
	 */
	private static final long serialVersionUID = 4852768677101606463L;
	
	/**
	 * 业务对象所属应用
	 */
	private String appCode; 
	
	/**
	 * 业务对象编码
	 */
	private String code;
	
	/**
	 * 业务对象名称
	 */
	private String name;
	
	/**
	 * 业务对象实体类名称
	 */
	private String entityClassName;
	
	/**
	 * 支持的操作列表
	 */
	private List<SysBusinessOperationDTO> operationList;

	/**
	 * 参数列表
	 */
	private List<SysBusinessParamDTO> paramList;
}
