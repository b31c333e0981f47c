/*
 * Groups a role's permissions under one application code for saving. appCode must be non-blank,
 * and @Valid on the list cascades validation into each RolePermissionSaveVO element.
 */
package com.dradanex.cloudt.system.model.vo.save.role;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

@ApiModel(description = "角色关联的权限信息")
@Data
@EqualsAndHashCode
@ToString
public class RoleAppPermissionSaveVO implements Serializable {

	private static final long serialVersionUID = 801497286598895434L;

	@ApiModelProperty(value = "应用编码", position = 1, required = true)
	@NotBlank(message = "应用编码为空")
	private String appCode;

	@ApiModelProperty(value = "权限列表", position = 2)
	@Valid
	private List<RolePermissionSaveVO> permissionList;
}
