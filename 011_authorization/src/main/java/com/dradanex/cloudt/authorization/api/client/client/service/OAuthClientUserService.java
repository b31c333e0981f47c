/*
 * Handles a token request on the local path in a fixed order. The configured OAuthUserProvider
 * first authenticates the request parameters, then a username is chosen, then
 * AuthServerRequestHolder asks the authorization server for a client_user token. Each step that
 * fails ends the request by writing a no-cache JSON ApiResult. Only a request that passes every
 * step gets the server's token result written back.
 */
package com.dradanex.cloudt.authorization.api.client.client.service;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.extra.servlet.ServletUtil;

import com.dradanex.cloudt.authorization.api.client.client.OAuthUserProvider;
import com.dradanex.cloudt.authorization.api.client.client.config.OAuthClientProperties;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.boot.exception.BusinessException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.CacheControl;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/**
 * 用户客户端的令牌颁发
 */
public class OAuthClientUserService {

    private static final Logger log = LogManager.getLogger(OAuthClientUserService.class);

    private final OAuthClientProperties properties;
    private final OAuthUserProvider userProvider;
    private final ObjectMapper objectMapper;
    private final AuthServerRequestHolder authHolder;

    public OAuthClientUserService(OAuthClientProperties properties,
                                  OAuthUserProvider userProvider,
                                  ObjectMapper objectMapper,
                                  AuthServerRequestHolder authHolder) {
        this.properties = properties;
        this.userProvider = userProvider;
        this.objectMapper = objectMapper;
        this.authHolder = authHolder;
    }

    public void grantToken(HttpServletRequest request,
                           HttpServletResponse response) throws IOException {
        // hutool collapses each parameter to a single string value, and the provider sees only
        // this map.
        Map<String, String> param = ServletUtil.getParamMap(request);

        // 仅记录参数名，避免凭据写入日志
        log.info("Oauth Client Token请求：" + objectMapper.writeValueAsString(param.keySet()));

        // A BusinessException keeps its own code and message in the response; any other exception
        // is logged and reported as SYSTEM_EXCEPTION.
        boolean authenticated;
        try {
            // 判断用户状态是否正常
            authenticated = userProvider.authenticate(param);
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                log.info("Oauth Client认证不通过：{}", e.getMessage());
                writeException(response, e);
                return;
            }
            log.error("Oauth Client认证异常：", e);
            writeResult(response, ApiResult.fail(ApiCode.SYSTEM_EXCEPTION));
            return;
        }
        // A false result without an exception gets a generic status-check failure message.
        if (!authenticated) {
            writeResult(response, ApiResult.fail("认证不通过，请确认用户状态是否正常"));
            return;
        }

        // 优先使用用户服务中获取的用户名，当为空时使用配置中的默认用户
        String username = null;
        // Same split as authentication: a BusinessException is passed through as it is, and other
        // exceptions become the user-status failure message.
        try {
            username = obtainUsername();
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                log.info("获取认证用户信息异常：{}", e.getMessage());
                writeException(response, e);
                return;
            }
            log.error("获取认证用户信息异常：", e);
            writeResult(response, ApiResult.fail("认证不通过，请确认用户状态是否正常"));
            return;
        }
        // Catches both an empty name and a blank specifiedUser fallback.
        if (CharSequenceUtil.isBlank(username)) {
            writeResult(response, ApiResult.fail("颁发token失败，未查询到有效用户信息"));
            return;
        }
        // 用户信息校验完成，调用授权服务器生成client_user身份的token
        issueToken(response, param, username);
    }

    /**
     * Callers must pass a BusinessException, or the cast throws. A null code becomes
     * SYSTEM_EXCEPTION; otherwise the exception's ApiCode is used.
     */
    private void writeException(HttpServletResponse response, Exception e) throws IOException {
        BusinessException be = (BusinessException) e;
        writeResult(response,
                ApiResult.fail(
                        be.getCode() == null ? ApiCode.SYSTEM_EXCEPTION : be.getApiCode(),
                        be.getMessage()));
    }

    /**
     * 为指定用户生成token（token的grant_type为：client_user）
     */
    private void issueToken(HttpServletResponse response,
                            Map<String, String> param,
                            String username) throws IOException {
        // block makes the servlet thread wait for both the endpoint lookup and the token call.
        log.info("为用户【{}】生成token", username);
        // 生成的用户token
        ApiResult<OAuthToken> tokenResult = authHolder.getAccessToken(username, userProvider.terminal())
                .block();
        // Failures from the authorization server arrive here as failed ApiResult values, so they
        // are written like a success.
        writeResult(response, tokenResult);
    }

    /**
     * Only null triggers the fallback: a provider returning "" skips specifiedUser, and grantToken
     * then rejects the blank name.
     */
    private String obtainUsername() {
        String username = userProvider.obtainUser();
        if (username != null) {
            return username;
        }
        // 使用指定用户
        return properties.getSpecifiedUser();
    }


    /**
     * Headers and encoding are set before getWriter so the writer uses UTF-8. If serialization
     * fails, a FAIL result is written instead. The writer is closed, so nothing more can be added
     * to the response afterwards.
     */
    private void writeResult(HttpServletResponse response, ApiResult<?> result) throws IOException {
        // 返回不缓存
        response.setCharacterEncoding(StandardCharsets.UTF_8.toString());
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        response.setHeader(HttpHeaders.CACHE_CONTROL, CacheControl.noCache().getHeaderValue());
        response.setHeader(HttpHeaders.PRAGMA, CacheControl.noCache().getHeaderValue());

        PrintWriter printWriter = response.getWriter();
        ObjectWriter objectWriter = objectMapper.writerWithDefaultPrettyPrinter();
        try {
            printWriter.write(objectWriter.writeValueAsString(result));
        } catch (JsonProcessingException e) {
            printWriter.write(objectWriter.writeValueAsString(ApiResult.fail(ApiCode.FAIL)));
        }
        printWriter.flush();
        printWriter.close();
    }

    private static final String SUFFIX = "_c";
}
