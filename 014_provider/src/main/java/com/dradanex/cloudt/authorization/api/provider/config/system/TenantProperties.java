/*
 * Holds one boolean that Spring Boot binds from the dortera.tenant prefix; it starts as true, so
 * it stays enabled unless configuration sets it false.
 */
package com.dradanex.cloudt.authorization.api.provider.config.system;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 多租户相关配置属性
 */
@ConfigurationProperties(prefix = "dortera.tenant")
public class TenantProperties {
    /**
     * 是否限制登录租户ID选项
     */
    private boolean limitTenantLogin = true;

    /**
     * Defaults to true when dortera.tenant.limit-tenant-login is not configured.
     */
    public boolean isLimitTenantLogin() {
        return limitTenantLogin;
    }

    /**
     * Spring Boot binding calls this with the configured value.
     */
    public void setLimitTenantLogin(boolean limitTenantLogin) {
        this.limitTenantLogin = limitTenantLogin;
    }
}
