/*
 * Reads and deletes OAuth2 authorization consent rows through QueryDSL. Each query identifies a
 * consent by the pair of registered client id and principal name, so all three methods take the
 * same two arguments.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository;

import com.dradanex.cloudt.authorization.api.provider.oauth2.model.entity.OAuth2AuthorizationConsentDO;
import com.dradanex.cloudt.authorization.api.provider.oauth2.model.entity.QOAuth2AuthorizationConsentDO;
import com.querydsl.jpa.impl.JPAQueryFactory;

import org.springframework.stereotype.Repository;

/**
 * OAuth2授权同意QueryDSL功能逻辑层
 *
 */
@Repository
public class OAuth2AuthorizationConsentRepoProc {

    private static final QOAuth2AuthorizationConsentDO consentQ = QOAuth2AuthorizationConsentDO.oAuth2AuthorizationConsentDO;

    private final JPAQueryFactory queryFactory;

    public OAuth2AuthorizationConsentRepoProc(JPAQueryFactory queryFactory) {
        this.queryFactory = queryFactory;
    }

    /**
     * Returns the number of rows deleted, which is 0 when the pair has no consent.
     */
    public long delete(String registeredClientId, String principalName) {
        return queryFactory.delete(consentQ)
                .where(consentQ.principalName.eq(principalName)
                        .and(consentQ.registeredClientId.eq(registeredClientId)))
                .execute();
    }

    /**
     * limit(1) keeps fetchOne from failing if the pair occurs more than once; null means no
     * consent.
     */
    public OAuth2AuthorizationConsentDO get(String registeredClientId, String principalName) {
        return queryFactory.select(consentQ)
                .from(consentQ)
                .where(consentQ.principalName.eq(principalName)
                        .and(consentQ.registeredClientId.eq(registeredClientId)))
                .limit(1)
                .fetchOne();
    }

    /**
     * Selects only the id column, a cheaper lookup than loading the whole entity.
     */
    public String getId(String registeredClientId, String principalName) {
        return queryFactory.select(consentQ.id)
                .from(consentQ)
                .where(consentQ.principalName.eq(principalName)
                        .and(consentQ.registeredClientId.eq(registeredClientId)))
                .limit(1)
                .fetchOne();
    }
}
