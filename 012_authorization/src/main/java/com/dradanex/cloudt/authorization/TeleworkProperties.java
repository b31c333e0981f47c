/*
 * Binds the telework login settings from configuration keys under CONFIG_PREFIX: a switch for
 * ticket login and the address of the authentication centre that tickets are checked against.
 */
package com.dradanex.cloudt.authorization;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 居家办公配置
 *
 */
@ConfigurationProperties(TeleworkProperties.CONFIG_PREFIX)
public class TeleworkProperties {

    /**
     * Keys bind under this prefix, e.g. dortera.tw.authorization.auth-endpoint sets
     * authEndpoint.
     */
    public static final String CONFIG_PREFIX = "dortera.tw.authorization";

    /**
     * 是否启用tw4认证授权登录 默认：true
     */
    private Boolean enabledAuth = true;

    /**
     * 认证中心地址
     */
    private String authEndpoint = "";

    public Boolean getEnabledAuth() {
        return enabledAuth;
    }

    public void setEnabledAuth(Boolean enabledAuth) {
        this.enabledAuth = enabledAuth;
    }

    /**
     * Empty by default, so authEmail throws before sending any request until the endpoint is
     * configured.
     */
    public String getAuthEndpoint() {
        return authEndpoint;
    }

    public void setAuthEndpoint(String authEndpoint) {
        this.authEndpoint = authEndpoint;
    }
}
