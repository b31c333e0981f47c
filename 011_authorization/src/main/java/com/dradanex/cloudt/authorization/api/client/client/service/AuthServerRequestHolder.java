/*
 * Talks to the OAuth authorization server at the issuer URI. The constructor builds one WebClient
 * rooted at that URI and starts a background fetch of the server metadata document, which is
 * cached in a field. getAccessToken resolves the token endpoint from that cache, or fetches the
 * metadata again while the cache is empty, then posts a client_user grant with Basic client
 * credentials. Failures come back as failed ApiResult values instead of errors. Callers must
 * therefore check the result, not catch exceptions.
 */
package com.dradanex.cloudt.authorization.api.client.client.service;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.authorization.api.client.client.config.OAuthClientProperties;
import com.dradanex.cloudt.authorization.core.AuthorizationUtil;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.constant.Terminal;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.client.reactive.ReactorClientHttpConnector;
import org.springframework.http.codec.json.Jackson2JsonDecoder;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.reactive.function.client.WebClient;

import reactor.core.publisher.Mono;
import reactor.netty.http.client.HttpClient;

/**
 * 聚合请求客户端认证服务OAuth接口
 */
public class AuthServerRequestHolder {

    private static final Logger log = LogManager.getLogger(AuthServerRequestHolder.class);
    private final OAuthClientProperties properties;
    private final ObjectMapper objectMapper;
    /**
     * Relative path, so it is resolved against the issuer base URL set on the HttpClient.
     */
    private static final String WELL_KNOWN_PATH = "/.well-known/oauth-authorization-server";

    /**
     * Stays empty until a metadata response arrives; tokenEndpoint uses emptiness to decide
     * whether to refetch.
     */
    private Map<String, Object> metadata = Collections.emptyMap();
    private WebClient webClient;

    public AuthServerRequestHolder(OAuthClientProperties properties,
                                   String issuerUri,
                                   ObjectMapper objectMapper) {
        this.properties = properties;
        this.objectMapper = objectMapper;
        initialize(issuerUri);
    }

    /**
     * Blocks the calling thread while the endpoint is resolved, but returns the token call itself
     * as an unsubscribed Mono.
     */
    public Mono<ApiResult<OAuthToken>> getAccessToken(String username, Terminal terminal) {
        final Mono<String> tokenEndpointMono = this.tokenEndpoint();
        final MultiValueMap<String, String> formData = new LinkedMultiValueMap<>();
        // Form body for the client_user grant; the terminal is sent by its enum constant name.
        formData.add("grant_type", "client_user");
        formData.add("username", username);
        formData.add("scope", "all");
        formData.add("terminal", terminal.name());
        // A lookup error becomes an empty Mono, so block returns null and the blank check below
        // reports the endpoint failure.
        String tokenEndpoint = tokenEndpointMono.onErrorResume(e -> Mono.empty()).block();
        if (CharSequenceUtil.isBlank(tokenEndpoint)) {
            return Mono.just(ApiResult.fail("授权服务异常，获取授权接口路径失败！"));
        }
        String basicAuth = null;
        try {
            // Client credentials go in the Authorization header, not the form; an encoding
            // IOException ends with a generic failure result.
            basicAuth = AuthorizationUtil.encodeBasicAuth(properties.getClientId(), properties.getClientSecret());
        } catch (IOException e) {
            return Mono.just(ApiResult.fail("授权服务异常"));
        }
        // Any error from the request or from decoding is logged, then replaced with a failed
        // result, so this Mono never ends in an error signal.
        return webClient.post()
                .uri(tokenEndpoint)
                .header("Authorization", basicAuth)
                .bodyValue(formData)
                .retrieve()
                .bodyToMono(new ParameterizedTypeReference<ApiResult<OAuthToken>>() {
                })
                .doOnError(e -> log.error("调用授权服务器生成token异常：", e))
                .onErrorResume(Throwable.class, e -> Mono.just(ApiResult.fail("认证授权失败")));
    }

    /**
     * hutool's notBlank throws IllegalArgumentException on a blank URI and otherwise returns it
     * for the log message.
     */
    private void initialize(String issuerUri) {
        log.info("初始化OAuth服务认证客户端，服务器端地址：{}",
                Assert.notBlank(issuerUri, "未知OAuth服务端地址"));
        // 配置访问OAuth服务的WebClient
        this.buildWebClient(issuerUri);
        // 异步从认证授权服务器获取本地客户端配置数据
        CompletableFuture.runAsync(() -> this.fetchMetadata().block());
    }

    /**
     * 构建访问OAuth服务的WebClient
     */
    private void buildWebClient(String baseUrl) {
        /*
         * 构建支持http请求的WebClient对象
         */
        HttpClient httpClient = HttpClient.create().baseUrl(baseUrl)
                .responseTimeout(Objects.requireNonNullElse(properties.getReadTimeout(), Duration.ofSeconds(30)));
        // The response timeout set above bounds each call made with this WebClient.
        ReactorClientHttpConnector connector = new ReactorClientHttpConnector(httpClient);
        // Decoding uses the application's ObjectMapper, so its Jackson settings also apply to
        // token and metadata responses.
        this.webClient = WebClient.builder().clientConnector(connector)
                .codecs(configurer ->
                        configurer.defaultCodecs().jackson2JsonDecoder(new Jackson2JsonDecoder(objectMapper)))
                .build();
    }

    /**
     * 响应元数据，OAuth服务认证客户端的元数据
     *
     * @return 认证客户端元数据
     */
    private Mono<Map<String, Object>> fetchMetadata() {
        // Every successful call overwrites the cached metadata, whichever caller triggered it.
        return this.webClient
                .get()
                .uri(WELL_KNOWN_PATH)
                .retrieve()
                .bodyToMono(new ParameterizedTypeReference<Map<String, Object>>() {
                })
                .doOnError(e -> log.error("查询OAuth服务元数据失败：", e))
                .doOnNext(metadata -> this.metadata = metadata);
    }

    /**
     * 从认证授权服务器获取本地客户端配置数据中，提取路径的地址
     *
     * @return 令牌颁发地址（http）
     */
    private Mono<String> tokenEndpoint() {
        // Standard metadata field that holds the token issuing URL.
        final String key = "token_endpoint";
        // Once metadata is cached it is never refetched; if the cached document has no
        // token_endpoint, each call returns empty and getAccessToken reports a failure.
        if (!this.metadata.isEmpty()) {
            String pathToken = (String) this.metadata.get(key);
            return pathToken == null ? Mono.empty() : Mono.just(pathToken);
        }
        // A successful fetch also fills the cache through the doOnNext in fetchMetadata. A fetch
        // error is only logged there, and getAccessToken treats it as a missing endpoint.
        return this.fetchMetadata()
                .filter(p -> !p.isEmpty() && p.containsKey(key))
                .map(p -> (String) p.get(key));
    }
}
