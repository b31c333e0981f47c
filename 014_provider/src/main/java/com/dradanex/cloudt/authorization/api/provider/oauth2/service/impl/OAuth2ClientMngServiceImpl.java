/*
 * Manages OAuth2 registered clients for the authorization server. upsert looks a client up by
 * client id through Spring's RegisteredClientRepository, then either builds a new RegisteredClient
 * with fixed grant types, scope and defaults, or rebuilds the stored one from the save VO, and
 * saves the result in one transaction. get reads through the same repository and maps the client
 * to a response VO. delete bypasses that repository and removes rows by client id through the
 * QueryDSL helper. The static BCrypt encoder and SecureRandom are shared by every instance, and
 * every secret is stored with a "{bcrypt}" prefix.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.api.provider.oauth2.model.vo.resp.OAuth2ClientRespVO;
import com.dradanex.cloudt.authorization.api.provider.oauth2.model.vo.save.OAuth2ClientSaveVO;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.OAuth2ClientMngService;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository.OAuth2RegisteredClientRepoProc;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.provider.IdGenerator;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.oauth2.core.AuthorizationGrantType;
import org.springframework.security.oauth2.core.ClientAuthenticationMethod;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClient;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClientRepository;
import org.springframework.security.oauth2.server.authorization.settings.ClientSettings;
import org.springframework.security.oauth2.server.authorization.settings.TokenSettings;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * OAuth2客户端管理服务。
 *
 */
public class OAuth2ClientMngServiceImpl implements OAuth2ClientMngService {

    private static final Logger log = LogManager.getLogger(OAuth2ClientMngServiceImpl.class);

    /**
     * Allow-list that toAuthMethods filters against; when no methods are given, the whole set
     * becomes the default, so new clients get basic, post and none.
     */
    private static final Set<String> supportedAuthMethods = Set.of(
            ClientAuthenticationMethod.CLIENT_SECRET_BASIC.getValue(),
            ClientAuthenticationMethod.CLIENT_SECRET_POST.getValue(),
            ClientAuthenticationMethod.NONE.getValue());
    /**
     * BCrypt salts every encode call, so the same raw secret gives a different hash each time;
     * stored hashes can be checked but not compared by string.
     */
    private final static PasswordEncoder passwordEncoder = new BCryptPasswordEncoder();
    private static final SecureRandom secureRandom = new SecureRandom();

    private final OAuth2RegisteredClientRepoProc clientRepoProc;

    private final RegisteredClientRepository registeredClientRepo;

    /**
     * Two stores are used: registeredClientRepo reads and saves whole RegisteredClient objects,
     * and clientRepoProc deletes rows directly by client id.
     */
    public OAuth2ClientMngServiceImpl(OAuth2RegisteredClientRepoProc clientRepoProc, RegisteredClientRepository registeredClientRepo) {
        this.clientRepoProc = clientRepoProc;
        this.registeredClientRepo = registeredClientRepo;
    }

    /**
     * The key is the client id, but the value returned is the internal record id. rollbackFor =
     * Exception.class also rolls back on checked exceptions.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> upsert(OAuth2ClientSaveVO vo) {
        final RegisteredClient existingClient = registeredClientRepo.findByClientId(vo.getClientId());
        if (existingClient == null) {
            // 新增
            final RegisteredClient registeredClient = newClient(vo);
            // 保存
            registeredClientRepo.save(registeredClient);
            return ApiResult.ok(registeredClient.getId());
        } else {
            // 修改
            final RegisteredClient registeredClient = updateClient(existingClient, vo);
            // 保存
            registeredClientRepo.save(registeredClient);
            // updateClient starts from RegisteredClient.from(existingClient), so the saved client
            // keeps this id and returning it matches the stored row.
            return ApiResult.ok(existingClient.getId());
        }
    }

    /**
     * Returns the given client id whether or not a row matched, because the helper discards the
     * delete count.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> delete(String clientId) {
        clientRepoProc.deleteByClientId(clientId);
        return ApiResult.ok(clientId);
    }

    /**
     * Produces the exact stored form, prefix included, that newClient and updateClient persist;
     * two calls with the same input give different strings.
     */
    @Override
    public ApiResult<String> encodeClientSecret(String rawSecret) {
        return ApiResult.ok(bcryptSecret(rawSecret));
    }

    /**
     * TTLs are reported in whole minutes and toMinutes truncates, so a 90-second access token
     * shows as 1. The authorization code TTL is not part of the response.
     */
    @Override
    public ApiResult<OAuth2ClientRespVO> get(String clientId) {
        final RegisteredClient registeredClient = registeredClientRepo.findByClientId(clientId);
        if (registeredClient == null) {
            return ApiResult.fail("数据不存在");
        }
        final OAuth2ClientRespVO clientRespVO = new OAuth2ClientRespVO();
        clientRespVO.setClientId(clientId);
        clientRespVO.setClientName(registeredClient.getClientName());
        clientRespVO.setPkceEnabled(registeredClient.getClientSettings().isRequireProofKey());
        clientRespVO.setCallbackUris(registeredClient.getRedirectUris());
        clientRespVO.setAccessTokenTtl(registeredClient.getTokenSettings().getAccessTokenTimeToLive().toMinutes());
        clientRespVO.setRefreshTokenTtl(registeredClient.getTokenSettings().getRefreshTokenTimeToLive().toMinutes());
        return ApiResult.ok(clientRespVO);
    }

