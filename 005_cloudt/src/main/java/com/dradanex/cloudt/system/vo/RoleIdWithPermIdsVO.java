/*
 * Serializable value object pairing one role id with a list of permission ids. Lombok generates
 * the accessors, and its setters return this so calls can be chained.
 */
package com.dradanex.cloudt.system.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * <p>
 * 角色与菜单关联关系
 * </p>
 */
@Data
@Accessors(chain = true)
@ApiModel(value="角色对应的菜单和操作权限ID集合")
public class RoleIdWithPermIdsVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after recompiling.
     */
    private static final long serialVersionUID = 7479982209497349666L;

    /**
     * Written to JSON as a string, so long ids above 2^53 keep their exact value in JavaScript
     * clients.
     */
    @ApiModelProperty("角色ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long roleId;

    /**
     * These elements have no string serializer, so they stay JSON numbers.
     */
    @ApiModelProperty("菜单和")
    List<Long> permIds;


}
