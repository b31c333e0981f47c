/*
 * Runs extra checks after a user's credentials are verified, currently only whether the user may
 * log in from the terminal named in the authentication token. The check is switched by the login
 * terminal-limit setting and does nothing when it is off or unset. When on, it throws
 * AuthorizationException unless the token names a terminal that appears in the user's allowed
 * terminal list.
 */
package com.dradanex.cloudt.authorization.api.provider.security.impl;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.api.client.token.AbstractCustomAuthenticationToken;
import com.dradanex.cloudt.authorization.api.provider.config.system.ConfigProperties;
import com.dradanex.cloudt.authorization.api.provider.security.AuthenticationCheckService;
import com.dradanex.cloudt.common.constant.Terminal;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import java.util.List;

import org.springframework.security.core.AuthenticationException;

/**
 * 默认认证预检查服务实现
 *
 */
public class DefaultAuthenticationCheckServiceImpl<T extends AbstractCustomAuthenticationToken<T>>
        implements AuthenticationCheckService<T> {

    /**
     * Held but not read by the shown checks.
     */
    private final AuthorizationProperties authorizationProperties;

    private final ConfigProperties configProperties;

    public DefaultAuthenticationCheckServiceImpl(AuthorizationProperties authorizationProperties, ConfigProperties configProperties) {
        this.authorizationProperties = authorizationProperties;
        this.configProperties = configProperties;
    }

    /**
     * The terminal check is the only check performed here.
     */
    @Override
    public void additionalAuthenticationChecks(GeneralUserDetails userDetails, T authenticationToken) throws AuthenticationException {
        this.checkTerminal(userDetails, authenticationToken);
    }

    /**
     * 校验登录终端
     * @param userDetails 用户信息
     * @param authenticationToken 认证凭证
     */
    private void checkTerminal(GeneralUserDetails userDetails, T authenticationToken) {
        // An unset limit is treated as false, so terminal checks are off by default.
        boolean limit = ObjectUtil.defaultIfNull(configProperties.getLogin().getTerminalLimit(), false);
        if (!limit) {
            return;
        }

        Terminal terminal = authenticationToken.getTerminal();

        // With the limit on, a token that declares no terminal is rejected rather than allowed.
        if (terminal == null) {
            throw new AuthorizationException("未设置登录终端");
        }

        List<Terminal> terminals = userDetails.getUser().getTerminals();

        // A user with a null or empty terminal list can log in from no terminal at all while the
        // limit is on.
        if (terminals == null || terminals.isEmpty()) {
            throw new AuthorizationException("无权限登录该终端");
        }

        // e.g. a user whose allowed terminals contain only BACKEND is rejected when the token
        // names any other terminal.
        if (!terminals.contains(terminal)) {
            throw new AuthorizationException("无权限登录该终端");
        }
    }
}
