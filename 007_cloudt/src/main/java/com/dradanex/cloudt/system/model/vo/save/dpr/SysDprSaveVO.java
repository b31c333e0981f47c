/*
 * Carries one role's data-permission settings for a single menu and API in a save request. Bean
 * validation rejects a null role ID or a blank menu or API code. `@Valid` then carries validation
 * into each custom-rule and field entry. Lombok `@Data` generates the accessors, `equals`,
 * `hashCode` and `toString`.
 */
package com.dradanex.cloudt.system.model.vo.save.dpr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@ApiModel(description = "数据权限保存信息")
public class SysDprSaveVO implements Serializable {

    private static final long serialVersionUID = -8220968718281066641L;

    @ApiModelProperty(value = "角色ID", position = 1, required = true)
    @NotNull(message = "角色ID为空")
    private Long roleId;

    @ApiModelProperty(value = "菜单编码", position = 2, required = true)
    @NotBlank(message = "菜单编码为空")
    private String menuCode;

    @ApiModelProperty(value = "接口编码", position = 3, required = true)
    @NotBlank(message = "接口编码为空")
    private String apiCode;

    /**
     * No constraint applies here, so a null or empty range passes validation.
     */
    @ApiModelProperty(value = "数据范围", position = 4)
    private String range;

    /**
     * Cascaded validation checks each element's own constraints, but a null list is skipped, not
     * rejected.
     */
    @ApiModelProperty(value = "自定义规则列表", position = 5)
    @Valid
    private List<SysDprApiCustomRuleSaveVO> customRuleList;

    @ApiModelProperty(value = "字段权限列表", position = 6)
    @Valid
    private List<SysDprApiFieldSaveVO> fieldList;
}
