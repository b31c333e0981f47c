/*
 * Carries one scope entry of an employee group as request data, with Lombok @Data generating its
 * accessors, equals, hashCode and toString. Its constraints take effect only when a Bean
 * Validation validator checks the object, for example through @Valid.
 */
package com.dradanex.cloudt.system.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

@Data
@ApiModel
public class SysEmployeeGroupItemSaveVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * No constraint here, so a null id passes validation.
     */
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;
    /**
     * Also unconstrained, so the group link may be null after validation.
     */
    @ApiModelProperty(value = "员工组ID")
    private Long employeeGroupId;
    @ApiModelProperty(value = "范围类型")
    @NotBlank(message = "范围类型不能为空")
    @Size(max = 255, message = "itemScopeType最大长度不得超过255")
    private String itemScopeType;
    @ApiModelProperty(value = "编码")
    @NotBlank(message = "编码不能为空")
    @Size(max = 255, message = "itemScopeCode最大长度不得超过255")
    private String itemScopeCode;
    @ApiModelProperty(value = "名称")
    @NotBlank(message = "名称不能为空")
    @Size(max = 255, message = "itemScopeName最大长度不得超过255")
    private String itemScopeName;
    @ApiModelProperty(value = "别名")
    @NotBlank(message = "别名不能为空")
    @Size(max = 255, message = "itemScopeNameAlias最大长度不得超过255")
    private String itemScopeNameAlias;
    @ApiModelProperty(value = "父级节点编码")
    @NotBlank(message = "父级节点编码不能为空")
    @Size(max = 255, message = "itemScopeParentCode最大长度不得超过255")
    private String itemScopeParentCode;
    @ApiModelProperty(value = "父级节点编码")
    @NotBlank(message = "父级节点编码不能为空")
    @Size(max = 255, message = "itemScopeParentName最大长度不得超过255")
    private String itemScopeParentName;
    @ApiModelProperty(value = "描述")
    @NotBlank(message = "描述不能为空")
    @Size(max = 255, message = "itemScopeDescription最大长度不得超过255")
    private String itemScopeDescription;
    @ApiModelProperty(value = "状态")
    @NotBlank(message = "状态不能为空")
    @Size(max = 255, message = "itemScopeStatus最大长度不得超过255")
    private String itemScopeStatus;
}
