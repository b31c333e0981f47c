/*
 * Serializable link between one user ID and one role ID that extends BaseViewModel. Lombok makes
 * setters return the object, so calls chain.
 */
package com.dradanex.cloudt.system.vo;

import com.dradanex.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ToString
@NoArgsConstructor
@ApiModel(value = "用户角色关联表", description = "用户角色关联表")
public class SysUserRoleVO extends BaseViewModel implements Serializable {
    private static final long serialVersionUID = -8777065721688751524L;

    @ApiModelProperty(value = "用户ID")
    Long userId;
    @ApiModelProperty(value = "角色ID")
    Long roleId;
}
