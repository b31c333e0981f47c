/*
 * Stores OAuth2 authorizations as flat OAuth2AuthorizationDO records and rebuilds them on lookup
 * for the OAuth2 authorization server. save flattens an authorization through toAuthorizationDO.
 * That method copies each present token (authorization code, access token, OIDC ID token, refresh
 * token) into value, issued-at, expires-at and metadata columns, and turns attributes, metadata
 * and scopes into JSON strings with helpers inherited from BaseCustomAuthorizationService.
 * findById and findByToken load a record and pass it to toBo, which looks up the registered client
 * through the injected RegisteredClientRepository and replays the columns onto an
 * OAuth2Authorization builder. save and findById use OAuth2AuthenticationRepo, while remove and
 * findByToken use OAuth2AuthenticationRepoProc.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.api.provider.oauth2.model.entity.OAuth2AuthorizationDO;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository.OAuth2AuthenticationRepo;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository.OAuth2AuthenticationRepoProc;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.core.provider.IdGenerator;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.oauth2.core.AuthorizationGrantType;
import org.springframework.security.oauth2.core.OAuth2AccessToken;
import org.springframework.security.oauth2.core.OAuth2RefreshToken;
import org.springframework.security.oauth2.core.oidc.OidcIdToken;
import org.springframework.security.oauth2.server.authorization.OAuth2Authorization;
import org.springframework.security.oauth2.server.authorization.OAuth2AuthorizationCode;
import org.springframework.security.oauth2.server.authorization.OAuth2AuthorizationService;
import org.springframework.security.oauth2.server.authorization.OAuth2TokenType;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClient;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClientRepository;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * OAuth2Authorization同步
 *
 */
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
public class JpaOAuth2AuthorizationService extends BaseCustomAuthorizationService implements OAuth2AuthorizationService {

    private static final Logger logger = LogManager.getLogger(JpaOAuth2AuthorizationService.class);

    /**
     * Used only by toBo, so every stored record must name a client this repository can still find,
     * or rebuilding it fails.
     */
    private final RegisteredClientRepository registeredClientRepository;
    private final OAuth2AuthenticationRepo authenticationRepo;
    /**
     * Serves the custom operations: delete by id and lookup by token value and type.
     */
    private final OAuth2AuthenticationRepoProc authenticationRepoProc;


    public JpaOAuth2AuthorizationService(RegisteredClientRepository registeredClientRepository,
                                         OAuth2AuthenticationRepo authenticationRepo,
                                         OAuth2AuthenticationRepoProc authenticationRepoProc) {
        this.registeredClientRepository = registeredClientRepository;
        this.authenticationRepo = authenticationRepo;
        this.authenticationRepoProc = authenticationRepoProc;
    }

    @Override
    public void save(OAuth2Authorization authorization) {
        // A null authorization is logged and dropped rather than thrown, so the caller gets no
        // signal that nothing was stored.
        if (authorization == null) {
            logger.error("authorization为空");
            return;
        }
        OAuth2AuthorizationDO authorizationDO = toAuthorizationDO(authorization);
        authenticationRepo.save(authorizationDO);
    }

    @Override
    public void remove(OAuth2Authorization authorization) {
        // Without an id there is no record key, so removal is skipped with only an error log and
        // nothing is thrown.
        if (authorization == null || !StringUtils.hasText(authorization.getId())) {
            logger.error("删除authorization失败");
            return;
        }
        authenticationRepoProc.delete(authorization.getId());
    }

    @Override
    public OAuth2Authorization findById(String id) {
        // A blank id returns null instead of throwing, which is the same result a caller gets for
        // an id with no stored record.
        if (!StringUtils.hasText(id)) {
            logger.error("查询authorization失败，ID为空");
            return null;
        }
        OAuth2AuthorizationDO authorizationDO = authenticationRepo.findById(id).orElse(null);
        return this.toBo(authorizationDO);
    }

    @Override
    public OAuth2Authorization findByToken(String token, OAuth2TokenType tokenType) {
        // Unlike findById, a null or blank token throws IllegalArgumentException from Spring's
        // Assert instead of returning null. The token type is handed to getByToken unchanged.
        Assert.hasText(token, "token为空");
        OAuth2AuthorizationDO authorizationDO = authenticationRepoProc.getByToken(token, tokenType);
        return this.toBo(authorizationDO);
    }

