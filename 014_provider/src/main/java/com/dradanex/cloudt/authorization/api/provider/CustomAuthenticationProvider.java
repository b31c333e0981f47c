package com.dradanex.cloudt.authorization.api.provider;

import org.springframework.security.authentication.AuthenticationProvider;

/**
 * 自定义认证提供者接口
 */
public interface CustomAuthenticationProvider extends AuthenticationProvider {

    /**
     * 支持的认证令牌类型
     */
    Class<?> getAuthenticationTokenType();
}
