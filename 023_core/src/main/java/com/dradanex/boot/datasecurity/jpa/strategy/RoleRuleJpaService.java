package com.dradanex.boot.datasecurity.jpa.strategy;

/**
 * 角色数据权限规则的 JPA 策略服务
 * <p>
 * Registered by DataAuthConfig. Its callers only take it in; the JPA conditions of the current
 * user's role rules are built by {@code DataSecurityUtil.predicateForJPA}.
 */
public class RoleRuleJpaService {
}
