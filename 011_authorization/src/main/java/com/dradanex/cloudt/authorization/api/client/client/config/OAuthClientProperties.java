/*
 * Holds the client-user settings bound from keys under CONFIG_PREFIX. The auto-configuration, the
 * token filter, the request holder and the user service all read the same instance.
 */
package com.dradanex.cloudt.authorization.api.client.client.config;

import java.time.Duration;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * OAuth2客户端配置信息
 *
 */
@ConfigurationProperties(prefix = OAuthClientProperties.CONFIG_PREFIX)
public class OAuthClientProperties {

    /**
     * Both property binding and the auto-configuration's enabled condition read this prefix.
     * Changing it moves every key, for example dortera.authorization.client-user.enabled.
     */
    public static final String CONFIG_PREFIX = "dortera.authorization.client-user";

    /**
     * 是否启用
     */
    private Boolean enabled = false;
    /**
     * 本地客户端token解析路径，默认：/c/oauth/token
     */
    private String path = "/c/oauth/token";
    /**
     * 指定代理的用户，默认：admin
     */
    private String specifiedUser = "admin";
    /**
     * 请求授权服务时，响应数据等待时间，默认：60秒
     */
    private Duration readTimeout = Duration.ofSeconds(60);
    /**
     * 请求授权服务时使用的客户端ID
     */
    private String clientId;
    /**
     * 请求授权服务时使用的客户端密钥
     */
    private String clientSecret;

    /**
     * Declared as a Boolean, so a null value is possible; the filter reads it with
     * BooleanUtil.isTrue, which treats null as disabled.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Only used when the user provider returns null; a blank value here makes the service answer
     * with a failure instead of issuing a token.
     */
    public String getSpecifiedUser() {
        return specifiedUser;
    }

    public void setSpecifiedUser(String specifiedUser) {
        this.specifiedUser = specifiedUser;
    }

    /**
     * If this is bound to null, the holder falls back to 30 seconds, not to the 60-second field
     * default.
     */
    public Duration getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(Duration readTimeout) {
        this.readTimeout = readTimeout;
    }

    /**
     * The client ID and client secret have no defaults; the auto-configuration rejects blank
     * values, and the holder sends them as Basic credentials.
     */
    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
