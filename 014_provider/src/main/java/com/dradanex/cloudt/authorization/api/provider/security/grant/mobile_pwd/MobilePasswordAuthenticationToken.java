/*
 * Carries a mobile-number-and-password login request. convert reads the request's parameters into
 * a new unauthenticated token with the mobile number as principal, the password as credentials and
 * an optional terminal. loginType tags it as MOBILE_PWD. Unlike the account-password token it has
 * no captcha fields, so nothing about a captcha travels with it.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant.mobile_pwd;

import com.dradanex.cloudt.authorization.api.client.common.LoginType;
import com.dradanex.cloudt.authorization.api.client.token.AbstractCustomAuthenticationToken;
import com.dradanex.cloudt.authorization.api.client.util.HttpServletUtil;
import com.dradanex.cloudt.common.constant.Terminal;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

import org.springframework.lang.NonNull;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StringUtils;

/**
 * 手机号密码认证Token
 *
 */
public class MobilePasswordAuthenticationToken extends AbstractCustomAuthenticationToken<MobilePasswordAuthenticationToken> {
    private static final long serialVersionUID = -2118788872828941269L;

    /**
     * Sets the principal and credentials to null.
     */
    public MobilePasswordAuthenticationToken(){
        // Starts with null principal and credentials; convert fills them afterwards through
        // setters.
        super(null, null);
    }

    /**
     * This constructor can be used by any code that wishes to create a
     * <code>MobilePasswordAuthenticationToken</code> from a principal and credentials.
     *
     */
    public MobilePasswordAuthenticationToken(Object principal, Object credentials) {
        super(principal, credentials);
    }

    /**
     * This constructor also takes the granted authorities.
     *
     * @param principal principal
     * @param credentials credentials
     * @param authorities authorities
     */
    public MobilePasswordAuthenticationToken(Object principal, Object credentials, Collection<? extends GrantedAuthority> authorities) {
        super(principal, credentials, authorities);
    }

    @NonNull
    @Override
    public LoginType loginType() {
        return LoginType.MOBILE_PWD;
    }

    @NonNull
    @Override
    public MobilePasswordAuthenticationToken convert(@NonNull HttpServletRequest request) {
        MultiValueMap<String, String> parameters = HttpServletUtil.getParameters(request);

        //登录终端
        String terminal = parameters.getFirst("terminal");
        Terminal terminalEnum = null;
        if (StringUtils.hasText(terminal)) {
            // The terminal text is upper-cased before parsing, so "web" is passed as "WEB";
            // without a non-blank terminal parameter the terminal stays null.
            terminalEnum = Terminal.parse(terminal.toUpperCase());
        }

        MobilePasswordAuthenticationToken upLogin = new MobilePasswordAuthenticationToken();
        upLogin.setTerminal(terminalEnum);
        // The principal comes from the mobile parameter, not account; if that parameter is absent
        // the principal stays null.
        upLogin.setPrincipal(parameters.getFirst("mobile"));
        upLogin.setCredentials(parameters.getFirst("password"));
        // Marked unauthenticated, since this is a request still to be checked.
        upLogin.setAuthenticated(false);

        return upLogin;
    }

}
