/*
 * Binds properties under CONFIG_PREFIX using Spring Boot's relaxed names, so casClient is set as
 * cas-client and cookieDomains as cookie-domains. sso and casClient start as new instances, so
 * they are non-null unless configuration sets them otherwise. server defaults to false, and the
 * cookie defaults are HTTP-only on and secure off.
 */
package com.dradanex.cloudt.authorization.sdk.config;

import com.dradanex.cloudt.authorization.sdk.cas.config.CasClientProperties;
import com.dradanex.cloudt.authorization.sdk.sso.common.SsoAccountType;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.NestedConfigurationProperty;

/**
 * 认证授权SDK配置
 */
@Data
@ConfigurationProperties(prefix = AuthorizationSdkProperties.CONFIG_PREFIX)
public class AuthorizationSdkProperties {

    /**
     * Also referenced by the annotation, so changing it renames every key, for example
     * dortera.authorization.sdk.cas-client.enabled.
     */
    public static final String CONFIG_PREFIX = "dortera.authorization.sdk";

    /**
     * 认证服务器地址
     */
    private String authServer;

    /**
     * 当前服务是否为认证服务器
     */
    private Boolean server = false;

    /**
     * 单点登录配置
     */
    @NestedConfigurationProperty
    private Sso sso = new Sso();

    /**
     * 统一身份认证客户端配置
     */
    @NestedConfigurationProperty
    private CasClientProperties casClient = new CasClientProperties();

    /**
     * 单点登录配置
     */
    @Data
    public static class Sso {
        /**
         * 单点登录认证地址（本服务处理ticket的URI）
         */
        private String authorizeEndpoint;

        /**
         * 单点登录注销地址（本服务处理注销的URI）
         */
        private String authorizeRevokeEndpoint;

        /**
         * ticket写入cookie的域名
         */
        private Set<String> cookieDomains = new HashSet<>();

        /**
         * ticket cookie是否禁止JavaScript访问
         */
        private Boolean cookieHttpOnly = true;

        /**
         * ticket cookie是否仅在https下传递
         */
        private Boolean cookieSecure = false;

        /**
         * 单点登录客户端地址，注销时通知
         */
        private Set<String> clientAddress = new HashSet<>();

        /**
         * 单点登录传参时账号的类型
         */
        private SsoAccountType accountType = SsoAccountType.USER_NAME;
    }
}
