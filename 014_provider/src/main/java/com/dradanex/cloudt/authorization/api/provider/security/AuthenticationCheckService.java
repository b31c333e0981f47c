package com.dradanex.cloudt.authorization.api.provider.security;

import com.dradanex.cloudt.authorization.api.client.token.AbstractCustomAuthenticationToken;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import org.springframework.security.core.AuthenticationException;

/**
 * 鉴定额外检查
 *
 */
public interface AuthenticationCheckService<T extends AbstractCustomAuthenticationToken> {
    /**
     * @param alternateDetails 用户信息
     * @param authentication   当前认证对象
     * @throws AuthenticationException 不合法抛出的异常信息
     */
    void additionalAuthenticationChecks(GeneralUserDetails alternateDetails, T authentication) throws AuthenticationException;
}
