/*
 * Pairs one required employee group ID with a list of item entries for a single save request.
 */
package com.dradanex.cloudt.system.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * @Description 保存商品信息
 */
@Data
@ApiModel
public class SysEmployeeGroupItemSaveHeadVO implements Serializable {

    /**
     * 序列ID
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "员工组ID")
    @NotNull(message = "员工组ID不能为空")
    private Long employeeGroupId;

    /**
     * This list has no constraint, and without Valid the nested entries are not checked, so a
     * null, empty or invalid list passes validation.
     */
    @ApiModelProperty(value = "需要维护的商品范围对象")
    List<SysEmployeeGroupItemSaveVO> itemList;
}
