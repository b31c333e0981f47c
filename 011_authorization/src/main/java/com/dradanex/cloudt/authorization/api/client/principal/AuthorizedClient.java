/*
 * Builds a serializable client record from a decoded Spring Security Jwt. The first audience entry
 * becomes the client id and the "scope" claim becomes the scopes. The setters are private, so
 * outside code can only read the values that buildByJwt filled in.
 */
package com.dradanex.cloudt.authorization.api.client.principal;

import cn.hutool.core.util.ObjectUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.util.CollectionUtils;

/**
 * client信息
 *
 */
public class AuthorizedClient implements Serializable {

    private static final long serialVersionUID = -2450603428618865616L;

    /**
     * 客户端ID
     */
    private String clientId;

    /**
     * 权限范围
     */
    private List<String> scopes;

    public static AuthorizedClient buildByJwt(Jwt jwt) {
        AuthorizedClient client = new AuthorizedClient();
        List<String> audience = jwt.getAudience();
        if (!CollectionUtils.isEmpty(audience)) {
            // Only the first audience entry is kept; with a missing or empty audience the client
            // id stays null.
            client.setClientId(audience.get(0));
        }
        // A missing scope claim becomes an empty list, so instances built here never return null
        // scopes.
        client.setScopes(ObjectUtil.defaultIfNull(jwt.getClaimAsStringList("scope"), Collections.emptyList()));
        return client;
    }

    private void setClientId(String clientId) {
        this.clientId = clientId;
    }

    private void setScopes(List<String> scopes) {
        this.scopes = scopes;
    }

    public String getClientId() {
        return clientId;
    }

    public List<String> getScopes() {
        return scopes;
    }
}
