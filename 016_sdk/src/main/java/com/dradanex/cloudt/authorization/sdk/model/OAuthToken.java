package com.dradanex.cloudt.authorization.sdk.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import lombok.Data;
import org.springframework.util.StringUtils;

/**
 * OAuth2 令牌
 */
@Data
public class OAuthToken implements Serializable {

    private static final long serialVersionUID = 6035498765623174526L;

    /**
     * 访问令牌
     */
    @JsonProperty("access_token")
    private String accessToken;

    /**
     * 令牌类型，如：Bearer
     */
    @JsonProperty("token_type")
    private String tokenType;

    /**
     * 有效时长（秒），-1表示不过期
     */
    @JsonProperty("expires_in")
    private Long expiresIn;

    /**
     * 刷新令牌
     */
    @JsonProperty("refresh_token")
    private String refreshToken;

    /**
     * 权限范围
     */
    private Set<String> scope;

    /**
     * A standard token endpoint answers the scope as one space-delimited string; this program's
     * services answer it as a list. Both are read into the set.
     */
    @JsonSetter("scope")
    @SuppressWarnings("unchecked")
    private void readScope(Object scope) {
        this.scope = scope instanceof String
                ? new LinkedHashSet<>(Arrays.asList(StringUtils.tokenizeToStringArray((String) scope, " ")))
                : scope == null ? null : new LinkedHashSet<>((Collection<String>) scope);
    }

    /**
     * OpenID Connect 身份令牌
     */
    @JsonProperty("id_token")
    private String idToken;
}
