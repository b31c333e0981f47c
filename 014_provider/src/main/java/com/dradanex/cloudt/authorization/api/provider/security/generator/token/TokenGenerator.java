package com.dradanex.cloudt.authorization.api.provider.security.generator.token;

import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;

import org.springframework.security.core.Authentication;

/**
 * token 生成器
 *
 */
public interface TokenGenerator {

    /**
     * 生成token
     *
     * @param authentication 认证
     * @return 认证token
     */
    OAuthToken generate(Authentication authentication);

}
