/*
 * Holds the fields for creating or updating a role, with Swagger annotations describing each
 * property for the API documentation in the order set by position. Lombok's @Data generates
 * accessors, equals, hashCode and toString. serialVersionUID is fixed so serialized forms stay
 * compatible while the fields are unchanged.
 */
package com.dradanex.cloudt.system.service.model.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 角色保存信息
 */
@ApiModel(description = "角色保存信息")
@Data
public class SysRoleSaveBO implements Serializable {
    private static final long serialVersionUID = -7747405574857869206L;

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

    @ApiModelProperty(value = "角色分类", position = 6)
    private String businessKey;

    @ApiModelProperty(value = "备注", position = 7)
    private String remark;

    @ApiModelProperty(value = "归属类型", position = 8)
    private String type;

    @ApiModelProperty(value = "归属者标识", position = 9)
    private String typeId;
}
