/*
 * Carries a username-and-password login request together with its captcha inputs. convert reads
 * username, password, terminal, the captcha answer, the captcha key and a captcha-needed flag into
 * a new unauthenticated token. loginType tags the token as PASSWORD. The captcha fields are plain
 * state with public accessors for whatever code checks the captcha later.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant.password;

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
 * 用户名密码身份验证令牌
 */
public class UsernamePasswordAuthenticationToken extends AbstractCustomAuthenticationToken<UsernamePasswordAuthenticationToken> {

    private static final long serialVersionUID = 3291894847806095884L;

    /**
     * Captcha answer, taken from the captcha parameter.
     */
    private String captchaText;
    /**
     * Key taken from the capuid parameter and paired with the captcha text.
     */
    private String captchaKey;
    /**
     * Boxed Boolean: convert always sets it to TRUE or FALSE, but a token built through any
     * constructor leaves it null.
     */
    private Boolean captchaNeeded;

    public UsernamePasswordAuthenticationToken() {
        super(null, null);
    }

    public UsernamePasswordAuthenticationToken(Object principal, Object credentials) {
        super(principal, credentials);
    }

    public UsernamePasswordAuthenticationToken(Object principal, Object credentials, Collection<? extends GrantedAuthority> authorities) {
        super(principal, credentials, authorities);
    }

    @Override
    @NonNull
    public LoginType loginType() {
        return LoginType.PASSWORD;
    }

    @Override
    @NonNull
    public UsernamePasswordAuthenticationToken convert(@NonNull HttpServletRequest request) {
        MultiValueMap<String, String> params = HttpServletUtil.getParameters(request);
        String terminalStr = params.getFirst("terminal");
        Terminal terminal = null;
        if (StringUtils.hasText(terminalStr)) {
            // The terminal text is upper-cased before parsing; a missing or blank value leaves the
            // terminal null.
            terminal = Terminal.parse(terminalStr.toUpperCase());
        }

        // 默认为true
        String needCaptchaStr = params.getFirst("captcha_needed");
        // A blank or absent captcha_needed means the captcha is required. Otherwise
        // Boolean.parseBoolean yields true only for "true" in any case, so "false", "no" or "0"
        // all turn the captcha off.
        Boolean needCaptcha = !StringUtils.hasText(needCaptchaStr) ? Boolean.TRUE : Boolean.parseBoolean(needCaptchaStr);

        UsernamePasswordAuthenticationToken token = new UsernamePasswordAuthenticationToken();
        token.setTerminal(terminal);
        token.setPrincipal(params.getFirst("username"));
        token.setCredentials(params.getFirst("password"));
        // Marked unauthenticated explicitly until a provider has verified the password and any
        // captcha.
        token.setAuthenticated(false);
        token.setCaptchaText(params.getFirst("captcha"));
        token.setCaptchaKey(params.getFirst("capuid"));
        token.setCaptchaNeeded(needCaptcha);
        return token;
    }

    public String getCaptchaText() {
        return captchaText;
    }

    public String getCaptchaKey() {
        return captchaKey;
    }

    public Boolean getCaptchaNeeded() {
        return captchaNeeded;
    }

    public void setCaptchaText(String captchaText) {
        this.captchaText = captchaText;
    }

    public void setCaptchaKey(String captchaKey) {
        this.captchaKey = captchaKey;
    }

    public void setCaptchaNeeded(Boolean captchaNeeded) {
        this.captchaNeeded = captchaNeeded;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is left wholly to the superclass; this class adds no comparison of its captcha
        // fields.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
