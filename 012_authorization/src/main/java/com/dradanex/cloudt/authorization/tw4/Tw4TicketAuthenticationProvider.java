/*
 * Authenticates a ticket login by turning the ticket into an email through TwAuthProvider and
 * loading the matching user. retrieveUser checks the ticket, then the enable switch, then calls
 * the authentication centre. Each failure becomes an AuthorizationException with its own message.
 * Both collaborators arrive through setter injection and must be set before the first login.
 */
package com.dradanex.cloudt.authorization.tw4;

import cn.hutool.core.util.BooleanUtil;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.provider.security.grant.AbstractCustomAuthenticationProvider;
import com.dradanex.cloudt.authorization.TeleworkProperties;
import com.dradanex.cloudt.authorization.provider.TwAuthProvider;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.util.StringUtils;

public class Tw4TicketAuthenticationProvider extends AbstractCustomAuthenticationProvider<Tw4TicketAuthenticationToken> {
    private static final Logger log = LogManager.getLogger(Tw4TicketAuthenticationProvider.class);

    private TeleworkProperties teleworkProperties;
    private TwAuthProvider twAuthProvider;

    @Override
    protected GeneralUserDetails retrieveUser(Tw4TicketAuthenticationToken authentication) throws AuthenticationException {
        // The token's convert method puts the request's ticket parameter here as credentials.
        String ticket = (String) authentication.getCredentials();
        if (!StringUtils.hasText(ticket)) {
            throw new AuthorizationException("登录失败，ticket为空");
        }
        // isFalse is true only for Boolean.FALSE, so a null switch still allows login. The
        // empty-ticket check runs first and wins when both apply.
        if (BooleanUtil.isFalse(teleworkProperties.getEnabledAuth())) {
            throw new AuthorizationException("未启用tw4认证授权登录");
        }
        String email = null;
        try {
            email = twAuthProvider.authEmail(ticket);
        } catch (Exception e) {
            // Wraps the BusinessException from authEmail, along with any other error, keeping the
            // cause.
            throw new AuthorizationException("认证授权失败", e);
        }
        if (!StringUtils.hasText(email)) {
            throw new AuthorizationException("tw认证中心未获取到用户邮箱");
        }
        try {
            // userDetailManager comes from the base provider; an unknown email surfaces as
            // UsernameNotFoundException.
            return userDetailManager.loadUserByEmail(email);
        } catch (UsernameNotFoundException e) {
            throw new AuthorizationException("邮箱不存在");
        }
    }

    @Autowired
    public void setTeleworkProperties(TeleworkProperties teleworkProperties) {
        this.teleworkProperties = teleworkProperties;
    }

    @Autowired
    public void setTwAuthProvider(TwAuthProvider twAuthProvider) {
        this.twAuthProvider = twAuthProvider;
    }
}
