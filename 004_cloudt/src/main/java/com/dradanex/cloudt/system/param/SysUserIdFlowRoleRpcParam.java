/*
 * RPC parameters for looking up the IDs of users who hold the given flow roles within the given
 * organizations or posts. Lombok supplies a no-arg constructor, an all-args constructor and a
 * builder.
 */
package com.dradanex.cloudt.system.param;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 *   查询指定组织/岗位拥有指定角色的用户ID集合
 * </p>
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class SysUserIdFlowRoleRpcParam implements Serializable {

    private static final long serialVersionUID = -273599886755384412L;

    /** 流程角色编码集合 */
    private List<String> flowRoleCodes;

    /** 组织ID集合 */
    private List<Long> ouIds;

    /** 岗位ID集合 */
    private List<Long> buIds;

}