    /**
     * Builds a new record on every call, so a column for a token the authorization does not hold
     * stays unset on the new object rather than carrying over an older value.
     */
    private OAuth2AuthorizationDO toAuthorizationDO(OAuth2Authorization authorization) {
        OAuth2AuthorizationDO authorizationDO = new OAuth2AuthorizationDO();
        // A blank id gets a new numeric id from IdGenerator, stored as the decimal string of the
        // generated long. The resolved id is set only on the record and is not written back to the
        // authorization.
        authorizationDO.setId(CharSequenceUtil.blankToDefault(authorization.getId(), IdGenerator.generateLong().toString()));
        authorizationDO.setRegisteredClientId(authorization.getRegisteredClientId());
        authorizationDO.setPrincipalName(authorization.getPrincipalName());
        if (authorization.getAuthorizationGrantType() != null) {
            authorizationDO.setAuthorizationGrantType(authorization.getAuthorizationGrantType().getValue());
        }
        authorizationDO.setAttributes(this.toJsonString(authorization.getAttributes()));
        // The state attribute ends up both inside the attributes JSON and in its own column.
        authorizationDO.setState(authorization.getAttribute("state"));
        // 流程凭证
        OAuth2Authorization.Token<OAuth2AuthorizationCode> authCodeToken = authorization.getToken(OAuth2AuthorizationCode.class);
        // Metadata is written whenever the token holder exists, even if the token inside it is
        // null, while value and times are written only when the token is present. The same pattern
        // repeats for the other three token kinds below.
        if (authCodeToken != null) {
            OAuth2AuthorizationCode token = authCodeToken.getToken();
            if (token != null) {
                authorizationDO.setAuthorizationCodeValue(token.getTokenValue());
                authorizationDO.setAuthorizationCodeIssuedAt(this.toLocalDateTime(token.getIssuedAt()));
                authorizationDO.setAuthorizationCodeExpiresAt(this.toLocalDateTime(token.getExpiresAt()));
            }
            authorizationDO.setAuthorizationCodeMetadata(this.toJsonString(authCodeToken.getMetadata()));
        }
        // 访问凭证
        OAuth2Authorization.Token<OAuth2AccessToken> accessTokenToken = authorization.getToken(OAuth2AccessToken.class);
        if (accessTokenToken != null) {
            OAuth2AccessToken token = accessTokenToken.getToken();
            if (token != null) {
                authorizationDO.setAccessTokenValue(token.getTokenValue());
                authorizationDO.setAccessTokenIssuedAt(this.toLocalDateTime(token.getIssuedAt()));
                authorizationDO.setAccessTokenExpiresAt(this.toLocalDateTime(token.getExpiresAt()));
                // Only the token type's string value is stored, and toBo maps it back while
                // recognizing only bearer.
                if (token.getTokenType() != null) {
                    authorizationDO.setAccessTokenType(token.getTokenType().getValue());
                }
                // Scopes are stored as JSON so toBo can read them back as a Set<String>.
                authorizationDO.setAccessTokenScopes(this.toJsonString(token.getScopes()));
            }
            authorizationDO.setAccessTokenMetadata(this.toJsonString(accessTokenToken.getMetadata()));
        }
        OAuth2Authorization.Token<OidcIdToken> idTokenToken = authorization.getToken(OidcIdToken.class);
        if (idTokenToken != null) {
            OidcIdToken token = idTokenToken.getToken();
            if (token != null) {
                authorizationDO.setOidcIdTokenValue(token.getTokenValue());
                authorizationDO.setOidcIdTokenIssuedAt(this.toLocalDateTime(token.getIssuedAt()));
                authorizationDO.setOidcIdTokenExpiresAt(this.toLocalDateTime(token.getExpiresAt()));
            }
            authorizationDO.setOidcIdTokenMetadata(this.toJsonString(idTokenToken.getMetadata()));
        }
        // 刷新凭证
        OAuth2Authorization.Token<OAuth2RefreshToken> refreshToken = authorization.getRefreshToken();
        if (refreshToken != null) {
            OAuth2RefreshToken token = refreshToken.getToken();
            if (token != null) {
                authorizationDO.setRefreshTokenValue(token.getTokenValue());
                authorizationDO.setRefreshTokenIssuedAt(this.toLocalDateTime(token.getIssuedAt()));
                authorizationDO.setRefreshTokenExpiresAt(this.toLocalDateTime(token.getExpiresAt()));
            }
            authorizationDO.setRefreshTokenMetadata(this.toJsonString(refreshToken.getMetadata()));
        }
        return authorizationDO;
    }

