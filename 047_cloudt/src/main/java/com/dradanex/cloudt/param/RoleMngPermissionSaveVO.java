/*
 * Request body that names an application, a role and that role's per-item permissions, checked by
 * Bean Validation: a null, empty or whitespace-only appCode or a null roleId is rejected.
 */
package com.dradanex.cloudt.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class RoleMngPermissionSaveVO implements Serializable {

    @ApiModelProperty(value = "应用编码",position = 1,required = true)
    @NotBlank(message = "应用编码为空")
    private String appCode;

    @Valid
    @ApiModelProperty(value = "权限列表",position = 2)
    private List<RoleItemPermissionSaveVO> permissionList;

    @ApiModelProperty(value = "角色ID",position = 3)
    @NotNull(message = "角色ID为空")
    private Long roleId;
}
