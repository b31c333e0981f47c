/*
 * Wraps HTTP calls to the WeChat API. Each public method builds a URL from API_URL, fills in
 * caller values, sends it through one RestTemplate and maps the JSON reply with a shared
 * ObjectMapper. The three GET calls go through request, which logs only the path and returns null
 * for a non-2xx status. A blank body or non-2xx reply yields null rather than an exception, so
 * callers must check for null. Transport errors and unparsable JSON both surface as
 * BusinessException.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.wechat;

import com.dradanex.cloudt.authorization.api.provider.provider.wechat.param.WechatAccessToken;
import com.dradanex.cloudt.authorization.api.provider.provider.wechat.param.WechatPhoneInfo;
import com.dradanex.cloudt.authorization.api.provider.provider.wechat.param.WechatToken;
import com.dradanex.cloudt.authorization.api.provider.provider.wechat.param.WechatUserInfo;
import com.dradanex.cloudt.authorization.sdk.util.RestTemplateFactory;
import com.dradanex.boot.exception.BusinessException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.lang.NonNull;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * 调用微信相关API的工具类
 */
public class WechatTool {

    private final static Logger LOGGER = LogManager.getLogger(WechatTool.class);

    /**
     * 微信接口地址，可由系统属性 dortera.wechat.api-url 指向别处
     */
    private static final String API_URL = System.getProperty("dortera.wechat.api-url", "https://api.weixin.qq.com");

    private final RestTemplate restTemplate;
    private final ObjectMapper objectMapper;

    /**
     * Each instance gets its own ObjectMapper; turning off FAIL_ON_UNKNOWN_PROPERTIES lets fields
     * the param classes lack pass silently instead of throwing JsonProcessingException.
     */
    private WechatTool() {
        this.restTemplate = RestTemplateFactory.instance();
        this.objectMapper = new ObjectMapper();
        this.objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * Returns a new instance on every call, so each caller also gets a fresh ObjectMapper.
     */
    public static WechatTool getInstance() {
        return new WechatTool();
    }

    /**
     * 使用微信code，获取微信的access_token
     *
     * @param appId  微信appId
     * @param secret 微信secret
     * @param code   微信登录后的临时授权码
     * @return 微信用户access_token，并不一定能获取到用户信息
     */
    public WechatAccessToken oauth2AccessToken(@NonNull String appId, @NonNull String secret, @NonNull String code) {
        // The replace calls bind to the string literal before it is appended to API_URL, so only
        // the template is scanned. Caller values are inserted as given, with no URL encoding.
        String url = API_URL + "/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code"
                .replace("APPID", appId)
                .replace("SECRET", secret)
                .replace("CODE", code);

        String rt = request(url);
        // A null or blank body, which request also returns for a non-2xx status, falls through to
        // the null return instead of being parsed.
        if (StringUtils.hasText(rt)) {
            try {
                return objectMapper.readValue(rt, new TypeReference<WechatAccessToken>() {
                });
            } catch (JsonProcessingException e) {
                LOGGER.error("转换微信access_token异常：", e);
                throw new BusinessException("请求微信服务获取access_token异常", e);
            }
        }
        return null;
    }

    /**
     * 使用微信access_token，获取用户微信信息
     *
     * @param accessToken 微信用户的access_token
     * @param openId      微信用户的openid
     * @return 微信用户信息
     */
    public WechatUserInfo snsUserInfo(String accessToken, String openId) {

        // Same placeholder scheme as the OAuth call; lang is fixed to zh_CN.
        String url = API_URL + "/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID&lang=zh_CN"
                .replace("ACCESS_TOKEN", accessToken)
                .replace("OPENID", openId);

        String rt = request(url);
        if (StringUtils.hasText(rt)) {
            try {
                return objectMapper.readValue(rt, new TypeReference<WechatUserInfo>() {
                });
            } catch (JsonProcessingException e) {
                LOGGER.error("转换微信用户信息异常：", e);
                throw new BusinessException("请求微信服务获取用户信息异常", e);
            }
        }
        return null;
    }

    /**
     * 获取微信应用的接口调用凭证access_token
     *
     * @param appId  微信appId
     * @param secret 微信secret
     * @return 接口调用凭证
     */
    public WechatToken getAccessToken(@NonNull String appId, @NonNull String secret) {
        String url = API_URL + "/cgi-bin/token?grant_type=client_credential&appid=APPID&secret=SECRET"
                .replace("APPID", appId)
                .replace("SECRET", secret);
        // read turns a null or blank body into null, matching the inline parsing in the methods
        // above.
        return read(request(url), WechatToken.class);
    }

    /**
     * 使用手机号授权码获取用户手机号
     *
     * @param accessToken 接口调用凭证
     * @param code        手机号授权码
     * @return 手机号信息
     */
    public WechatPhoneInfo getPhoneNumber(@NonNull String accessToken, @NonNull String code) {
        String url = API_URL + "/wxa/business/getuserphonenumber?access_token=" + accessToken;
        // Only the part before the first '?' is logged, which keeps access_token out of the log.
        LOGGER.info("请求微信接口：{}", url.split("\\?", 2)[0]);
        try {
            // Sends {"code": code} as the POST body. Map.of rejects a null code with
            // NullPointerException.
            ResponseEntity<String> rt = restTemplate.postForEntity(url, Map.of("code", code), String.class);
            // A non-2xx reply has its body discarded, so the method returns null for it.
            return read(rt.getStatusCode().is2xxSuccessful() ? rt.getBody() : null, WechatPhoneInfo.class);
        } catch (RestClientException e) {
            LOGGER.error("请求微信接口异常：", e);
            throw new BusinessException("请求微信接口异常", e);
        }
    }

    /**
     * Shared parser for the simpler calls: null for blank input, BusinessException when the JSON
     * cannot be mapped to type.
     */
    private <T> T read(String body, Class<T> type) {
        if (!StringUtils.hasText(body)) {
            return null;
        }
        try {
            return objectMapper.readValue(body, type);
        } catch (JsonProcessingException e) {
            LOGGER.error("转换微信接口返回结果异常：", e);
            throw new BusinessException("请求微信服务异常", e);
        }
    }

    private String request(String url) {
        // 只记录接口地址，查询参数中含有secret、access_token
        LOGGER.info("请求微信接口：{}", url.split("\\?", 2)[0]);
        try {
            // The body is read as a raw String so each caller chooses its own target type.
            ResponseEntity<String> rt = restTemplate.exchange(url, HttpMethod.GET, null, new ParameterizedTypeReference<String>() {
            });
            LOGGER.info("请求微信接口返回结果：{}", rt.getStatusCode());
            if (!rt.getStatusCode().is2xxSuccessful()) {
                return null;
            }
            return rt.getBody();
        } catch (RestClientException e) {
            LOGGER.error("请求微信接口异常：", e);
            throw new BusinessException("请求微信接口异常", e);
        }
    }
}
