/*
 * Persists OAuth2 registered clients as OAuth2RegisteredClientDO records and serves lookups by
 * internal id and by client id, each through its own small Caffeine cache. save checks the client
 * id against existing records, converts the client with toClientDO, writes it, and then evicts the
 * client's entry from both caches. findById and findByClientId read their own cache first, fall
 * back to the repository, convert with toRegisteredClient, and cache the result under the key they
 * were asked for. Set-valued fields are stored as comma-joined strings and settings as JSON maps,
 * so the two converters must stay symmetric.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.service.impl;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.authorization.api.provider.oauth2.model.entity.OAuth2RegisteredClientDO;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository.OAuth2RegisteredClientRepo;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository.OAuth2RegisteredClientRepoProc;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.core.provider.IdGenerator;
import com.fasterxml.jackson.core.type.TypeReference;
import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import java.time.Duration;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.oauth2.core.AuthorizationGrantType;
import org.springframework.security.oauth2.core.ClientAuthenticationMethod;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClient;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClientRepository;
import org.springframework.security.oauth2.server.authorization.settings.ClientSettings;
import org.springframework.security.oauth2.server.authorization.settings.ConfigurationSettingNames;
import org.springframework.security.oauth2.server.authorization.settings.OAuth2TokenFormat;
import org.springframework.security.oauth2.server.authorization.settings.TokenSettings;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 客户端接口
 *
 */
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
public class JpaRegisteredClientRepository extends BaseCustomAuthorizationService implements RegisteredClientRepository {

    private static final Logger logger = LogManager.getLogger(JpaRegisteredClientRepository.class);

    /**
     * Serves saving and lookup by internal id.
     */
    private final OAuth2RegisteredClientRepo clientRepo;
    /**
     * Serves the client id existence check and lookup by client id.
     */
    private final OAuth2RegisteredClientRepoProc clientRepoProc;

    /**
     * Each cache holds at most 50 clients and drops an entry two hours after it was written, so a
     * stored record changed without going through save can be served from cache for up to two
     * hours.
     */
    private final Cache<String, RegisteredClient> idCache = Caffeine.newBuilder()
            .maximumSize(50)
            .expireAfterWrite(Duration.ofHours(2))
            .build();
    /**
     * Keyed by client id rather than internal id, so the same client can sit in both caches as two
     * separately converted objects.
     */
    private final Cache<String, RegisteredClient> clientIdCache = Caffeine.newBuilder()
            .maximumSize(50)
            .expireAfterWrite(Duration.ofHours(2))
            .build();


    public JpaRegisteredClientRepository(OAuth2RegisteredClientRepo clientRepo, OAuth2RegisteredClientRepoProc clientRepoProc) {
        this.clientRepo = clientRepo;
        this.clientRepoProc = clientRepoProc;
    }

    @Override
    public void save(RegisteredClient registeredClient) {
        // Null is logged and ignored, but a blank client id or a failed existence check throws
        // IllegalArgumentException before anything is written.
        if (registeredClient == null) {
            logger.error("保存RegisteredClient为空");
            return;
        }
        Assert.hasText(registeredClient.getClientId(), "clientId为空");
        // The check runs before conversion and the write, so a rejected client leaves both the
        // table and the caches untouched.
        Assert.isTrue(!clientRepoProc.existsClientId(registeredClient.getClientId(), registeredClient.getId()), "clientId已存在");
        OAuth2RegisteredClientDO clientDO = toClientDO(registeredClient);
        clientRepo.save(clientDO);
        // Eviction follows the write, so the next lookup by either key reloads the stored version
        // instead of returning a copy cached before this save.
        idCache.invalidate(registeredClient.getId());
        clientIdCache.invalidate(registeredClient.getClientId());
    }

    @Override
    public RegisteredClient findById(String id) {
        if (!StringUtils.hasText(id)) {
            logger.error("ID为空");
            return null;
        }
        // A cache hit returns the cached instance without querying. Misses for unknown ids are not
        // cached, so each repeated lookup of a missing id queries again.
        RegisteredClient rc = idCache.getIfPresent(id);
        if (rc != null) {
            return rc;
        }
        OAuth2RegisteredClientDO clientDO = clientRepo.findById(id).orElse(null);
        if (clientDO == null) {
            logger.warn("RegisteredClient【{}】不存在", id);
            return null;
        }
        rc = toRegisteredClient(clientDO);
        idCache.put(id, rc);
        return rc;
    }

    @Override
    public RegisteredClient findByClientId(String clientId) {
        if (!StringUtils.hasText(clientId)) {
            logger.error("clientId为空");
            return null;
        }
        // Same read-through pattern as findById, but the fallback goes through getByClientId and
        // the result is cached only under the client id.
        RegisteredClient rc = clientIdCache.getIfPresent(clientId);
        if (rc != null) {
            return rc;
        }
        OAuth2RegisteredClientDO clientDO = clientRepoProc.getByClientId(clientId);
        if (clientDO == null) {
            logger.warn("RegisteredClient【{}】不存在", clientId);
            return null;
        }
        rc = toRegisteredClient(clientDO);
        clientIdCache.put(clientId, rc);
        return rc;
    }

