/*
 * Base for resolvers that trade the request parameters for a token at the configured token
 * endpoint and read the username from the access token. queryToken posts the form parameters and
 * returns a map holding "access_token", or an empty map when none is found. obtainUsernameByToken
 * then decodes that token as a JWT through decodeJwt and returns its "sub" claim. Subclasses call
 * these two in that order and use the shared UserDetailManager to load the matching user.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.oauth2.client.support.userresolver;

import com.dradanex.cloudt.authorization.api.client.util.JwtUtil;
import com.dradanex.cloudt.authorization.api.provider.model.bo.OAuth2ClientConfigBO;
import com.dradanex.cloudt.authorization.api.provider.provider.oauth2.client.support.OAuth2ClientUserResolver;
import com.dradanex.cloudt.authorization.api.provider.provider.user.UserDetailManager;
import com.dradanex.boot.exception.BusinessException;

import java.util.Collections;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

public abstract class AbstractOAuth2ClientUserResolver implements OAuth2ClientUserResolver {

    private static final Logger log = LogManager.getLogger(AbstractOAuth2ClientUserResolver.class);

    /**
     * Held for subclasses, which load the local user once a username has been read from the token.
     */
    protected final UserDetailManager userDetailManager;

    protected AbstractOAuth2ClientUserResolver(UserDetailManager userDetailManager) {
        this.userDetailManager = userDetailManager;
    }

    /**
     * 解析Jwt-token
     * @param tokenValue jwt的token值
     * @return Map
     */
    protected Map<String, Object> decodeJwt(String tokenValue) {
        // Protected so a subclass can replace how the token is decoded; the result is whatever
        // JwtUtil.decode returns.
        return JwtUtil.decode(tokenValue);
    }

    /**
     * 根据token解析用户名(sub)
     * @param tokenResult tokenResult
     * @return 用户名
     */
    protected String obtainUsernameByToken(Map<String, Object> tokenResult) {
        String tokenValue = (String)tokenResult.get("access_token");
        try {
            Map<String, Object> payload = decodeJwt(tokenValue);
            // A missing "sub" gives null. A non-String "sub" fails the cast inside the try, so it
            // is wrapped in a BusinessException like any decode failure.
            return (String)payload.get("sub");
        } catch (Exception e) {
            log.error("解析token失败");
            throw new BusinessException("解析token失败", e);
        }
    }

    /**
     * 请求认证服务获取Token
     * @param restTemplate      restTemplate
     * @param config            集成配置
     * @param postParam         请求参数
     * @return token的Map格式
     */
    protected Map<String, Object> queryToken(RestTemplate restTemplate, OAuth2ClientConfigBO config, MultiValueMap<String, Object> postParam) {
        ResponseEntity<Map<String, Object>> resp = restTemplate.exchange(
                config.getTokenEndpoint(),
                HttpMethod.POST, new HttpEntity<>(postParam),
                new ParameterizedTypeReference<Map<String, Object>>(){});
        // A non-2xx status and a 2xx reply with no body both end in an empty map, which callers
        // treat as "no token".
        if(resp.getStatusCode().is2xxSuccessful() && resp.getBody() != null) {
            Map<String, Object> result = resp.getBody();
            if(result.containsKey("access_token")) {
                return result;
            }
            // Some endpoints wrap the token one level down. For example, {"data": {"access_token":
            // "..."}} returns the inner map. Only direct child maps are searched, and the first
            // match in the map's iteration order wins.
            for(Map.Entry<String, Object> entry : result.entrySet()) {
                if(isAccessTokenBody(entry.getValue())) {
                    return (Map<String, Object>) entry.getValue();
                }
            }
            log.info("请求认证服务换取token结果：{}", result);
            // 未找到token，返回空结果
            return Collections.emptyMap();
        } else {
            log.error("授权码转token失败：{}，{}", resp.getStatusCode(), resp.getBody());
            return Collections.emptyMap();
        }
    }

    /**
     * True only for a Map that has an "access_token" key; any other value, including null, gives
     * false.
     */
    protected boolean isAccessTokenBody(Object value) {
        if(value instanceof Map) {
            Map<String, Object> result = (Map<String, Object>) value;
            return result.containsKey("access_token");
        }
        return false;
    }
}
