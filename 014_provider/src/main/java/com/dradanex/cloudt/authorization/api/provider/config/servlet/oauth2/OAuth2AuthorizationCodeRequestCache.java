package com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2;

import java.time.Duration;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AuthorizationCodeRequestAuthenticationToken;

/**
 * oauth2授权码请求类{@link org.springframework.security.oauth2.server.authorization.authentication.OAuth2AuthorizationCodeRequestAuthenticationToken}缓存服务
 *
 */
public interface OAuth2AuthorizationCodeRequestCache {

    /**
     * 设置缓存
     *
     * @param requestKey                授权请求唯一key
     * @param authenticationToken       缓存类
     * @param timeout                   缓存超时时间
     */
    void setAuthenticationToken(@NotBlank String requestKey,
                                @NotNull OAuth2AuthorizationCodeRequestAuthenticationToken authenticationToken,
                                Duration timeout);

    /**
     * 读取缓存
     *
     * @param requestKey                授权请求唯一key
     * @return                          认证类
     */
    OAuth2AuthorizationCodeRequestAuthenticationToken getAuthenticationToken(@NotBlank String requestKey);

    /**
     * 移除
     * @param requestKey                授权请求唯一key
     */
    void removeAuthenticationToken(@NotBlank String requestKey);

}
