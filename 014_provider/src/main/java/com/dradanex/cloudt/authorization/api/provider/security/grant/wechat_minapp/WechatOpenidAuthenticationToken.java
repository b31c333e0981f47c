/*
 * Unauthenticated WeChat login request built from the request by convert. It reads the same
 * parameters as WechatMinAppAuthenticationToken: wx_appid as principal, wx_code as credentials,
 * openid, and an optional terminal. loginType also reports WX_MINAPP, so only the concrete class
 * tells the two apart.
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
 * 微信openid登录：微信应用appid与授权code，或已知的openid
 */
public class WechatOpenidAuthenticationToken extends AbstractCustomAuthenticationToken<WechatOpenidAuthenticationToken> {

    private static final long serialVersionUID = 6651482795631160225L;

    /**
     * 微信openid
     */
    private String openId;

    /**
     * Leaves principal and credentials null until convert sets them.
     */
    public WechatOpenidAuthenticationToken() {
        super(null, null);
    }

    public WechatOpenidAuthenticationToken(Object principal, Object credentials) {
        super(principal, credentials);
    }

    public WechatOpenidAuthenticationToken(Object principal, Object credentials, Collection<? extends GrantedAuthority> authorities) {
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
    public WechatOpenidAuthenticationToken convert(@NonNull HttpServletRequest request) {
        // Only the first value of each parameter is read, and missing ones leave null fields.
        MultiValueMap<String, String> parameters = HttpServletUtil.getParameters(request);

        String terminalName = parameters.getFirst("terminal");
        Terminal terminal = null;
        // A blank or absent terminal leaves it null. Any other value is upper-cased before
        // Terminal.parse, so case does not matter.
        if (StringUtils.hasText(terminalName)) {
            terminal = Terminal.parse(terminalName.toUpperCase());
        }

        WechatOpenidAuthenticationToken authentication = new WechatOpenidAuthenticationToken();
        authentication.setTerminal(terminal);
        authentication.setPrincipal(parameters.getFirst("wx_appid"));
        authentication.setCredentials(parameters.getFirst("wx_code"));
        authentication.setOpenId(parameters.getFirst("openid"));
        // Keeps the result unauthenticated, so a provider still has to verify it.
        authentication.setAuthenticated(false);
        return authentication;
    }
}
