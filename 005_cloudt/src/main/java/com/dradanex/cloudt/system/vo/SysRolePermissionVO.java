/*
 * Serializable link between one role ID and one permission ID. Setters return the object, so calls
 * chain, as in setRoleId(1L).setPermissionId(2L).
 */
package com.dradanex.cloudt.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@Accessors(chain = true)
@ToString
@NoArgsConstructor
@ApiModel(value = "角色权限关联表", description = "角色权限关联表")
public class SysRolePermissionVO implements Serializable {
    private static final long serialVersionUID = 6809202611911165338L;

    @ApiModelProperty(value = "角色ID")
    Long roleId;
    @ApiModelProperty(value = "权限ID")
    Long permissionId;
}
