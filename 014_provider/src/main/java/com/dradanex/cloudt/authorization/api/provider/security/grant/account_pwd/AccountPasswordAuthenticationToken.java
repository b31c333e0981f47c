/*
 * Carries an account-and-password login request. convert reads the HTTP request's parameters into
 * a fresh, unauthenticated token holding the account as principal, the password as credentials, an
 * optional terminal and three captcha fields. The account-password provider reads those captcha
 * fields back and uses captchaNeeded to decide whether to call the captcha service. loginType tags
 * the token as ACCOUNT_PWD. equals and hashCode defer to the base token and add no comparison of
 * the captcha fields.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant.account_pwd;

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
 * 账号密码认证Token
 *
 */
public class AccountPasswordAuthenticationToken extends AbstractCustomAuthenticationToken<AccountPasswordAuthenticationToken> {
    private static final long serialVersionUID = 3291894847806095884L;

    /**
     * 验证码
     */
    private String captchaText;
    /**
     * 验证码KEY
     */
    private String captchaKey;
    /**
     * 是否需要验证码
     */
    private Boolean captchaNeeded;

    /**
     * Sets the principal and credentials to null.
     */
    public AccountPasswordAuthenticationToken(){
        // Starts with null principal and credentials; convert then fills every field through
        // setters.
        super(null, null);
    }

    /**
     * This constructor can be used by any code that wishes to create a
     * <code>AccountPasswordAuthenticationToken</code> from a principal and credentials.
     *
     */
    public AccountPasswordAuthenticationToken(Object principal, Object credentials) {
        super(principal, credentials);
    }

    /**
     * This constructor also takes the granted authorities.
     *
     * @param principal principal
     * @param credentials credentials
     * @param authorities authorities
     */
    public AccountPasswordAuthenticationToken(Object principal, Object credentials,
                                              Collection<? extends GrantedAuthority> authorities) {
        super(principal, credentials, authorities);
    }

    @NonNull
    @Override
    public LoginType loginType() {
        return LoginType.ACCOUNT_PWD;
    }

    @NonNull
    @Override
    public AccountPasswordAuthenticationToken convert(@NonNull HttpServletRequest request) {
        MultiValueMap<String, String> parameters = HttpServletUtil.getParameters(request);

        //登录终端
        String terminal = parameters.getFirst("terminal");
        Terminal terminalEnum = null;
        if (StringUtils.hasText(terminal)) {
            // The text is upper-cased before parsing, so "app" reaches Terminal.parse as "APP"; a
            // missing or blank parameter leaves the terminal null.
            terminalEnum = Terminal.parse(terminal.toUpperCase());
        }

        //是否需要验证码
        String captchaNeeded = parameters.getFirst("captcha_needed");
        // A missing or blank captcha_needed gives true, so the captcha is required by default;
        // otherwise Boolean.parseBoolean decides, so "TRUE" gives true while "yes" or "0" give
        // false. convert therefore never stores null here, although a token built another way can
        // leave the flag null, which the provider treats like true.
        Boolean captchaNeededFlag = !StringUtils.hasText(captchaNeeded) || Boolean.parseBoolean(captchaNeeded);

        AccountPasswordAuthenticationToken upLogin = new AccountPasswordAuthenticationToken();
        upLogin.setTerminal(terminalEnum);
        upLogin.setPrincipal(parameters.getFirst("account"));
        upLogin.setCredentials(parameters.getFirst("password"));
        // Explicitly marked unauthenticated, since this token is only a request still to be
        // checked by a provider.
        upLogin.setAuthenticated(false);
        upLogin.setCaptchaText(parameters.getFirst("captcha"));
        // The captcha key comes from the capuid parameter and is sent together with the captcha
        // text when the provider verifies it.
        upLogin.setCaptchaKey(parameters.getFirst("capuid"));
        upLogin.setCaptchaNeeded(captchaNeededFlag);

        return upLogin;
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
    public boolean equals(Object obj) {
        // Adds nothing to the base token's equality; the captcha fields are not compared in this
        // class.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
