/*
 * Mutable holder of four string settings: client id, client secret, redirect URI and scope, with
 * plain getters and setters. Nothing is checked or defaulted, so each value stays null until its
 * setter is called, and every setter accepts null.
 */
package com.dradanex.cloudt.authorization.sdk.cas.provider;

class ServiceConfig {
    private String clientId;
    private String clientSecret;
    private String redirectUri;
    private String scope;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
