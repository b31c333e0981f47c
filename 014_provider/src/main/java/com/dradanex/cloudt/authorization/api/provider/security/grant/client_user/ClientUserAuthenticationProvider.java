/*
 * Authenticates client-user logins by username alone. The shared provider base hands retrieveUser
 * the token built from the request. This class turns the token's principal into a user record
 * through the base class's userDetailManager.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant.client_user;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.provider.security.grant.AbstractCustomAuthenticationProvider;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.lang.NonNull;
import org.springframework.security.core.AuthenticationException;
import org.springframework.util.StringUtils;

/**
 * 客户端用户身份验证提供程序
 */
public class ClientUserAuthenticationProvider extends AbstractCustomAuthenticationProvider<ClientUserAuthenticationToken> {

    private static final Logger logger = LogManager.getLogger(ClientUserAuthenticationProvider.class);

    @Override
    @NonNull
    protected GeneralUserDetails retrieveUser(ClientUserAuthenticationToken authentication) throws AuthenticationException {
        String username = (String)authentication.getPrincipal();
        // A blank or whitespace-only username is rejected with an AuthorizationException before
        // any lookup, so the user store is never queried with an empty name.
        if (!StringUtils.hasText(username)) {
            throw new AuthorizationException("未知用户");
        }
        return userDetailManager.loadUserByUsername(username);
    }
}
