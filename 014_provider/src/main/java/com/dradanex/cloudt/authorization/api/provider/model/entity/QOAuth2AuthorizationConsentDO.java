/*
 * Gives Querydsl a typed path for OAuth2AuthorizationConsentDO, so queries can refer to its four
 * string properties without writing property names as literals. The static instance serves as the
 * default query root. The constructors build further roots from a variable name, an existing path
 * or raw path metadata.
 */
package com.dradanex.cloudt.authorization.api.provider.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QOAuth2AuthorizationConsentDO is a Querydsl query type for OAuth2AuthorizationConsentDO
 */
public class QOAuth2AuthorizationConsentDO extends EntityPathBase<OAuth2AuthorizationConsentDO> {

    private static final long serialVersionUID = 263156578L;

    public static final QOAuth2AuthorizationConsentDO oAuth2AuthorizationConsentDO = new QOAuth2AuthorizationConsentDO("oAuth2AuthorizationConsentDO");

    /**
     * Each createString argument must match the entity's property name, or queries built from the
     * path will refer to a property that does not exist.
     */
    public final StringPath authorities = createString("authorities");

    public final StringPath id = createString("id");

    public final StringPath principalName = createString("principalName");

    public final StringPath registeredClientId = createString("registeredClientId");

    public QOAuth2AuthorizationConsentDO(String variable) {
        super(OAuth2AuthorizationConsentDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QOAuth2AuthorizationConsentDO(Path<? extends OAuth2AuthorizationConsentDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QOAuth2AuthorizationConsentDO(PathMetadata metadata) {
        super(OAuth2AuthorizationConsentDO.class, metadata);
    }

}
