/*
 * Role linked to a position; it adds nothing to the id, code and name of its parent type.
 */
package com.dradanex.cloudt.system.model.vo.query.position;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 岗位关联的角色
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "岗位关联的角色")
public class RoleVo extends IdCodeNameParam {
    private static final long serialVersionUID = 1L;
}
