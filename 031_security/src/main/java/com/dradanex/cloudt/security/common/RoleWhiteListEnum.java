/*
 * Lists roles that skip permission checks, each with an enabled flag and a display name.
 * CloudtRoleVoter prefixes the constant names of enabled entries and grants any request whose
 * caller holds one of them. The static lookups work on constant names, not on the display names.
 */
package com.dradanex.cloudt.security.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * <p>免鉴权角色提前配置</p>
 */
public enum RoleWhiteListEnum {

    /**
     * 系统管理员
     */
    ADMIN(true, "系统管理员"),

    /**
     * 租户管理员
     */
    TENANT_ADMIN(true, "租户管理员"),

    ;

    /** 是否启用 */
    private final boolean enable;

    /** 角色名称 */
    private final String name;

    /** 缓存所有的角色 */
    private static final Map<String, RoleWhiteListEnum> ALL =
            Arrays.stream(RoleWhiteListEnum.values())
                    .collect(Collectors.toMap(RoleWhiteListEnum::name,
                            role -> role,
                            (e1, e2) -> e1));

    RoleWhiteListEnum(boolean enable, String name) {
        this.enable = enable;
        this.name = name;
    }

    /**
     * 获取是否启用
     *
     * @return true 启用，false 未启用
     */
    public boolean isEnable() {
        return enable;
    }

    /**
     * 获取角色名称
     *
     * @return 角色具体名称
     */
    public String getName() {
        return name;
    }

    /**
     * Read-only view of every constant name, whether or not that constant is enabled.
     */
    public static Set<String> getAllCode() {
        return Collections.unmodifiableSet(ALL.keySet());
    }

    /**
     * Upper-cases the code first, so tenant_admin matches TENANT_ADMIN, and null returns false.
     * Disabled constants still count as existing.
     */
    public static boolean exists(String code) {
        if (code == null) {
            return false;
        }
        return ALL.containsKey(code.toUpperCase());
    }
}
