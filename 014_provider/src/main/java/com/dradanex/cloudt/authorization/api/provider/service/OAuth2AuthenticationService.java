/*
 * Declares the single operation of purging every expired token.
 */
package com.dradanex.cloudt.authorization.api.provider.service;

public interface OAuth2AuthenticationService {

    /**
     * 删除所有过期token
     */
    void deleteAllExpiredToken();

}
