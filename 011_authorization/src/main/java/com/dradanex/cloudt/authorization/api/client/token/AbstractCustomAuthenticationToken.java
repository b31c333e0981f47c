/*
 * Base for sign-in tokens of custom login types. A subclass names its login type and turns a login
 * request into an unauthenticated token with the two-argument constructor. A successful
 * authentication builds a new instance with the three-argument constructor, which carries
 * authorities. Principal, credentials and terminal are mutable fields, and eraseCredentials clears
 * the credentials.
 */
package com.dradanex.cloudt.authorization.api.client.token;

import com.dradanex.cloudt.authorization.api.client.common.LoginType;
import com.dradanex.cloudt.common.constant.Terminal;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

import org.springframework.lang.NonNull;
import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;

/**
 * 自定义登录方式的认证令牌
 * <p>
 * 子类对应一种登录方式（{@link #loginType()}），并负责从登录请求中解析出待认证的令牌（{@link #convert(HttpServletRequest)}）；
 * 认证成功后的令牌通过 (principal, credentials, authorities) 构造器创建。
 *
 * @param <T> 具体令牌类型
 */
public abstract class AbstractCustomAuthenticationToken<T extends AbstractCustomAuthenticationToken<T>> extends AbstractAuthenticationToken {

    private static final long serialVersionUID = -5133346453066813498L;

    private Object principal;
    private Object credentials;

    /**
     * 登录终端
     */
    private Terminal terminal;

    /**
     * 未认证的令牌
     */
    protected AbstractCustomAuthenticationToken(Object principal, Object credentials) {
        // Null authorities leave the parent with an empty authority list, and the token starts
        // unauthenticated.
        super(null);
        this.principal = principal;
        this.credentials = credentials;
        setAuthenticated(false);
    }

    /**
     * 已认证的令牌
     */
    protected AbstractCustomAuthenticationToken(Object principal, Object credentials, Collection<? extends GrantedAuthority> authorities) {
        super(authorities);
        this.principal = principal;
        this.credentials = credentials;
        // Calling super.setAuthenticated skips any subclass override, so the flag is true even if
        // a subclass refuses setAuthenticated(true).
        super.setAuthenticated(true);
    }

    /**
     * 登录方式
     *
     * @return 登录方式
     */
    @NonNull
    public abstract LoginType loginType();

    /**
     * 从登录请求中解析待认证的令牌
     *
     * @param request 登录请求
     * @return 待认证的令牌
     */
    @NonNull
    public abstract T convert(@NonNull HttpServletRequest request);

    @Override
    public Object getPrincipal() {
        return principal;
    }

    public void setPrincipal(Object principal) {
        this.principal = principal;
    }

    @Override
    public Object getCredentials() {
        return credentials;
    }

    public void setCredentials(Object credentials) {
        this.credentials = credentials;
    }

    /**
     * Neither constructor sets the terminal, so it stays null until setTerminal is called.
     */
    public Terminal getTerminal() {
        return terminal;
    }

    public void setTerminal(Terminal terminal) {
        this.terminal = terminal;
    }

    @Override
    public void eraseCredentials() {
        // The parent only erases values that are CredentialsContainer instances, so the field is
        // also set to null here and getCredentials returns null afterwards.
        super.eraseCredentials();
        this.credentials = null;
    }
}
