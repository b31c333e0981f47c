/*
 * Request to copy permissions from one role to a set of target roles, optionally narrowed to one
 * application code, with a merge flag.
 */
package com.dradanex.cloudt.system.model.vo.save.role;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Set;

import javax.validation.constraints.NotNull;

@Getter
@Setter
public class RolePermissionCopySaveVO implements Serializable {

    private static final long serialVersionUID = 6456214928613483526L;

    @NotNull(message = "原角色ID为空")
    @ApiModelProperty(value = "原角色ID", required = true, position = 1)
    private Long originalRoleId;

    @NotNull(message = "目标角色ID为空")
    @ApiModelProperty(value = "目标角色ID", required = true, position = 2)
    private Set<Long> targetIds;

    /**
     * The annotation says an empty value covers every application.
     */
    @ApiModelProperty(value = "应用编码，为空的话是所有应用", position = 3)
    private String appCode;

    @ApiModelProperty(value = "是否合并权限，true：合并，false：清空原有的，默认true", position = 4)
    private Boolean merge;

}
