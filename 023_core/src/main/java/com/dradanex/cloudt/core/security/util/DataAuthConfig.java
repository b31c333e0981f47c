/*
 * Copies the data-permission switch from the security properties into the static flag of
 * DataAuthJpaUtil once the bean is created. Until that happens, the flag keeps its default of
 * false and every data-auth predicate is "1=1".
 */
package com.dradanex.cloudt.core.security.util;

import com.dradanex.boot.datasecurity.config.DataSecurityProperties;
import com.dradanex.boot.datasecurity.jpa.strategy.RoleRuleJpaService;
import com.dradanex.cloudt.security.config.CustomSecurityProperties;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Import;

/**
 * <p>数据权限配置</p>
 */
@EnableConfigurationProperties(DataSecurityProperties.class)
@Import(RoleRuleJpaService.class)
public class DataAuthConfig implements InitializingBean {

    private final CustomSecurityProperties securityProperties;

    public DataAuthConfig(CustomSecurityProperties securityProperties) {
        this.securityProperties = securityProperties;
    }

    /**
     * Spring calls this after constructor injection, so securityProperties is already set. This is
     * the only caller of the package-private setter.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        // 设置JPA工具的数据权限开关（停用时直接 1=1）
        DataAuthJpaUtil.setDataPermissionEnable(securityProperties.getPermissionDataEnabled());
    }
}
