/*
 * Describes one scope entry that belongs to an employee group, linked by the group id. The entry's
 * type, code, name, alias, parent node code and name, description and status are all held as plain
 * strings.
 */
package com.dradanex.cloudt.system.dto;

import com.dradanex.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality covers the inherited BaseViewModel state plus these nine fields. employeeGroupId is
 * written to JSON as a string, so an id such as 9007199254740993 keeps its last digit in
 * JavaScript clients.
 */
@Data
@EqualsAndHashCode(callSuper=true)
@ApiModel
public class SysEmployeeGroupItemDTO extends BaseViewModel {
    private static final long serialVersionUID = 1L;

    /* 员工组ID */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "员工组ID")
    private Long employeeGroupId;

    /*  范围类型 */
    @ApiModelProperty(value = "范围类型")
    private String  itemScopeType;

    /* 编码 */
    @ApiModelProperty(value = "编码")
    private String itemScopeCode;

    /* 名称 */
    @ApiModelProperty(value = "名称")
    private String itemScopeName;

    /* 别名  */
    @ApiModelProperty(value = "别名")
    private String itemScopeNameAlias;

    /* 父级节点编码  */
    @ApiModelProperty(value = "父级节点编码")
    private String itemScopeParentCode;

    /* 父级节点名称  */
    @ApiModelProperty(value = "父级节点编码")
    private String itemScopeParentName;
    /*  描述 */
    @ApiModelProperty(value = "描述")
    private String itemScopeDescription;
    /*  状态 */
    @ApiModelProperty(value = "状态")
    private String itemScopeStatus;

}
