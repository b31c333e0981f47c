/*
 * Carries user lookup criteria in an RPC call as several lists of identifying values, such as IDs,
 * contact details, source types and role IDs, plus an enabled flag. Lombok generates the
 * accessors, both constructors, a builder, equality and toString. Serializable lets instances be
 * Java-serialized.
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
 * RPC接口传参- 用户查询参数
 */
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
@Data
public class SysUserRpcDtoParam implements Serializable {

    /**
     * An explicit serial version is used instead of one derived from the class structure. If it
     * changes, deserializing older data fails with an InvalidClassException.
     */
    private static final long serialVersionUID = -3949030165617373689L;

    /**
     * 用户ID
     */
    private List<Long> userIds;

    /**
     * 用户名
     */
    private List<String> usernames;

    /**
     * 邮箱
     */
    private List<String> emails;

    /**
     * 手机号
     */
    private List<String> mobiles;

    /**
     * 用户来源类型
     */
    private List<String> sourceTypes;

    /**
     * 角色
     */
    private List<Long> roleIds;

    /**
     * 启用状态
     */
    private Boolean enabled;
}
