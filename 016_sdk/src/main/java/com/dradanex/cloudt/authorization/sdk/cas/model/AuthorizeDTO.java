/*
 * Holds the parameters of an OAuth2 authorization request and builds the browser URL from them
 * with getUrl. codeVerifier is kept in the object only and never written into the URL.
 */
package com.dradanex.cloudt.authorization.sdk.cas.model;

import java.io.Serializable;

import lombok.Data;
import org.springframework.util.StringUtils;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * OAuth2授权请求信息，授权码换取token时使用
 */
@Data
public class AuthorizeDTO implements Serializable {

    private static final long serialVersionUID = 3874506238414393853L;

    /**
     * 授权地址
     */
    private String authorizeEndpoint;

    private String clientId;

    private String responseType;

    private String scope;

    private String redirectUri;

    private String state;

    /**
     * PKCE code_verifier，仅缓存，不出现在授权地址中
     */
    private String codeVerifier;

    /**
     * Written to the URL only when non-blank, and then always together with codeChallengeMethod.
     */
    private String codeChallenge;

    private String codeChallengeMethod;

    /**
     * 获取完整的授权地址
     *
     * @return 授权地址
     */
    public String getUrl() {
        // response_type, client_id and scope are added whatever their values. redirect_uri and
        // state are added only when non-blank.
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString(authorizeEndpoint)
                .queryParam("response_type", responseType)
                .queryParam("client_id", clientId)
                .queryParam("scope", scope);
        if (StringUtils.hasText(redirectUri)) {
            builder.queryParam("redirect_uri", redirectUri);
        }
        if (StringUtils.hasText(state)) {
            builder.queryParam("state", state);
        }
        if (StringUtils.hasText(codeChallenge)) {
            // codeChallengeMethod is sent as it is whenever a challenge is present, even if it is
            // null.
            builder.queryParam("code_challenge", codeChallenge)
                    .queryParam("code_challenge_method", codeChallengeMethod);
        }
        // Parameter values are percent-encoded, so scope "openid profile" becomes
        // "openid%20profile".
        return builder.encode().build().toUriString();
    }
}
