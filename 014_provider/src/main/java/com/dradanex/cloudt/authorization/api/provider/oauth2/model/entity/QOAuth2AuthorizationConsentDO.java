/*
 * Querydsl query type for the consent entity: each StringPath field names one entity property, so
 * predicates such as principalName.eq(name) are checked by type instead of being written as query
 * strings. The static instance carries the default alias. The three constructors make a new alias,
 * wrap an existing path or attach to given metadata, which allows joins or subqueries that refer
 * to the same entity twice.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QOAuth2AuthorizationConsentDO is a Querydsl query type for OAuth2AuthorizationConsentDO
 */
public class QOAuth2AuthorizationConsentDO extends EntityPathBase<OAuth2AuthorizationConsentDO> {

    private static final long serialVersionUID = 1703756069L;

    /**
     * The shared alias is enough when the entity appears once in a query; a second reference needs
     * its own instance built with a different variable name.
     */
    public static final QOAuth2AuthorizationConsentDO oAuth2AuthorizationConsentDO = new QOAuth2AuthorizationConsentDO("oAuth2AuthorizationConsentDO");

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
