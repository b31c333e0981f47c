/*
 * Purges expired tokens through the repository, deleting rows by refresh-token expiry and by
 * authorization-code expiry within one transaction.
 */
package com.dradanex.cloudt.authorization.api.provider.service.impl;

import com.dradanex.cloudt.authorization.api.provider.service.OAuth2AuthenticationService;
import com.dradanex.cloudt.authorization.api.provider.service.repository.OAuth2AuthenticationRepoProc;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;

import java.time.LocalDateTime;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
public class JPAOAuth2AuthenticationServiceImpl extends BaseCustomAuthorizationService implements OAuth2AuthenticationService {

    private final static Logger log = LogManager.getLogger(JPAOAuth2AuthenticationServiceImpl.class);

    private final OAuth2AuthenticationRepoProc oAuth2AuthenticationRepoProc;

    public JPAOAuth2AuthenticationServiceImpl(OAuth2AuthenticationRepoProc oAuth2AuthenticationRepoProc) {
        this.oAuth2AuthenticationRepoProc = oAuth2AuthenticationRepoProc;
    }

    /**
     * rollbackFor = Exception.class rolls back on checked exceptions too, so either both deletes
     * commit or neither does.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteAllExpiredToken() {
        // The time is read once so both deletes use the same cutoff; calling now() twice would
        // give the second delete a later time than the first.
        LocalDateTime expiredTime = LocalDateTime.now();
        oAuth2AuthenticationRepoProc.deleteByRefreshTokenExpiresAt(expiredTime);
        oAuth2AuthenticationRepoProc.deleteByAuthorizationCodeExpiresAt(expiredTime);
    }
}
