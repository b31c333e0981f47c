/*
 * Querydsl query type for OAuth2RegisteredClientDO, exposing one typed path per property so that
 * queries on registered clients use checked fields. Most properties are strings; clientIdIssuedAt
 * and clientSecretExpiresAt are LocalDateTime paths that support time comparisons.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QOAuth2RegisteredClientDO is a Querydsl query type for OAuth2RegisteredClientDO
 */
public class QOAuth2RegisteredClientDO extends EntityPathBase<OAuth2RegisteredClientDO> {

    private static final long serialVersionUID = -1519540163L;

    /**
     * This is the default root alias; for example, oAuth2RegisteredClientDO.clientId.eq(x) filters
     * clients by clientId.
     */
    public static final QOAuth2RegisteredClientDO oAuth2RegisteredClientDO = new QOAuth2RegisteredClientDO("oAuth2RegisteredClientDO");

    public final StringPath authorizationGrantTypes = createString("authorizationGrantTypes");

    public final StringPath clientAuthenticationMethods = createString("clientAuthenticationMethods");

    /**
     * Path names must equal the entity's property names, so a renamed entity field needs the same
     * change here.
     */
    public final StringPath clientId = createString("clientId");

    public final DateTimePath<java.time.LocalDateTime> clientIdIssuedAt = createDateTime("clientIdIssuedAt", java.time.LocalDateTime.class);

    public final StringPath clientName = createString("clientName");

    public final StringPath clientSecret = createString("clientSecret");

    /**
     * Compare this path with now, for example clientSecretExpiresAt.before(now), to find clients
     * whose secret has expired.
     */
    public final DateTimePath<java.time.LocalDateTime> clientSecretExpiresAt = createDateTime("clientSecretExpiresAt", java.time.LocalDateTime.class);

    public final StringPath clientSettings = createString("clientSettings");

    public final StringPath id = createString("id");

    public final StringPath redirectUris = createString("redirectUris");

    public final StringPath scopes = createString("scopes");

    public final StringPath tokenSettings = createString("tokenSettings");

    /**
     * The three constructors mirror those of QOAuth2AuthorizationDO: a new alias, a wrapped
     * existing path, or given metadata.
     */
    public QOAuth2RegisteredClientDO(String variable) {
        super(OAuth2RegisteredClientDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QOAuth2RegisteredClientDO(Path<? extends OAuth2RegisteredClientDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QOAuth2RegisteredClientDO(PathMetadata metadata) {
        super(OAuth2RegisteredClientDO.class, metadata);
    }

}
