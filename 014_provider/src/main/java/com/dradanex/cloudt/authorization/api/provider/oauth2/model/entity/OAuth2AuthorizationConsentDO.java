/*
 * JPA entity for table oauth2_authorization_consent, holding one row per consent a principal gave
 * to a registered client. The table has indexes on the client ID and on the principal name, so
 * lookups by either column are indexed. Identity rests only on the String primary key id, which
 * has no generator, so the id must be set before persisting. Setters return this, so a row can be
 * built in one chained expression.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * <p>
 * OAuth2用户授权记录，关联OAuth2客户端和用户
 */
@Entity
@Table(name = "oauth2_authorization_consent", indexes = {
        @Index(name = "idx_oauth2_consent_client", columnList = "registeredClientId"),
        @Index(name = "idx_oauth2_consent_principal", columnList = "principalName")
})
@Comment("OAuth2用户授权记录")
public class OAuth2AuthorizationConsentDO implements Serializable {
    private static final long serialVersionUID = -4861161165659314739L;

    @Id
    @Column
    @Comment("主键ID")
    private String id;

    @Column(nullable = false)
    @Comment("客户端ID")
    private String registeredClientId;

    @Column(nullable = false)
    @Comment("授权用户")
    private String principalName;

    // Several authorities are held in one string capped at 1000 characters; how they are joined is
    // decided by the code that writes it.
    @Column(length = 1000)
    @Comment("授权项")
    private String authorities;

    @Override
    public int hashCode() {
        // Hashes only id, so every unsaved instance with a null id hashes to 0; changing id after
        // adding the instance to a hash set would make it unreachable there.
        return getId() == null ? 0 : getId().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Reads ids through getId() on both sides rather than through the fields, so a lazily
        // loaded proxy passed as obj still yields its real id.
        if (this == obj) {
            return true;
        }
        if (obj instanceof OAuth2AuthorizationConsentDO) {
            OAuth2AuthorizationConsentDO dest = (OAuth2AuthorizationConsentDO) obj;
            // Two instances whose ids are both null count as equal, for example two fresh consents
            // before ids are assigned; otherwise ids must match by String.equals.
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

    public String getRegisteredClientId() {
        return registeredClientId;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public String getAuthorities() {
        return authorities;
    }

    public OAuth2AuthorizationConsentDO setId(String id) {
        this.id = id;
        return this;
    }

    public OAuth2AuthorizationConsentDO setRegisteredClientId(String registeredClientId) {
        this.registeredClientId = registeredClientId;
        return this;
    }

    public OAuth2AuthorizationConsentDO setPrincipalName(String principalName) {
        this.principalName = principalName;
        return this;
    }

    public OAuth2AuthorizationConsentDO setAuthorities(String authorities) {
        this.authorities = authorities;
        return this;
    }
}
