/*
 * Carries role lookup criteria in an RPC call: lists of role IDs and role codes plus an enabled
 * flag. Lombok generates the accessors, both constructors, a builder, equality and toString.
 */
package com.dradanex.cloudt.system.provider.param;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * RPC接口传参- 角色查询参数
 */
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
@Data
public class SysRoleRpcDtoParam implements Serializable {

    /**
     * A fixed serial version stops Java serialization from computing one from the class shape, so
     * it must stay unchanged for previously serialized data to keep reading.
     */
    private static final long serialVersionUID = 4821828796919821643L;

    /**
     * 角色ID
     */
    private List<Long> roleIds;

    /**
     * 角色编码
     */
    private List<String> roleCodes;

    /**
     * 启用状态
     */
    private Boolean enabled;
}
