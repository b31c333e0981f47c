/*
 * Carries a client-user login request through authentication. convert reads the terminal and
 * username parameters from the HTTP request into a fresh unauthenticated token, and loginType tags
 * it as CLIENT_USER. No credentials are read from the request.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant.client_user;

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
 * 客户端用户身份验证令牌
 */
public class ClientUserAuthenticationToken extends AbstractCustomAuthenticationToken<ClientUserAuthenticationToken> {

    private static final long serialVersionUID = -2118788872828941223L;

    /**
     * Empty token that convert fills through setters; it passes a null principal and null
     * credentials to the base class.
     */
    public ClientUserAuthenticationToken() {
        super(null, null);
    }

    public ClientUserAuthenticationToken(Object principal, Object credentials) {
        super(principal, credentials);
    }

    public ClientUserAuthenticationToken(Object principal, Object credentials, Collection<? extends GrantedAuthority> authorities) {
        super(principal, credentials, authorities);
    }

    @Override
    @NonNull
    public LoginType loginType() {
        return LoginType.CLIENT_USER;
    }

    @Override
    @NonNull
    public ClientUserAuthenticationToken convert(@NonNull HttpServletRequest request) {
        MultiValueMap<String, String> params = HttpServletUtil.getParameters(request);
        String terminalStr = params.getFirst("terminal");
        Terminal terminal = null;
        // The terminal text is upper-cased before parsing, so a lower-case value is parsed the
        // same as its upper-case form; a missing or blank value leaves the terminal null.
        if (StringUtils.hasText(terminalStr)) {
            terminal = Terminal.parse(terminalStr.toUpperCase());
        }

        ClientUserAuthenticationToken token = new ClientUserAuthenticationToken();
        token.setTerminal(terminal);
        token.setPrincipal(params.getFirst("username"));
        // Marked unauthenticated explicitly, because the token only carries request input until a
        // provider checks it.
        token.setAuthenticated(false);
        return token;
    }
}
