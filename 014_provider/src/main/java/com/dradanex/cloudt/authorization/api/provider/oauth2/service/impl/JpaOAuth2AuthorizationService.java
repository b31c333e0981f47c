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

    private final RegisteredClientRepository registeredClientRepository;
    private final OAuth2AuthenticationRepo authenticationRepo;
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
        // A null authorization is logged and ignored, not rejected, so the caller gets no signal
        // that nothing was written.
        if (authorization == null) {
            logger.error("authorization为空");
            return;
        }
        OAuth2AuthorizationDO oaado = toAuthorizationDO(authorization);
        // The id is taken from the authorization, so saving the same authorization again targets
        // the same row instead of adding another.
        authenticationRepo.save(oaado);
    }

    @Override
    public void remove(OAuth2Authorization authorization) {
        // For a null authorization or a blank id, nothing is deleted and no error is raised.
        if (authorization == null || !StringUtils.hasText(authorization.getId())) {
            logger.error("删除authorization失败");
            return;
        }
        authenticationRepoProc.delete(authorization.getId());
    }

    @Override
    public OAuth2Authorization findById(String id) {
        if (!StringUtils.hasText(id)) {
            logger.error("查询authorization失败，ID为空");
            return null;
        }
        OAuth2AuthorizationDO oaado = authenticationRepo.findById(id).orElse(null);
        return this.toBo(oaado);
    }

    @Override
    public OAuth2Authorization findByToken(String token, OAuth2TokenType tokenType) {
        // Unlike findById, a blank token throws IllegalArgumentException rather than returning
        // null. tokenType is passed through unchanged and may be null.
        Assert.hasText(token, "token为空");
        OAuth2AuthorizationDO oaado = authenticationRepoProc.getByToken(token, tokenType);
        return this.toBo(oaado);
    }

    private OAuth2AuthorizationDO toAuthorizationDO(OAuth2Authorization authorization) {
        OAuth2AuthorizationDO oaado = new OAuth2AuthorizationDO();
        // A blank id is replaced by a newly generated one. The new id exists only on the stored
        // row and is not written back into the passed authorization.
        oaado.setId(CharSequenceUtil.blankToDefault(authorization.getId(), IdGenerator.generateLong().toString()));
        oaado.setRegisteredClientId(authorization.getRegisteredClientId());
        oaado.setPrincipalName(authorization.getPrincipalName());
        if (authorization.getAuthorizationGrantType() != null) {
            oaado.setAuthorizationGrantType(authorization.getAuthorizationGrantType().getValue());
        }
        oaado.setAttributes(this.toJsonString(authorization.getAttributes()));
        // State is kept inside the attributes JSON and also in its own column.
        oaado.setState(authorization.getAttribute("state"));
        // 流程凭证
        OAuth2Authorization.Token<OAuth2AuthorizationCode> authCodeToken = authorization.getToken(OAuth2AuthorizationCode.class);
        if (authCodeToken != null) {
            OAuth2AuthorizationCode token = authCodeToken.getToken();
            if (token != null) {
                oaado.setAuthorizationCodeValue(token.getTokenValue());
                oaado.setAuthorizationCodeIssuedAt(this.toLocalDateTime(token.getIssuedAt()));
                oaado.setAuthorizationCodeExpiresAt(this.toLocalDateTime(token.getExpiresAt()));
            }
            // Metadata is stored whenever the token holder exists, even if the token inside it is
            // null.
            oaado.setAuthorizationCodeMetadata(this.toJsonString(authCodeToken.getMetadata()));
        }
        // 访问凭证
        OAuth2Authorization.Token<OAuth2AccessToken> accessTokenToken = authorization.getToken(OAuth2AccessToken.class);
        if (accessTokenToken != null) {
            OAuth2AccessToken token = accessTokenToken.getToken();
            if (token != null) {
                oaado.setAccessTokenValue(token.getTokenValue());
                oaado.setAccessTokenIssuedAt(this.toLocalDateTime(token.getIssuedAt()));
                oaado.setAccessTokenExpiresAt(this.toLocalDateTime(token.getExpiresAt()));
                if (token.getTokenType() != null) {
                    oaado.setAccessTokenType(token.getTokenType().getValue());
                }
                oaado.setAccessTokenScopes(this.toJsonString(token.getScopes()));
            }
            oaado.setAccessTokenMetadata(this.toJsonString(accessTokenToken.getMetadata()));
        }
        OAuth2Authorization.Token<OidcIdToken> idTokenToken = authorization.getToken(OidcIdToken.class);
        if (idTokenToken != null) {
            OidcIdToken token = idTokenToken.getToken();
            if (token != null) {
                oaado.setOidcIdTokenValue(token.getTokenValue());
                oaado.setOidcIdTokenIssuedAt(this.toLocalDateTime(token.getIssuedAt()));
                oaado.setOidcIdTokenExpiresAt(this.toLocalDateTime(token.getExpiresAt()));
            }
            oaado.setOidcIdTokenMetadata(this.toJsonString(idTokenToken.getMetadata()));
        }
        // 刷新凭证
        OAuth2Authorization.Token<OAuth2RefreshToken> refreshToken = authorization.getRefreshToken();
        if (refreshToken != null) {
            OAuth2RefreshToken token = refreshToken.getToken();
            if (token != null) {
                oaado.setRefreshTokenValue(token.getTokenValue());
                oaado.setRefreshTokenIssuedAt(this.toLocalDateTime(token.getIssuedAt()));
                oaado.setRefreshTokenExpiresAt(this.toLocalDateTime(token.getExpiresAt()));
            }
            oaado.setRefreshTokenMetadata(this.toJsonString(refreshToken.getMetadata()));
        }
        return oaado;
    }

    /**
     * Returns null for a null row. Otherwise the row's client must still be registered, or the
     * asserts below throw.
     */
    public OAuth2Authorization toBo(OAuth2AuthorizationDO oaado) {
        if (oaado == null) {
            return null;
        }
        String clientId = oaado.getRegisteredClientId();
        // Both checks throw IllegalArgumentException instead of returning null. A stored row whose
        // client id is blank, or whose client is no longer registered, makes findById and
        // findByToken fail.
        Assert.hasText(clientId, "未知token的clientId");
        RegisteredClient rc = registeredClientRepository.findById(clientId);
        Assert.notNull(rc, "客户端不存在");
        OAuth2Authorization.Builder builder = OAuth2Authorization.withRegisteredClient(rc);
        builder.id(oaado.getId());
        builder.principalName(oaado.getPrincipalName());
        if (StringUtils.hasText(oaado.getAuthorizationGrantType())) {
            builder.authorizationGrantType(new AuthorizationGrantType(oaado.getAuthorizationGrantType()));
        }
        Map<String, Object> attributes = this.toJsonObj(oaado.getAttributes(), new TypeReference<Map<String, Object>>() {
        });
        // The state column is applied only when the attributes JSON is non-empty. When it is
        // applied, it overwrites any "state" entry that came from that JSON.
        if (!CollectionUtils.isEmpty(attributes)) {
            builder.attributes(map -> map.putAll(attributes));
            if (StringUtils.hasText(oaado.getState())) {
                builder.attribute("state", oaado.getState());
            }
        }
        // 流程凭证
        if (ArrayUtil.isNotEmpty(oaado.getAuthorizationCodeValue())) {
            String tokenValue = oaado.getAuthorizationCodeValue();
            Map<String, Object> metadata = this.toJsonObj(oaado.getAuthorizationCodeMetadata(), new TypeReference<Map<String, Object>>() {
            });
            builder.token(new OAuth2AuthorizationCode(tokenValue, this.toInstant(oaado.getAuthorizationCodeIssuedAt()),
                    this.toInstant(oaado.getAuthorizationCodeExpiresAt())), map -> map.putAll(ObjectUtil.defaultIfNull(metadata, Collections.emptyMap())));
        }
        // 访问凭证
        if (ArrayUtil.isNotEmpty(oaado.getAccessTokenValue())) {
            String tokenValue = oaado.getAccessTokenValue();
            Map<String, Object> metadata = this.toJsonObj(oaado.getAccessTokenMetadata(), new TypeReference<Map<String, Object>>() {
            });
            OAuth2AccessToken.TokenType tokenType = null;
            // Only "Bearer" is recognised, in any letter case. Any other stored type leaves
            // tokenType null, and the OAuth2AccessToken constructor rejects a null type, so such a
            // row cannot be turned back into an authorization.
            if (OAuth2AccessToken.TokenType.BEARER.getValue().equalsIgnoreCase(oaado.getAccessTokenType())) {
                tokenType = OAuth2AccessToken.TokenType.BEARER;
            }
            Set<String> scopes = this.toJsonObj(oaado.getAccessTokenScopes(), new TypeReference<Set<String>>() {
            });
            builder.token(new OAuth2AccessToken(tokenType, tokenValue, this.toInstant(oaado.getAccessTokenIssuedAt()),
                            this.toInstant(oaado.getAccessTokenExpiresAt()), scopes),
                    map -> map.putAll(ObjectUtil.defaultIfNull(metadata, Collections.emptyMap())));
        }
        if (ArrayUtil.isNotEmpty(oaado.getOidcIdTokenValue())) {
            String tokenValue = oaado.getOidcIdTokenValue();
            Map<String, Object> metadata = this.toJsonObj(oaado.getOidcIdTokenMetadata(), new TypeReference<Map<String, Object>>() {
            });
            // The ID token claims have no column of their own. They are read back from the
            // metadata map under the standard claims key, so the saved metadata must keep them.
            // When there is no metadata, the claims are null.
            Map<String, Object> claims = (metadata == null) ? null : (Map<String, Object>) metadata.get(OAuth2Authorization.Token.CLAIMS_METADATA_NAME);
            builder.token(new OidcIdToken(tokenValue, this.toInstant(oaado.getOidcIdTokenIssuedAt()),
                            this.toInstant(oaado.getOidcIdTokenExpiresAt()), claims),
                    map -> map.putAll(ObjectUtil.defaultIfNull(metadata, Collections.emptyMap())));
        }
        // 刷新凭证
        if (ArrayUtil.isNotEmpty(oaado.getRefreshTokenValue())) {
            String tokenValue = oaado.getRefreshTokenValue();
            Map<String, Object> metadata = this.toJsonObj(oaado.getRefreshTokenMetadata(), new TypeReference<Map<String, Object>>() {
            });
            builder.token(new OAuth2RefreshToken(tokenValue, this.toInstant(oaado.getRefreshTokenIssuedAt()),
                            this.toInstant(oaado.getRefreshTokenExpiresAt())),
                    map -> map.putAll(ObjectUtil.defaultIfNull(metadata, Collections.emptyMap())));
        }
        return builder.build();
    }
}
