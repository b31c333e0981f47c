/*
 * Role search criteria by code and name, added to the ordering fields inherited from
 * AbstractOrderQueryParam. equals and hashCode include those inherited fields.
 */
package com.dradanex.cloudt.system.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 角色查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "角色查询参数")
public class SysRoleQueryParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("角色编码")
    private String code;

    @ApiModelProperty("角色名称")
    private String name;
}
