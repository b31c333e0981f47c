/*
 * Unauthenticated login request for the WX_MINAPP login type, built from request parameters by
 * convert. The appid becomes the principal, the login code the credentials, and a known openid
 * goes into its own field. The terminal comes from the optional terminal parameter, and a provider
 * elsewhere decides the outcome.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant.wechat_minapp;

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
 * 微信小程序登录：小程序appid与登录code，或已知的openid
 */
public class WechatMinAppAuthenticationToken extends AbstractCustomAuthenticationToken<WechatMinAppAuthenticationToken> {

    private static final long serialVersionUID = -2210874512734318601L;

    /**
     * 微信openid
     */
    private String openId;

    public WechatMinAppAuthenticationToken() {
        // Leaves principal and credentials null. convert uses it and fills them through setters.
        super(null, null);
    }

    public WechatMinAppAuthenticationToken(Object principal, Object credentials) {
        super(principal, credentials);
    }

    public WechatMinAppAuthenticationToken(Object principal, Object credentials, Collection<? extends GrantedAuthority> authorities) {
        super(principal, credentials, authorities);
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    @NonNull
    @Override
    public LoginType loginType() {
        return LoginType.WX_MINAPP;
    }

    @Override
    @NonNull
    public WechatMinAppAuthenticationToken convert(@NonNull HttpServletRequest request) {
        // Only the first value of a repeated parameter is used. A missing parameter leaves its
        // field null.
        MultiValueMap<String, String> parameters = HttpServletUtil.getParameters(request);

        String terminalName = parameters.getFirst("terminal");
        Terminal terminal = null;
        // An absent or blank terminal stays null. Any other value is upper-cased before parsing,
        // so lower-case input is accepted.
        if (StringUtils.hasText(terminalName)) {
            terminal = Terminal.parse(terminalName.toUpperCase());
        }

        WechatMinAppAuthenticationToken authentication = new WechatMinAppAuthenticationToken();
        authentication.setTerminal(terminal);
        authentication.setPrincipal(parameters.getFirst("wx_appid"));
        authentication.setCredentials(parameters.getFirst("wx_code"));
        authentication.setOpenId(parameters.getFirst("openid"));
        // Marks the token as a request still to be checked, whatever the setters did.
        authentication.setAuthenticated(false);
        return authentication;
    }
}
