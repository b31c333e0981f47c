/*
 * Querydsl query type for OAuth2AuthorizationDO, with one typed path per entity field so
 * predicates and orderings need no string column names. String fields become StringPath and
 * LocalDateTime fields become DateTimePath, so comparisons such as before or after work on the
 * timestamp columns. Each path's name must equal the entity field name, so renaming a field in the
 * entity means changing the matching string here.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QOAuth2AuthorizationDO is a Querydsl query type for OAuth2AuthorizationDO
 */
public class QOAuth2AuthorizationDO extends EntityPathBase<OAuth2AuthorizationDO> {

    private static final long serialVersionUID = -427651925L;

    /**
     * Shared root instance with the variable name oAuth2AuthorizationDO. For example,
     * oAuth2AuthorizationDO.state.eq(s) builds the predicate state = s against this alias.
     */
    public static final QOAuth2AuthorizationDO oAuth2AuthorizationDO = new QOAuth2AuthorizationDO("oAuth2AuthorizationDO");

    public final DateTimePath<java.time.LocalDateTime> accessTokenExpiresAt = createDateTime("accessTokenExpiresAt", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> accessTokenIssuedAt = createDateTime("accessTokenIssuedAt", java.time.LocalDateTime.class);

    public final StringPath accessTokenMetadata = createString("accessTokenMetadata");

    public final StringPath accessTokenScopes = createString("accessTokenScopes");

    public final StringPath accessTokenType = createString("accessTokenType");

    public final StringPath accessTokenValue = createString("accessTokenValue");

    public final StringPath attributes = createString("attributes");

    public final DateTimePath<java.time.LocalDateTime> authorizationCodeExpiresAt = createDateTime("authorizationCodeExpiresAt", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> authorizationCodeIssuedAt = createDateTime("authorizationCodeIssuedAt", java.time.LocalDateTime.class);

    public final StringPath authorizationCodeMetadata = createString("authorizationCodeMetadata");

    public final StringPath authorizationCodeValue = createString("authorizationCodeValue");

    public final StringPath authorizationGrantType = createString("authorizationGrantType");

    public final StringPath id = createString("id");

    /**
     * Because this path is typed as LocalDateTime, expiry checks such as
     * oidcIdTokenExpiresAt.before(now) compare directly with the entity's column values.
     */
    public final DateTimePath<java.time.LocalDateTime> oidcIdTokenExpiresAt = createDateTime("oidcIdTokenExpiresAt", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> oidcIdTokenIssuedAt = createDateTime("oidcIdTokenIssuedAt", java.time.LocalDateTime.class);

    public final StringPath oidcIdTokenMetadata = createString("oidcIdTokenMetadata");

    public final StringPath oidcIdTokenValue = createString("oidcIdTokenValue");

    public final StringPath principalName = createString("principalName");

    public final DateTimePath<java.time.LocalDateTime> refreshTokenExpiresAt = createDateTime("refreshTokenExpiresAt", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> refreshTokenIssuedAt = createDateTime("refreshTokenIssuedAt", java.time.LocalDateTime.class);

    public final StringPath refreshTokenMetadata = createString("refreshTokenMetadata");

    public final StringPath refreshTokenValue = createString("refreshTokenValue");

    /**
     * The registeredClientId and principalName paths address the two indexed columns of the
     * entity.
     */
    public final StringPath registeredClientId = createString("registeredClientId");

    public final StringPath state = createString("state");

    /**
     * Creates a root path under a new alias, which is needed when one query references the same
     * entity twice.
     */
    public QOAuth2AuthorizationDO(String variable) {
        super(OAuth2AuthorizationDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses another path's type and metadata, wrapping it in this typed view.
     */
    public QOAuth2AuthorizationDO(Path<? extends OAuth2AuthorizationDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds the type from ready-made metadata, such as a property path nested under a parent.
     */
    public QOAuth2AuthorizationDO(PathMetadata metadata) {
        super(OAuth2AuthorizationDO.class, metadata);
    }

}
