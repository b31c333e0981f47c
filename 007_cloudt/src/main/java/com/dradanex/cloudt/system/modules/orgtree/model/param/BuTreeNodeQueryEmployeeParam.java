/*
 * Carries the request for listing employees under an org-tree node. Bean Validation requires only
 * buTreeId; buId and buCode carry no constraints, so either, both or neither may be sent.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * @description: 查询该节点员工参数
 */
@Getter
@Setter
public class BuTreeNodeQueryEmployeeParam implements Serializable {
    /**
     * Fixed serialization version; changing it makes earlier serialized instances fail to
     * deserialize.
     */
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
