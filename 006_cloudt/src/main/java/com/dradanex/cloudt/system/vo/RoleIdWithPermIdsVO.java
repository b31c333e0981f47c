/*
 * Serializable value object that pairs one role ID with a list of permission IDs. Lombok generates
 * the accessors and chained setters that return this, so an instance can be built as new
 * RoleIdWithPermIdsVO().setRoleId(1L).setPermIds(ids).
 */
package com.dradanex.cloudt.system.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 角色对应的菜单和操作权限ID集合
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@ApiModel("角色对应的菜单和操作权限ID集合")
public class RoleIdWithPermIdsVO implements Serializable {

    private static final long serialVersionUID = 7479982209497349666L;

    /**
     * Written to JSON as a string, so 123 becomes "123" and JavaScript clients keep large 64-bit
     * IDs exact.
     */
    @ApiModelProperty("角色ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long roleId;

    @ApiModelProperty("菜单和")
    List<Long> permIds;
}
