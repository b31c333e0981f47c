/*
 * Spring Security authentication for a single sign-on ticket. The ticket serves as the
 * credentials. The principal is a locally set user when one is given, otherwise the ticket's user
 * info. The two-argument constructor creates an unauthenticated token; the three-argument one
 * takes authorities and marks the token authenticated. A token produced after success can be
 * stored on it.
 */
package com.dradanex.cloudt.authorization.sdk.sso.common;

import com.dradanex.cloudt.authorization.sdk.sso.model.UserInfoDTO;

import java.io.Serializable;
import java.util.Collection;

import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;

/**
 * 单点登录票据认证信息，记录ticket、用户信息、本地用户及生成的token
 */
public class TicketAuthentication extends AbstractAuthenticationToken {

    private static final long serialVersionUID = -7046262574375870436L;

    private final String ticket;

    private final UserInfoDTO userInfoDTO;

    /**
     * 本地用户，未设置时为票据的用户信息
     */
    private Object principal;

    /**
     * 认证成功后生成的token
     */
    private Serializable token;

    /**
     * 未认证
     */
    public TicketAuthentication(String ticket, UserInfoDTO userInfoDTO) {
        // Passing null authorities leaves the granted authority list empty.
        super(null);
        this.ticket = ticket;
        this.userInfoDTO = userInfoDTO;
        setAuthenticated(false);
    }

    /**
     * 已认证
     */
    public TicketAuthentication(String ticket, UserInfoDTO userInfoDTO, Collection<? extends GrantedAuthority> authorities) {
        super(authorities);
        this.ticket = ticket;
        this.userInfoDTO = userInfoDTO;
        super.setAuthenticated(true);
    }

    @Override
    public Object getCredentials() {
        return ticket;
    }

    @Override
    public Object getPrincipal() {
        // Falls back to the ticket user info until setPrincipal stores a local user; setting the
        // principal to null restores the fallback.
        return principal == null ? userInfoDTO : principal;
    }

    public void setPrincipal(Object principal) {
        this.principal = principal;
    }

    public String getTicket() {
        return ticket;
    }

    public UserInfoDTO getUserInfoDTO() {
        return userInfoDTO;
    }

    public Serializable getToken() {
        return token;
    }

    public void setToken(Serializable token) {
        this.token = token;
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