    private OAuth2RegisteredClientDO toClientDO(RegisteredClient client) {
        OAuth2RegisteredClientDO result = new OAuth2RegisteredClientDO();
        // A blank id is replaced by a generated numeric id, which is set only on the record and
        // not on the RegisteredClient.
        result.setId(CharSequenceUtil.blankToDefault(client.getId(), IdGenerator.generateLong().toString()));
        result.setClientId(client.getClientId());
        result.setClientIdIssuedAt(this.toLocalDateTime(client.getClientIdIssuedAt()));
        result.setClientSecret(client.getClientSecret());
        result.setClientSecretExpiresAt(this.toLocalDateTime(client.getClientSecretExpiresAt()));
        result.setClientName(client.getClientName());
        // Methods and grant types are joined with commas in set iteration order. For example,
        // client_secret_basic and client_secret_post become
        // "client_secret_basic,client_secret_post". An empty set leaves the column unset, and
        // values must not contain commas because toRegisteredClient splits on them.
        if (!CollectionUtils.isEmpty(client.getClientAuthenticationMethods())) {
            result.setClientAuthenticationMethods(client.getClientAuthenticationMethods().stream()
                    .map(ClientAuthenticationMethod::getValue)
                    .collect(Collectors.joining(",")));
        }
        if (!CollectionUtils.isEmpty(client.getAuthorizationGrantTypes())) {
            result.setAuthorizationGrantTypes(client.getAuthorizationGrantTypes().stream()
                    .map(AuthorizationGrantType::getValue)
                    .collect(Collectors.joining(",")));
        }
        // Redirect URIs and scopes use the same comma format, so a URI containing a comma would
        // come back as two entries.
        result.setRedirectUris(StringUtils.collectionToCommaDelimitedString(client.getRedirectUris()));
        result.setScopes(StringUtils.collectionToCommaDelimitedString(client.getScopes()));
        // Only the raw settings maps are serialized, and toRegisteredClient rebuilds
        // ClientSettings and TokenSettings from them.
        result.setClientSettings(this.toJsonString(client.getClientSettings().getSettings()));
        result.setTokenSettings(this.toJsonString(client.getTokenSettings().getSettings()));
        return result;
    }

    private RegisteredClient toRegisteredClient(OAuth2RegisteredClientDO client) {
        Set<String> clientAuthenticationMethods = StringUtils.commaDelimitedListToSet(client.getClientAuthenticationMethods());
        Set<String> authorizationGrantTypes = StringUtils.commaDelimitedListToSet(client.getAuthorizationGrantTypes());
        Set<String> redirectUris = StringUtils.commaDelimitedListToSet(client.getRedirectUris());
        Set<String> clientScopes = StringUtils.commaDelimitedListToSet(client.getScopes());
        RegisteredClient.Builder builder = RegisteredClient.withId(client.getId())
                .clientId(client.getClientId())
                .clientIdIssuedAt(this.toInstant(client.getClientIdIssuedAt()))
                .clientSecret(client.getClientSecret())
                .clientSecretExpiresAt(this.toInstant(client.getClientSecretExpiresAt()))
                .clientName(client.getClientName())
                .clientAuthenticationMethods(set -> clientAuthenticationMethods.forEach(v -> set.add(new ClientAuthenticationMethod(v))))
                .authorizationGrantTypes(set -> authorizationGrantTypes.forEach(v -> set.add(new AuthorizationGrantType(v))))
                .redirectUris(set -> set.addAll(redirectUris))
                .scopes(set -> set.addAll(clientScopes));
        Map<String, Object> clientSettingsMap = this.toJsonObj(client.getClientSettings(), new TypeReference<Map<String, Object>>() {
        });
        ClientSettings clientSettings = ClientSettings.withSettings(clientSettingsMap).build();
        builder.clientSettings(clientSettings);
        Map<String, Object> tokenSettingsMap = this.toJsonObj(client.getTokenSettings(), new TypeReference<Map<String, Object>>() {
        });
        TokenSettings.Builder tokenSettingsBuilder = TokenSettings.withSettings(tokenSettingsMap);
        // A stored token settings map without an access token format key gets SELF_CONTAINED, so
        // such clients still end up with an explicit format.
        if (!tokenSettingsMap.containsKey(ConfigurationSettingNames.Token.ACCESS_TOKEN_FORMAT)) {
            tokenSettingsBuilder.accessTokenFormat(OAuth2TokenFormat.SELF_CONTAINED);
        }
        builder.tokenSettings(tokenSettingsBuilder.build());
        return builder.build();
    }
}
