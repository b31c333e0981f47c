/*
 * Purges expired OAuth2 authorization records inside one transaction, passing a single timestamp
 * taken at call time to both the refresh-token delete and the authorization-code delete.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.service.impl;

import com.dradanex.cloudt.authorization.api.provider.oauth2.service.OAuth2AuthenticationMngService;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository.OAuth2AuthenticationRepoProc;

import java.time.LocalDateTime;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

/**
 * OAuth2认证相关服务
 */
public class JPAOAuth2AuthenticationMngServiceImpl extends BaseCustomAuthorizationService implements OAuth2AuthenticationMngService {

    private static final Logger logger = LogManager.getLogger(JPAOAuth2AuthenticationMngServiceImpl.class);

    private final OAuth2AuthenticationRepoProc authenticationRepoProc;

    public JPAOAuth2AuthenticationMngServiceImpl(OAuth2AuthenticationRepoProc authenticationRepoProc) {
        this.authenticationRepoProc = authenticationRepoProc;
    }

    /**
     * rollbackFor Exception means a failure in the second delete also undoes the first, so the
     * purge never half-applies.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteAllExpiredToken() {
        // Taken once so both deletes use the same cutoff.
        LocalDateTime now = LocalDateTime.now();
        authenticationRepoProc.deleteByRefreshTokenExpiresAt(now);
        authenticationRepoProc.deleteByAuthorizationCodeExpiresAt(now);
    }
}
