/*
 * Carries a mobile-plus-SMS-code login request. convert builds a new unauthenticated token from
 * the request, with the mobile number as principal and the sms_code value as credentials. It also
 * sets an optional terminal and an auto-register flag. loginType tags the token as MOBILE_SMS.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant.mobile_sms;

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
 * 手机短讯身份验证令牌
 */
public class MobileSmsAuthenticationToken extends AbstractCustomAuthenticationToken<MobileSmsAuthenticationToken> {
    private static final long serialVersionUID = -8359205420429608593L;

    /** 是否自动注册 */
    private boolean autoRegister = false;

    public MobileSmsAuthenticationToken() {
        super(null, null);
    }

    public MobileSmsAuthenticationToken(Object principal, Object credentials) {
        super(principal, credentials);
    }

    public MobileSmsAuthenticationToken(Object principal, Object credentials, Collection<? extends GrantedAuthority> authorities) {
        super(principal, credentials, authorities);
    }

    @Override
    @NonNull
    public LoginType loginType() {
        return LoginType.MOBILE_SMS;
    }

    @Override
    @NonNull
    public MobileSmsAuthenticationToken convert(@NonNull HttpServletRequest request) {
        MultiValueMap<String, String> params = HttpServletUtil.getParameters(request);
        String terminalStr = params.getFirst("terminal");
        Terminal terminal = null;
        if (StringUtils.hasText(terminalStr)) {
            // The terminal text is upper-cased before parsing; a missing or blank value leaves the
            // terminal null.
            terminal = Terminal.parse(terminalStr.toUpperCase());
        }

        MobileSmsAuthenticationToken token = new MobileSmsAuthenticationToken();
        token.setTerminal(terminal);
        token.setPrincipal(params.getFirst("mobile"));
        // The SMS code is stored as credentials for later checking; it is not verified here.
        token.setCredentials(params.getFirst("sms_code"));
        token.setAuthenticated(false);
        // Only the text "true", in any letter case, turns auto-registration on. For example,
        // "TRUE" gives true, while "1", "yes", a blank value or an absent parameter all give
        // false.
        token.setAutoRegister("true".equalsIgnoreCase(params.getFirst("auto_register")));
        return token;
    }


    /**
     * Package-private, so only classes in the mobile_sms package can read or change the flag.
     */
    boolean isAutoRegister() {
        return autoRegister;
    }

    void setAutoRegister(boolean autoRegister) {
        this.autoRegister = autoRegister;
    }
}
