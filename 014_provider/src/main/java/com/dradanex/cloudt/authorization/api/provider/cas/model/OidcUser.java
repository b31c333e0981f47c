/*
 * Holds the user returned by the OIDC userinfo endpoint. Jackson fills username from the sub
 * claim, and with ignoreUnknown set it skips any other claims instead of failing.
 */
package com.dradanex.cloudt.authorization.api.provider.cas.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 统一身份认证服务OIDC用户信息端点返回的用户
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OidcUser implements Serializable {
    private static final long serialVersionUID = -1893327469915482240L;

    /**
     * 用户名（OIDC的sub）
     */
    @JsonProperty("sub")
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
