/*
 * Implements an OAuth2 authorization-code client against the configured auth server.
 * getAuthorizeInfo builds the authorize URL, optionally with PKCE, and caches its parameters under
 * a key from the UniqueRequestResolver. code2AccessToken reads that key back from the callback
 * request to exchange the code for a token. Endpoints come from configured paths, with blanks
 * filled from the server's OpenID discovery document, in init. afterPropertiesSet starts init
 * asynchronously, and getAuthorizeInfo reruns it while endpoints is still null. Token, userinfo
 * and refresh calls go through executeWithTokenRetry; clientToken and revokeToken are single
 * attempts.
 */
package com.dradanex.cloudt.authorization.sdk.cas.provider;

import com.dradanex.cloudt.authorization.sdk.cas.AuthorizeCacheable;
import com.dradanex.cloudt.authorization.sdk.cas.model.AuthorizeDTO;
import com.dradanex.cloudt.authorization.sdk.cas.task.ClientTokenHolder;
import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;
import com.dradanex.cloudt.authorization.sdk.config.CloudtOAuth2Client;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.authorization.sdk.model.Result;
import com.dradanex.cloudt.authorization.sdk.resolver.UniqueRequestResolver;
import com.dradanex.cloudt.authorization.sdk.resolver.impl.DefaultUniquestResolver;
import com.dradanex.cloudt.authorization.sdk.util.RestTemplateFactory;
import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.security.oauth2.core.AuthorizationGrantType;
import org.springframework.security.oauth2.core.oidc.OidcScopes;
import org.springframework.util.Assert;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * oauth2客户端
 */
@Slf4j
public class OAuth2ClientProvider implements InitializingBean {
    /**
     * Character pool for PKCE code verifiers. With only 26 lowercase letters, each character
     * carries about 4.7 bits, so a 43-character verifier holds about 202 bits.
     */
    private static final String ALPHABET = "abcdefghijklmnopqrstuvwxyz";
    private final AuthorizationSdkProperties properties;
    private final AuthorizeCacheable authorizeCache;
    /**
     * Created once per provider and reused by generateCodeChallenge for every challenge.
     */
    private final MessageDigest sha256Digest;
    /**
     * The same resolver must both sign the key in getAuthorizeInfo and analyze it in
     * code2AccessToken, or the cached DTO cannot be found again.
     */
    private UniqueRequestResolver uniqueRequestResolver = new DefaultUniquestResolver("X-Auth-Cas-Client");
    /**
     * Set by init together with endpoints; both stay null until init has run.
     */
    private RestTemplate restTemplate;

    private OAuth2Endpoints endpoints;

