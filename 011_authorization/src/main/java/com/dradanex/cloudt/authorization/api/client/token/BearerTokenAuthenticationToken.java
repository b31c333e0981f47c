/*
 * Carries a bearer token string through authentication. The one-argument constructor makes an
 * unauthenticated token and the two-argument one an authenticated token with authorities; both
 * require the token to contain text. The token is also the credentials, and it is the principal
 * until setPrincipal is called; the authorized client is attached later through its setter.
 */
package com.dradanex.cloudt.authorization.api.client.token;

import com.dradanex.cloudt.authorization.api.client.principal.AuthorizedClient;

import java.util.Collection;
import java.util.Collections;

import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.util.Assert;

/**
 * Bearer Token认证令牌
 * <p>
 * 未认证时只携带token；认证后携带token对应的客户端信息，用户token还携带当前用户（principal）。
 */
public class BearerTokenAuthenticationToken extends AbstractAuthenticationToken {

    private static final long serialVersionUID = 3264498913735622473L;

    private final String token;

    /**
     * 当前用户，未设置时为token
     */
    private Object principal;

    /**
     * token对应的客户端
     */
    private AuthorizedClient authorizedClient;

    /**
     * 未认证的令牌
     *
     * @param token bearer token
     */
    public BearerTokenAuthenticationToken(String token) {
        super(Collections.emptyList());
        // Assert.hasText throws IllegalArgumentException for a null, empty or whitespace-only
        // token, so no instance exists without a usable token.
        Assert.hasText(token, "token不能为空");
        this.token = token;
        setAuthenticated(false);
    }

    /**
     * 已认证的令牌
     *
     * @param token       bearer token
     * @param authorities 权限
     */
    public BearerTokenAuthenticationToken(String token, Collection<? extends GrantedAuthority> authorities) {
        super(authorities);
        Assert.hasText(token, "token不能为空");
        this.token = token;
        // super.setAuthenticated skips any subclass override, so this constructor always leaves
        // the token authenticated.
        super.setAuthenticated(true);
    }

    public String getToken() {
        return token;
    }

    @Override
    public Object getCredentials() {
        return token;
    }

    @Override
    public Object getPrincipal() {
        // With no principal set, for example right after the one-argument constructor, this
        // returns the raw token string.
        return principal == null ? token : principal;
    }

    public void setPrincipal(Object principal) {
        this.principal = principal;
    }

    public AuthorizedClient getAuthorizedClient() {
        return authorizedClient;
    }

    public void setAuthorizedClient(AuthorizedClient authorizedClient) {
        this.authorizedClient = authorizedClient;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
