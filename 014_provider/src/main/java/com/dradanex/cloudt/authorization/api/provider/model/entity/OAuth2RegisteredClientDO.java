/*
 * Maps a registered OAuth2 client to a row of the oauth2_registered_client table, keeping every
 * client attribute as a plain string or timestamp column. Equality and hashing rest only on the
 * primary key id, while clientId is kept unique by its own database index. Setters return the
 * instance, so a caller can chain them while building a row before saving it.
 */
package com.dradanex.cloudt.authorization.api.provider.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * OAuth2客户端DO
 */
@Entity
@Table(
        name = "oauth2_registered_client",
        indexes = {
                @Index(name = "idx_oauth2_client_id", columnList = "clientId", unique = true),
        }
)
@Comment("OAuth2客户端")
public class OAuth2RegisteredClientDO implements Serializable {

    private static final long serialVersionUID = 1641990646300458088L;

    // No generation strategy is declared, so the caller must set the id before persisting the
    // entity.
    @Id
    @Column
    @Comment("主键ID")
    private String id;

    // The unique idx_oauth2_client_id index makes the database reject a second row with the same
    // clientId, and nullable = false makes the schema reject a row without one.
    @Column(nullable = false)
    @Comment("客户端ID")
    private String clientId;

    @Column
    @Comment("客户端创建时间")
    private LocalDateTime clientIdIssuedAt;

    @Column(nullable = false)
    @Comment("客户端密码")
    private String clientSecret;

    // This column is nullable, unlike the secret itself, so a client can be stored without a
    // secret expiry.
    @Column
    @Comment("密码过期时间")
    private LocalDateTime clientSecretExpiresAt;

    @Column(nullable = false)
    @Comment("客户端名称")
    private String clientName;

    @Column(nullable = false)
    @Comment("认证方式")
    private String clientAuthenticationMethods;

    @Column(nullable = false)
    @Comment("授权方式")
    private String authorizationGrantTypes;

    // This is the only column with an explicit length, raising its limit from the JPA default of
    // 255 to 2000 characters.
    @Column(length = 2000)
    @Comment("认证通过后重定向uri")
    private String redirectUris;

    @Column(nullable = false)
    @Comment("权限范围")
    private String scopes;

    // @Lob stores the settings as a large object, so the text is not bound by the 255-character
    // default that applies to the ordinary string columns.
    @Column(nullable = false)
    @Lob
    @Comment("客户端设置")
    private String clientSettings;

    @Column(nullable = false)
    @Lob
    @Comment("token设置")
    private String tokenSettings;

    // Hashing only the id keeps hashCode consistent with equals. Every unsaved instance hashes to
    // 0 through Objects.hashCode(null), and setting the id after putting an instance into a hash
    // set changes its hash, so the set can no longer find it.
    @Override
    public int hashCode() {
        return Objects.hashCode(this.getId());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also accepts subclass instances, so a subclass object with the same id
        // compares equal.
        if (obj instanceof OAuth2RegisteredClientDO) {
            final OAuth2RegisteredClientDO the = (OAuth2RegisteredClientDO) obj;
            // An instance without an id equals only itself, so a set keeps every unsaved client.
            if (this.getId() == null) {
                return false;
            }
            // When the other object's id is null this returns false, since a non-null id never
            // equals null.
            return this.getId().equals(the.getId());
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
