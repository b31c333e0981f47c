package com.dradanex.cloudt.security.common;

import com.dradanex.cloudt.common.base.common.SafeEnum;

import java.util.Set;

/**
 * <p>系统内置角色</p>
 *
 * @see SafeEnum
 * @see Enum
 * @see org.springframework.security.core.GrantedAuthority
 */
public class InnerRole extends SafeEnum<InnerRole> {
    /**
     * Fixed serialVersionUID; changing it makes previously serialized InnerRole values unreadable.
     */
    private static final long serialVersionUID = 8457976028079936457L;

    /** 系统管理员 */
    public static final InnerRole SYSTEM_ADMIN = new InnerRole("SYSTEM_ADMIN");

    /** 租户管理员 */
    public static final InnerRole TENANT_ADMIN = new InnerRole("TENANT_ADMIN");

    /** 租户所在组织管理员 */
    public static final InnerRole TENANT_ORG_ADMIN = new InnerRole("TENANT_ORG_ADMIN");

    /** 匿名用户 */
    public static final InnerRole ANONYMOUS = new InnerRole("ANONYMOUS");

    /**
     * 空参构造器
     */
    public InnerRole() {
    }

    /**
     * 构造器
     *
     * @param code 状态代码
     */
    public InnerRole(String code) {
        // Each constant above passes its own field name as the code, for example "TENANT_ADMIN".
        super(code);
    }

    /**
     * 构造器
     *
     * @param code      状态代码
     * @param labelZhCh 标签中文名
     */
    public InnerRole(String code, String labelZhCh) {
        super(code, labelZhCh);
    }

    /**
     * 获取全部对象
     *
     * @return 类型对象列表
     */
    public static Set<InnerRole> all() {
        // Passes InnerRole.class so the lookup is made for this type.
        return all(InnerRole.class);
    }

    /**
     * 返回具有指定代码的静默值
     *
     * @param code 静默值状态代码
     * @return {@link InnerRole}
     */
    public static InnerRole valueOf(String code) {
        return valueOf(InnerRole.class, code);
    }
}
