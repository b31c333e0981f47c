/*
 * Carries a role to create or update with its code, name, group, enablement, category and remark.
 * No field carries a validation constraint, so blank values reach the service unchecked.
 */
package com.dradanex.cloudt.system.model.vo.save.role;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 角色保存信息
 */
@ApiModel(description = "角色保存信息")
@Data
public class RoleSaveVO implements Serializable {
    private static final long serialVersionUID = 1461639057033413281L;

    @ApiModelProperty(value = "角色ID，为空时新增", position = 1)
    private Long id;

    @ApiModelProperty(value = "角色编码", position = 2)
    private String code;

    @ApiModelProperty(value = "角色名称", position = 3)
    private String name;

    @ApiModelProperty(value = "角色组ID", position = 4)
    private Long groupId;

    @ApiModelProperty(value = "是否启用", position = 5)
    private Boolean enabled;

    /**
     * The role category travels in businessKey, the same as in the copy request.
     */
    @ApiModelProperty(value = "角色分类", position = 6)
    private String businessKey;

    @ApiModelProperty(value = "备注", position = 7)
    private String remark;
}
