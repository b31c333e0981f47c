/*
 * Authentication token for WeChat phone-number login. It carries the WeChat app id as principal,
 * the authorization code as credentials, and an auto-registration flag. convert builds a fresh
 * unauthenticated token from request parameters, and loginType tags it as WX_MOBILE.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant.wechat_phone;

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
 * 微信授权手机登录
 *
 */
public class WechatPhoneAuthenticationToken extends AbstractCustomAuthenticationToken<WechatPhoneAuthenticationToken> {

    private static final long serialVersionUID = 35697051927011389L;

    /**
     * 是否自动注册账号
     */
    private boolean autoRegister = false;

    /**
     * Leaves principal and credentials null; convert fills them afterwards through setters.
     */
    public WechatPhoneAuthenticationToken() {
        super(null, null);
    }

    public WechatPhoneAuthenticationToken(Object principal, Object credentials) {
        super(principal, credentials);
    }

    public WechatPhoneAuthenticationToken(Object principal, Object credentials, Collection<? extends GrantedAuthority> authorities) {
        super(principal, credentials, authorities);
    }

    public boolean isAutoRegister() {
        return this.autoRegister;
    }

    public void setAutoRegister(boolean autoRegister) {
        this.autoRegister = autoRegister;
    }

    @NonNull
    @Override
    public LoginType loginType() {
        return LoginType.WX_MOBILE;
    }

    @Override
    @NonNull
    public WechatPhoneAuthenticationToken convert(@NonNull HttpServletRequest request) {

        MultiValueMap<String, String> parameters = HttpServletUtil.getParameters(request);

        // terminal is optional: a blank or absent value leaves it null, and otherwise
        // Terminal.parse receives the upper-cased name.
        String terminalName = parameters.getFirst("terminal");
        Terminal terminal = null;
        if (StringUtils.hasText(terminalName)) {
            terminal = Terminal.parse(terminalName.toUpperCase());
        }

        // convert ignores this instance's own fields and returns a new token, so any instance can
        // do the conversion.
        WechatPhoneAuthenticationToken authentication = new WechatPhoneAuthenticationToken();
        authentication.setTerminal(terminal);
        authentication.setPrincipal(parameters.getFirst("wx_appid"));
        authentication.setCredentials(parameters.getFirst("wx_code"));
        // Only the text true, in any letter case, turns auto-registration on; an absent value or
        // anything else, such as 1, gives false.
        authentication.setAutoRegister("true".equalsIgnoreCase(parameters.getFirst("auto_register")));
        // The token starts unauthenticated, so the provider still has to verify the app id and
        // code.
        authentication.setAuthenticated(false);
        return authentication;
    }
}
