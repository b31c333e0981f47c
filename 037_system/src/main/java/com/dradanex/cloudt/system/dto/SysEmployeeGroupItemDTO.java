/*
 * Holds one scope item of an employee group: the group id plus the item's type, code, names,
 * parent, description and status as strings. Lombok @Data generates the accessors, and equals and
 * hashCode also compare the inherited BaseViewModel fields.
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
 * ToStringSerializer writes employeeGroupId to JSON as a quoted string, which keeps ids beyond
 * JavaScript's safe integer range exact.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel
public class SysEmployeeGroupItemDTO extends BaseViewModel {
    private static final long serialVersionUID = 1L;

    /**
     * 员工组ID
     */
    @ApiModelProperty("员工组ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long employeeGroupId;

    /**
     * 范围类型
     */
    @ApiModelProperty("范围类型")
    private String itemScopeType;

    /**
     * 编码
     */
    @ApiModelProperty("编码")
    private String itemScopeCode;

    /**
     * 名称
     */
    @ApiModelProperty("名称")
    private String itemScopeName;

    /**
     * 别名
     */
    @ApiModelProperty("别名")
    private String itemScopeNameAlias;

    /**
     * 父级节点编码
     */
    @ApiModelProperty("父级节点编码")
    private String itemScopeParentCode;

    /**
     * 父级节点名称
     */
    @ApiModelProperty("父级节点编码")
    private String itemScopeParentName;

    /**
     * 描述
     */
    @ApiModelProperty("描述")
    private String itemScopeDescription;

    /**
     * 状态
     */
    @ApiModelProperty("状态")
    private String itemScopeStatus;
}
