package com.dradanex.cloudt.system.modules.orgtree.model.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * @description: 新增该节点员工参数
 */
@Getter
@Setter
public class BuTreeNodeEmployeeParam {

    /**
     * 组织树ID
     */
    @ApiModelProperty(value = "组织树ID")
    @NotNull(message = "组织树ID为空")
    private Long buTreeId;

    /**
     * 组织ID
     */
    @ApiModelProperty(value = "组织ID")
    @NotNull(message = "组织ID为空")
    private Long buId;

    /**
     * 组织编号
     */
    @ApiModelProperty(value = "组织编号")
    private String buCode;

    /**
     * 员工id
     */
    @ApiModelProperty(value = "员工id")
    @NotEmpty(message = "员工ID为空")
    private List<Long> employeeId;

}
