/*
 * Wraps calls to a remote SSO service for adding users, logging in for a token, renewing a token
 * and resetting passwords. Each public operation checks its input, writes the configured brand
 * code into the request object, then goes through exchange. exchange builds the URL from the
 * configured server address, sends the request through a RestTemplate and rejects any non-OK
 * status. That RestTemplate carries an interceptor that signs a fresh RS256 JWT for each request
 * and adds it, with the app id, as gateway headers. One shared instance is created lazily by
 * getInstance; its properties and private key must be set through the package-private setters
 * before any remote call.
 */
package com.dradanex.cloudt.tims.sso;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.authorization.sdk.util.ObjectMapperFactory;
import com.dradanex.cloudt.authorization.sdk.util.RestTemplateFactory;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.tims.sso.common.TimsSsoConstant;
import com.dradanex.cloudt.tims.sso.params.TimsSsoLoginDTO;
import com.dradanex.cloudt.tims.sso.params.TimsSsoResetPwdDTO;
import com.dradanex.cloudt.tims.sso.params.TimsSsoResult;
import com.dradanex.cloudt.tims.sso.params.TimsSsoUserDTO;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.IOException;
import java.net.URI;
import java.security.PrivateKey;
import java.time.Duration;
import java.util.Date;
import java.util.Objects;
import java.util.function.Supplier;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.InitializingBean;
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
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Sso SDK Client
 * <p>单例模式</p>
 */
@Slf4j
public class SsoSdkClient implements InitializingBean {
    /**
     * Read lazily by the interceptor's suppliers, so a value set later still applies to the next
     * request.
     */
    private TimsSsoProperties ssoProperties;
    private PrivateKey privateKey;
    /**
     * Built once in the constructor with the signing interceptor attached; every exchange call
     * uses it.
     */
    private final RestTemplate restTemplate;
    private final ObjectMapper objectMapper;

    /**
     * Re-checks that the server address, brand code and private key are present; Spring's Assert
     * throws IllegalArgumentException with the given message when one is missing.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        Assert.hasText(ssoProperties.getServerAddr(), "SSO服务的地址未配置");
        Assert.hasText(ssoProperties.getBrandCode(), "SSO的品牌编号未配置");
        Assert.notNull(privateKey, "私钥为空");
    }

    /**
     * The shared instance, created on the first getInstance call.
     */
    private static SsoSdkClient instance;

    /**
     * 获取实例
     *
     * @return SsoSdkClient
     */
    public static SsoSdkClient getInstance() {
        // The null test outside the lock skips synchronisation once the instance exists; the
        // second test inside the lock stops two racing threads from each constructing one.
        if (instance == null) {
            synchronized (SsoSdkClient.class) {
                if (instance == null) {
                    instance = new SsoSdkClient();
                } else {
                    return instance;
                }
            }
        }
        return instance;
    }

    /**
     * 构造方法
     */
    private SsoSdkClient() {
        // The interceptor gets suppliers rather than values because properties and key are still
        // null here; each request reads whatever is current at send time.
        this.restTemplate = RestTemplateFactory
                .instance(builder -> builder.additionalInterceptors(new AuthorizationInterceptor(
                        () -> ssoProperties.getTokenTtl(),
                        () -> ssoProperties.getAppId(),
                        () -> privateKey)));
        this.objectMapper = ObjectMapperFactory.instance();
    }

