/*
 * Request body for looking up tree nodes by employee within one organization tree. Bean validation
 * requires buTreeId to be non-null, while buId and buCode are optional and stay null unless set.
 */
package com.dradanex.cloudt.system.dto.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * 树形节点根据员工信息查询节点请求实体
 */
@Getter
@Setter
public class BuTreeNodeQueryEmployeeDTO implements Serializable {
    private static final long serialVersionUID = -2814185198844318619L;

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
    private Long buId;

    /**
     * 组织编号
     */
    @ApiModelProperty(value = "组织编号")
    private String buCode;
}
