/*
 * Finds the bearer token for an incoming servlet request. It looks first at a configurable header
 * and then, only when enabled, at an access_token request parameter. resolve drives the flow:
 * extractBearerToken checks the header, and if that yields no text, the two method checks decide
 * whether extractAccessTokenParameter may read parameters. A malformed bearer header or a repeated
 * parameter raises AuthorizationException instead of returning null. The setters change behaviour
 * for every later call, so apply them before the resolver is in use.
 */
package com.dradanex.cloudt.authorization.api.client.config.security.resolver.impl;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.client.config.security.resolver.BearerTokenResolver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.lang.NonNull;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.oauth2.core.endpoint.OAuth2ParameterNames;
import org.springframework.util.StringUtils;

public class DefaultBearerTokenResolver implements BearerTokenResolver {

    /**
     * Anchored and case-insensitive: for "Bearer abc.def==" the named group token is "abc.def==",
     * while "Bearer abc def" fails because a space is outside the character class.
     */
    private static final Pattern bearerTokenPattern = Pattern.compile("^Bearer (?<token>[a-zA-Z0-9-._~+/]+=*)$",
            Pattern.CASE_INSENSITIVE);
    private static final String bearerScheme = "bearer";

    /**
     * Both parameter flags start false, so by default only the header is read.
     */
    private boolean allowFormEncodedBodyParameter = false;
    private boolean allowUriQueryParameter = false;
    private String bearerTokenHeaderName = HttpHeaders.AUTHORIZATION;

    @Override
    public String resolve(HttpServletRequest request) throws AuthenticationException {
        final String authorizationHeaderToken = extractBearerToken(request);
        if (StringUtils.hasText(authorizationHeaderToken)) {
            return authorizationHeaderToken;
        }
        // A header token wins. Otherwise a parameter is tried only for a GET with
        // allowUriQueryParameter or a form POST with allowFormEncodedBodyParameter.
        if (isSupportedRequestMethod(request) && isAllowedParameterRequest(request)) {
            return extractAccessTokenParameter(request);
        }
        return null;
    }

    public void setAllowFormEncodedBodyParameter(boolean allowFormEncodedBodyParameter) {
        this.allowFormEncodedBodyParameter = allowFormEncodedBodyParameter;
    }

    public void setAllowUriQueryParameter(boolean allowUriQueryParameter) {
        this.allowUriQueryParameter = allowUriQueryParameter;
    }

    public void setBearerTokenHeaderName(@NonNull String bearerTokenHeaderName) {
        this.bearerTokenHeaderName = bearerTokenHeaderName;
    }

    private String extractBearerToken(HttpServletRequest request) {
        String authorizationHeader = request.getHeader(this.bearerTokenHeaderName);
        // A missing header, or another scheme such as Basic, returns null so resolve can fall back
        // to parameters; only a header that starts with bearer but fails the pattern throws.
        if (!StringUtils.startsWithIgnoreCase(authorizationHeader, bearerScheme)) {
            return null;
        }
        Matcher matcher = bearerTokenPattern.matcher(authorizationHeader);
        if (!matcher.matches()) {
            throw new AuthorizationException("token格式不正确");
        }
        return matcher.group("token");
    }

    private static String extractAccessTokenParameter(HttpServletRequest request) {
        String[] accessTokenParameterValues = request.getParameterValues(OAuth2ParameterNames.ACCESS_TOKEN);
        if (accessTokenParameterValues == null || accessTokenParameterValues.length == 0) {
            return null;
        }

        // A single value is returned as is, even if it is empty; two or more values throw.
        if (accessTokenParameterValues.length == 1) {
            return accessTokenParameterValues[0];
        }

        throw new AuthorizationException("token格式不正确");
    }

    private boolean isSupportedRequestMethod(HttpServletRequest request) {
        // && binds tighter than ||, so this reads as (POST with exactly the form content type) or
        // any GET; a form type with a charset suffix does not match.
        return "POST".equalsIgnoreCase(request.getMethod()) &&
                MediaType.APPLICATION_FORM_URLENCODED_VALUE.equalsIgnoreCase(request.getContentType()) ||
                "GET".equalsIgnoreCase(request.getMethod());
    }

    private boolean isAllowedParameterRequest(HttpServletRequest request) {
        return (this.allowFormEncodedBodyParameter && "POST".equalsIgnoreCase(request.getMethod()) &&
                MediaType.APPLICATION_FORM_URLENCODED_VALUE.equalsIgnoreCase(request.getContentType())) ||
                this.allowUriQueryParameter && "GET".equalsIgnoreCase(request.getMethod());
    }
}
