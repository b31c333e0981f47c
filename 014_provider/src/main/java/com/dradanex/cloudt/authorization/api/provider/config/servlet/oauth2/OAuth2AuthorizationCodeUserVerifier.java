/*
 * Decides whether an authenticated user may continue an authorization code request for a given
 * client.
 */
package com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2;

import org.springframework.security.core.Authentication;

/**
 * 根据客户端id认证用户登陆
 *
 */
public interface OAuth2AuthorizationCodeUserVerifier {

    boolean verify(String clientId, Authentication authentication);
}
