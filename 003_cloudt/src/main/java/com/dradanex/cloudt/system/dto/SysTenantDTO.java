/*
 * Carries one tenant's settings: its code and name, admin user, type, isolation strategy,
 * initialization flag, domains, data source and schema, industry, customer type and app codes.
 * Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.dto;

import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;
import com.dradanex.cloudt.common.constant.TenantType;
import lombok.Data;

import java.io.Serializable;
import java.util.Set;

/**
 * @description : 租户DTO
 **/
@Data
public class SysTenantDTO implements Serializable {

	private static final long serialVersionUID = -9133437108576656370L;

	private Long id;

	/**
	 * 租户编码
	 */
	private String tenantCode;

	/**
	 * 租户名称
	 */
	private String tenantName;

	/**
	 * 对应的租户管理员系统用户ID
	 */
	private Long sysUserId;

	/**
	 * 租户类型
	 *
	 * @see com.dradanex.cloudt.common.constant.TenantType
	 */
	private TenantType type;

	/**
	 * 租户隔离模式
	 */
	private TenantIsolateStrategy isolationStrategy;

	/**
	 * 租户库表是否初始化
	 */
	private Boolean dbInitialized;

	/**
	 * 租户域名
	 */
	private String tenantDomain;
	/**
	 * 客户域名
	 */
	private String customDomain;

	/**
	 * 租户使用的数据源ID
	 */
	private Long databaseSourceId;

	/**
	 * 租户使用的schema
	 */
	private String schemaName;

	/**
	 * 行业
	 */
	private String industry;

	/**
	 * 客户类型
	 */
	private String customer;

	/**
	 * Held as a set, so each code appears at most once and the type implies no order.
	 */
	private Set<String> appCodes;
}
