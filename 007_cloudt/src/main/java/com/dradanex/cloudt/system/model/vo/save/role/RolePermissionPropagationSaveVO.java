/*
 * Request naming a role, a business object code and a propagation strategy, each required through
 * @NotNull, with Lombok generating the accessors.
 */
package com.dradanex.cloudt.system.model.vo.save.role;

import com.dradanex.cloudt.system.common.DprPropagateStrategyEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 业务对象权限向下传递
 * </p>
 */
@Getter
@Setter
public class RolePermissionPropagationSaveVO implements Serializable {

    private static final long serialVersionUID = 7556777303562422759L;

    @NotNull(message = "角色ID为空")
    @ApiModelProperty(value = "角色ID", required = true)
    private Long roleId;

    @NotNull(message = "业务对象编码为空")
    @ApiModelProperty(value = "业务对象编码", required = true)
    private String businessObjectCode;

    /**
     * Typed as DprPropagateStrategyEnum, so it can only hold one of that enum's declared
     * constants.
     */
    @NotNull(message = "传递策略为空")
    @ApiModelProperty(value = "向下传递策略", required = true)
    private DprPropagateStrategyEnum strategy;

}