    /**
     * 同步用户信息
     *
     * @param user 用户信息
     */
    public String addUser(@NotNull TimsSsoUserDTO user) {
        // Besides validating, checkUser writes the configured brand code into user, so the posted
        // body carries it.
        checkUser(user);
        if (log.isDebugEnabled()) {
            log.debug("[SSO]同步用户信息：userType={}, employeeCode={}, username={}",
                    user.getUserType(), user.getEmployeeCode(), user.getUsername());
        }
        // 远程调用
        TimsSsoResult result = exchange("/open/user",
                HttpMethod.POST, new HttpEntity<>(user),
                new ParameterizedTypeReference<TimsSsoResult>() {
                });
        log.info("[SSO]同步用户信息结果：{}", result);
        // 处理结果
        if (Objects.equals(result.getCode(), TimsSsoConstant.CODE_USER_NO_EXIST)) {
            throw new BusinessException("创建失败：该员工编码在SSO中不存在");
        }
        // 200或422且返回数据不为空时直接返回数据
        if (result.getCode() != null && (result.getCode() == TimsSsoConstant.CODE_SUCCESS || result.getCode() == 422) && CharSequenceUtil.isNotBlank(result.getData())) {
            return result.getData();
        }
        // getDataSafely maps a failure code to a message; for 422 the suffix depends on the
        // request: with a phone number it reports the phone as taken, otherwise the account.
        return result.getDataSafely(errCode -> {
            String prefix = "向SSO同步账号信息失败";
            if (errCode == 422) {
                return prefix + ":" + (StringUtils.hasText(user.getPhonenumber()) ? "手机号已存在" : "账号已存在");
            }
            return prefix;
        });
    }

    /**
     * 用户登录
     *
     * @param loginDTO 登录对象
     * @return token
     * @throws IllegalStateException 远程调用失败
     */
    public String tokenByLogin(@NotNull TimsSsoLoginDTO loginDTO) {
        Assert.hasText(loginDTO.getUsername(), "用户名为空");
        Assert.hasText(loginDTO.getPassword(), "密码为空");
        // The caller's brand code is always overwritten with the configured one.
        loginDTO.setBrandCode(ssoProperties.getBrandCode());

        if (log.isDebugEnabled()) {
            log.debug("[SSO]用户登录信息：username={}", loginDTO.getUsername());
        }
        // 远程调用
        TimsSsoResult result = exchange("/open/authentication/login",
                HttpMethod.POST, new HttpEntity<>(loginDTO),
                new ParameterizedTypeReference<TimsSsoResult>() {
                });
        log.info("[SSO]用户登录结果：{}", result);
        // 处理结果
        if (Objects.equals(result.getCode(), TimsSsoConstant.CODE_NO_PERMISSION)) {
            // 403：不支持的账号类型
            log.warn("不支持的账号类型，账号：{}", loginDTO.getUsername());
            return null;
        }
        // 处理正常业务分支结果
        String token = result.getDataSafely(errCode -> {
            if (errCode == TimsSsoConstant.CODE_LOGIN_PWD_ERROR) {
                return "账号或密码错误";
            }
            return "SSO认证失败";
        });
        // 截取token头
        if (CharSequenceUtil.startWithIgnoreCase(token, "Bearer")) {
            token = token.substring("Bearer".length());
        }
        return token.trim();
    }

    /**
     * token续期
     *
     * @param token token
     */
    public boolean tokenByRenew(@NotBlank String token) {
        Assert.hasText(token, "token为空");
        // The reverse of login: a bare token "abc" becomes "Bearer abc"; a value already starting
        // with "bearer" in any case is kept as is.
        if (!CharSequenceUtil.startWithIgnoreCase(token, "Bearer")) {
            token = "Bearer" + " " + token;
        }
        log.info("[SSO]token续期");
        HttpHeaders headers = new HttpHeaders();
        // This Authorization header carries the user's token; the interceptor separately adds the
        // gateway token headers.
        headers.add(HttpHeaders.AUTHORIZATION, token);
        TimsSsoResult result = exchange("/open/user/tokenRenew",
                HttpMethod.GET, new HttpEntity<>(headers),
                new ParameterizedTypeReference<TimsSsoResult>() {
                });
        log.info("[SSO]token续期结果：{}", result);
        // A failing result code yields false rather than an exception; transport errors and non-OK
        // statuses still throw from exchange.
        return result.isSuccess();
    }

