/*
 * Carries the optional filters for a paged, ordered query of employee group items, with paging and
 * ordering fields coming from the inherited query parameter type.
 */
package com.dradanex.cloudt.system.dto.req;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 员工组关联项分页查询参数
 */
@ApiModel
@Data
@EqualsAndHashCode(callSuper = true)
public class SysEmployeeGroupItemPageParamVO extends AbstractOrderQueryParam {

    /**
     * None of these filters has a validation annotation, so each may be left null; because
     * callSuper is true, the generated equals and hashCode also compare the inherited paging and
     * ordering fields.
     */
    @ApiModelProperty(value = "员工组ID")
    private Long employeeGroupId;

    @ApiModelProperty(value = "范围类型")
    private String itemScopeType;

    @ApiModelProperty(value = "编码")
    private String itemScopeCode;

    @ApiModelProperty(value = "名称")
    private String itemScopeName;

    @ApiModelProperty(value = "别名")
    private String itemScopeNameAlias;

    @ApiModelProperty(value = "父级节点编码")
    private String itemScopeParentCode;

    @ApiModelProperty(value = "父级节点编码")
    private String itemScopeParentName;

    @ApiModelProperty(value = "描述")
    private String itemScopeDescription;

    @ApiModelProperty(value = "状态")
    private String itemScopeStatus;

}
