package com.dradanex.cloudt.system.modules.orgtree.model.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * @className: BuTreeNodeDeleteEmployeeParam
 * @description: 组织关联员工删除参数
 */
@Data
public class BuTreeNodeDeleteEmployeeParam {
    /**
     * 组织树ID
     */
    @ApiModelProperty(value = "组织树ID")
    @NotNull
    private Long buTreeId;

    /**
     * 组织ID
     */
    @ApiModelProperty(value = "组织ID")
    @NotNull
    private Long buId;

    /**
     * 员工id
     */
    @ApiModelProperty(value = "员工id")
    @NotNull
    private List<Long> employeeId;

}
