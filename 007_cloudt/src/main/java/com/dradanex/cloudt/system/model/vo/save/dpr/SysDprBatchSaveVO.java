/*
 * Groups a batch data-permission save for one role: the menu and API pairs involved, optional
 * custom row rules, and a strategy string. Validation requires the role ID and a non-empty menu
 * and API list. @Valid applies the nested classes' own constraints to each entry.
 */
package com.dradanex.cloudt.system.model.vo.save.dpr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel(description = "数据权限批量保存信息")
@Data
public class SysDprBatchSaveVO implements Serializable{

    private static final long serialVersionUID = -8220968718281066642L;

    @ApiModelProperty(value = "角色ID", position = 1, required = true)
    @NotNull(message = "角色ID为空")
    private Long roleId;

    @ApiModelProperty(value = "菜单API信息", position = 2, required = true)
    @NotEmpty(message = "菜单API为空")
    @Valid
    private List<MenuApiSaveVO> menuApiList;

    @ApiModelProperty(value = "自定义规则列表", position = 3)
    @Valid
    private List<SysDprApiCustomRuleSaveVO> customRuleList;

    /**
     * Taken as free text: nothing in this class limits it to the listed strategies or applies the
     * default.
     */
    @ApiModelProperty(value = "保存策略(APPEND: 直接追加规则，默认策略; CLEAR: 清空原有策略; REPLACE: 替换原有策略)", position = 4)
    private String saveStrategy;

    /**
     * The explicit model name keeps this nested type's schema separate from other classes whose
     * simple name is MenuApiSaveVO in the generated docs.
     */
    @ApiModel(value = "SysDprBatchSaveVO_MenuApiSaveVO", description = "菜单接口信息")
    @Data
    public static class MenuApiSaveVO implements Serializable{
        private static final long serialVersionUID = 1L;

        @ApiModelProperty(value = "菜单编码", position = 1, required = true)
        @NotBlank(message = "菜单编码为空")
        private String menuCode;

        @ApiModelProperty(value = "接口编码", position = 2, required = true)
        @NotBlank(message = "接口编码为空")
        private String apiCode;
    }
}