    /**
     * New clients get a generated long id, the given secret or a random one (bcrypt-hashed either
     * way), and the client id as name when the name is blank. They also get all three supported
     * auth methods, the authorization_code, client_credentials and refresh_token grants, and scope
     * openid. Consent is off, PKCE is on unless set false, and TTLs default to 1, 30 and 120
     * minutes. Refresh tokens are not reused, so each refresh issues a new one.
     */
    private RegisteredClient newClient(OAuth2ClientSaveVO vo) {
        return RegisteredClient.withId(IdGenerator.generateLong().toString())
                .clientId(vo.getClientId())
                .clientIdIssuedAt(Instant.now())
                .clientSecret(bcryptSecret(StringUtils.hasText(vo.getClientSecret()) ? vo.getClientSecret() : randomSecret()))
                .clientName(CharSequenceUtil.blankToDefault(vo.getClientName(), vo.getClientId()))
                .clientAuthenticationMethods(m -> m.addAll(toAuthMethods(null)))
                .authorizationGrantTypes(t -> t.addAll(toGrantTypes(Set.of(
                        AuthorizationGrantType.AUTHORIZATION_CODE.getValue(),
                        AuthorizationGrantType.CLIENT_CREDENTIALS.getValue(),
                        AuthorizationGrantType.REFRESH_TOKEN.getValue()))))
                .redirectUris(uris -> {
                    final Set<String> callbackUris = vo.getCallbackUris();
                    // An empty callback set leaves the client with no redirect URIs.
                    if (callbackUris.isEmpty()) {
                        return;
                    }
                    uris.addAll(callbackUris);
                })
                .scopes(s -> s.addAll(Set.of("openid")))
                .clientSettings(ClientSettings.builder()
                        .requireAuthorizationConsent(false)
                        .requireProofKey(ObjectUtil.defaultIfNull(vo.getPkceEnabled(), true))
                        .build())
                .tokenSettings(TokenSettings.builder()
                        .authorizationCodeTimeToLive(Duration.ofMinutes(ObjectUtil.defaultIfNull(vo.getAuthCodeTtl(), 1)))
                        .accessTokenTimeToLive(Duration.ofMinutes(ObjectUtil.defaultIfNull(vo.getAccessTokenTtl(), 30)))
                        .refreshTokenTimeToLive(Duration.ofMinutes(ObjectUtil.defaultIfNull(vo.getRefreshTokenTtl(), 2 * 60)))
                        .reuseRefreshTokens(false)
                        .build())
                .build();
    }

    /**
     * Everything not set here is copied from the stored client, including id, client id, grant
     * types, auth methods, scopes and secret. Client settings are rebuilt from scratch with only
     * consent and PKCE. Access and refresh TTLs fall back to 30 and 120 minutes when the VO omits
     * them, not to the stored values.
     */
    private RegisteredClient updateClient(RegisteredClient existingClient, OAuth2ClientSaveVO vo) {
        final RegisteredClient.Builder builder = RegisteredClient.from(existingClient)
                .clientName(CharSequenceUtil.blankToDefault(vo.getClientName(), existingClient.getClientName()))
                .redirectUris(uris -> {
                    final Set<String> callbackUris = vo.getCallbackUris();
                    if (callbackUris.isEmpty()) {
                        return;
                    }
                    // Clearing first makes a non-empty callback set replace the stored URIs
                    // instead of being merged with them.
                    uris.clear();
                    uris.addAll(callbackUris);
                })
                .clientSettings(ClientSettings.builder()
                        .requireAuthorizationConsent(false)
                        .requireProofKey(ObjectUtil.defaultIfNull(vo.getPkceEnabled(), true))
                        .build())
                .tokenSettings(TokenSettings.withSettings(existingClient.getTokenSettings().getSettings())
                        .accessTokenTimeToLive(Duration.ofMinutes(ObjectUtil.defaultIfNull(vo.getAccessTokenTtl(), 30)))
                        .refreshTokenTimeToLive(Duration.ofMinutes(ObjectUtil.defaultIfNull(vo.getRefreshTokenTtl(), 2 * 60)))
                        .reuseRefreshTokens(false)
                        .build());

        // A blank secret keeps the hash already copied from the stored client.
        if (StringUtils.hasText(vo.getClientSecret())) {
            builder.clientSecret(bcryptSecret(vo.getClientSecret()));
        }
        return builder.build();
    }

    /**
     * A null or empty input yields all supported methods. Otherwise unknown names are dropped:
     * {"client_secret_post", "private_key_jwt"} gives only client_secret_post, and input with no
     * supported name gives an empty set.
     */
    private Set<ClientAuthenticationMethod> toAuthMethods(Set<String> set) {
        final Set<String> methods = CollectionUtils.isEmpty(set)
                ? supportedAuthMethods
                : set.stream().filter(supportedAuthMethods::contains).collect(Collectors.toSet());
        return methods.stream().map(ClientAuthenticationMethod::new).collect(Collectors.toSet());
    }

    /**
     * Unlike toAuthMethods, there is no filtering and the empty case yields no grant types; each
     * string is wrapped as given.
     */
    private Set<AuthorizationGrantType> toGrantTypes(Set<String> set) {
        if (CollectionUtils.isEmpty(set)) {
            return Collections.emptySet();
        }
        return set.stream().map(AuthorizationGrantType::new).collect(Collectors.toSet());
    }

    private String bcryptSecret(String secret) {
        // The "{bcrypt}" prefix is the id form Spring Security's delegating password encoder uses
        // to pick BCrypt when matching.
        return "{bcrypt}" + passwordEncoder.encode(secret);
    }

    /**
     * 32 random bytes, 256 bits, encode to 43 URL-safe Base64 characters once padding is dropped.
     */
    private String randomSecret() {
        final byte[] bytes = new byte[32];
        secureRandom.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

}
