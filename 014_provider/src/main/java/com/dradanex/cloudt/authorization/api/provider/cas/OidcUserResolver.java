/*
 * Turns an OIDC user-info profile into the internal authentication token that the provider passes
 * to the internal granter for login.
 */
package com.dradanex.cloudt.authorization.api.provider.cas;

import com.dradanex.cloudt.authorization.api.provider.cas.model.OidcUser;
import com.dradanex.cloudt.authorization.api.provider.security.grant.InternalAuthenticationGranter;

/**
 * Oidc用户解析器（统一身份认证需要）
 *
 */
public interface OidcUserResolver {
    InternalAuthenticationGranter.InternalAuthenticationToken resolve(OidcUser oidcUser);
}
