/*
 * Authenticates outgoing Infinity requests with a stored basic-auth account, a CSRF token and
 * session cookies. authentication parses the account from the API config and encodes it, then
 * calls getToken, which sends a blocking GET to the target URL asking the server to issue a token.
 * The token and cookies are read from that response's headers through SapHttpUtil and added, with
 * basic auth, to the caller's pending request. getAuthType reports which AuthMethod code this
 * service answers to.
 */
package com.dradanex.cloudt.system.infinity.api.security;

import cn.hutool.core.util.StrUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.system.common.AuthMethod;
import com.dradanex.cloudt.system.infinity.api.constant.InfinityConstant;
import com.dradanex.cloudt.system.infinity.api.util.SapHttpUtil;
import com.dradanex.cloudt.system.model.vo.resp.extend.BasicAuthAccountVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.HttpParam;
import com.dradanex.cloudt.system.service.SecurityAuthService;
import com.dradanex.cloudt.system.util.BeanUtils;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.reactive.function.client.ClientResponse;
import org.springframework.web.reactive.function.client.WebClient;
import org.springframework.web.util.UriComponentsBuilder;

import reactor.core.publisher.Mono;

/**
 * SapEL认证
 *
 */
@Slf4j
@Service
@AllArgsConstructor
public class SapELSecurityService implements SecurityAuthService {
    /**
     * Shared client used only for the token-fetch call; the caller's request spec is built
     * elsewhere.
     */
    private final WebClient webClient;
    /**
     * 认证
     *
     * @param uri       请求地址
     * @param param     配置
     * @return 是否成功
     */
    @Override
    public boolean authentication(WebClient.RequestBodySpec uri, HttpParam param) {
        log.info("[BPMN][INFINITY] 认证方式: {}", AuthMethod.AUTH_METHOD_SAP_EL.getDesc());
        String authAccount = param.getApiConfig().getAuthAccount();
        // A blank account string skips parsing and becomes null, so blank, unparsed and empty
        // accounts all reach the same error.
        BasicAuthAccountVO account = StrUtil.isBlank(authAccount) ? null : BeanUtils.toBean(authAccount, BasicAuthAccountVO.class);
        if (account == null || account.isEmpty()) {
            throw new BusinessException("[Infinity] 未配置认证账号");
        }
        //授权码
        String credentials = HttpHeaders.encodeBasicAuth(account.getUsername(), account.getPassword(), null);
        //获取Token
        ClientResponse.Headers headerResp = getToken(param, credentials);
        // getToken throws on any non-200 status, so reaching here means the fetch succeeded; a
        // missing token header still yields null via CollUtil.getFirst.
        String token = SapHttpUtil.getCsrfToken(headerResp);
        if (StrUtil.isBlank(token)) {
            log.error("[BPMN][INFINITY] Token为空");
            // Returning false leaves the caller's request headers untouched.
            return false;
        }
        uri.headers(headers -> {
            // setBasicAuth takes the already-encoded string, so this Authorization value matches
            // the one sent in getToken.
            headers.setBasicAuth(credentials);
            headers.set(InfinityConstant.X_CSRF_TOKEN, token);
            // All Set-Cookie values from the token response are merged into one Cookie header,
            // e.g. "a=1; b=2", so the real request carries the same session.
            headers.set(HttpHeaders.COOKIE, SapHttpUtil.processSetCookieHeaders(headerResp));
        });
        return true;
    }

    /**
     * 获取认证类型
     *
     * @return 类型code
     * @see AuthMethod
     */
    @Override
    public String getAuthType() {
        return AuthMethod.AUTH_METHOD_SAP_EL.getCode();
    }

    /**
     * 获取Token
     *
     * @param param       配置
     * @param credentials 授权码
     * @return 响应体
     */
    @SneakyThrows
    private ClientResponse.Headers getToken(HttpParam param, String credentials) {
        UriComponentsBuilder uriBuilder = UriComponentsBuilder.fromHttpUrl(param.getUrl());
        // The filter only shapes the token-fetch query; the body is read and thrown away, and only
        // the response headers are kept.
        String timeFilter = "LastChangeDateTime lt datetimeoffset'2025-01-01T00:00:00.000' and LastChangeDateTime ge datetimeoffset'2025-02-01T00:00:00.000'";
        MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<>();
        queryParams.add("$filter", timeFilter);
        uriBuilder.queryParams(queryParams);
        WebClient.RequestBodyUriSpec method = webClient.method(HttpMethod.GET);
        // @SneakyThrows lets the URISyntaxException from this constructor escape unchecked.
        WebClient.RequestBodySpec uri = method.uri(new URI(uriBuilder.toUriString()));
        uri.acceptCharset(StandardCharsets.UTF_8);
        uri.headers(requestHeaders -> {
            // The value "fetch" asks the server to return a CSRF token in the response headers.
            requestHeaders.set(InfinityConstant.X_CSRF_TOKEN, "fetch");
            requestHeaders.set(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON_VALUE);
            // The credentials are already Base64-encoded, so the "Basic " prefix is added by hand
            // here.
            requestHeaders.set(HttpHeaders.AUTHORIZATION, "Basic " + credentials);
        });
        // The lambda cannot assign a local variable, so the headers are carried out through this
        // reference.
        AtomicReference<ClientResponse.Headers> responseHeaders = new AtomicReference<>();
        uri.exchangeToMono(response -> {
            if (response.statusCode() == HttpStatus.OK) {
                responseHeaders.set(response.headers());
                return response.bodyToMono(String.class);
            } else {
                // Any non-200 status becomes an error Mono that block() rethrows, so
                // authentication propagates the exception instead of returning false.
                return response.createException().flatMap(Mono::error);
            }
        }).block();
        return responseHeaders.get();
    }
}
