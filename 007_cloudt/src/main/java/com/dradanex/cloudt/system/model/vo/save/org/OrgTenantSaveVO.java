/*
 * Carries the organization and administrator to save as a tenant organization, plus an enabled
 * flag; only the organization ID is validated.
 */
package com.dradanex.cloudt.system.model.vo.save.org;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * <p>说明：保存租户组织的信息</p>
 */
@Data
@ApiModel(description = "保存租户组织信息")
public class OrgTenantSaveVO implements Serializable {
    private static final long serialVersionUID = 8932666450505459628L;

    @ApiModelProperty(value = "组织ID", required = true, position = 1)
    @NotNull(message = "组织ID为空")
    private Long orgId;

    @ApiModelProperty(value = "管理员ID", position = 2)
    private Long adminUserId;

    /**
     * Nothing in this class assigns a value, so an omitted flag stays null in this object.
     */
    @ApiModelProperty(value = "是否启用，默认是", position = 3)
    private Boolean enabled;
}
