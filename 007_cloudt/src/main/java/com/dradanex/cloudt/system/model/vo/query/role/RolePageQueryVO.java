/*
 * Carries the filters of a paged role query: code, name, role category, enabled state and role
 * group. These sit on top of the parameters inherited from AbstractOrderQueryParam. Lombok's @Data
 * supplies the accessors. Because of callSuper = true, equals and hashCode also compare the
 * inherited fields, so two queries with the same filters but different inherited settings differ.
 */
package com.dradanex.cloudt.system.model.vo.query.role;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 角色分页查询
 */
@ApiModel(description = "角色分页查询")
@Data
@EqualsAndHashCode(callSuper = true)
public class RolePageQueryVO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "角色编码", position = 1)
    private String code;

    @ApiModelProperty(value = "角色名称", position = 2)
    private String name;

    @ApiModelProperty(value = "角色分类，[UDC]cloudt-system:roleBusiness", position = 3)
    private String businessKey;

    @ApiModelProperty(value = "是否启用", position = 4)
    private Boolean enabled;

    @ApiModelProperty(value = "角色组ID，-1时含未分组的角色", position = 5)
    private Long groupId;
}
