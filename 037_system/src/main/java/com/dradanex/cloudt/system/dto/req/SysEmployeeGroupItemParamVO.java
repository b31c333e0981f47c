/*
 * Holds one employee group item for input, checked by Bean Validation once a validator runs on it:
 * the group ID must be non-null and every scope string must be non-blank and at most 255
 * characters.
 */
package com.dradanex.cloudt.system.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * @Description 员工组关联项参数
 */
@ApiModel
@Data
public class SysEmployeeGroupItemParamVO implements Serializable {

    /**
     * 序列ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * This field has no constraint, so it may be null and still pass validation.
     */
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    @ApiModelProperty(value = "员工组ID")
    @NotNull(message = "员工组ID不能为空")
    private Long employeeGroupId;

    /**
     * NotBlank rejects null, empty and whitespace-only strings, and Size counts characters, so a
     * value of 255 characters passes while one of 256 fails with this message.
     */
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

    /**
     * The description is required as well, so an entry with an empty or blank description is
     * rejected before any other processing.
     */
    @ApiModelProperty(value = "描述")
    @NotBlank(message = "描述不能为空")
    @Size(max = 255, message = "itemScopeDescription最大长度不得超过255")
    private String itemScopeDescription;

    @ApiModelProperty(value = "状态")
    @NotBlank(message = "状态不能为空")
    @Size(max = 255, message = "itemScopeStatus最大长度不得超过255")
    private String itemScopeStatus;

}
