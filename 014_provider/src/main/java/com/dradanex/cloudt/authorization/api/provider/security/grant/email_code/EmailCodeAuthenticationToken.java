/*
 * Carries an email-plus-code login request. convert maps the email parameter to the principal and
 * the code parameter to the credentials of a new unauthenticated token, along with an optional
 * terminal, and loginType tags it as EMAIL_CODE. The auto-register flag starts false and convert
 * does not read it from the request, so only same-package code can change it.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant.email_code;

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
 * 邮箱验证码身份验证令牌
 */
public class EmailCodeAuthenticationToken extends AbstractCustomAuthenticationToken<EmailCodeAuthenticationToken> {

    private static final long serialVersionUID = -8359205420429608593L;

    /** 是否自动注册 */
    private boolean autoRegister = false;

    public EmailCodeAuthenticationToken() {
        super(null, null);
    }

    public EmailCodeAuthenticationToken(Object principal, Object credentials) {
        super(principal, credentials);
    }

    public EmailCodeAuthenticationToken(Object principal, Object credentials, Collection<? extends GrantedAuthority> authorities) {
        super(principal, credentials, authorities);
    }

    @Override
    @NonNull
    public LoginType loginType() {
        return LoginType.EMAIL_CODE;
    }

    @Override
    @NonNull
    public EmailCodeAuthenticationToken convert(@NonNull HttpServletRequest request) {
        MultiValueMap<String, String> params = HttpServletUtil.getParameters(request);
        String terminalStr = params.getFirst("terminal");
        Terminal terminal = null;
        if (StringUtils.hasText(terminalStr)) {
            // The raw terminal text is parsed as given, with no change of case; a missing or blank
            // value leaves the terminal null.
            terminal = Terminal.parse(terminalStr);
        }

        EmailCodeAuthenticationToken token = new EmailCodeAuthenticationToken();
        token.setTerminal(terminal);
        token.setPrincipal(params.getFirst("email"));
        // The code is stored as credentials for the provider of this grant to check; nothing here
        // verifies it.
        token.setCredentials(params.getFirst("code"));
        token.setAuthenticated(false);
        return token;
    }

    /**
     * Package-private, so only classes in the email_code package can read or change the flag.
     */
    boolean isAutoRegister() {
        return autoRegister;
    }

    void setAutoRegister(boolean autoRegister) {
        this.autoRegister = autoRegister;
    }
}
