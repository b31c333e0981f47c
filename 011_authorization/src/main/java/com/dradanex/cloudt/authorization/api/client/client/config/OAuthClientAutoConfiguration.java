/*
 * Sets up client-user token issuing, but only when the enabled key under the client-user prefix is
 * "true" and both WebClient and the reactor-netty HttpClient are on the classpath. The service
 * bean builds an AuthServerRequestHolder from the properties, issuer URI and ObjectMapper, then
 * wraps it with the single OAuthUserProvider in an OAuthClientUserService. The filter bean
 * receives that service and routes matching requests to it. Each required setting is checked with
 * Assert while its bean is created, so a missing value fails startup instead of the first request.
 */
package com.dradanex.cloudt.authorization.api.client.client.config;

import com.dradanex.cloudt.authorization.api.client.client.OAuthUserProvider;
import com.dradanex.cloudt.authorization.api.client.client.config.filter.OAuthClientTokenFilter;
import com.dradanex.cloudt.authorization.api.client.client.service.AuthServerRequestHolder;
import com.dradanex.cloudt.authorization.api.client.client.service.OAuthClientUserService;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.util.Assert;
import org.springframework.web.reactive.function.client.WebClient;

import reactor.netty.http.client.HttpClient;

/**
 * 用户账户系统授权服务，作为OAuth2授权服务客户端信息配置类
 *
 */
@EnableConfigurationProperties(OAuthClientProperties.class)
@ConditionalOnProperty(prefix = OAuthClientProperties.CONFIG_PREFIX,
        name = "enabled",
        havingValue = "true")
@ConditionalOnClass({WebClient.class, HttpClient.class})
public class OAuthClientAutoConfiguration {

    // With no issuer-uri property the SpEL default injects null, so startup stops at the hasText
    // assertion below rather than at placeholder resolution.
    @Value("${spring.security.oauth2.resourceserver.jwt.issuer-uri:#{null}}")
    private String issuerUri;

    private final OAuthClientProperties properties;

    public OAuthClientAutoConfiguration(OAuthClientProperties properties) {
        this.properties = properties;
    }

    // Fails fast when the issuer URI, client ID or client secret is blank.
    @Bean
    public OAuthClientUserService oauthClientUserService(ObjectProvider<OAuthUserProvider> userProvider,
                                                         ObjectMapper objectMapper) {
        // issuerUri 由字段注入，构造完成后才可用
        Assert.hasText(issuerUri, "issuerUri不能为空");
        Assert.hasText(properties.getClientId(), "clientId不能为空");
        Assert.hasText(properties.getClientSecret(), "clientSecret不能为空");
        // getIfUnique yields null both when no provider bean exists and when several exist without
        // a primary one, so the assertion covers both cases.
        OAuthUserProvider oauthUserProvider = userProvider.getIfUnique();
        Assert.notNull(oauthUserProvider, "请配置用户服务：OAuthUserProvider");
        // Building the holder starts the asynchronous metadata fetch against the issuer.
        AuthServerRequestHolder holder = new AuthServerRequestHolder(properties, issuerUri, objectMapper);
        return new OAuthClientUserService(properties, oauthUserProvider, objectMapper, holder);
    }

    // The path becomes the filter's Ant pattern, so it must be non-blank.
    @Bean
    public OAuthClientTokenFilter oauthClientTokenFilter(OAuthClientUserService userService) {
        Assert.hasText(properties.getPath(), "token路径不能为空");
        return new OAuthClientTokenFilter(properties, userService);
    }

}
