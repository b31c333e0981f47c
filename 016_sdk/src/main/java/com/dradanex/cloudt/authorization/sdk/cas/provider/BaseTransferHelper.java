/*
 * Abstract base for calls to the auth server. It owns one RestTemplate rooted at the server URL,
 * and its interceptor stamps every outgoing request with the token currently held in
 * ClientTokenHolder. remoteExchange wraps each call so that transport errors and non-200 statuses
 * both become a RuntimeException, with the cause logged first.
 */
package com.dradanex.cloudt.authorization.sdk.cas.provider;

import com.dradanex.cloudt.authorization.sdk.cas.task.ClientTokenHolder;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.authorization.sdk.util.RestTemplateFactory;

import java.io.IOException;

import lombok.extern.slf4j.Slf4j;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpRequest;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.lang.NonNull;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * 中间类
 */
@Slf4j
public abstract class BaseTransferHelper {
    private final RestTemplate restTemplate;

    BaseTransferHelper(String authServer) {
        // rootUri lets callers pass relative paths, which are prefixed with authServer. The
        // auth-header interceptor is added on top of whatever RestTemplateFactory already
        // configures.
        restTemplate = RestTemplateFactory.instance(builder -> builder.rootUri(authServer).additionalInterceptors(new AuthHeaderInterceptor()));
    }

    <T> T nullToDefault(T value, T defaultValue) {
        return value == null ? defaultValue : value;
    }

    <T> T remoteExchange(String url,
                         HttpMethod method,
                         HttpEntity<?> requestEntity,
                         ParameterizedTypeReference<T> responseType,
                         Object... uriVariables) {
        ResponseEntity<T> entity;
        try {
            entity = restTemplate.exchange(url, method, requestEntity, responseType, uriVariables);
        } catch (RestClientException ex) {
            log.error("认证授权服务器调用失败：", ex);
            throw new RuntimeException("认证授权服务器异常", ex);
        }
        // Only exactly 200 passes this check. A 201 or 204 still throws, even though it is a 2xx
        // status.
        if (entity.getStatusCode() != HttpStatus.OK) {
            log.error("调用文件服务器接口失败：{}, {}", url, entity);
            throw new RuntimeException("调用文件服务器接口失败");
        }

        log.info("接口{}调用成功", url);
        return entity.getBody();
    }

    /**
     * The token is read on every request, so a token replaced in ClientTokenHolder applies to the
     * next call without rebuilding the RestTemplate. When no token is held, the request is never
     * sent.
     */
    static class AuthHeaderInterceptor implements ClientHttpRequestInterceptor {

        @Override
        @NonNull
        public ClientHttpResponse intercept(HttpRequest request, @NonNull byte[] body, @NonNull ClientHttpRequestExecution execution) throws IOException {
            HttpHeaders headers = request.getHeaders();

            OAuthToken token = ClientTokenHolder.getToken();
            if (token == null) {
                throw new IllegalStateException("Token获取失败");
            }
            // The header value is tokenType, a space, then the access token; for example, "Bearer"
            // and "xyz" give "Bearer xyz". add appends the value rather than replacing any
            // existing Authorization header.
            headers.add(HttpHeaders.AUTHORIZATION, token.getTokenType() + " " + token.getAccessToken());

            return execution.execute(request, body);
        }
    }
}
