/*
 * Identifies one role, application, menu and API combination. All four fields carry Bean
 * Validation constraints, which apply only where the object is validated.
 */
package com.dradanex.cloudt.system.model.vo.query.dpr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 查询角色-应用-菜单-接口的行列规则
 */
@Data
@ApiModel(value = "角色API数据规则查询参数")
public class SysDprRoleApiDataRuleListQueryVO {

    @ApiModelProperty(value = "（非空）角色id", required = true)
    @NotNull
    private Long roleId;

    @ApiModelProperty(value = "（非空）应用id", required = true)
    @NotNull
    private Long appId;

    @ApiModelProperty(value = "（非空）菜单编码", required = true)
    @NotBlank
    private String menuCode;

    @ApiModelProperty(value = "（非空）APIid", required = true)
    @NotNull
    private Long apiId;
}
