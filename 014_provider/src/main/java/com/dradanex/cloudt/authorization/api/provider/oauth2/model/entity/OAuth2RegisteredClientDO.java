/*
 * JPA entity for table oauth2_registered_client, holding one row per OAuth2 client. A unique index
 * on clientId stops two rows from sharing a client ID, even though id is the primary key.
 * Authentication methods, grant types, redirect URIs and scopes are each stored as a single
 * string, and client and token settings as large text columns. The code that builds or reads this
 * entity must therefore agree on how those strings are encoded. Equality and hashing use only id,
 * and setters return this for chained building.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * <p>
 * OAuth2客户端
 */
@Entity
@Table(name = "oauth2_registered_client", indexes = {
        @Index(name = "idx_oauth2_client_id", columnList = "clientId", unique = true)
})
@Comment("OAuth2客户端")
public class OAuth2RegisteredClientDO implements Serializable {
    private static final long serialVersionUID = 1641990646300458088L;

    // Has no generator, so the caller assigns it before persisting; it is separate from clientId,
    // which is the value the management endpoints look clients up by.
    @Id
    @Column
    @Comment("主键ID")
    private String id;

    // Required and unique through the table index, so saving a second client with the same value
    // fails at the database.
    @Column(nullable = false)
    @Comment("客户端ID")
    private String clientId;

    // Optional; LocalDateTime carries no zone, so the code that writes it and the code that reads
    // it must use the same zone.
    @Column
    @Comment("客户端创建时间")
    private LocalDateTime clientIdIssuedAt;

    // Required; whether it holds a raw or an encoded secret is decided wherever the entity is
    // filled.
    @Column(nullable = false)
    @Comment("客户端密码")
    private String clientSecret;

    // Nullable, unlike the secret itself; the code that reads it decides what a missing value
    // means.
    @Column
    @Comment("密码过期时间")
    private LocalDateTime clientSecretExpiresAt;

    @Column(nullable = false)
    @Comment("客户端名称")
    private String clientName;

    // Required; when a client allows several methods, all of them share this one column.
    @Column(nullable = false)
    @Comment("认证方式")
    private String clientAuthenticationMethods;

    // Required; like the methods column, it holds several grant types in one string.
    @Column(nullable = false)
    @Comment("授权方式")
    private String authorizationGrantTypes;

    // The only list column that may be null, and the only one widened to 2000 characters from the
    // JPA default of 255, so several URIs fit in one value.
    @Column(length = 2000)
    @Comment("认证通过后重定向uri")
    private String redirectUris;

    // Required, so a client saved without any scope fails the not-null constraint.
    @Column(nullable = false)
    @Comment("权限范围")
    private String scopes;

    // @Lob maps both settings columns as large objects, so serialized settings are not cut off by
    // a column length; both are required.
    @Column(nullable = false)
    @Comment("客户端设置")
    @Lob
    private String clientSettings;

    @Column(nullable = false)
    @Comment("token设置")
    @Lob
    private String tokenSettings;


    @Override
    public int hashCode() {
        // Hashes only id, matching equals; an instance with a null id hashes to 0.
        return getId() == null ? 0 : getId().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OAuth2RegisteredClientDO) {
            OAuth2RegisteredClientDO dest = (OAuth2RegisteredClientDO) obj;
            // Two clients with no id yet count as equal, so unsaved clients collide in hash sets
            // until their ids are assigned.
            if (getId() == null) {
                return dest.getId() == null;
            }
            return getId().equals(dest.getId());
        }
        return false;
    }

    public String getId() {
        return id;
    }

    public String getClientId() {
        return clientId;
    }

    public LocalDateTime getClientIdIssuedAt() {
        return clientIdIssuedAt;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public LocalDateTime getClientSecretExpiresAt() {
        return clientSecretExpiresAt;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientAuthenticationMethods() {
        return clientAuthenticationMethods;
    }

    public String getAuthorizationGrantTypes() {
        return authorizationGrantTypes;
    }

    public String getRedirectUris() {
        return redirectUris;
    }

    public String getScopes() {
        return scopes;
    }

    public String getClientSettings() {
        return clientSettings;
    }

    public String getTokenSettings() {
        return tokenSettings;
    }

    public OAuth2RegisteredClientDO setId(String id) {
        this.id = id;
        return this;
    }

    public OAuth2RegisteredClientDO setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public OAuth2RegisteredClientDO setClientIdIssuedAt(LocalDateTime clientIdIssuedAt) {
        this.clientIdIssuedAt = clientIdIssuedAt;
        return this;
    }

    public OAuth2RegisteredClientDO setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
        return this;
    }

    public OAuth2RegisteredClientDO setClientSecretExpiresAt(LocalDateTime clientSecretExpiresAt) {
        this.clientSecretExpiresAt = clientSecretExpiresAt;
        return this;
    }

    public OAuth2RegisteredClientDO setClientName(String clientName) {
        this.clientName = clientName;
        return this;
    }

    public OAuth2RegisteredClientDO setClientAuthenticationMethods(String clientAuthenticationMethods) {
        this.clientAuthenticationMethods = clientAuthenticationMethods;
        return this;
    }

    public OAuth2RegisteredClientDO setAuthorizationGrantTypes(String authorizationGrantTypes) {
        this.authorizationGrantTypes = authorizationGrantTypes;
        return this;
    }

    public OAuth2RegisteredClientDO setRedirectUris(String redirectUris) {
        this.redirectUris = redirectUris;
        return this;
    }

    public OAuth2RegisteredClientDO setScopes(String scopes) {
        this.scopes = scopes;
        return this;
    }

    public OAuth2RegisteredClientDO setClientSettings(String clientSettings) {
        this.clientSettings = clientSettings;
        return this;
    }

    public OAuth2RegisteredClientDO setTokenSettings(String tokenSettings) {
        this.tokenSettings = tokenSettings;
        return this;
    }
}
