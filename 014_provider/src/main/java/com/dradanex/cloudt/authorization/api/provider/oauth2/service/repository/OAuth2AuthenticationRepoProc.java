/*
 * Runs QueryDSL queries on stored OAuth2 authorization rows. It deletes by id, purges rows whose
 * chosen expiry column is before a cutoff, and finds one row by token value, picking the column
 * from the token type. Each purge method removes whole rows, so purging by access token expiry
 * also drops the refresh token and code held in the same row. The query factory is field-injected,
 * so it is null if the class is built outside Spring.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository;

import com.dradanex.cloudt.authorization.api.provider.oauth2.model.entity.OAuth2AuthorizationDO;
import com.dradanex.cloudt.authorization.api.provider.oauth2.model.entity.QOAuth2AuthorizationDO;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.time.LocalDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.oauth2.server.authorization.OAuth2TokenType;
import org.springframework.stereotype.Repository;

@Repository
public class OAuth2AuthenticationRepoProc {

    /**
     * Static QueryDSL root shared by every query in this class.
     */
    private static final QOAuth2AuthorizationDO authorizationQ = QOAuth2AuthorizationDO.oAuth2AuthorizationDO;

    @Autowired
    private JPAQueryFactory queryFactory;

    public long delete(String id) {
        return queryFactory.delete(authorizationQ)
                .where(authorizationQ.id.eq(id))
                .execute();
    }

    /**
     * before is strict, so a row expiring exactly at beforeAt stays, and rows with a null access
     * token expiry never match under SQL null comparison. Returns the number of rows deleted. The
     * next three purges follow the same rule on their own columns.
     */
    public long deleteByAccessTokenExpiresAt(LocalDateTime beforeAt) {
        return queryFactory.delete(authorizationQ)
                .where(authorizationQ.accessTokenExpiresAt.before(beforeAt))
                .execute();
    }

    public long deleteByRefreshTokenExpiresAt(LocalDateTime beforeAt) {
        return queryFactory.delete(authorizationQ)
                .where(authorizationQ.refreshTokenExpiresAt.before(beforeAt))
                .execute();
    }

    public long deleteByAuthorizationCodeExpiresAt(LocalDateTime beforeAt) {
        return queryFactory.delete(authorizationQ)
                .where(authorizationQ.authorizationCodeExpiresAt.before(beforeAt))
                .execute();
    }

    public long deleteByOidcIdTokenExpiresAt(LocalDateTime beforeAt) {
        return queryFactory.delete(authorizationQ)
                .where(authorizationQ.oidcIdTokenExpiresAt.before(beforeAt))
                .execute();
    }

    /**
     * A null type searches the code, access, refresh and ID token columns, but not state. "state"
     * and "code" are matched by their string value, while access and refresh use OAuth2TokenType
     * equality. Any other type, such as an ID token type, returns null without querying. limit(1)
     * keeps fetchOne to at most one row, and it returns null when none match.
     */
    public OAuth2AuthorizationDO getByToken(String token, OAuth2TokenType tokenType) {
        BooleanExpression whereExp = null;
        if (tokenType == null) {
            whereExp = authorizationQ.authorizationCodeValue.eq(token)
                    .or(authorizationQ.accessTokenValue.eq(token))
                    .or(authorizationQ.refreshTokenValue.eq(token))
                    .or(authorizationQ.oidcIdTokenValue.eq(token));
        } else if ("state".equals(tokenType.getValue())) {
            whereExp = authorizationQ.state.eq(token);
        } else if ("code".equals(tokenType.getValue())) {
            whereExp = authorizationQ.authorizationCodeValue.eq(token);
        } else if (OAuth2TokenType.ACCESS_TOKEN.equals(tokenType)) {
            whereExp = authorizationQ.accessTokenValue.eq(token);
        } else if (OAuth2TokenType.REFRESH_TOKEN.equals(tokenType)) {
            whereExp = authorizationQ.refreshTokenValue.eq(token);
        } else {
            return null;
        }

        return queryFactory.select(authorizationQ)
                .from(authorizationQ)
                .where(whereExp)
                .limit(1)
                .fetchOne();
    }

}
