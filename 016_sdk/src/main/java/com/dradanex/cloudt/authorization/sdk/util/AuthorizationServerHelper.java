/*
 * Wraps the HTTP calls to the authorization server: exchanging a ticket for user info, issuing a
 * ticket for an account, revoking a ticket, and calling a client logout endpoint. Each method
 * first strips trailing slashes from the server URL, then appends its path and sends the request
 * through this instance's RestTemplate from RestTemplateFactory. Server replies wrapped in Result
 * give back their data only on a 2xx status with a body. Ticket lookup and generation rethrow
 * failures as IllegalStateException, while revoke and client logout only log them.
 */
package com.dradanex.cloudt.authorization.sdk.util;

import com.dradanex.cloudt.authorization.sdk.model.Result;
import com.dradanex.cloudt.authorization.sdk.sso.model.UserInfoDTO;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.lang.Nullable;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

public class AuthorizationServerHelper {

    private static final Logger logger = LoggerFactory.getLogger(AuthorizationServerHelper.class);

    private final RestTemplate restTemplate;

    private AuthorizationServerHelper() {
        this.restTemplate = RestTemplateFactory.instance();
    }

    /**
     * Builds a new helper, and with it a new RestTemplate, on every call; nothing is cached.
     */
    public static AuthorizationServerHelper getInstance() {
        return new AuthorizationServerHelper();
    }

    @Nullable
    public UserInfoDTO ticket2UserInfo(String authorizationServerUrl, String ticket) {
        while (authorizationServerUrl.endsWith("/")) {
            authorizationServerUrl = authorizationServerUrl.substring(0, authorizationServerUrl.length() - 1);
        }
        String path = authorizationServerUrl + "/oauth/sso/userInfo";
        String url = path + "?ticket=" + ticket;

        try {
            ResponseEntity<Result<UserInfoDTO>> responseEntity = restTemplate
                    .exchange(
                            url,
                            HttpMethod.GET,
                            null,
                            new ParameterizedTypeReference<Result<UserInfoDTO>>() {
                            });
            // With the default error handler, 4xx and 5xx responses throw and go to the catch
            // block. A 2xx reply with no body lands in the else branch and yields null.
            if (responseEntity.getStatusCode().is2xxSuccessful() && responseEntity.getBody() != null) {
                // Returns the Result's data, which may itself be null if the server sent none.
                return responseEntity.getBody().getData();
            } else {
                logger.error("ticket换取用户信息结果：{}，{}", responseEntity.getStatusCode(), responseEntity.getBody());
            }
            return null;
        } catch (Exception e) {
            logger.error("请求路径：{}", path);
            logger.error("ticket换取用户信息异常：", e);
            // Any failure, including connection errors and error statuses, comes out as
            // IllegalStateException with the cause kept.
            throw new IllegalStateException("请求认证服务器失败", e);
        }
    }

    public String generateTicket(String authorizationServerUrl, String account, String accountType) {
        while (authorizationServerUrl.endsWith("/")) {
            authorizationServerUrl = authorizationServerUrl.substring(0, authorizationServerUrl.length() - 1);
        }
        // Here the account values go in as URI template variables expanded after encode(), so
        // reserved characters are percent-encoded instead of breaking the query. For example,
        // account a+b@x becomes account=a%2Bb%40x.
        URI url = UriComponentsBuilder.fromUriString(authorizationServerUrl + "/oauth/sso/ticket")
                .queryParam("account_type", "{accountType}")
                .queryParam("account", "{account}")
                .encode()
                .buildAndExpand(accountType, account)
                .toUri();

        try {
            // Passing a URI object rather than a String stops RestTemplate from encoding the
            // already encoded query a second time.
            ResponseEntity<Result<String>> responseEntity = restTemplate
                    .exchange(
                            url,
                            HttpMethod.GET,
                            null,
                            new ParameterizedTypeReference<Result<String>>() {
                            });
            if (responseEntity.getStatusCode().is2xxSuccessful() && responseEntity.getBody() != null) {
                return responseEntity.getBody().getData();
            } else {
                logger.info("ticket生成结果：{}，{}", responseEntity.getStatusCode(), responseEntity.getBody());
            }
            return null;
        } catch (Exception e) {
            logger.error("生成ticket路径：{}", url);
            logger.error("生成ticket异常：", e);
            throw new IllegalStateException("生成ticket失败", e);
        }
    }

    public void revokeTicket(String authorizationServerUrl, String ticket) {
        while (authorizationServerUrl.endsWith("/")) {
            authorizationServerUrl = authorizationServerUrl.substring(0, authorizationServerUrl.length() - 1);
        }
        String path = authorizationServerUrl + "/oauth/sso/revoke";
        String url = path + "?ticket=" + ticket;
        // Errors are logged and swallowed, so a failed revoke never reaches the caller.
        try {

            ResponseEntity<Result<String>> responseEntity = restTemplate
                    .exchange(
                            url,
                            HttpMethod.DELETE,
                            null,
                            new ParameterizedTypeReference<Result<String>>() {
                            });
            // Status and body are only logged, and no outcome is returned.
            logger.info("ticket注销结果：{}，{}", responseEntity.getStatusCode(), responseEntity.getBody());
        } catch (Exception e) {
            logger.error("注销路径：{}", path);
            logger.error("ticket注销异常：", e);
        }
    }

    public void clientLogout(String authorizationServerUrl, String logoutPath, String ticket) {
        while (authorizationServerUrl.endsWith("/")) {
            authorizationServerUrl = authorizationServerUrl.substring(0, authorizationServerUrl.length() - 1);
        }
        String path = authorizationServerUrl + logoutPath;
        String url = path + "?ticket=" + ticket;
        try {
            // The body is read as a plain String rather than a Result.
            ResponseEntity<String> responseEntity = restTemplate
                    .exchange(
                            url,
                            HttpMethod.DELETE,
                            null,
                            new ParameterizedTypeReference<String>() {
                            });
            logger.info("client注销结果：{}，{}", responseEntity.getStatusCode(), responseEntity.getBody());
        } catch (Exception e) {
            logger.error("client注销路径：{}", path);
            logger.error("client注销异常：", e);
        }
    }
}
