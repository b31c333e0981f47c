/*
 * Response model for the current employee: account, personal and employment fields plus a nested
 * organization block, with Swagger annotations describing each field and Lombok generating the
 * accessors.
 */
package com.dradanex.cloudt.system.model.vo.resp.index;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
public class CurrentEmployeeRespVO implements Serializable {

	/**
	 * Fixed so serialized instances stay compatible across builds; changing it makes earlier
	 * serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1385056450701088651L;

	@ApiModelProperty(value = "员工ID", position = 1)
	private Long id;

	@ApiModelProperty(value = "员工账号ID", position = 2)
	private Long userId;

	@ApiModelProperty(value = "员工账号", position = 3)
	private String username;

	@ApiModelProperty(value = "员工姓名", position = 4)
	private String fullName;

	@ApiModelProperty(value = "员工编号", position = 5)
	private String code;

	@ApiModelProperty(value = "员工类型", position = 6)
	private String type;
	/**
	 * Has no Swagger annotation, so it gets no documented description or position, though Lombok
	 * still generates its accessors.
	 */
	private String typeName;

	@ApiModelProperty(value = "职务", position = 7)
	private String duty;

	@ApiModelProperty(value = "照片的文件编码", position = 8)
	private String photo;

	/**
	 * LocalDateTime carries no time zone or offset.
	 */
	@ApiModelProperty(value = "入职时间", position = 9)
	private LocalDateTime joinTime;

	/**
	 * Wrapper Boolean, so null (not set) is distinct from false.
	 */
	@ApiModelProperty(value = "是否在职", position = 10)
	private Boolean served;

	@ApiModelProperty(value = "是否启用", position = 11)
	private Boolean enabled;

	@ApiModelProperty(value = "组织信息", position = 12)
	private EmployeeOrg orgInfo;

	/**
	 * Static nested class, so it is created without an outer instance; the ApiModel name keeps its
	 * documented model name unique.
	 */
	@Data
	@ApiModel(value = "CurrentEmployeeRespVO_EmployeeOrg", description = "员工组织")
	public static class EmployeeOrg implements Serializable {

		private static final long serialVersionUID = -1315149622343919767L;

		@ApiModelProperty(value = "组织ID", position = 1)
		private Long orgId;

		@ApiModelProperty(value = "组织编码", position = 2)
		private String orgCode;

		@ApiModelProperty(value = "组织名称", position = 3)
		private String orgName;

		@ApiModelProperty(value = "组织所属公司的组织ID", position = 4)
		private Long companyOrgId;

		@ApiModelProperty(value = "组织所属公司的组织编码", position = 5)
		private String companyOrgCode;

		@ApiModelProperty(value = "组织所属公司的组织名称", position = 6)
		private String companyOrgName;

		@ApiModelProperty(value = "领导ID", position = 7)
		private Long leaderId;

		@ApiModelProperty(value = "领导编码", position = 8)
		private String leaderCode;

		@ApiModelProperty(value = "领导的账号ID", position = 9)
		private Long leaderUserId;

		@ApiModelProperty(value = "领导的账号", position = 7)
		private String leaderUsername;

		@ApiModelProperty(value = "领导ID", position = 7)
		private String leaderFullName;

	}

}
