/*
 * Save request that ties a role, app, menu code and API to a string of column fields, plus whether
 * those columns are permitted. All six fields are @NotNull, which is checked only when bean
 * validation runs; Lombok generates the accessors.
 */
package com.dradanex.cloudt.system.model.vo.save.dpr;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * @Description: 用户角色的API有权限的列字段保存
 */
@Data
public class SysDprRoleApiDataColumnRuleFieldsSaveVO {

    @ApiModelProperty("（非空）角色id")
    @NotNull
    Long roleId;

    @ApiModelProperty("（非空）应用id")
    @NotNull
    Long appId;

    @ApiModelProperty("（非空）菜单编码-因有自定义菜单，采用编码")
    @NotNull
    String menuCode;

    @ApiModelProperty("（非空）APIid")
    @NotNull
    Long apiId;

    @ApiModelProperty("（非空）列字段字符串")
    @NotNull
    String columnFields;

    @ApiModelProperty("列字段是否有权限")
    @NotNull
    Boolean columnFieldsExists;

}