    /**
     * Returns null for a null record, so findById and findByToken pass a failed lookup straight
     * through. A blank client id, or a client the repository cannot find, throws
     * IllegalArgumentException, so a record whose client no longer exists cannot be rebuilt.
     */
    public OAuth2Authorization toBo(OAuth2AuthorizationDO authorizationDO) {
        if (authorizationDO == null) {
            return null;
        }
        String clientId = authorizationDO.getRegisteredClientId();
        Assert.hasText(clientId, "未知token的clientId");
        RegisteredClient rc = registeredClientRepository.findById(clientId);
        Assert.notNull(rc, "客户端不存在");
        OAuth2Authorization.Builder builder = OAuth2Authorization.withRegisteredClient(rc);
        builder.id(authorizationDO.getId());
        builder.principalName(authorizationDO.getPrincipalName());
        if (StringUtils.hasText(authorizationDO.getAuthorizationGrantType())) {
            builder.authorizationGrantType(new AuthorizationGrantType(authorizationDO.getAuthorizationGrantType()));
        }
        Map<String, Object> attributes = this.toJsonObj(authorizationDO.getAttributes(), new TypeReference<Map<String, Object>>() {
        });
        // Attributes and the state column are restored only when the attributes JSON yields a
        // non-empty map. For example, a record with state "xyz" but an empty attributes map comes
        // back without any state attribute.
        if (!CollectionUtils.isEmpty(attributes)) {
            builder.attributes(map -> map.putAll(attributes));
            if (StringUtils.hasText(authorizationDO.getState())) {
                builder.attribute("state", authorizationDO.getState());
            }
        }
        // 流程凭证
        if (ArrayUtil.isNotEmpty(authorizationDO.getAuthorizationCodeValue())) {
            String tokenValue = authorizationDO.getAuthorizationCodeValue();
            Map<String, Object> metadata = this.toJsonObj(authorizationDO.getAuthorizationCodeMetadata(), new TypeReference<Map<String, Object>>() {
            });
            builder.token(new OAuth2AuthorizationCode(tokenValue, this.toInstant(authorizationDO.getAuthorizationCodeIssuedAt()),
                    this.toInstant(authorizationDO.getAuthorizationCodeExpiresAt())), map -> map.putAll(ObjectUtil.defaultIfNull(metadata, Collections.emptyMap())));
        }
        // 访问凭证
        if (ArrayUtil.isNotEmpty(authorizationDO.getAccessTokenValue())) {
            String tokenValue = authorizationDO.getAccessTokenValue();
            Map<String, Object> metadata = this.toJsonObj(authorizationDO.getAccessTokenMetadata(), new TypeReference<Map<String, Object>>() {
            });
            OAuth2AccessToken.TokenType tokenType = null;
            // The match ignores case, so a stored "bearer" or "Bearer" both give BEARER, and any
            // other stored type leaves tokenType null.
            if (OAuth2AccessToken.TokenType.BEARER.getValue().equalsIgnoreCase(authorizationDO.getAccessTokenType())) {
                tokenType = OAuth2AccessToken.TokenType.BEARER;
            }
            // Scopes are read from the JSON written by toAuthorizationDO.
            Set<String> scopes = this.toJsonObj(authorizationDO.getAccessTokenScopes(), new TypeReference<Set<String>>() {
            });
            builder.token(new OAuth2AccessToken(tokenType, tokenValue, this.toInstant(authorizationDO.getAccessTokenIssuedAt()),
                            this.toInstant(authorizationDO.getAccessTokenExpiresAt()), scopes),
                    map -> map.putAll(ObjectUtil.defaultIfNull(metadata, Collections.emptyMap())));
        }
        if (ArrayUtil.isNotEmpty(authorizationDO.getOidcIdTokenValue())) {
            String tokenValue = authorizationDO.getOidcIdTokenValue();
            Map<String, Object> metadata = this.toJsonObj(authorizationDO.getOidcIdTokenMetadata(), new TypeReference<Map<String, Object>>() {
            });
            // The ID token's claims have no column of their own. They are recovered from the
            // stored metadata under the token claims key, and are null when the metadata is null
            // or lacks that entry.
            Map<String, Object> claims = (metadata == null) ? null : (Map<String, Object>) metadata.get(OAuth2Authorization.Token.CLAIMS_METADATA_NAME);
            builder.token(new OidcIdToken(tokenValue, this.toInstant(authorizationDO.getOidcIdTokenIssuedAt()),
                            this.toInstant(authorizationDO.getOidcIdTokenExpiresAt()), claims),
                    map -> map.putAll(ObjectUtil.defaultIfNull(metadata, Collections.emptyMap())));
        }
        // 刷新凭证
        if (ArrayUtil.isNotEmpty(authorizationDO.getRefreshTokenValue())) {
            String tokenValue = authorizationDO.getRefreshTokenValue();
            Map<String, Object> metadata = this.toJsonObj(authorizationDO.getRefreshTokenMetadata(), new TypeReference<Map<String, Object>>() {
            });
            builder.token(new OAuth2RefreshToken(tokenValue, this.toInstant(authorizationDO.getRefreshTokenIssuedAt()),
                            this.toInstant(authorizationDO.getRefreshTokenExpiresAt())),
                    map -> map.putAll(ObjectUtil.defaultIfNull(metadata, Collections.emptyMap())));
        }
        return builder.build();
    }
}
