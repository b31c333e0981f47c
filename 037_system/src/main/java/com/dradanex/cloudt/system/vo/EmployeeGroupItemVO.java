/*
 * Carries one product-scope entry of an employee group (a tag, brand or category) as a
 * serializable, Swagger-documented data object whose accessors Lombok generates.
 */
package com.dradanex.cloudt.system.vo;

import com.dradanex.cloudt.system.constant.EmployeeGroupItemTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 员工组商品范围
 *
 */
@Data
@ApiModel(description = "员工组商品范围")
public class EmployeeGroupItemVO implements Serializable {

    /**
     * A fixed version id keeps serialized forms compatible across recompiles.
     */
    private static final long serialVersionUID = 6783701691521938649L;

    @ApiModelProperty(value = "员工组ID")
    private Long employeeGroupId;

    /**
     * {@link EmployeeGroupItemTypeEnum}
     */
    @ApiModelProperty(value = "范围类型 Tag标签 Brand品牌 Category品类")
    private EmployeeGroupItemTypeEnum itemScopeType;

    @ApiModelProperty(value = "编码")
    private String itemScopeCode;

    @ApiModelProperty(value = "名称")
    private String itemScopeName;

    @ApiModelProperty(value = "别名")
    private String itemScopeNameAlias;

    /**
     * The parent code and name point to this entry's parent node.
     */
    @ApiModelProperty(value = "父级节点编码")
    private String itemScopeParentCode;

    @ApiModelProperty(value = "父级节点名称")
    private String itemScopeParentName;

    @ApiModelProperty(value = "描述")
    private String itemScopeDescription;

    /**
     * Status is held as a string, "0" disabled or "1" enabled, not as a number.
     */
    @ApiModelProperty(value = "状态 0禁用 1启用")
    private String itemScopeStatus;

}
