/*
 * Runs QueryDSL queries on the registered client table keyed by client id: delete, id lookup,
 * entity lookup and a duplicate check. Every lookup uses limit(1), so fetchOne returns at most one
 * row and null when none matches.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository;

import com.dradanex.cloudt.authorization.api.provider.oauth2.model.entity.OAuth2RegisteredClientDO;
import com.dradanex.cloudt.authorization.api.provider.oauth2.model.entity.QOAuth2RegisteredClientDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

/**
 * OAuth2客户端信息表QueryDSL代理层
 *
 */
@Repository
public class OAuth2RegisteredClientRepoProc {

    private static final QOAuth2RegisteredClientDO clientQ = QOAuth2RegisteredClientDO.oAuth2RegisteredClientDO;

    private final JPAQueryFactory queryFactory;

    public OAuth2RegisteredClientRepoProc(JPAQueryFactory queryFactory) {
        this.queryFactory = queryFactory;
    }

    /**
     * The affected row count from execute is discarded, so callers cannot tell whether anything
     * was removed.
     */
    public void deleteByClientId(String clientId) {
        queryFactory.delete(clientQ).where(clientQ.clientId.eq(clientId))
                .execute();
    }

    /**
     * Returns only the internal id for a client id, or null.
     */
    public String getId(String clientId) {
        return queryFactory.select(clientQ.id)
                .from(clientQ)
                .where(clientQ.clientId.eq(clientId))
                .limit(1)
                .fetchOne();
    }

    public OAuth2RegisteredClientDO getByClientId(String clientId) {
        return queryFactory.select(clientQ)
                .from(clientQ)
                .where(clientQ.clientId.eq(clientId))
                .limit(1)
                .fetchOne();
    }

    /**
     * excludeId lets an update skip its own row. For example, existsClientId("web", "42") is true
     * only if a row with an id other than 42 has client id "web". A blank excludeId checks every
     * row.
     */
    public boolean existsClientId(String clientId, String excludeId) {
        List<Predicate> whereExpressions = new ArrayList<>();
        whereExpressions.add(clientQ.clientId.eq(clientId));
        if (StringUtils.hasText(excludeId)) {
            whereExpressions.add(clientQ.id.ne(excludeId));
        }
        String id = queryFactory.select(clientQ.id)
                .from(clientQ)
                .where(ExpressionUtils.allOf(whereExpressions))
                .limit(1)
                .fetchOne();
        return id != null;
    }


}
