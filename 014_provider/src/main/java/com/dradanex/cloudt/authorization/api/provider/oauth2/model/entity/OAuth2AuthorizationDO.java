/*
 * JPA entity that stores one OAuth2 authorization per row in oauth2_authorization. Each credential
 * kind (authorization code, access token, OIDC ID token, refresh token) gets its own value,
 * issued-at, expires-at and metadata columns, and large text is kept in Lob columns. Lombok
 * generates the accessors, and QOAuth2AuthorizationDO mirrors every field by name for typed
 * queries.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * OAuth2授权记录：授权码、访问令牌、刷新令牌和OIDC ID令牌
 */
@Getter
@Setter
@Entity
@Table(name = "oauth2_authorization", indexes = {
        @Index(name = "idx_oauth2_authorization_client", columnList = "registeredClientId"),
        @Index(name = "idx_oauth2_authorization_principal", columnList = "principalName")
})
@Comment("OAuth2授权记录")
public class OAuth2AuthorizationDO implements Serializable {
    private static final long serialVersionUID = 2918563304718306219L;

    // No generation strategy is declared, so the caller must set id before persisting.
    @Id
    @Column
    @Comment("主键ID")
    private String id;

    // registeredClientId and principalName are non-null, and each has its own index, which serves
    // lookups by client or by user.
    @Column(nullable = false)
    @Comment("客户端ID")
    private String registeredClientId;

    @Column(nullable = false)
    @Comment("授权用户")
    private String principalName;

    @Column
    @Comment("授权方式")
    private String authorizationGrantType;

    // attributes is free text in a Lob column; the entity does not constrain its format.
    @Lob
    @Column
    @Comment("属性")
    private String attributes;

    // This column is limited to 500 characters, unlike the Lob columns, so longer state values do
    // not fit.
    @Column(length = 500)
    @Comment("state")
    private String state;

    @Lob
    @Column
    @Comment("authorization code value")
    private String authorizationCodeValue;

    // The issued-at and expires-at columns are LocalDateTime, which carries no zone or offset, so
    // writers and readers must agree on one.
    @Column
    @Comment("authorization code issued at")
    private LocalDateTime authorizationCodeIssuedAt;

    @Column
    @Comment("authorization code expires at")
    private LocalDateTime authorizationCodeExpiresAt;

    @Lob
    @Column
    @Comment("authorization code metadata")
    private String authorizationCodeMetadata;

    @Lob
    @Column
    @Comment("access token value")
    private String accessTokenValue;

    @Column
    @Comment("access token issued at")
    private LocalDateTime accessTokenIssuedAt;

    @Column
    @Comment("access token expires at")
    private LocalDateTime accessTokenExpiresAt;

    @Lob
    @Column
    @Comment("access token metadata")
    private String accessTokenMetadata;

    @Column
    @Comment("access token type")
    private String accessTokenType;

    @Lob
    @Column
    @Comment("access token scopes")
    private String accessTokenScopes;

    @Lob
    @Column
    @Comment("oidc id token value")
    private String oidcIdTokenValue;

    @Column
    @Comment("oidc id token issued at")
    private LocalDateTime oidcIdTokenIssuedAt;

    @Column
    @Comment("oidc id token expires at")
    private LocalDateTime oidcIdTokenExpiresAt;

    @Lob
    @Column
    @Comment("oidc id token metadata")
    private String oidcIdTokenMetadata;

    @Lob
    @Column
    @Comment("refresh token value")
    private String refreshTokenValue;

    @Column
    @Comment("refresh token issued at")
    private LocalDateTime refreshTokenIssuedAt;

    @Column
    @Comment("refresh token expires at")
    private LocalDateTime refreshTokenExpiresAt;

    @Lob
    @Column
    @Comment("refresh token metadata")
    private String refreshTokenMetadata;
}
