/*
 * Extracts a bearer token string from an HTTP request; implementations may reject it by throwing.
 */
package com.dradanex.cloudt.authorization.api.client.config.security.resolver;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.core.AuthenticationException;

public interface BearerTokenResolver {

    String resolve(HttpServletRequest request) throws AuthenticationException;
}
