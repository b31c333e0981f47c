/*
 * Enumerates the supported OAuth2 PKCE code challenge methods, each storing its protocol name.
 */
package com.dradanex.cloudt.authorization.api.client.common;

public enum CodeChallengeMethod {
    /**
     * {@code SHA-256}
     */
    S256("S256");

    private final String method;

    CodeChallengeMethod(String method) {
        this.method = method;
    }

}
