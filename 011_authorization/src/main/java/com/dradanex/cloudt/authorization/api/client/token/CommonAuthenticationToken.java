/*
 * Wraps an existing Authentication together with a resolved user and an authorized client. The
 * principal prefers the user, while credentials and details come from the wrapped authentication.
 * The authenticated flag is copied from the wrapped one at construction. original and userDetails
 * are fixed, and only the authorized client can change afterwards.
 */
package com.dradanex.cloudt.authorization.api.client.token;

import com.dradanex.cloudt.authorization.api.client.principal.AuthorizedClient;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import java.util.Collection;

import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;

/**
 * 已解析当前用户的认证信息
 * <p>
 * 包装原始的认证信息（如JWT或Bearer Token认证），附带从缓存中查到的当前用户及客户端信息，避免重复解析。
 */
public class CommonAuthenticationToken extends AbstractAuthenticationToken {

    private static final long serialVersionUID = -1917467745290436591L;

    /**
     * 原始认证信息
     */
    private final Authentication original;

    /**
     * 当前用户
     */
    private final GeneralUserDetails userDetails;

    /**
     * 客户端信息
     */
    private AuthorizedClient authorizedClient;

    public CommonAuthenticationToken(Authentication original, GeneralUserDetails userDetails,
                                     Collection<? extends GrantedAuthority> authorities) {
        super(authorities);
        this.original = original;
        this.userDetails = userDetails;
        // A null original, or one that is not authenticated, makes this token unauthenticated even
        // when authorities are given. Later changes to the original's flag are not reflected here.
        super.setAuthenticated(original != null && original.isAuthenticated());
        // Details are copied once, so replacing the original's details afterwards does not change
        // them here.
        setDetails(original == null ? null : original.getDetails());
    }

    public Authentication getOriginal() {
        return original;
    }

    public GeneralUserDetails getUserDetails() {
        return userDetails;
    }

    public AuthorizedClient getAuthorizedClient() {
        return authorizedClient;
    }

    public void setAuthorizedClient(AuthorizedClient authorizedClient) {
        this.authorizedClient = authorizedClient;
    }

    @Override
    public Object getCredentials() {
        return original == null ? null : original.getCredentials();
    }

    @Override
    public Object getPrincipal() {
        // Falls back to the original's principal only when no user was resolved; when both are
        // null the result is null.
        if (userDetails != null) {
            return userDetails;
        }
        return original == null ? null : original.getPrincipal();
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
