/*
 * Constants for the security SDK: cache key prefixes for current users and SSO data, request
 * header and parameter names for tokens, sessions and redirects, and one anonymous authentication.
 */
package com.dradanex.cloudt.authorization.api.client.common;

import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.core.authority.AuthorityUtils;

/**
 * 安全SDK常量
 */
public interface SecurityConstants {

    String CACHE_PREFIX_CURRENT_USER = "cloudt:current_user:";

    /** 请求头：认证 */
    String HEADER_AUTH_REDIRECT = "X-Auth-Redirect";

    /** 请求头：X-Auth-SID */
    String HEADER_SESSION_ID = "X-Auth-SID";

    /** 请求头：认证 */
    String HEADER_AUTH_UNIQUE_REQUEST = "X-Auth-Urq";

    /** 请求头：认证 */
    String HEADER_TOKEN = "Authorization";

    /** 请求头：Token */
    String HEADER_TOKEN_PREFIX = "bearer";

    /** 请求参数：Token */
    String REQUEST_PARAM_TOKEN = "access_token";

    /**
     * Interface fields are implicitly static final, so this one anonymous token, with principal
     * anonymous and only ROLE_ANONYMOUS, is created once and shared wherever it is referenced.
     */
    AnonymousAuthenticationToken AUTHENTICATION_ANONYMOUS = new AnonymousAuthenticationToken(
            "key",
            "anonymous",
            AuthorityUtils.createAuthorityList("ROLE_ANONYMOUS"));

    String CACHE_PREFIX_SSO_TICKET = "cloudt:sso:";

    String CACHE_PREFIX_SSO_TOKEN = "cloudt:token:sso:";
}