    public OAuth2ClientProvider(AuthorizationSdkProperties properties, AuthorizeCacheable authorizeCache) {
        this.properties = properties;
        // The fallback cache lives in this JVM's memory only, with the limits set in
        // CaffeineAuthorizeCache.
        this.authorizeCache = authorizeCache == null ? new CaffeineAuthorizeCache() : authorizeCache;

        try {
            // SHA-256 must be available on every Java platform, so this catch is not expected to
            // fire.
            this.sha256Digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the URL from AuthorizeDTO.getUrl and stores the DTO under the key returned by
     * signRequest(response). This lets code2AccessToken later recover the redirect URI, state and
     * code verifier.
     */
    public String getAuthorizeInfo(@NotNull HttpServletResponse response, @NotBlank String redirectUri,
                                   String state) {
        // Covers requests that arrive before the asynchronous init from afterPropertiesSet has
        // finished. Concurrent callers may each run init.
        if (endpoints == null) {
            init();
        }

        String uniqueId = uniqueRequestResolver.signRequest(response);

        AuthorizeDTO dto = new AuthorizeDTO();
        dto.setAuthorizeEndpoint(endpoints.getAuthorizeEndpoint());
        dto.setClientId(properties.getCasClient().getOauth2Client().getClientId());
        dto.setResponseType("code");
        dto.setScope(OidcScopes.OPENID);
        dto.setRedirectUri(redirectUri);
        // With PKCE on, the verifier stays in the cached DTO for the token exchange. The challenge
        // is its S256 hash, computed from the same value.
        if (properties.getCasClient().getOauth2Client().isPkceEnabled()) {
            dto.setCodeVerifier(generateCodeVerifier());
            dto.setCodeChallengeMethod("S256");
            dto.setCodeChallenge(generateCodeChallenge(dto.getCodeVerifier()));
        }
        dto.setState(state);

        authorizeCache.setCache(uniqueId, dto);
        return dto.getUrl();
    }

    /**
     * Exchanges an authorization code for tokens using the DTO cached by getAuthorizeInfo. Assert
     * throws IllegalArgumentException when the request carries no key, or when the entry has been
     * evicted or has expired, which is after 60 minutes with the default cache.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Result<OAuthToken> code2AccessToken(@NotNull HttpServletRequest request,
                                               @NotNull HttpServletResponse response,
                                               @NotBlank String code) {
        String uniqueId = uniqueRequestResolver.analyze(request);
        Assert.hasText(uniqueId, "认证请求超时，请重试");
        // Clearing happens before the cache lookup and the token call, so it takes effect even
        // when those later steps fail.
        uniqueRequestResolver.clear(response, uniqueId);
        AuthorizeDTO dto = authorizeCache.get(uniqueId);
        Assert.notNull(dto, "认证超时，请重试");

        MultiValueMap<String, String> paramMap = new LinkedMultiValueMap<>(8);
        paramMap.add("client_id", dto.getClientId());
        // The secret is sent even with PKCE enabled, where afterPropertiesSet allows it to be
        // blank.
        paramMap.add("client_secret", properties.getCasClient().getOauth2Client().getClientSecret());
        paramMap.add("grant_type", AuthorizationGrantType.AUTHORIZATION_CODE.getValue());
        paramMap.add("code", code);

        String redirectUri = dto.getRedirectUri();
        // redirect_uri is added only when one was cached, so the value sent matches the one used
        // in the authorize request.
        if (StringUtils.hasText(redirectUri)) {
            paramMap.add("redirect_uri", redirectUri);
        }
        // The verifier exists only if PKCE was on when getAuthorizeInfo ran, so this step follows
        // the cached DTO rather than the current setting.
        if (StringUtils.hasText(dto.getCodeVerifier())) {
            paramMap.add("code_verifier", dto.getCodeVerifier());
        }

        // The supplier never throws, because exceptions become Result.fail, so a retry is
        // triggered by a success flag that is not TRUE.
        return executeWithTokenRetry(() -> {
            try {
                ResponseEntity<OAuthToken> responseEntity = restTemplate.exchange(endpoints.getTokenEndpoint(),
                        HttpMethod.POST, new HttpEntity<>(paramMap, null),
                        new ParameterizedTypeReference<OAuthToken>() {
                        });
                if (responseEntity.getStatusCode().is2xxSuccessful()) {
                    return Result.ok(responseEntity.getBody());
                }
                log.error("授权码转token失败：{}", responseEntity);
                return Result.fail("获取认证token失败");
            } catch (Exception e) {
                return Result.fail("获取认证token异常！");
            }
        });
    }

    /**
     * Calls the userinfo endpoint with the caller's own token in the Authorization header; for
     * example, "Bearer" and "abc" give "Bearer abc". The body is read as a flat map of string
     * values.
     */
    public Result<HashMap<String, String>> queryUserInfo(@NotBlank String tokenType, @NotBlank String accessToken) {
        Assert.hasText(tokenType, "token类型为空");
        Assert.hasText(accessToken, "token为空");

        MultiValueMap<String, String> headerMap = new LinkedMultiValueMap<>(4);
        headerMap.add("Authorization", tokenType + " " + accessToken);

        return executeWithTokenRetry(() -> {
            try {
                ResponseEntity<HashMap<String, String>> responseEntity = restTemplate.exchange(endpoints.getUserinfoEndpoint(),
                        HttpMethod.GET, new HttpEntity<>(null, headerMap),
                        new ParameterizedTypeReference<HashMap<String, String>>() {
                        });
                if (responseEntity.getStatusCode().is2xxSuccessful()) {
                    return Result.ok(responseEntity.getBody());
                }
                log.error("获取用户信息失败：{}", responseEntity);
                return Result.fail("获取用户信息失败！");
            } catch (Exception e) {
                return Result.fail("获取用户信息异常！");
            }
        });
    }

    /**
     * Uses the refresh_token grant with the configured client credentials instead of a cached DTO,
     * so it needs no servlet request.
     */
    public Result<OAuthToken> refreshToken(@NotBlank String refreshToken) {
        Assert.notNull(refreshToken, "刷新token为空");

        MultiValueMap<String, String> paramMap = new LinkedMultiValueMap<>(8);
        paramMap.add("client_id", properties.getCasClient().getOauth2Client().getClientId());
        paramMap.add("client_secret", properties.getCasClient().getOauth2Client().getClientSecret());
        paramMap.add("grant_type", AuthorizationGrantType.REFRESH_TOKEN.getValue());
        paramMap.add("refresh_token", refreshToken);


        return executeWithTokenRetry(() -> {
            try {
                ResponseEntity<OAuthToken> responseEntity = restTemplate.exchange(endpoints.getTokenEndpoint(),
                        HttpMethod.POST, new HttpEntity<>(paramMap, null),
                        new ParameterizedTypeReference<OAuthToken>() {
                        });
                if (responseEntity.getStatusCode().is2xxSuccessful()) {
                    return Result.ok(responseEntity.getBody());
                }
                log.error("刷新token失败：{}", responseEntity);
                return Result.fail("刷新token失败");
            } catch (Exception e) {
                return Result.fail("刷新认证token异常！");
            }
        });
    }

    /**
     * 直接请求
     *
     * @return token结果
     */
    public Result<OAuthToken> clientToken() {
        // This call is not wrapped in the retry, because executeWithTokenRetry calls it itself to
        // get the token it stores in ClientTokenHolder.
        MultiValueMap<String, String> paramMap = new LinkedMultiValueMap<>(8);
        paramMap.add("grant_type", AuthorizationGrantType.CLIENT_CREDENTIALS.getValue());
        paramMap.add("client_id", properties.getCasClient().getOauth2Client().getClientId());
        paramMap.add("client_secret", properties.getCasClient().getOauth2Client().getClientSecret());

        try {
            ResponseEntity<OAuthToken> responseEntity = restTemplate.exchange(endpoints.getTokenEndpoint(),
                    HttpMethod.POST, new HttpEntity<>(paramMap, null), new ParameterizedTypeReference<OAuthToken>() {
                    });

            if (responseEntity.getStatusCode().is2xxSuccessful()) {
                return Result.ok(responseEntity.getBody());
            }

            log.error("生成token失败：{}", responseEntity.getStatusCode());
            return Result.fail("获取认证token失败");
        } catch (Exception e) {
            log.error("获取认证token失败：", e);
            return Result.fail("获取认证token失败！");
        }
    }

    /**
     * 注销token
     *
     * @param token token
     * @return true/false 是否成功
     */
    public Result<Boolean> revokeToken(@NotBlank String token) {
        // Posts to the revocation endpoint, which comes only from discovery. Any 2xx status counts
        // as success, whatever the body contains.
        Assert.hasText(token, "token为空");

        MultiValueMap<String, String> paramMap = new LinkedMultiValueMap<>(8);
        paramMap.add("client_id", properties.getCasClient().getOauth2Client().getClientId());
        paramMap.add("client_secret", properties.getCasClient().getOauth2Client().getClientSecret());
        paramMap.add("token", token);

        try {
            ResponseEntity<String> responseEntity = restTemplate.exchange(endpoints.getRevocationEndpoint(),
                    HttpMethod.POST, new HttpEntity<>(paramMap, null), new ParameterizedTypeReference<String>() {
                    });
            if (responseEntity.getStatusCode().is2xxSuccessful()) {
                return Result.ok(true);
            }
            log.error("注销token失败：{}", responseEntity.getStatusCode());
            return Result.fail("注销token失败");
        } catch (Exception e) {
            log.error("注销token失败：", e);
            return Result.fail("注销token失败！");
        }
    }

    /**
     * A client secret is required only when PKCE is off. init then runs on the common ForkJoin
     * pool so discovery does not block startup, and its failures are only logged.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        if (!properties.getCasClient().getOauth2Client().isPkceEnabled()) {
            Assert.hasText(properties.getCasClient().getOauth2Client().getClientSecret(),
                    "OAuth2 Client的clientSecret为空");
        }

        CompletableFuture.runAsync(this::init)
                .whenComplete((v, e) -> {
                    if (e != null) {
                        log.error("初始化OAuth2客户端异常：", e);
                    }
                });
    }

    /**
     * Replaces the resolver that creates the request key (signRequest) and later reads and clears
     * it (analyze, clear).
     */
    public void setUniqueRequestResolver(UniqueRequestResolver uniqueRequestResolver) {
        this.uniqueRequestResolver = uniqueRequestResolver;
    }

    /**
     * Runs the call and returns it if success is TRUE; a null or FALSE flag counts as failure.
     * Otherwise it fetches a client-credentials token, puts its data into ClientTokenHolder, and
     * runs the call once more. That second result is returned whatever it is, and an exception
     * from it is logged and rethrown.
     */
    private <T extends Serializable> Result<T> executeWithTokenRetry(Supplier<Result<T>> execute) {
        Result<T> result = null;
        try {
            result = execute.get();
        } catch (Exception e) {
            // ignore
        }
        if (result != null && Boolean.TRUE.equals(result.getSuccess())) {
            return result;
        }

        // 重试
        Result<OAuthToken> token = clientToken();
        if (token != null) {
            ClientTokenHolder.setToken(token.getData());
        }

        try {
            return execute.get();
        } catch (Exception e) {
            log.error("请求认证授权服务异常：", e);
            throw e;
        }
    }

    /**
     * Builds the RestTemplate only once, but rebuilds endpoints on every call.
     */
    private void init() {
        if (restTemplate == null) {
            restTemplate = RestTemplateFactory.instance();
        }
        loadEndpoints();
    }

    private void loadEndpoints() {
        String authServer = getAuthServerUrl();
        endpoints = buildEndpoints(authServer);
    }

    private String getAuthServerUrl() {
        return properties.getAuthServer();
    }

    /**
     * Configured endpoints take priority, and discovery values fill only the blank ones;
     * revocation comes from discovery alone. For example, authServer "S" with tokenEndpoint
     * "oauth2/token" gives "S/oauth2/token", while a blank userinfoEndpoint takes discovery's
     * userinfo_endpoint.
     */
    private OAuth2Endpoints buildEndpoints(String authServer) {
        OAuth2Endpoints endpoints = new OAuth2Endpoints();

        CloudtOAuth2Client oauth2Client = properties.getCasClient().getOauth2Client();

        endpoints.setAuthorizeEndpoint(resolveEndpoint(authServer, oauth2Client.getAuthorizeEndpoint()));
        endpoints.setTokenEndpoint(resolveEndpoint(authServer, oauth2Client.getTokenEndpoint()));
        endpoints.setUserinfoEndpoint(resolveEndpoint(authServer, oauth2Client.getUserinfoEndpoint()));

        // This check comes after the configured endpoints are resolved, so a server address is
        // needed for discovery even when every configured endpoint is absolute.
        Assert.hasText(authServer, "未知认证服务器地址");
        Map<String, Object> openIdConfiguration = fetchOpenIdConfiguration(resolveEndpoint(authServer, "/.well-known/openid-configuration"));

        endpoints.setAuthorizeEndpoint(defaultIfBlank(endpoints.getAuthorizeEndpoint(),
                (String) openIdConfiguration.get("authorization_endpoint")));
        // Only the authorize endpoint is asserted here; the token, userinfo and revocation
        // endpoints may remain null.
        Assert.hasText(endpoints.getAuthorizeEndpoint(), "OAuth2客户端初始化失败");
        endpoints.setTokenEndpoint(defaultIfBlank(endpoints.getTokenEndpoint(),
                (String) openIdConfiguration.get("token_endpoint")));
        endpoints.setUserinfoEndpoint(defaultIfBlank(endpoints.getUserinfoEndpoint(),
                (String) openIdConfiguration.get("userinfo_endpoint")));
        endpoints.setRevocationEndpoint((String) openIdConfiguration.get("revocation_endpoint"));

        return endpoints;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> fetchOpenIdConfiguration(String configurationEndPoint) {
        try {
            ResponseEntity<Map<String, Object>> responseEntity = restTemplate.exchange(configurationEndPoint, HttpMethod.GET,
                    null, new ParameterizedTypeReference<Map<String, Object>>() {
                    });
            if (responseEntity.getStatusCode().is2xxSuccessful()) {
                log.info("查询OAuth2服务端配置成功：{}", responseEntity.getBody());
                return responseEntity.getBody();
            }
            log.warn("查询OAuth2服务端配置失败：{}", responseEntity.getStatusCode());
        } catch (Exception e) {
            log.error("查询OAuth2服务端配置异常", e);
        }
        return Collections.emptyMap();
    }

    /**
     * Forty-three characters, each drawn uniformly from the 26 lowercase letters.
     */
    private String generateCodeVerifier() {
        final int alphaBetSize = ALPHABET.length();
        Random random = new SecureRandom();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 43; i++) {
            builder.append(ALPHABET.charAt(random.nextInt(alphaBetSize)));
        }
        return builder.toString();
    }

    /**
     * Hashes the verifier's ASCII bytes with SHA-256, then encodes them as URL-safe Base64 without
     * "=" padding. The 32-byte digest therefore always becomes 43 characters.
     */
    private String generateCodeChallenge(String codeVerifier) {
        byte[] digest;
        // MessageDigest keeps internal state and the instance is shared across requests, so access
        // is serialized here.
        synchronized (sha256Digest) {
            digest = sha256Digest.digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
        }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
    }

    /**
     * A blank endpoint gives null, so defaultIfBlank can fall back to discovery. Values starting
     * with "http" in any case, including "HTTPS", are kept as absolute. Other values are joined as
     * base + "/" + endpoint; for example, base "B" and "token" give "B/token", and a null base
     * gives "/token".
     */
    private String resolveEndpoint(String baseUrl, String endpoint) {
        if (!StringUtils.hasText(endpoint)) {
            return null;
        }
        if (endpoint.toLowerCase().startsWith("http")) {
            return UriComponentsBuilder.fromUriString(endpoint).toUriString();
        }

        return UriComponentsBuilder.fromUriString((baseUrl == null ? "" : baseUrl)
                + "/" + endpoint).toUriString();
    }

    /**
     * Blank means null, empty or whitespace only, as StringUtils.hasText defines it.
     */
    private String defaultIfBlank(String main, String defaultValue) {
        return StringUtils.hasText(main) ? main : defaultValue;
    }

    /**
     * Default AuthorizeCacheable held in memory, with at most 2000 entries. Each entry is dropped
     * 60 minutes after it is written, regardless of reads, and get does not remove entries.
     */
    static class CaffeineAuthorizeCache implements AuthorizeCacheable {
        private final Cache<String, AuthorizeDTO> cache = Caffeine.newBuilder()
                .maximumSize(2000)
                .expireAfterWrite(Duration.ofMinutes(60))
                .build();

        public CaffeineAuthorizeCache() {
        }

        @Override
        public void setCache(String requestKey, AuthorizeDTO dto) {
            cache.put(requestKey, dto);
        }

        @Override
        public AuthorizeDTO get(String requestKey) {
            // Returns null for absent or expired keys, which code2AccessToken turns into its
            // timeout assertion.
            return cache.getIfPresent(requestKey);
        }
    }
}