    /**
     * 重置密码
     *
     * @param resetPwdDTO 重置密码信息
     */
    public boolean resetPassword(@NotNull TimsSsoResetPwdDTO resetPwdDTO) {
        checkRestPwd(resetPwdDTO);
        if (log.isDebugEnabled()) {
            log.debug("[SSO]重置密码信息：username={}", resetPwdDTO.getUsername());
        }
        // 远程调用
        TimsSsoResult result = exchange("/open/user/resetPw",
                HttpMethod.PUT, new HttpEntity<>(resetPwdDTO),
                new ParameterizedTypeReference<TimsSsoResult>() {
                });
        log.info("[SSO]重置密码结果：{}", result);
        // 处理结果
        return result.isSuccess();
    }

    /**
     * 设置 TimsSsoProperties
     *
     * @param ssoProperties TimsSsoProperties
     */
    void setSsoProperties(TimsSsoProperties ssoProperties) {
        // Spring's Assert throws IllegalArgumentException when the server address or brand code is
        // blank.
        instance.ssoProperties = ssoProperties;
        Assert.hasText(ssoProperties.getServerAddr(), "SSO服务的地址未配置");
        Assert.hasText(ssoProperties.getBrandCode(), "SSO的品牌编号未配置");
    }

    /**
     * 设置 私钥
     *
     * @param privateKey 私钥
     */
    void setPrivateKey(PrivateKey privateKey) {
        instance.privateKey = privateKey;
        Assert.notNull(privateKey, "私钥为空");
    }

    /**
     * 预检查，同步用户信息
     *
     * @param user 用户信息
     */
    private void checkUser(TimsSsoUserDTO user) {
        // User type "1" needs an employee code; type "6" needs phone, username and email; any
        // other type is rejected. Every accepted type needs a password.
        Assert.notNull(user, "用户信息为空");
        Assert.hasText(user.getUserType(), "用户类型为空");
        if ("1".equals(user.getUserType())) {
            Assert.hasText(user.getEmployeeCode(), "员工号为空");
        } else if ("6".equals(user.getUserType())) {
            Assert.hasText(user.getPhonenumber(), "手机号为空");
            Assert.hasText(user.getUsername(), "用户名为空");
            Assert.hasText(user.getEmail(), "邮箱为空");
        } else {
            throw new IllegalArgumentException("不支持的账号类型：" + user.getUserType());
        }
        Assert.hasText(user.getPassword(), "向SSO同步账号时密码不能为空");
        user.setBrandCode(ssoProperties.getBrandCode());
    }

    /**
     * 预检查，重置密码
     *
     * @param resetPwdDTO 重置密码信息
     */
    private void checkRestPwd(TimsSsoResetPwdDTO resetPwdDTO) {
        // All three fields must be non-blank; the brand code is then stamped from configuration.
        Assert.notNull(resetPwdDTO, "重置密码信息为空");
        Assert.hasText(resetPwdDTO.getUsername(), "用户名为空");
        Assert.hasText(resetPwdDTO.getOldPassword(), "旧密码为空");
        Assert.hasText(resetPwdDTO.getNewPassword(), "新密码为空");
        resetPwdDTO.setBrandCode(ssoProperties.getBrandCode());
    }

    /**
     * SSO服务请求
     *
     * @param uri              调用地址
     * @param httpMethod       请求方法
     * @param httpEntity       请求体
     * @param responseType     响应类型
     * @param uriParameters    URI变量
     * @return T
     */
    private <T> T exchange(@NotNull String uri, @NotNull HttpMethod httpMethod, HttpEntity<?> httpEntity, ParameterizedTypeReference<T> responseType, String... uriParameters) {
        // Checked first because buildURI dereferences ssoProperties.
        Assert.notNull(ssoProperties, "SSO配置尚未初始化");
        String url = buildURI(uri, uriParameters).toString();
        ResponseEntity<T> response = null;
        try {
            // Whatever the template throws, including its own exceptions for error responses, is
            // logged and rethrown as IllegalStateException with the cause kept.
            response = restTemplate.exchange(url, httpMethod, httpEntity, responseType);
        } catch (Throwable e) {
            log.error("[SSO]{}调用失败：", url, e);
            throw new IllegalStateException("远程服务器异常", e);
        }
        // Any status that gets here but is not exactly 200, such as 201 or 204, raises a
        // BusinessException carrying the numeric code.
        if (response.getStatusCode() != HttpStatus.OK) {
            log.error("[SSO]调用接口失败：{}, {}", url, response);
            throw new BusinessException("调用SSO服务失败：" + response.getStatusCodeValue());
        }
        log.info("[SSO]接口{}调用成功", url);
        // 返回请求结果
        return response.getBody();
    }

