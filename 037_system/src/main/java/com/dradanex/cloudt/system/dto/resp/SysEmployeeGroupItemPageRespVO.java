/*
 * Carries one employee group scope item as a row of a paged response, holding the group ID plus
 * the item's scope type, code, name, alias, parent, description and status as strings. Lombok
 * @Data generates the accessors, and equals and hashCode also compare the fields inherited from
 * BaseViewModel.
 */
package com.dradanex.cloudt.system.dto.resp;

import com.dradanex.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel
public class SysEmployeeGroupItemPageRespVO extends BaseViewModel {


    private static final long serialVersionUID = 1L;

    /**
     * The ID is written to JSON as a string, so 64-bit IDs above 2^53 keep every digit in
     * JavaScript clients that read numbers as doubles.
     */
    @ApiModelProperty("员工组ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long employeeGroupId;

    @ApiModelProperty("范围类型")
    private String itemScopeType;

    @ApiModelProperty("编码")
    private String itemScopeCode;

    @ApiModelProperty("名称")
    private String itemScopeName;

    @ApiModelProperty("别名")
    private String itemScopeNameAlias;

    @ApiModelProperty("父级节点编码")
    private String itemScopeParentCode;

    @ApiModelProperty("父级节点编码")
    private String itemScopeParentName;

    @ApiModelProperty("描述")
    private String itemScopeDescription;

    @ApiModelProperty("状态")
    private String itemScopeStatus;
}