    /**
     * 私有方法：将对象转换为 JSON 字符串。
     *
     * @param object 待转换的对象
     * @return 转换后的 JSON 字符串
     * @throws IllegalArgumentException 当对象无法转换为 JSON 时抛出异常
     */
    private String obj2json(Object object) {
        // Null input yields null; other objects are serialised by the shared ObjectMapper, and
        // serialisation errors are rethrown as IllegalArgumentException.
        if (object == null) {
            return null;
        }
        if (object.getClass().isPrimitive()) {
            return object.toString();
        }
        try {
            return objectMapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("对象转json异常", e);
        }
    }

    /**
     * 构建完整路径
     *
     * @param uri           接口路径
     * @param queryParams   URI变量
     * @return URI
     */
    private URI buildURI(String uri, String... queryParams) {
        // fromHttpUrl parses the configured server address, path appends the given path, and build
        // expands any {placeholders} from queryParams in order; with no parameters, "/open/user"
        // is just appended to the server address.
        Assert.state(StringUtils.hasText(uri), "调用接口路径为空");
        Assert.state(StringUtils.hasText(ssoProperties.getServerAddr()), "SSO服务器地址为空");
        return UriComponentsBuilder.fromHttpUrl(ssoProperties.getServerAddr())
                .path(uri).build(queryParams);
    }

    /**
     * 请求拦截器，生成token并设置到请求头中
     */
    static class AuthorizationInterceptor implements ClientHttpRequestInterceptor {

        /**
         * Suppliers let the interceptor be built before the client's configuration exists.
         */
        private final Supplier<Duration> tokenTtlSupplier;
        private final Supplier<String> appIdSupplier;
        private final Supplier<PrivateKey> privateKeySupplier;

        @NonNull
        @Override
        public ClientHttpResponse intercept(HttpRequest request, @NonNull byte[] body, @NonNull ClientHttpRequestExecution execution) throws IOException {
            // A new token is generated for every request, so expiry is measured from each send
            // rather than shared between calls.
            HttpHeaders headers = request.getHeaders();
            //生成token
            String token = generateToken();
            log.info("gateway token已生成");
            headers.add("TimsGateWayAuthorization", token);
            headers.add("TimsGateWayAppId", appIdSupplier.get());
            // 继续请求
            return execution.execute(request, body);
        }

        public AuthorizationInterceptor(Supplier<Duration> tokenTtlSupplier, Supplier<String> appIdSupplier, Supplier<PrivateKey> privateKeySupplier) {
            this.tokenTtlSupplier = tokenTtlSupplier;
            this.appIdSupplier = appIdSupplier;
            this.privateKeySupplier = privateKeySupplier;
        }

        /**
         * 生成token
         *
         * @return token
         */
        private String generateToken() {
            // The app id goes in as a claim and must be non-blank, otherwise the hutool Assert
            // throws IllegalArgumentException.
            JwtBuilder jwtBuilder = Jwts.builder()
                    .claim("TimsGateWayAppId", cn.hutool.core.lang.Assert.notBlank(appIdSupplier.get(), "AppId为空"));
            Duration tokenTtl = tokenTtlSupplier.get();
            // With a TTL of 5 minutes the expiry is 300000 ms after now; a null TTL leaves the
            // token without an expiry claim.
            if (tokenTtl != null) {
                jwtBuilder.setExpiration(new Date(System.currentTimeMillis() + tokenTtl.toMillis()));
            }
            // Signed with RS256 using the private key current at request time.
            return jwtBuilder.signWith(SignatureAlgorithm.RS256, privateKeySupplier.get()).compact();
        }
    }
}
